/*
 * Carries out one HTTP POST round trip for a session. sendRequests marshals the pending change
 * requests into a reusable in-memory buffer, opens a connection to the negotiation URL and writes
 * the body. getResponses then checks the status, unmarshals the reply into a shared list and
 * closes everything. The connection and its two streams are instance fields shared by these
 * methods, so sendRequests must come before getResponses, and a new send is refused until the
 * previous connection is cleared. A static suffix is appended to every URL opened here and to the
 * session URL built in HttpTransport.
 */
package com.fenvetro.mobtr.me.net.http;

import com.fenvetro.me.BufferedReader;
import com.fenvetro.me.Category;
import com.fenvetro.mobtr.api.ByteBufferOutputStream;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.ArrayListCLDC;
import com.fenvetro.mobtr.util.List;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HttpNegotiation {
	private static final Category log = Category.getInstance("HttpNegotiation");
	/**
	 * Appended by getSuffix only while useUrlTimeout is set.
	 */
	private static final String RIM_TIMEOUT_SUFFIX = ";ConnectionTimeout=20000";

	/**
	 * Static, so one value applies to every instance and to session establishment; the empty
	 * default adds nothing to URLs.
	 */
	private static String suffix = "";
	private static boolean useUrlTimeout = false;

	private InputStream conInput;

	private String negotiationURL;

	private Marshaller marshaller;

	private HttpConnection connection;

	/**
	 * Holds the marshalled request body so its size is known before headers are set; reset through
	 * reuse() on each send.
	 */
	private final ByteBufferOutputStream bbout = new ByteBufferOutputStream();
	/**
	 * Filled by the marshaller in getResponses; the same list object is kept across round trips.
	 */
	private final ArrayListCLDC responses = new ArrayListCLDC();

	private OutputStream conOutput;

	/**
	 * Only stores the URL and marshaller; nothing is opened until sendRequests.
	 */
	public HttpNegotiation(String negotiationURL, Marshaller marshaller) throws TransportException {
		super();
		this.marshaller = marshaller;
		this.negotiationURL = negotiationURL;
	}

	/**
	 * Opens an HTTP connection to the given URL with the configured suffix appended.
	 *
	 * @param url
	 * @return
	 * @throws IOException
	 */
	private HttpConnection createConnection(String url) throws IOException {
		// Every failure is rethrown as IOException with a cause-specific message;
		// ConnectionNotFoundException is an IOException subclass, so it must be caught before the
		// general IOException handler or that later catch would not compile.
		try {
			// The suffix is added here, so negotiationURL itself is kept without it.
			return (HttpConnection) Connector.open(url + getSuffix());
		} catch (IllegalArgumentException iae) {
			throw new IOException("Malformed URL in createConnection: " + url + " " + iae.getMessage());
		} catch (SecurityException se) {
			throw new IOException("Network access denied: " + se.getMessage());
		} catch (ConnectionNotFoundException se) {
			throw new IOException("Requested protocol type is not supported: " + se.getMessage());
		} catch (IOException se) {
			throw new IOException("Some other kind of I/O error occurs: " + se.getMessage());
		}
	}

	/**
	 * Enables appending the connection timeout parameter to opened URLs.
	 * @param uut 
	 */
	public static void setUseUrlTimeout(boolean uut) {
		useUrlTimeout = uut;
	}

	public static void setSuffix(String newSuffix) {
		suffix = newSuffix;
	}

	/**
	 * Example: with suffix ";a=b" and the flag set, the result is ";a=b;ConnectionTimeout=20000";
	 * with the flag clear it is just ";a=b".
	 */
	public static String getSuffix() {
		String result = suffix;
		if (useUrlTimeout) {
			result += RIM_TIMEOUT_SUFFIX;
		}
		return result;
	}

	/**
	 * Always returns true: the instance just takes the new URL and marshaller, keeping its buffer
	 * and response list.
	 */
	public boolean tryReuse(String negotiationURL, Marshaller marshaller) {
		this.marshaller = marshaller;
		this.negotiationURL = negotiationURL;
		return true;
	}

	private void closeInput() {
		if (conInput != null) {
			try {
				conInput.close();
			} catch (IOException e) {
				System.out.println("Failed to close input stream: " + e);
			} finally {
				// Cleared even when close fails, so later calls skip this stream.
				conInput = null;
			}
		}
	}

	private void closeOutput(String errorStr) {
		if (conOutput != null) {
			try {
				conOutput.close();
			} catch (IOException e) {
				System.out.println("Failed to close outputstream: " + errorStr + " Error: " + e);
			} finally {
				conOutput = null;
			}
		}
	}

	/**
	 * Closes both streams before the connection and ends with the field null, which is what lets
	 * sendRequests open a fresh connection; with nothing open it does nothing.
	 */
	public void closeAllConnections(String errorStr) {
		closeInput();
		closeOutput(errorStr);
		if (connection != null) {
			try {
				connection.close();
			} catch (IOException e) {
				System.out.println("Failed to close connection: " + errorStr + " Error: " + e);
			}
		}
		connection = null;
	}

	public List getResponses() throws TransportException {
		BufferedReader br;
		String readLine;
		try {
			// Any request stream still open is closed before the status is read; after a normal
			// sendRequests this is a no-op.
			closeOutput("");
			// Needs a prior sendRequests, because connection is used here without a null check.
			int responseCode = connection.getResponseCode();
			String response_message = connection.getResponseMessage();

			// 4xx and 5xx are checked first so their body, read line by line, goes into the
			// exception text; other non-200 codes such as 204 or 302 get only the status line.
			if (responseCode >= 400) {
				StringBuffer server_error = new StringBuffer();
				//read server stack trace
				conInput = connection.openInputStream();
				br = new BufferedReader(new InputStreamReader(conInput));
				while ((readLine = br.readLine()) != null) {
					server_error.append(readLine).append('\n');
				}

				throw new IOException(responseCode + "  " + response_message + "\n" +
				    "server stacktrace follows: \n" + ">====================\n" + server_error.toString() +
				    "<======================");
			}

			if (responseCode != HttpConnection.HTTP_OK) {
				throw new IOException("Unexpected reply from server: " + responseCode + " " + response_message);
			}

			conInput = connection.openInputStream();
			// available() and getLength() are only logged; reading relies on the marshaller, not
			// on these lengths.
			int len = conInput.available();
			System.out.println("conInput.available() = " + len);
			if (connection.getLength() == -1) {
				System.out.println("Content-Length is not set in server response!!!");
			}
			// removeAll is applied to the shared list before readObjects fills it, and the caller
			// receives what the second removeAll call returns.
			responses.removeAll();
			marshaller.readObjects(responses, conInput);
			if (log.isDebugEnabled()) {
				String dbg = "Got responses: ";
				for (int i = 0; i < responses.size(); i++) {
					UpdateResponse r = (UpdateResponse) responses.get(i);
					dbg += r.getChangeRequest().getId() + "_" + r.getChangeRequest().getRequestVersion() + ", ";
				}
				log.debug(dbg);
			}
			// We have already read everything from the inputstream, close connection now.
			return responses.removeAll();
		} catch (IOException e) {
			// IOExceptions are wrapped, including those built above for error statuses; the
			// finally block still closes everything, so a failed read also frees the connection
			// for the next send.
			throw new TransportException("Failed to read responses [" + e + "]", e);
		} finally {
			closeAllConnections("");
		}
	}

	public void sendRequests(List pending_reqs) throws TransportException {
		// A leftover connection means the previous round trip was not finished through
		// getResponses or closeAllConnections.
		if (connection != null) {
			throw new IllegalStateException("Previously opened connection was not cleared properly");
		}
		try {
			connection = createConnection(negotiationURL);
			connection.setRequestMethod(HttpConnection.POST);

			// The whole body is marshalled into memory first so Content-Length can be set before
			// the output stream is opened.
			marshaller.writeObjects(pending_reqs, bbout.reuse());

			if (log.isDebugEnabled()) {
				String dbg = "Sending requests: ";
				for (int i = 0; i < pending_reqs.size(); i++) {
					ChangeRequest r = (ChangeRequest) pending_reqs.getElement(i);
					dbg += r.getId() + "_" + r.getRequestVersion() + ", ";
				}
				log.debug(dbg);
			}

			// Example: 120 marshalled bytes give Content-Length "120".
			connection.setRequestProperty("Content-Length", String.valueOf(bbout.buffer().size()));
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			
			conOutput = connection.openOutputStream();
			
			bbout.buffer().writeTo(conOutput);
			
		} catch (IOException e) {
			// On failure the connection is dropped too, so the next sendRequests does not hit the
			// leftover-connection check.
			closeAllConnections("");
			throw new TransportException("Failed to send requests " + e.getMessage(), e);
		} finally {
			// Also runs on success: the body stream is closed right after writing, while the
			// connection stays open for getResponses.
			closeOutput("");
		}
	}
}
