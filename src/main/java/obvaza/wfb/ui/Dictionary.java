/*
 * Looks up countries in bundled data and reports each request to registered listeners. Each public
 * lookup first announces the request through notifyListeners with a numeric category, then builds
 * a result and hands it to notifyResults. findEntries matches a name against the rows of
 * CountryData.countries. lookUpWord opens the resource named by the matched row's second column
 * and parses it into a ResultSection tree. loadMap and loadFlag decode GIF resources into Images,
 * each keeping only the most recent image. Random lookups by users who are not logged in are
 * capped by the use count kept in Preferences.
 */
package obvaza.wfb.ui;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.StringTokenizer;
import java.util.Vector;

import obvaza.factbook.AccessLimitException;
import obvaza.factbook.CountryData;
import obvaza.factbook.CountryTopics;
import obvaza.factbook.FactbookStrings;
import obvaza.factbook.LookupException;
import obvaza.wfb.s80.WFB;
import obvaza.wfb.utils.ArrayUtils;

public class Dictionary {
	/**
	 * Listeners are notified by index in the order they were added.
	 */
	private Vector lookupListeners = new Vector(2);
	private Vector resultListeners = new Vector(2);
	/**
	 * Maps and flags have separate single-slot caches, so loading a flag for a country does not
	 * evict the map of that country.
	 */
	private MapCache mapCache = new MapCache();
	private FlagCache flagCache = new FlagCache();
	private Preferences settings = Preferences.getInstance();
	
	/**
	 * Holds only the last stored key and image. fetch compares keys ignoring case, so "France" and
	 * "france" hit the same entry. A null key or an empty cache returns null, which callers treat
	 * as a miss.
	 */
	private class MapCache {
		private String cachedKey;
		private Image cachedImage;
		
		public void store(String region, Image image) {
			this.cachedKey = region;
			this.cachedImage = image;
		}
		
		public Image fetch(String key) {
			if(key != null && this.cachedKey != null &&
					key.equalsIgnoreCase(this.cachedKey)) {
				return this.cachedImage;
			}
			return null;
		}
	}
	
	private class FlagCache {
		private String cachedKey;
		private Image cachedImage;
		
		public void store(String region, Image image) {
			this.cachedKey = region;
			this.cachedImage = image;
		}
		
		public Image fetch(String region) {
			if(region != null && this.cachedKey != null &&
					region.equalsIgnoreCase(this.cachedKey)) {
				return this.cachedImage;
			}
			return null;
		}
	}

	/**
	 * Resolves the name under /databases/ on the classpath. A thrown exception and a missing
	 * resource both become LookupException, so callers never receive null. The caller owns the
	 * stream and must close it.
	 */
	public static InputStream openDatabaseStream(final String name)
	throws LookupException {
		InputStream resourceStream;
		try {
			resourceStream = Dictionary.class.getResourceAsStream(
						"/databases/" + name);
		}
		catch(Exception e) {
			throw new LookupException();
		}
		
		if(resourceStream == null) {
			throw new LookupException();
		}
		
		return resourceStream;
	}

