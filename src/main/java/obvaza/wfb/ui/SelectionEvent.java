/*
 * Event carrying the picked Hyperlink; SuggestPanel forwards its key to result listeners.
 */
package obvaza.wfb.ui;

import java.util.EventObject;

public class SelectionEvent extends EventObject {
	public final Hyperlink item;
	public final Object source;
	
	public SelectionEvent(Object source, Hyperlink item)
	{
		super(source);
		this.source = source;
		this.item = item;
	}
}
