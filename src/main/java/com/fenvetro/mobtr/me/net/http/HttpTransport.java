/*
 * Implements the session transport over HTTP. establishSession makes one request that carries the
 * marshaller's serialization, encryption and key as query parameters, and keeps the first reply
 * line, partly encoded, as the session URL. Later round trips go through a single HttpNegotiation
 * that startNegotiation creates or reuses, and startNegotiation must run before sendRequests and
 * readResponses. endNegotiation closes its connections.
 */
package com.fenvetro.mobtr.me.net.http;

import com.fenvetro.me.BufferedReader;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HttpTransport implements SessionTransport {
    private final SessionParamProvider param;
    private Marshaller marshaller;
    /**
     * Created by the first startNegotiation and kept across negotiations and sessions.
     */
    private HttpNegotiation httpNegotiation = null;
    /**
     * Its null state drives isSessionEstablished; it is also the URL each negotiation posts to.
     */
    private String sessionURL;

    public HttpTransport(SessionParamProvider param) {
        this.param = param;
    }

    public boolean isSessionEstablished() {
        return sessionURL != null;
    }

    public boolean establishSession() throws TransportException {
        // An established session is kept as is, without fetching the marshaller again.
        if (sessionURL != null)
            return true;
        marshaller = param.getMarshaller();
        MarshallerParams params = marshaller.getParams();
        HttpConnection con = null;
        try {
            String serverURL = param.getServerURL();
            System.out.println("Establishing session to " + serverURL + " with " + "serialization=" +
                    params.getSerialization() + ", " + "encryption=" + params.getEncryption());
            String url = serverURL + "?" + "serialization" + "=" + params.getSerialization() + "&" +
                    "encryption" + "=" + params.getEncryption() + "&" +
                    "key" + "=" + params.getKey() + HttpNegotiation.getSuffix();
            System.out.println("Connecting to " + url);
            try {
                con = (HttpConnection) Connector.open(url);
            } catch (IllegalArgumentException iae) {
                throw new IOException("Malformed URL " + url + " : " + iae.getMessage());
            } catch (SecurityException se) {
                throw new IOException("Network access denied on " + url + " : " + se.getMessage());
            }
            // Any status other than 200, redirects included, fails the attempt.
            if (con.getResponseCode() != 200)
                throw new IOException(con.getResponseCode() + " : " + con.getResponseMessage());
            InputStream is = con.openInputStream();
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                // Only the first reply line is used; a reply with no lines fails the attempt.
                sessionURL = br.readLine();
                if (sessionURL == null)
                    throw new IOException("Empty reply when establishing session");
                int index = sessionURL.indexOf('=');
                sessionURL = sessionURL.substring(0, index + 1) +
                        urlEncode(sessionURL.substring(index + 1));
                System.out.println("Session is established with " + sessionURL);
                br.close();
            }
            finally {
                if (is != null)
                    is.close();
            }
        } catch (IOException e) {
            // Wraps every IOException, including those built above for bad URLs, denied access and
            // status codes.
            throw new TransportException("Connection failed [" + e + "]", e);
        }
        finally {
            if (con != null) {
                try {
                    con.close();
                } catch (IOException e) {
                   System.out.println("Failed to close establish-connection: " + e);
                }
            }
            // Runs whether or not the attempt succeeded, after the establishing connection is
            // closed.
            System.gc();
        }
        // On the normal path this is true, since an empty reply throws before reaching here.
        return sessionURL != null;
    }

    /**
     * Percent-encodes only '/' and '|' as uppercase hex, '/' (0x2F) to %2F and '|' (0x7C) to %7C;
     * every other character is copied unchanged.
     */
    private String urlEncode(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '/':
            case '|':
                sb.append('%').append(Integer.toHexString(c).toUpperCase());
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The HttpNegotiation is kept; startNegotiation later hands it the new URL and marshaller.
     */
    public void closeSession() {
        sessionURL = null;
        marshaller = null;
    }

    public void startNegotiation() throws TransportException {
        // tryReuse always returns true, so a new HttpNegotiation is built only the first time;
        // afterwards the existing one takes the current session URL and marshaller.
        if (httpNegotiation == null || !httpNegotiation.tryReuse(sessionURL, marshaller))
            httpNegotiation = new HttpNegotiation(sessionURL, marshaller);
    }

    /**
     * The listener is neither stored nor used.
     */
    public void setSessionTransportListener(SessionTransportListener listener) {
    }

    /**
     * Does nothing before the first startNegotiation.
     */
    public void endNegotiation() {
        if (httpNegotiation != null) {
            httpNegotiation.closeAllConnections("");
        }
    }

    public void sendRequests(List pending_reqs) throws TransportException {
        // Needs startNegotiation first; the negotiation also refuses a send while a previous
        // connection is still open.
        if (httpNegotiation == null)
            throw new IllegalStateException("You have no negotiation created");
        httpNegotiation.sendRequests(pending_reqs);
    }

    public List readResponses() throws TransportException {
        // Reads the reply to the last sendRequests; the connection is closed whether the read
        // succeeds or fails.
        if (httpNegotiation == null)
            throw new IllegalStateException("You have no negotiation created");
        return httpNegotiation.getResponses();
    }
}
