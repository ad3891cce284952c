package obvaza.wfb.ui;

import java.util.EventObject;

/**
 * Reports the scroll position, the visible height and the total content height. SuggestPanel
 * ignores the fields and only updates its buttons.
 */
public class CursorEvent extends EventObject {
	public final Object source;
	public final int position, visible, total;
	
	public CursorEvent(Object source, int position, int visible, int total)
	{
		super(source);
		this.source = source;
		this.position = position;
		this.visible = visible;
		this.total = total;
	}
}