	/**
	 * A null or empty key returns without any notification. If fuzzySearch throws, the WordGroup
	 * is still sent with its headword set.
	 */
	public void fuzzyLookUp(final String key) {
		if(key == null || key.length() < 1) {
			return;
		}
		
		notifyListeners(4, key, false);

		WordGroup wg = new WordGroup();
		try {
			wg.headword = key;
			
			Pair[] variations = WordIndex.fuzzySearch(key);
			
			wg.senses = variations;
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		notifyResults(4, key, wg, false);
	}

	public void lookUpMap(final String key) {
		if(key == null || key.length() < 1) {
			return;
		}

		// Locate the appropriate key
		String lk = key.toLowerCase();
		notifyListeners(5, lk, false);

		String[] word = null;

		// findEntries may return a row that matched on any column. The loop below keeps only the
		// first row whose second column equals the key ignoring case, so a row found through a
		// comma prefix of its first column is rejected here.
		String[][] entries = findEntries(lk);

		if(entries != null) {
			for(int loop = 0; loop < entries.length; loop++) {
				if(entries[loop][1].toLowerCase().equals(lk)) {
					// Got it
					word = entries[loop];
					break;
				}
			}
		}

		if(word == null) {
			// can't find
			notifyResults(5, lk, null, false);
		}
		else {
			WordParts wp = new WordParts();
			wp.setParts(word);
			notifyResults(5, lk, wp, false);
		}
	}

	// Load the data from the resource-file.
	public Image loadMap(final String key)
	throws LookupException {
		// Returns null for an empty key and throws LookupException when no "<key>-map.gif"
		// resource exists. Any other failure is printed, and whatever image was assigned is
		// returned.
		if(key == null || key.length() < 1) {
			return null;
		}

		// Force the reference to lower case.
		String lcKey = key.toLowerCase();
		
		Image map = this.mapCache.fetch(lcKey);
		
		if(map != null) {
			// Return the cached image
			return map;
		}
		
		// Not present in cache.
		InputStream is = null;

		try {
			String filename = lcKey + "-map.gif";
			is = openDatabaseStream(filename);
			
			// At most 48 KB are used. Once the buffer is full, read is asked for zero bytes and
			// returns 0, which ends the loop.
			byte[] imageData = new byte[48 * 1024];
			int count;
			int next;
			
			count = 0;
			try {
				next = is.read(imageData, count, 48 * 1024);
				while(next > 0) {
					count += next;
					next = is.read(imageData, count, imageData.length - count);
				}
			}
			catch(Exception e) {
				// keep what was read so far
			}
			
			// Only the count bytes actually read are decoded.
			map = Toolkit.getDefaultToolkit().createImage(imageData, 0, count);
			
			// Blocks until the image is fully decoded, so the cached image is complete.
			MediaTracker mt = new MediaTracker(WFB.getInstance().getContentPanel());
			
			mt.addImage(map, 0);
			// If this wait throws InterruptedException, the generic catch below returns the
			// created image without caching it.
			mt.waitForAll();
			
			imageData = null;
			
			// Store the image in the cache
			this.mapCache.store(lcKey, map);
		}
		catch(LookupException e) {
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(is != null) {
					is.close();
				}
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}

		return map;
	}

	/**
	 * On a match in CountryTopics.topics, value receives the topic code and key receives its name.
	 * On no match, the empty TextEntry is still sent under category 6.
	 */
	public void lookUpDefinition(final String key) {
		if(key == null || key.length() < 1) {
			return;
		}
		
		notifyListeners(6, key, false);

		TextEntry te = new TextEntry();
		try {
			int topicsIndex = ArrayUtils.indexOf(CountryTopics.topics, key);
			if(topicsIndex > -1) {
				te.value = CountryTopics.topics[topicsIndex].code;
				te.key = CountryTopics.topics[topicsIndex].name;
			}
		}
		catch(Exception e) {
			// Something bad happened
			e.printStackTrace();
		}

		notifyResults(6, key, te, false);
	}
	
	/**
	 * A row is added at most once, in scan order. It is added when any column equals the key
	 * ignoring case, or when the text before the first comma of its first column equals the key.
	 * For example, a first column "korea, south" matches the key "korea". The key must not be
	 * null. With no match, the result is an empty array.
	 */
	public String[][] findEntries(String key) {
		String key_lowercase = key.toLowerCase();
		Vector match_wrapper = new Vector(1);
		String[][] match;
		String[][] countries = CountryData.countries;

		// Check every country's names for anything matching this key.
		int country_index, key_index;
		int strt_offset;
		char cc;
		String prepared_key;

		rows: for(country_index = 0; country_index < countries.length; country_index++) {
			for(key_index = 0; key_index < countries[country_index].length; key_index++) {
				prepared_key = countries[country_index][key_index].toLowerCase();
				// Exact match?
				if(prepared_key.toLowerCase().equals(key_lowercase)) {
					match_wrapper.addElement(countries[country_index]);
					// Skips the rest of this row once it has been added.
					break;
				}

				// check for a term left of a comma
				if(key_index == 0) {
					int sl = prepared_key.length();
					for(strt_offset = 0; strt_offset < sl; strt_offset++) {
						cc = prepared_key.charAt(strt_offset);
						if(cc == ',') {
							String shortName = prepared_key.substring(0, strt_offset);
							if(shortName.equals(key_lowercase)) {
								// Word included
								match_wrapper.addElement(countries[country_index]);
								continue rows;
							}
							// Only the text before the first comma is compared. On a mismatch, the
							// remaining columns of this row are still checked.
							break;
						}
					}
				}
			}
		}

		// must now unfold the vector into an array.
		int match_size = match_wrapper.size();
		match = new String[match_size][];
		for(key_index = 0; key_index < match_size; key_index++) {
			match[key_index] = (String[])match_wrapper.elementAt(key_index);
		}

		return match;
	}

	// Set "suggest" to true to override the automatic checking for an active
	// account.
	public void lookUpWord(String name, final boolean suggest)
	throws LookupException, AccessLimitException {
		// General Use Counting for Random Lookups
		boolean isRandomLookup = false;
		// A random lookup ignores the name argument and picks a random country instead.
		if(!(Activation.isLoggedIn()) && !suggest) {
			isRandomLookup = true;
		}

		// Part 1: determine whether to fetch a name
		if(!isRandomLookup && (name == null || name.length() < 1)) {
			return;
		}
    
		if(isRandomLookup) {
			// limit the number of random lookups
			if(this.settings.getUseCount() >= 180) {
				throw new AccessLimitException();
			}
      
			// Fetch a name
			name = WordIndex.randomCountry();
		}

		// Part 2: Look up the name that was provided
		notifyListeners(1, name, isRandomLookup);
		
		String[][] entries = findEntries(name);
		
		// A search with no match sends null under category 1 and records no use.
		if(entries == null || entries.length < 1) {
			// Got nothing for this search.
			notifyResults(1, name, null, isRandomLookup);
			return;
		}

		// Category 2 results always carry false for the random flag, even though the status event
		// for the same lookup carried true.
		if(entries.length > 1) {
			// Got more than one entry
			StringArrayKey[] results = new StringArrayKey[entries.length];
			for(int loop = 0; loop < entries.length; loop++) {
				results[loop] = new StringArrayKey(entries[loop]);
			}

			SearchResult sr = new SearchResult();
			sr.setEntries(results);
			sr.setWord(name);
			
			if(isRandomLookup) {
				// count this random lookup.
				this.settings.recordUse();
			}
			notifyResults(2, name, sr, false);
			return;
		}

		// At this point, there is exactly one matching entry.
		String filename = entries[0][1];
		filename = filename.toLowerCase();
    	
		LookupEntry le = null;
    
		InputStream is = null;
		try {
			is = openDatabaseStream(filename);
			ResultSection root_section = parseEntries(is);
      
			le = new LookupEntry();
			le.setKeys(entries[0]);
			le.setName(name);

			le.setDetail(root_section);
		}
		catch(LookupException e) {
			// A missing resource propagates before recordUse, so it is not counted. Other
			// exceptions are printed, and the lookup continues with le possibly null.
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(is != null) {
					is.close();
				}
			}
			catch(Exception e) {
				// report:
				e.printStackTrace();
			}
		}

		// The use is recorded even when le stayed null.
		if(isRandomLookup) {
			// count this random lookup
			this.settings.recordUse();
		}
		notifyResults(1, name, le, isRandomLookup);
	}

