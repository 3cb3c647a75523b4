/* Stand-in for the J2ME (CLDC/MIDP) connection API, which no registry serves: only the members this app calls. */
package javax.microedition.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens connections by URL. Only http and https are supported, over java.net.HttpURLConnection.
 */
public final class Connector {
    private Connector() {
    }

    /**
     * @throws IllegalArgumentException when the URL is malformed
     * @throws ConnectionNotFoundException when the protocol is not http or https
     */
    public static Connection open(String name) throws IOException {
        if (name == null) {
            throw new IllegalArgumentException("URL is null");
        }
        int colon = name.indexOf(':');
        String scheme = colon > 0 ? name.substring(0, colon).toLowerCase() : "";
        if (!scheme.equals("http") && !scheme.equals("https")) {
            throw new ConnectionNotFoundException("Unsupported protocol: " + scheme);
        }
        URL url;
        try {
            url = new URL(name);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        URLConnection connection = url.openConnection();
        return new UrlHttpConnection((HttpURLConnection) connection);
    }

    /**
     * {@link HttpConnection} over an HttpURLConnection.
     */
    private static final class UrlHttpConnection implements HttpConnection {
        private final HttpURLConnection connection;

        UrlHttpConnection(HttpURLConnection connection) {
            this.connection = connection;
            connection.setUseCaches(false);
        }

        @Override
        public void setRequestMethod(String method) throws IOException {
            connection.setRequestMethod(method);
        }

        @Override
        public void setRequestProperty(String key, String value) {
            connection.setRequestProperty(key, value);
        }

        @Override
        public OutputStream openOutputStream() throws IOException {
            connection.setDoOutput(true);
            return connection.getOutputStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            return connection.getResponseCode();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return connection.getResponseMessage();
        }

        /**
         * Like MIDP, gives the body of an error response too (HttpURLConnection would throw).
         */
        @Override
        public InputStream openInputStream() throws IOException {
            if (connection.getResponseCode() >= 400) {
                InputStream error = connection.getErrorStream();
                return error != null ? error : new ByteArrayInputStream(new byte[0]);
            }
            return connection.getInputStream();
        }

        @Override
        public long getLength() {
            return connection.getContentLengthLong();
        }

        @Override
        public void close() {
            connection.disconnect();
        }
    }
}
