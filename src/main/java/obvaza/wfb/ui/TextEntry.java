/*
 * Public key and value pair whose equality compares keys only: two entries with null keys are
 * equal, and value is ignored.
 */
package obvaza.wfb.ui;

public class TextEntry {
    public String key;
    public String value;

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TextEntry)) {
            return false;
        }
        TextEntry that = (TextEntry) obj;
        if (that.key == null && key == null) {
            return true;
        } else if (that.key != null && key != null && that.key.equals(this.key)) {
            return true;
        }
        return false;
    }
}
