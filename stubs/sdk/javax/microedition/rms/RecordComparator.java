/* Stand-in for the J2ME (MIDP) record store API, which no registry serves: only the members this app calls. */
package javax.microedition.rms;

/**
 * Orders the records an enumeration returns.
 */
public interface RecordComparator {
    int EQUIVALENT = 0;
    int FOLLOWS = 1;
    int PRECEDES = -1;

    /**
     * @return PRECEDES, EQUIVALENT or FOLLOWS for rec1 against rec2
     */
    int compare(byte[] rec1, byte[] rec2);
}
