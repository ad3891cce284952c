package obvaza.wfb.ui;

import java.util.EventObject;

/**
 * Tells status listeners the category, word and whether the lookup was automatic.
 */
public class LookupEvent extends EventObject {
	public final Object source;
	public int eventType;
	public String word;
	boolean automatic;

	public LookupEvent(Object source, int eventType, final String word,
						final boolean automatic) {
		super(source);
		this.source = source;
		this.eventType = eventType;
		this.word = word;
		this.automatic = automatic;
	}
}
