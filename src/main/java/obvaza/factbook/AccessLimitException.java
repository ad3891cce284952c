package obvaza.factbook;

/**
 * The demo look-ups of an unregistered copy are used up.
 */
public class AccessLimitException extends Exception {
}
