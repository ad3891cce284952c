package obvaza.wfb.ui;

public class LookupEntry {
    private String[] keys;
    private String name;
    private ResultSection detail;

    /**
     * Sets the keys of this entry.
     * @param keys The keys to set.
     */
    public void setKeys(final String[] keys) {
        this.keys = keys;
    }

    /**
     * Returns the keys of this entry.
     * @return The keys of this entry.
     */
    public String[] getKeys() {
        return keys;
    }

    /**
     * Sets the name of this entry.
     * @param name The name to set to this entry.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Gets the name of this entry.
     * @return The name of this entry.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the detail of this entry.
     * @param detail The detail to set to this entry.
     */
    public void setDetail(final ResultSection detail) {
        this.detail = detail;
    }

    /**
     * Gets the detail of this entry.
     * @return The detail of this entry.
     */
    public ResultSection getDetail() {
        return detail;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof LookupEntry)) {
            return false;
        }
        LookupEntry that = (LookupEntry) obj;
        if (that.keys == null && keys == null) {
            return true;
        } else if (that.keys != null && keys != null && that.keys[0].equals(this.keys[0])) {
            return true;
        }
        return false;
    }
}
