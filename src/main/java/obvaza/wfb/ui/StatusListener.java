package obvaza.wfb.ui;

import java.util.EventListener;

/**
 * Listener for {@link LookupEvent} notifications.
 */
public interface StatusListener extends EventListener {

    /**
     * Receives a notification.
     * @param event Detailed event information.
     */
    void handle(final LookupEvent event);
}
