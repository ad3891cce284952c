package obvaza.factbook;

/**
 * A database resource that is missing or cannot be opened.
 */
public class LookupException extends Exception {
}
