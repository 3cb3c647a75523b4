/*
 * Carries out one POST exchange with the server over an HttpURLConnection that Firebase
 * Performance instruments, using the supplied Marshaller for both directions. The constructor
 * opens and configures the connection. sendRequests must run before getResponses, because request
 * headers can only be set before the output stream is opened. getResponses then checks the status,
 * decodes the body into the shared pendingResponses list and hands back a copy. close releases
 * whatever streams are still open, and each failure path disconnects and throws
 * TransportException.
 */
package com.fenvetro.mobtr.net.http;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.logging.LogCategory;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpNegotiation {
    public static final LogCategory logger = LogCategory.getInstance(HttpNegotiation.class);

    /**
     * Buffer that the marshaller fills during getResponses; it is copied and then cleared, so a
     * later call does not return the same responses again.
     */
    public final List pendingResponses = new ArrayList();

    public final Marshaller marshaller;

    /**
     * Set to null by close, so none of the request methods can be used on this instance after
     * that.
     */
    public HttpURLConnection connection;
    public InputStream responseStream;
    public OutputStream requestStream;

    public HttpNegotiation(URL serverURL, Marshaller marshaller) throws TransportException {
        try {
            this.marshaller = marshaller;
            connection = openConnection(serverURL);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
        } catch (IOException e) {
            // If openConnection itself threw, connection is still null here; close only nulls
            // fields and closes streams that are non-null, so it copes with this partly built
            // state.
            close();
            throw new TransportException("Failed to establish connection to " + serverURL, e);
        }
    }

    public final void closeInputStream() {
        if (responseStream != null) {
            try {
                responseStream.close();
            } catch (IOException e) {
                logger.warn("Failed to close input stream.", e);
            } finally {
                responseStream = null;
            }
        }
    }

    public final void closeOutputStream() {
        if (requestStream != null) {
            try {
                requestStream.close();
            } catch (IOException e) {
                logger.warn("Failed to close outputstream.", e);
            } finally {
                requestStream = null;
            }
        }
    }

    /**
     * Wraps the plain URLConnection so Firebase Performance records the request; the cast assumes
     * the URL has an http or https scheme.
     */
    public final HttpURLConnection openConnection(URL serverURL) throws IOException {
        return (HttpURLConnection) FirebasePerfUrlConnection.instrument(serverURL.openConnection());
    }

    public void close() {
        closeInputStream();
        closeOutputStream();
        connection = null;
    }

    /**
     * Status codes are handled in bands. For 400 or above the server's error body is read line by
     * line into the exception text. Any other code except 200, such as 204 or 302, fails with
     * "Unexpected reply". Only a 200 response with a positive Content-Length is decoded.
     */
    public List<UpdateResponse> getResponses() throws TransportException {
        try {
            // Normally a no-op because sendRequests already closes its stream in finally; closing
            // here makes sure the request body is finished before the status is read.
            closeOutputStream();
            long st = logger.isDebugEnabled() ? System.currentTimeMillis() : 0;
            // getResponseCode is where the connection waits for the server's reply, so the debug
            // timer around it covers most of the network round trip.
            int responseCode = connection.getResponseCode();
            if (logger.isDebugEnabled())
                logger.debug("rough io time: " + (System.currentTimeMillis() - st) + "ms");
            String responseMsg = connection.getResponseMessage();
            if (responseCode >= 400) {
                StringBuilder sb = new StringBuilder();
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(errorStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                }
                throw new IOException(responseCode + "  " + responseMsg
                        + "\nserver stacktrace follows: \n>====================\n"
                        + sb + "<======================");
            }
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Unexpected reply from server: " + responseCode + " " + responseMsg);
            }
            responseStream = connection.getInputStream();
            // An unknown length reports -1 and is only warned about; because -1 fails the > 0 test
            // below, such a body is never decoded and the call returns an empty list.
            if (connection.getContentLength() == -1)
                logger.warn("Content-Length is not set in server response!!!");
            long time = logger.isDebugEnabled() ? System.currentTimeMillis() : 0;
            if (connection.getContentLength() > 0) {
                marshaller.readObjects(pendingResponses, responseStream);
            }
            if (logger.isDebugEnabled())
                logger.debug("rough deserialize time: " + (System.currentTimeMillis() - time) + "ms");
            // An empty result comes back as the shared immutable Collections.emptyList();
            // otherwise the caller gets its own copy, since pendingResponses is cleared on the
            // next line.
            List responses = pendingResponses.isEmpty() ? Collections.emptyList() : new ArrayList(pendingResponses);
            pendingResponses.clear();
            return responses;
        } catch (IOException e) {
            // The stream is dropped before disconnecting, so the closeInputStream in finally has
            // nothing left to close.
            responseStream = null;
            connection.disconnect();
            throw new TransportException("Failed to read responses", e);
        } finally {
            closeInputStream();
        }
    }

    /**
     * Serializes the whole request list into memory first, so its exact byte count is known. Once
     * getOutputStream opens the connection, headers such as Content-Length can no longer be set.
     */
    public void sendRequests(List<ChangeRequest> requests) throws TransportException {
        try {
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setDoOutput(true);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            long time = logger.isDebugEnabled() ? System.currentTimeMillis() : 0;
            marshaller.writeObjects(requests, buf);
            if (logger.isDebugEnabled())
                logger.debug("serialization time: " + (System.currentTimeMillis() - time) + "ms");
            // Example: a marshalled payload of 512 bytes sends "Content-Length: 512".
            connection.setRequestProperty("Content-Length", Long.toString(buf.size()));
            requestStream = connection.getOutputStream();
            buf.writeTo(requestStream);
        } catch (IOException e) {
            requestStream = null;
            connection.disconnect();
            throw new TransportException("Failed to send requests", e);
        } finally {
            // Closing in finally ends the request body whether or not writing succeeded;
            // getResponses relies on this when it reads the status.
            closeOutputStream();
        }
    }
}
