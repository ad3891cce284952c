package obvaza.wfb.utils;

import obvaza.factbook.NameMatcher;

/**
 * Ordering and search for arrays of entries that compare by name.
 */
public class ArrayUtils {

	public static int compare(String a, String b) {
		return a.compareTo(b);
	}

	/**
	 * Sorts the entries in place by compareName, keeping equal names in their order.
	 */
	public static void sort(NameMatcher[] entries) {
		for (int i = 1; i < entries.length; i++) {
			NameMatcher entry = entries[i];
			int j = i - 1;
			while (j >= 0 && entries[j].compareName(entry) > 0) {
				entries[j + 1] = entries[j];
				j--;
			}
			entries[j + 1] = entry;
		}
	}

	/**
	 * Binary search of entries sorted by sort; returns the index of an entry whose name matches
	 * key, or -1.
	 */
	public static int indexOf(NameMatcher[] sorted, String key) {
		int low = 0, high = sorted.length - 1;
		while (low <= high) {
			int middle = (low + high) / 2;
			int order = sorted[middle].compareName(key);
			if (order == 0)
				return middle;
			if (order < 0)
				low = middle + 1;
			else
				high = middle - 1;
		}
		return -1;
	}
}
