package obvaza.wfb.ui;

import java.util.Vector;

import obvaza.factbook.CountryData;
import obvaza.factbook.CountryIndex;

public class WordIndex {

	private static int currentIndex = -1;
	private static String lastQuery = null;
	private static final int entryCount = CountryIndex.names.length;
	/**
	 * One entry per index name; -1 marks words skipped by the length filter.
	 */
	private static byte[] distances = new byte[entryCount];
	/**
	 * Shared edit-distance matrix, grown on demand and reused between calls.
	 */
	private static int[][] matrix = new int[0][0];

	/**
	 * Scans keys from the start to the first key not less than the query, or stops at the last
	 * key, and returns the name at that index.
	 */
	private static final String findFirstFrom(String query) {
		lastQuery = query;
		currentIndex = 0;
		String word = CountryIndex.keys[currentIndex];
		while (word != null && word.compareTo(query) < 0
				&& currentIndex < CountryIndex.keys.length - 1) {
			word = CountryIndex.keys[++currentIndex];
		}
		if (word != null)
			return CountryIndex.names[currentIndex];
		currentIndex = -1;
		return null;
	}

	/**
	 * Searches for the next occurrence of a country word starting with the
	 * specified string.
	 */
	public static final String lookupNext(String query) {
		if (query == null)
			return null;
		String lowerQuery = query.toLowerCase();
		// A repeated query with no current position returns null.
		if (lowerQuery.equals(lastQuery) && currentIndex == -1)
			return null;
		if (!lowerQuery.equals(lastQuery))
			return findFirstFrom(lowerQuery);
		// A repeated query returns the next name by index until the end of the list.
		if (currentIndex < CountryIndex.names.length - 1) {
			return CountryIndex.names[++currentIndex];
		}
		return null;
	}

	/**
	 * Fuzzy search operation. Searches for words that have a high similarity
	 * with the specified query, returning an array consisting of the best
	 * results with their corresponding error distance values.
	 * 
	 * The results are arranged in the array by increasing error distance, at
	 * most 30 of them, and the search will only return results whose error
	 * distance is at most half the length of the query.
	 */
	public static final synchronized Pair[] fuzzySearch(String query) {
		Vector v = null;
		int i = 0, word_len = 0;
		query = query.toLowerCase();
		String word = null;
		int query_len = query.length();
		// Queries of 0 or 1 character give 0, so only exact matches are kept.
		final int maxErrorD = query_len / 2;
		for (int w_entry = 0; w_entry < entryCount; w_entry++) {
			word = CountryIndex.keys[w_entry];
			word_len = word.length();
			// The key is cut at its first comma, so "abc, def" is compared as "abc".
			for (i = 0; i < word_len; i++) {
				if (word.charAt(i) == ',') {
					word = word.substring(0, i);
					word_len = word.length();
				}
			}
			// Only lengths within maxErrorD of the query are scored. Example: a 6-letter query has
			// limit 3 and scores words of 3 to 9 letters.
			if (word_len > (query_len + maxErrorD)
					|| word_len < (query_len - maxErrorD))
				distances[w_entry] = -1;
			else
				distances[w_entry] = (byte) editDistance(query, word, query_len,
						word_len);
		}
		int i_count = 0;
		i = 0;
		int max_found = 30;
		int cur_errord = 0;
		int next_errord = Integer.MAX_VALUE;
		v = new Vector(max_found);
		// Collects results by increasing distance, at most 30. Each pass also records the next
		// larger distance present; if none exists, Integer.MAX_VALUE ends the loop.
		while (i_count < max_found && cur_errord <= maxErrorD) {
			for (i = 0; (i < entryCount); i++) {
				if (distances[i] == cur_errord) {
					v.addElement(new Pair(CountryIndex.names[i], distances[i]));
					if (++i_count >= max_found)
						break;
				}
				// We also look for the next error distance value so that
				// we don't have to loop multiple times for every value
				// unnecessarily.
				else if (distances[i] < next_errord && distances[i] > cur_errord)
					next_errord = distances[i];
			}
			// Goes to the next error distance value among found values.
			cur_errord = next_errord;
			next_errord = Integer.MAX_VALUE;
		}
		// Convert results to an array.
		Pair[] sim = new Pair[v.size()];
		for (i = 0; i < sim.length; i++) {
			sim[i] = (Pair) v.elementAt(i);
		}
		return sim;
	}

	public static final String randomCountry() {
		String r = null;
		try {

			int n = CountryData.countries.length;
			// Math.random is below 1, so the index is 0..n-1. A null name or an exception gives
			// the fixed fallback.
			r = CountryData.countries[(int) (Math.random() * n)][0];
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (r == null)
			r = "Hungary";
		return r;
	}

	/**
	 * Returns the edit distance value between two Strings.
	 * 
	 * The specified Strings should be at least as long as the specified length
	 * values.
	 */
	public static final int editDistance(String s, String t, int n, int m) {
		// a,b is used for indexing strings in the matrix
		// <z> is the current character of s
		// d[a,b] is the distance-value of substrings a and b.
		// For optimization, we use a static variable to avoid reallocating it
		if (matrix.length <= n || matrix[0].length <= m)
			matrix = new int[Math.max(matrix.length, n+1)][Math.max(matrix.length, m+1)];
		// The matrix is grown to hold indexes up to n and m before use.
		int[][] d = matrix;
		char z;

		// If the first String is zero-length, then the second should be returned
		if (n == 0)
			return m;

		// Second String is zero-length? Return first
		if (m == 0)
			return n;

		// Fill in first column and first row of the matrix
		for (int a = 0; a <= n; a++)
			d[a][0] = a;

		for (int b = 0; b <= m; b++)
			d[0][b] = b;

		// Start computing distances
		for (int a = 1; a <= n; a++) {
			z = s.charAt(a - 1);
			for (int b = 1; b <= m; b++) {
				// Levenshtein step: insert, delete and substitute each cost 1, and a match keeps
				// the diagonal. Example: "cat" and "cut" give 1.
				if (z != t.charAt(b - 1))
					d[a][b] = minOf3(d[a - 1][b], d[a][b - 1], d[a - 1][b - 1]) + 1;
				else
					d[a][b] = minOf3(d[a - 1][b] + 1, d[a][b - 1] + 1,
							d[a - 1][b - 1]);
			}
		}

		return d[n][m];
	}

	private static final int minOf3(int num1, int num2, int num3) {
		int min = (num1 < num2) ? num1 : num2;
		if (min < num3) // Checks the third value and returns the smallest
			return min;
		return num3;
	}
}
