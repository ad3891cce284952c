package obvaza.wfb.ui;

/**
 * A container class for a headword together with its entries. Two groups are
 * equal when their headwords are equal.
 */
public class WordGroup {

	public String headword;

	public Pair[] senses;

	/**
	 * Two null headwords count as equal. Senses are not compared.
	 */
	public final boolean equals(Object obj) {
		if (obj == null || !(obj instanceof WordGroup))
			return false;
		WordGroup o = (WordGroup) obj;
		if ((o.headword == null && this.headword == null) || (o.headword != null
				&& this.headword != null && o.headword.equals(this.headword)))
			return true;
		return false;
	}

}
