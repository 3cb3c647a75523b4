/*
 * Keeps the HTTP session lifecycle. establishSession does a handshake GET that returns the session
 * URL, each negotiation then runs as an HttpNegotiation POST to that URL, and closeSession forgets
 * it. The expected order is establishSession, startNegotiation, sendRequests, readResponses,
 * endNegotiation. The session URL, the marshaller and the current negotiation are the state shared
 * across these calls.
 */
package com.fenvetro.mobtr.ppc.net.http;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.List;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Category;

class HttpTransport implements SessionTransport {

    private final SessionParamProvider param;

    private HttpNegotiation http_negotiation = null;
    private Marshaller marshaller;

    private URL session_url; // session URL

    private static final Category log = Category.getInstance(HttpTransport.class);

    public HttpTransport(SessionParamProvider param) {
        this.param = param;
    }

    public boolean isSessionEstablished() {
        return (session_url != null);
    }

    /**
     * The handshake runs only while no session URL is held, so repeated calls are cheap; the
     * result is true exactly when a session URL is set.
     */
    public boolean establishSession() throws TransportException {
        if (session_url == null) {
            // The marshaller is fetched once per session and reused by every negotiation until
            // closeSession.
            marshaller = param.getMarshaller();
            MarshallerParams params = marshaller.getParams();
            HttpURLConnection con = null;
            try {
                String server_url = param.getServerURL();
                log.info("Establishing session to " + server_url + " with " +
                    "serialization" + "=" + params.getSerialization() + ", " +
                    "encryption" + "=" + params.getEncryption());

                URL url = new URL(server_url + "?" +
                    "serialization" + "=" + params.getSerialization() +
                    "&" + "encryption" + "=" + params.getEncryption() +
                    "&" + "key" + "=" + params.getKey());
                con = (HttpURLConnection) url.openConnection();
                con.connect();

                // On 200 the first line of the reply body is parsed as the session URL. Any other
                // status becomes an IOException, and every failure surfaces as TransportException
                // with session_url still null.
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                    session_url = new URL(br.readLine());
                    log.info("Session is established with " + session_url.getAuthority());
                    br.close();
                } else {
                    throw new IOException(con.getResponseCode() + " : " + con.getResponseMessage());
                }
            } catch (IOException e) {
                throw new TransportException("Connection failed", e);
            } finally {
                // The handshake connection is disconnected whether the handshake succeeded or
                // failed.
                if (con != null)
                    con.disconnect();
            }
        }

        return (session_url != null);
    }

    /* resets all session related data from memory */
    public void closeSession() {
        // Afterwards isSessionEstablished is false and the next establishSession repeats the
        // handshake with a freshly fetched marshaller.
        session_url = null;
        marshaller = null;
    }

    /**
     * establishSession must succeed first, because the negotiation needs session_url and
     * marshaller.
     */
    public void startNegotiation() throws TransportException {
        http_negotiation = new HttpNegotiation(session_url, marshaller);
    }

    public void endNegotiation() {
        if (http_negotiation != null) {
            http_negotiation.close();
            http_negotiation = null;
        }
    }

    public void sendRequests(List pending_reqs) throws TransportException {
        // This guard fires before startNegotiation or after endNegotiation.
        if (http_negotiation == null)
            throw new IllegalStateException("you have no negotiation created");
        http_negotiation.sendRequests(pending_reqs);
    }

    public List readResponses() throws TransportException {
        if (http_negotiation == null)
            throw new IllegalStateException("You have no negotiation created");
        return http_negotiation.getResponses();
    }

    public void setSessionTransportListener(SessionTransportListener listener) {
        // ignored in current implementation
    }

}
