/*
 * Keeps application settings in one lazily created instance, which is stored with Java object
 * serialization in Factbook.ini in the working directory. getInstance loads it on first use and
 * falls back to defaults when loading fails. The listener list is transient, so it is never saved
 * and starts null after a load. List-size changes reach listeners through onDeselected, and file
 * changes through onSelected, each with a PrefsEvent snapshot of the current values.
 */
package obvaza.wfb.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * Preferences repository.
 */
public class Preferences implements Serializable {

	private int fontSize = 1;
	
	private int listSize = 1;

	private int useCount = 0;

	/**
	 * Set by markDirty; nothing in this class clears it.
	 */
	private boolean dirty = false;
	
	private String lastFile = null;
	
	private String lastQuery = null;
	
	private transient Vector listeners;
	
	private static Preferences instance;
	
	/**
	 * Worked out once when the class loads, from the user.dir and file.separator properties.
	 */
	private static final String prefsPath = System.getProperty("user.dir") + 
		System.getProperty("file.separator")+"Factbook.ini";

	/**
	 * Loads preferences.
	 */
	public static void load() {
		// Any Throwable, such as a missing file or an incompatible stored class, replaces the
		// instance with defaults.
		try {
			File f = new File(Preferences.prefsPath);
			FileInputStream fs = new FileInputStream(f);
			ObjectInputStream in = new ObjectInputStream(fs);
			Preferences.instance = (Preferences)in.readObject();
			in.close();
			fs.close();
		} catch (Throwable e) {
			System.out.println("loadPrefs: Throwable, loading defaults");
			Preferences.instance = new Preferences();
		}		
	}
	
	/**
	 * Saves preferences.
	 */
	public static void save() {
		File f = new File(Preferences.prefsPath);
		try {
			FileOutputStream fs = new FileOutputStream(f);
			ObjectOutputStream out = new ObjectOutputStream(fs);
			out.writeObject(Preferences.instance);
			out.close();
			fs.close();
		} catch (Throwable e) {
			// Save failures are only reported, so callers never see them.
			System.out.println("savePrefs: Throwable, unable to save prefs");
			e.printStackTrace();
		}		
	}
	
	public static Preferences getInstance() {
		if (Preferences.instance == null) {
			load();
			// readObject can yield null if a null instance was stored, so this gives a second
			// fallback.
			if (Preferences.instance == null)
				Preferences.instance = new Preferences();
		}
		return Preferences.instance;
	}

	public int getFontSize() {
		return this.fontSize;
	}

	public int getListSize() {
		return this.listSize;
	}

	/**
	 * Setting the same size again sends no notification.
	 */
	public void setListSize(int size) {
		if (this.listSize == size)
			return;
		this.listSize = size;
		this.notifyQueryChanged();
	}

	public boolean isDirty() {
		return this.dirty;
	}

	public void markDirty() {
		this.dirty = true;
	}

	public String getLastFile() {
		return this.lastFile;
	}
	
	public void setLastFile(String filename) {
		this.lastFile = filename;
		// Save to avoid loss of data.
		Preferences.save();
		this.resetUseCount();
		this.notifyFileChanged();
	}

	public String getLastQuery() {
		return this.lastQuery;
	}

	public void setLastQuery(String q) {
		this.lastQuery = q;
	}

	public int getUseCount() {
		return this.useCount;
	}

	/**
	 * Saves on every fourth use: counts 4, 8, 12 and so on.
	 */
	public void recordUse() {
		this.useCount++;
		try {
			if (this.useCount % 4 == 0) {
				// Save occasionally to avoid loss of data.
				Preferences.save();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void resetUseCount() {
		this.useCount = 0;
	}
	
	public void addListener(SelectionListener2 listener) {
		if (this.listeners == null) {
			this.listeners = new Vector();
		}
		this.listeners.addElement(listener);
	}

	private void notifyQueryChanged() {
		if (listeners == null) {
			return;
		}
		PrefsEvent  event = new PrefsEvent(this, this.fontSize, this.listSize, 
				this.lastQuery, this.lastFile);
		for (int i = 0; i < this.listeners.size(); i++) {
			((SelectionListener2) this.listeners.elementAt(i)).onDeselected(event);
		}
	}

	private void notifyFileChanged() {
		if (listeners == null) {
			return;
		}
		PrefsEvent  event = new PrefsEvent(this, this.fontSize, this.listSize,
				this.lastQuery, this.lastFile);
		for (int i = 0; i < this.listeners.size(); i++) {
			((SelectionListener2) this.listeners.elementAt(i)).onSelected(event);
		}
	}
	
}
