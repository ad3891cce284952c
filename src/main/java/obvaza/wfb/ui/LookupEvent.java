package obvaza.wfb.ui;

import java.util.EventObject;

/**
 * Tells status listeners the category, word and whether the lookup was a random (demo) one.
 */
public class LookupEvent extends EventObject {
	public final Object source;
	public int eventType;
	public String word;
	boolean randomLookup;

	public LookupEvent(Object source, int eventType, final String word,
						final boolean randomLookup) {
		super(source);
		this.source = source;
		this.eventType = eventType;
		this.word = word;
		this.randomLookup = randomLookup;
	}
}
