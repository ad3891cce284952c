/*
 * Callback for viewport changes, delivered as a CursorEvent with position and heights.
 */
package obvaza.wfb.ui;

import java.util.EventListener;

public interface CursorListener extends EventListener
{
	public void onViewportChanged(CursorEvent e);
}
