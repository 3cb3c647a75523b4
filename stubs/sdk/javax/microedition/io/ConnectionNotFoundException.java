/* Stand-in for the J2ME (CLDC/MIDP) connection API, which no registry serves: only the members this app calls. */
package javax.microedition.io;

import java.io.IOException;

/**
 * The protocol of a URL given to {@link Connector} is not supported.
 */
public class ConnectionNotFoundException extends IOException {
    public ConnectionNotFoundException(String message) {
        super(message);
    }
}
