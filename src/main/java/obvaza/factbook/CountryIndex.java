package obvaza.factbook;

import obvaza.wfb.utils.ArrayUtils;

/**
 * The country names of CountryData in ascending order, with their lower-case keys at the same
 * positions.
 */
public class CountryIndex {

	public static final String[] names;
	public static final String[] keys;

	static {
		String[][] countries = CountryData.countries;
		CountryEntry[] entries = new CountryEntry[countries.length];
		for (int i = 0; i < countries.length; i++)
			entries[i] = new CountryEntry(countries[i][0], countries[i][1]);
		ArrayUtils.sort(entries);
		names = new String[entries.length];
		keys = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			names[i] = entries[i].name;
			keys[i] = entries[i].name.toLowerCase();
		}
	}
}
