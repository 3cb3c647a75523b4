/* Stand-in for the J2ME (MIDP) record store API, which no registry serves: only the members this app calls. */
package javax.microedition.rms;

/**
 * No record has the given id.
 */
public class InvalidRecordIDException extends RecordStoreException {
    public InvalidRecordIDException(String message) {
        super(message);
    }
}
