package obvaza.wfb.ui;

import java.util.EventObject;

/**
 * Reports an index and a start-end range. SuggestPanel ignores the fields and only updates its
 * buttons.
 */
public class CursorEvent extends EventObject {
	public final Object source;
	public final int index, start, end;
	
	public CursorEvent(Object source, int index, int start, int end)
	{
		super(source);
		this.source = source;
		this.index = index;
		this.start = start;
		this.end = end;
	}
}
