/* Stand-in for the J2ME (MIDP) record store API, which no registry serves: only the members this app calls. */
package javax.microedition.rms;

/**
 * Picks the records an enumeration returns.
 */
public interface RecordFilter {
    boolean matches(byte[] candidate);
}