	/**
	 * Splits each line on whitespace. A two-character token whose label FactbookStrings knows and
	 * whose first character is ']', '^' or '_', or '`' opens a group under the root, an item under
	 * the current group, or a section under the current item. Every other token is appended,
	 * followed by a space, to a StringBuffer. That buffer is attached to the current section,
	 * otherwise to the current item, and text that comes before any item is attached to nothing.
	 */
	private ResultSection parseEntries(final InputStream is)
	{
		LineNumberReader reader = null;
		String line, token;
		StringTokenizer tok;
		StringBuffer buffer = null;

		ResultSection section_root, current_section;
		ResultSection current_group, current_item;

		// Instantiate the root of the section-hierarchy.
		section_root = new ResultSection();
		current_section = null;
		current_group = null;
		current_item = null;

		try {
			reader = new LineNumberReader(new InputStreamReader(is));
			line = reader.readLine();
      
			while(line != null) {
				// Parse the contents of this line.
				tok = new StringTokenizer(line);
				while(tok.hasMoreElements()) {
					token = tok.nextToken();
					if(token.length() == 2) {
						// A known two-character marker opens a group (']'),
						// an item ('^' or '_') or a section ('`').
						String label = FactbookStrings.lookupLabel(token);
						if(label != null) {
							char marker;
							marker = token.charAt(0);
							if(marker == ']') {
								current_group = new ResultSection();
								current_group.setName(label);
								section_root.addChild(current_group);
								current_item = null;
								current_section = null;
								// Clearing the buffer makes the next text start a new node.
								// Because the buffer is not cleared at line ends, text spanning
								// several lines under one node is joined into a single buffer.
								buffer = null;
								continue;
							}
							else if(marker == '^' || marker == '_') {
								if(current_group != null) {
									current_item = new ResultSection();
									current_item.setName(label);
									current_group.addChild(current_item);
								}
								current_section = null;
								buffer = null;
								continue;
							}
							else if(marker == '`') {
								if(current_item != null) {
									current_section = new ResultSection();
									current_section.setName(label);
									current_item.addChild(current_section);
								}
								buffer = null;
								continue;
							}
						}
					}

					// Regular word - incorporate into the buffer
					if(buffer == null) {
						buffer = new StringBuffer();
						if(current_section != null) {
							current_section.addChild(buffer);
						}
						else if(current_item != null) {
							current_item.addChild(buffer);
						}
					}

					buffer.append(token);
					buffer.append(" ");
				}

				line = reader.readLine();
			}
		}
		catch(IOException e) {
			e.printStackTrace();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(reader != null) {
					reader.close();
				}
			}
			catch(Exception e) {
				// should never occur
				e.printStackTrace();
			}
		}

