/*
 * Wraps one HTTP POST round trip to the session URL. The constructor opens the connection, sets
 * POST and turns caching off. sendRequests then writes the marshalled request body and closes it,
 * and getResponses reads the status, turns any non-200 reply into a failure and otherwise
 * unmarshals the body into response objects. Calls must go in that order, and close releases
 * whatever streams are still held. Every IOException is rethrown as TransportException, and on a
 * send or read failure the connection is disconnected first.
 */
package com.fenvetro.mobtr.ppc.net.http;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.net.http.DebugInputStream;
import com.fenvetro.mobtr.net.http.DebugOutputStream;
import com.fenvetro.mobtr.util.ArrayList;
import com.fenvetro.mobtr.util.List;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Category;

/*
 * HTTP Negotiation implementation.
 * It adapts new <code>{@link HttpURLConnection}</code>. User is responsible for
 * closing that connection through <code>{@link #close()}</code> method.
 */
public class HttpNegotiation {
    private static DebugInputStream input_wrapper;
    private static DebugOutputStream output_wrapper;

    private static int sequence;

    private static Category log = Category.getInstance(HttpNegotiation.class);
    private static final boolean debug = false;
    private HttpURLConnection con;
    private InputStream con_input;
    private OutputStream con_output;
    /**
     * Response objects accumulate in this list while the marshaller reads the body; getResponses
     * hands them back through removeAll.
     */
    private ArrayList responses = new ArrayList();
    private final Marshaller marshaller;

    public HttpNegotiation(URL negotiation_url, Marshaller marshaller) throws
        TransportException
    {
        // setRequestMethod can throw ProtocolException, an IOException, so a bad method lands in
        // this catch just like a failed openConnection.
        try {
            this.marshaller = marshaller;
            con = createConnection(negotiation_url);
            con.setRequestMethod("POST");
            con.setUseCaches(false);
        } catch (IOException e) {
            // No streams are open yet, so close here only drops the connection reference before
            // the failure is reported.
            close();
            throw new TransportException("Failed to establish connection to " + negotiation_url, e);
        }
    }

    private void createWrappers() {
        FileOutputStream http_input = null;
        FileOutputStream http_out = null;
        if (debug) {
            try {
                http_input = new FileOutputStream("http.input." + sequence);
                http_out = new FileOutputStream("http.out." + sequence);
            } catch (FileNotFoundException e) {
                log.error("Unable to create file: ", e);
            }
            sequence++;
        }
        input_wrapper = new DebugInputStream(null, http_input);
        output_wrapper = new DebugOutputStream(null, http_out);
    }

    /* This method is responsible for connection creation */
    private HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    /**
     * The stream reference is cleared in finally, so a second call is a no-op and a failed close
     * is only logged, never rethrown.
     */
    private void closeInput() {
        if (con_input != null) {
            try {
                con_input.close();
            } catch (IOException e) {
                log.warn("Failed to close input stream.", e);
            } finally {
                con_input = null;
            }
        }
    }

    private void closeOutput() {
        if (con_output != null) {
            try {
                con_output.close();
            } catch (IOException e) {
                log.warn("Failed to close outputstream.", e);
            } finally {
                con_output = null;
            }
        }
    }

    /**
     * Closes the underlaying streams and releases the connection after all communication
     * completed.
     * It is allowed to call this method twice or more times.
     */
    public void close() {
        // Input is closed before output, and the connection reference is then dropped, so this
        // object can't run another round trip afterwards.
        closeInput();
        closeOutput();
        con = null;
    }

    /**
     * Fired up when we want to go Response receiving cycle.
     * @return <code>List</code> of responses.
     */
    public List getResponses() throws TransportException {
        try {
            // If sendRequests already ran this is a no-op; otherwise it finishes any open request
            // body before getResponseCode sends the request and reads the status line.
            closeOutput();
            long io_time = 0L;
            // The clock is read only when debug logging is on, so timing costs nothing otherwise.
            if (log.isDebugEnabled()){
                io_time = System.currentTimeMillis();
            }
            int response_code = con.getResponseCode();
            if (log.isDebugEnabled()){
                log.debug("rough io time: " + (System.currentTimeMillis() - io_time) + "ms");
            }

            String response_message = con.getResponseMessage();
            // For 4xx and 5xx replies the server's error body is read line by line into the
            // exception text. For example, a 500 yields "500  <message>" followed by the body
            // between the marker lines.
            if (response_code >= 400) {
                // read response body with error message
                StringBuffer server_error = new StringBuffer();
                InputStream error_stream = con.getErrorStream();
                if (error_stream != null) {
                    BufferedReader br = new BufferedReader(
                        new InputStreamReader(error_stream));
                    String read_line;
                    while ((read_line = br.readLine()) != null)
                        server_error.append(read_line).append('\n');
                }
                throw new IOException(response_code + "  " + response_message + "\n" +
                    "server stacktrace follows: \n" +
                    ">====================\n" +
                    server_error.toString() +
                    "<======================");
            }
            // Any other non-200 status, such as 204 or an unfollowed 302, is also a failure, and
            // no body is read.
            if (response_code != HttpURLConnection.HTTP_OK)
                throw new IOException("Unexpected reply from server: " +
                    response_code + " " +
                    response_message);
            con_input = con.getInputStream();

            // A length of -1 means the server sent no Content-Length; this is only logged and
            // reading goes on regardless.
            if (con.getContentLength() == -1) {
                log.warn("Content-Length is not set in server response!!!");
            }
            long deserialize_time = 0L;
            if (log.isDebugEnabled()){
                deserialize_time = System.currentTimeMillis();
            }
            // The marshaller reads from the raw connection stream and appends the decoded objects
            // to the shared responses list.
            marshaller.readObjects(responses, con_input);
            if (log.isDebugEnabled()){
                log.debug("rough deserialize time: " + (System.currentTimeMillis() - deserialize_time) + "ms");
            }
            return responses.removeAll();
        } catch (IOException e) {
            // Nulling the stream before finally makes closeInput skip it, and disconnect releases
            // the underlying connection instead.
            con_input = null;
            con.disconnect();
            throw new TransportException("Failed to read responses", e);
        } finally {
            closeInput();
        }
    }

    /**
     * Fired up when we want to go Request sending cycle.
     * @param pending_reqs <code>List</code> of requests to be sent.
     */
    public void sendRequests(List pending_reqs) throws TransportException {
        // The body is opaque marshaller output, hence the octet-stream type. setDoOutput must come
        // before getOutputStream, otherwise the connection won't accept a body.
        try {
            con.setRequestProperty("Content-Type", "application/octet-stream");
            con.setDoOutput(true);
            con_output = con.getOutputStream();
            long serialize_time = 0L;
            if (log.isDebugEnabled()){
                serialize_time = System.currentTimeMillis();
            }
            marshaller.writeObjects(pending_reqs, con_output);
            if (log.isDebugEnabled()){
                log.debug("serialization time: " + (System.currentTimeMillis() - serialize_time) + "ms");
            }
        } catch (IOException e) {
            // As in getResponses, the stream is dropped rather than closed and the connection is
            // disconnected, so finally's closeOutput does nothing.
            con_output = null;
            con.disconnect();
            throw new TransportException("Failed to send requests", e);
        } finally {
            // Closing the output completes the request body, which leaves the connection ready for
            // getResponses.
            closeOutput();
        }
    }
}
