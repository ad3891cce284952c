package obvaza.wfb.ui;

import java.util.EventListener;

/**
 * Interface for SelectionEvent listeners.
 */
public interface UpdateListener extends EventListener {
	/**
	 * Event callback method.
	 */
	public void onUpdate(SelectionEvent e);
}
