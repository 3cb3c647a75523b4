/* Stand-in for the J2ME (CLDC/MIDP) connection API, which no registry serves: only the members this app calls. */
package javax.microedition.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An HTTP request and its response. The request is set up first (method, headers, body); asking
 * for the response code or the input stream sends it.
 */
public interface HttpConnection extends Connection {
    String GET = "GET";
    String POST = "POST";
    int HTTP_OK = 200;

    void setRequestMethod(String method) throws IOException;

    void setRequestProperty(String key, String value) throws IOException;

    OutputStream openOutputStream() throws IOException;

    int getResponseCode() throws IOException;

    String getResponseMessage() throws IOException;

    InputStream openInputStream() throws IOException;

    /**
     * @return the content length of the response, or -1 when unknown
     */
    long getLength();
}
