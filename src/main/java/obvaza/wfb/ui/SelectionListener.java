package obvaza.wfb.ui;

import java.util.EventListener;

/**
 * Listener interface with a single callback that takes a StatusEvent.
 */
public interface SelectionListener extends EventListener {

	void onSelection(StatusEvent event);
}
