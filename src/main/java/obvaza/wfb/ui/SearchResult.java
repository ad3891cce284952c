/*
 * Holds the searched word and the candidate rows of a lookup that matched several countries.
 * Equality and hashing use only the word.
 */
package obvaza.wfb.ui;

public class SearchResult {
	private StringArrayKey[] entries;
	private String word;
	
	public SearchResult() {
	}
	
	public String getWord() {
		return word;
	}
	public void setWord(String word) {
		this.word = word;
	}
	public StringArrayKey[] getEntries() {
		return entries;
	}
	public void setEntries(StringArrayKey[] entries) {
		this.entries = entries;
	}
	
	/**
	 * Two results with the same word, or with null words, are equal whatever their entries.
	 */
	public final boolean equals(Object o) {
		if(o == null || !(o instanceof SearchResult)) {
			return false;
		}
		SearchResult sr = (SearchResult)o;
		if((sr.word == null && this.word == null) ||
			(sr.word != null && this.word != null &&
				sr.word.equals(this.word))) {
			return true;
		}
		return false;
	}

	public final int hashCode() {
		return word == null ? 0 : word.hashCode();
	}
}
