/*
 * Carries a snapshot of preference values to listeners, and also keeps its source in its own
 * public field.
 */
package obvaza.wfb.ui;

import java.util.EventObject;

/**
 * Event class for preference changed messages.
 */
public class PrefsEvent extends EventObject {

	/**
	 * Values copied from the preferences when the event was built.
	 */
	public final int fontSize;

	public final int listSize;

	public final String lastQuery;

	public final String lastFile;

	public final Object source;

	public PrefsEvent(Object source, int fontSize, int listSize,
			String lastQuery, String lastFile) {
		super(source);
		this.source = source;
		this.fontSize = fontSize;
		this.listSize = listSize;
		this.lastQuery = lastQuery;
		this.lastFile = lastFile;
	}

}
