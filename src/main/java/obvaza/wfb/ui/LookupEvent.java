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

	public LookupEvent(Object not, int ev, final String title,
						final boolean isAutomatic) {
		super(not);
		this.source = not;
		this.eventType = ev;
		this.word = title;
		this.automatic = isAutomatic;
	}
}
