/*
 * Runs once when the class is first initialized: it fetches the shared preferences, then installs
 * English text by constructing EnglishStrings.
 */
package obvaza.wfb.ui;

/**
 * Loads localized strings.
 */
public class Bootstrap {
    private static Preferences strings;

    static {
        strings = Preferences.getInstance();
        loadStrings();
    }

    public static void loadStrings() {
        new EnglishStrings();
    }
}
