/* Stand-in for the J2ME (MIDP) record store API, which no registry serves: only the members this app calls. */
package javax.microedition.rms;

/**
 * Walks the ids of the records of a store.
 */
public interface RecordEnumeration {
    int numRecords();

    boolean hasNextElement();

    /**
     * @throws InvalidRecordIDException when no record is left
     */
    int nextRecordId() throws InvalidRecordIDException;
}
