package obvaza.wfb.ui;

import java.util.EventObject;

public class StatusEvent extends EventObject {
    public final Object source;
    public final String text;

    /**
     * Constructs event.
     * @param source Source of the event.
     * @param text Text carried by the event.
     */
    public StatusEvent(final Object source, final String text) {
        super(source);
        this.source = source;
        this.text = text;
    }
}
