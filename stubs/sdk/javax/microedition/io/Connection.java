/* Stand-in for the J2ME (CLDC/MIDP) connection API, which no registry serves: only the members this app calls. */
package javax.microedition.io;

import java.io.IOException;

/**
 * A connection made by {@link Connector#open(String)}.
 */
public interface Connection {
    void close() throws IOException;
}
