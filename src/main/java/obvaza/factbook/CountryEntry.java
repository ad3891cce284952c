/*
 * Pairs a country name with a code and compares entries by name ignoring case, against either
 * another entry or a bare string.
 */
package obvaza.factbook;

import obvaza.wfb.utils.ArrayUtils;

public class CountryEntry implements NameMatcher {
	
	public String name;
	public String code;
	
	public CountryEntry(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public int compareName(Object o) {
		// Null or any other argument type falls through to ClassCastException.
		if (o instanceof CountryEntry)
			return ArrayUtils.compare(name.toLowerCase(), ((CountryEntry)o).name.toLowerCase());
		
		else if (o instanceof String)
			return ArrayUtils.compare(name.toLowerCase(), ((String)o).toLowerCase());
		else
			throw new ClassCastException();
	}
}
