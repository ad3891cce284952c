package obvaza.wfb.ui;

public interface Localizer {

    public String translate(String key);

    public String defaultText();
}
