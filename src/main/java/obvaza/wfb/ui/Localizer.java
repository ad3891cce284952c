/*
 * Declares two text accessors: nextWord takes a key and lastWord takes none.
 */
package obvaza.wfb.ui;

public interface Localizer {

    public String nextWord(String key);

    public String lastWord();
}
