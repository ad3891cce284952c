/*
 * Declares a name comparison against any object, returning an int.
 */
package obvaza.factbook;

public interface NameMatcher {
	
	public int compareName(Object o);
}
