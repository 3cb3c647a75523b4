/*
 * Implements a session transport over HTTP in two stages. First, establishSession asks the
 * configured server URL for a session URL and stores it with the marshaller. Then startNegotiation
 * opens an HttpNegotiation on that URL, which sendRequests and readResponses use. The synchronized
 * methods read and change sessionUrl, marshaller and negotiation under the object's monitor;
 * establishSession does its network call outside that lock. closeSession clears all three fields,
 * while endNegotiation drops only the negotiation so a new one can start on the same session.
 */
package unnamed;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.net.http.HttpNegotiation;
import com.fenvetro.mobtr.util.logging.LogCategory;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class HttpSessionTransport implements SessionTransport {

    public final SessionParamProvider paramProvider;
    public HttpNegotiation negotiation;
    public URL sessionUrl;
    public Marshaller marshaller;

    public static final LogCategory LOG = LogCategory.getInstance(HttpSessionTransport.class);

    public HttpSessionTransport(SessionParamProvider paramProvider) {
        this.paramProvider = paramProvider;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void startNegotiation() throws TransportException {
        // Only one negotiation may be open at a time; endNegotiation or closeSession must run
        // before the next start.
        if (negotiation != null)
            throw new TransportException("Negotiation already started");
        negotiation = new HttpNegotiation(sessionUrl, marshaller);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void endNegotiation() {
        if (negotiation != null) {
            negotiation.close();
            negotiation = null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void closeSession() {
        sessionUrl = null;
        marshaller = null;
        if (negotiation != null)
            negotiation.close();
        negotiation = null;
    }

    /** {@inheritDoc} */
    @Override
    public String getAddress() {
        URL url = sessionUrl;
        // Returns an empty string rather than null when no session exists.
        return url != null ? url.toString() : "";
    }

    /** {@inheritDoc} */
    @Override
    public boolean establishSession() throws TransportException {

        // Checks under the lock first: an existing session is reused and no request is made.
        synchronized (this) {
            if (sessionUrl != null)
                return true;
        }

        Marshaller marshaller = paramProvider.getMarshaller();
        MarshallerParams params = marshaller.getParams();

        BufferedReader input = null;
        HttpURLConnection conn = null;
        try {
            String urlStr = paramProvider.getServerURL();
            LOG.info("Establishing session to " + urlStr + " with serialization=" + params.getSerialization());

            // Sends the serialization format as a query parameter; the first line of the response
            // body is read below as the session URL.
            URL url = new URL(urlStr + "?serialization=" + params.getSerialization());
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(conn.getResponseCode() + " : " + conn.getResponseMessage());
            }
            input = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            URL session = new URL(input.readLine());
            LOG.info("Session is established with " + session.getAuthority());
            try {
                input.close();
            } catch (IOException e) {
                // IGNORE
            }
            // conn is set to null here so the finally block does not disconnect again; input stays
            // set, so finally closes it again and ignores any IOException.
            conn.disconnect();
            conn = null;
            synchronized (this) {
                // Another thread may have published a session while this one was connecting. The
                // earlier session is kept, and false tells the caller its own result was
                // discarded.
                if (sessionUrl != null)
                    return false;
                this.sessionUrl = session;
                this.marshaller = marshaller;
            }
            return true;
        } catch (IOException e) {
            // Any I/O failure, including the non-200 status thrown above, reaches the caller as a
            // TransportException.
            throw new TransportException("Connection failed", e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    // IGNORE
                }
            }
            if (conn != null)
                conn.disconnect();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setSessionTransportListener(SessionTransportListener sessionTransportListener) {
        // Do nothing.
    }

    /** {@inheritDoc} */
    @Override
    public synchronized boolean isSessionEstablished() {
        return sessionUrl != null;
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void sendRequests(List list) throws TransportException {
        // Requests and responses need an open negotiation; without one, this throws
        // IllegalStateException, not TransportException.
        if (negotiation == null)
            throw new IllegalStateException("You have no negotiation created");
        negotiation.sendRequests(list);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized List readResponses() throws TransportException {
        if (negotiation == null)
            throw new IllegalStateException("You have no negotiation created");
        return negotiation.getResponses();
    }
}
