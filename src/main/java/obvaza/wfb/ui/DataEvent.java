/*
 * Event carrying a kind code, text, payload object and flag; unlike source, those four fields stay
 * public and writable after construction.
 */
package obvaza.wfb.ui;

import java.util.EventObject;

public class DataEvent extends EventObject
{
	public int kind;
	public String text;
	public Object data;  
	public boolean flag;
	
	public final Object source;
	
	public DataEvent(Object source, int kind, String text, Object data, boolean condition)
	{
		super(source);
		this.source = source;
		this.kind = kind;
		this.text = text;
		this.data = data;
		this.flag = condition;
	}
}