		// The tree is cleaned up and returned even after a read error, so a partly read file
		// yields a partial tree.
		section_root.cleanupTree();
		return section_root;
	}

	// Load the flag image from the resource-file.
	public Image loadFlag(final String key)
	throws LookupException {
		// Works like loadMap but reads "<key>-flag.gif" into an 8 KB buffer and uses the flag
		// cache.
		if(key == null || key.length() < 1) {
			return null;
		}
    
		String lcKey = key.toLowerCase();
		
		Image flag = this.flagCache.fetch(lcKey);
		
		if(flag != null) {
			// Return the cached image
			return flag;
		}
		
		// Not present in cache.
		InputStream is = null;

		try {
			String filename = lcKey.toLowerCase() + "-flag.gif";
			is = openDatabaseStream(filename);
			
			byte[] imageData = new byte[8 * 1024];
			int count;
			int next;
			
			count = 0;
			try {
				next = is.read(imageData, count, 8 * 1024);
				while(next > 0) {
					count += next;
					next = is.read(imageData, count, imageData.length - count);
				}
			}
			catch(Exception e) {
				// keep what was read so far
			}
			
			flag = Toolkit.getDefaultToolkit().createImage(imageData, 0, count);
			
			MediaTracker mt = new MediaTracker(WFB.getInstance().getContentPanel());
			
			mt.addImage(flag, 0);
			mt.waitForAll();
			
			imageData = null;
			
			// Store the image in the cache
			this.flagCache.store(lcKey, flag);
		}
		catch(LookupException e) {
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		finally {
			try {
				if(is != null) {
					is.close();
				}
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
    
		return flag;
	}
	
	// Listener methods
	public final void addLookupListener(final StatusListener l) {
		// No duplicate check is made, so a listener added twice is called twice per event.
		this.lookupListeners.addElement(l);
	}

	public final void addResultListener(final WordListener l) {
		this.resultListeners.addElement(l);
	}

	/**
	 * Categories: 1 lookup, 2 several matches, 4 fuzzy search, 5 map, 6 definition.
	 * Listeners run in registration order on the caller's thread.
	 */
	private final void notifyListeners(final int cat, final String title,
										final boolean hasRandomLookup) {
		// The listener count is read again on every pass of the loop.
		LookupEvent evt = new LookupEvent(this, cat, title, hasRandomLookup);
		for(int eLoop = 0; eLoop < this.lookupListeners.size(); eLoop++) {
			((StatusListener)this.lookupListeners.elementAt(eLoop)).handle(evt);
		}
	}

	private final void notifyResults(final int cat, final String title,
										final Object data, final boolean hasRandomLookup) {
		DataEvent evt = new DataEvent(this, cat, title, data, hasRandomLookup);
		for(int eLoop = 0; eLoop < this.resultListeners.size(); eLoop++) {
			((WordListener)this.resultListeners.elementAt(eLoop)).onResult(evt);
		}
	}
}
