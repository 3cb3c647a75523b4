/* Stand-in for the J2ME (MIDP) record store API, which no registry serves: only the members this app calls. */
package javax.microedition.rms;

/**
 * No record store has the given name.
 */
public class RecordStoreNotFoundException extends RecordStoreException {
    public RecordStoreNotFoundException(String message) {
        super(message);
    }
}
