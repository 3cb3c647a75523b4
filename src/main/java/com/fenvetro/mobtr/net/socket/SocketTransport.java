/*
 * Keeps a persistent TLS socket session with the server and receives replies asynchronously.
 * establishSession connects the plain socket, layers TLS over it, checks the host name and runs
 * the SocketProtocol handshake, then starts a ResponseReader thread. That thread decodes each
 * incoming batch into a bounded queue and notifies the listener. sendRequests writes batches on
 * the caller's thread, and readResponses drains the queue and rethrows any error the reader
 * recorded. The pollPending flag links the two, so an empty poll is not resent while an earlier
 * send is still unanswered. Shared fields are guarded by the instance monitor, and closeSession
 * resets all of them.
 */
package com.fenvetro.mobtr.net.socket;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.IterativeInputStream;
import com.fenvetro.mobtr.api.IterativeOutputStream;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.SocketProtocol;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.net.Condition;
import com.fenvetro.mobtr.net.SessionParamProvider;
import com.fenvetro.mobtr.net.SessionTransport;
import com.fenvetro.mobtr.net.SessionTransportListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.logging.LogCategory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SocketTransport implements SessionTransport {

    public static final LogCategory logger = LogCategory.getInstance(SocketTransport.class);

    /**
     * Connect timeout in milliseconds, so the TCP connect gives up after 15 seconds.
     */
    public static final int CONNECT_TIMEOUT = 15000;

    public final SSLSocketFactory sslSocketFactory;
    public final SessionParamProvider paramProvider;
    public final String host;
    public final int port;

    /**
     * Set by closeSession; attachSocket checks it so a close that races an ongoing
     * establishSession aborts the new connection.
     */
    public boolean stopped;
    public Marshaller marshaller;
    public Socket socket;
    public IterativeInputStream inputStream;
    public IterativeOutputStream outputStream;
    /**
     * Holds at most 10 undrained batches; establishSession replaces it with a new queue for each
     * session, so batches from an older session never reach a new reader's queue.
     */
    public BlockingQueue responseQueue = new ArrayBlockingQueue(10);
    public ResponseReader readerThread;
    /**
     * Written by the reader thread when it stops, and rethrown by readResponses on the caller's
     * thread.
     */
    public Exception lastError;
    /**
     * True from a send until readResponses drains at least one batch; volatile because the sending
     * and reading callers may be on different threads.
     */
    public volatile boolean pollPending;
    public String sessionTag;
    public final Condition readCondition = new Condition("readResponses");
    public SessionTransportListener listener;

    /**
     * The socket address must be "host:port" and is split at the first colon. For example,
     * "example.org:443" gives host "example.org" and port 443. Without a colon the constructor
     * throws IllegalArgumentException, and a non-numeric port throws NumberFormatException from
     * parseInt.
     */
    public SocketTransport(SessionParamProvider provider) {
        this.paramProvider = provider;
        final String addr = provider.getSocketAddress();
        final int i = addr.indexOf(':');
        if (i == -1)
            throw new IllegalArgumentException();
        host = addr.substring(0, i);
        port = Integer.parseInt(addr.substring(i + 1));
        resetSessionTag();
        sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    @Override
    public void closeSession() {
        // The socket is closed before the lock is taken, so a reader blocked in a socket read gets
        // an exception; interrupting the reader covers the case where it is blocked in queue.put
        // instead.
        closeQuietly(getSocket());
        synchronized (this) {
            if (readerThread != null) {
                readerThread.interrupt();
                readerThread = null;
            }
            stopped = true;
            socket = null;
            inputStream = null;
            outputStream = null;
            setLastError(null);
            marshaller = null;
            resetSessionTag();
            responseQueue.clear();
        }
    }

    /**
     * The socket stays open across exchanges, so nothing has to be released when one exchange
     * ends.
     */
    @Override
    public void endNegotiation() {

    }

    @Override
    public boolean establishSession() throws TransportException {
        synchronized (this) {
            // The check and the reset of stopped happen together under the lock, so a second
            // concurrent call fails at once instead of opening another connection.
            if (socket != null)
                throw new TransportException("session is already created");
            stopped = false;
        }
        Socket connectedSocket = new Socket();
        InetSocketAddress socketAddress = null;
        Marshaller marshaller;
        SSLSocket sslSocket;
        IterativeOutputStream out;
        IterativeInputStream in;
        String sessionTag;
        try {
            socketAddress = new InetSocketAddress(host, port);
            connectedSocket.connect(socketAddress, CONNECT_TIMEOUT);
            marshaller = paramProvider.getMarshaller();
            // The final true tells the TLS socket to close the underlying socket along with
            // itself.
            sslSocket = (SSLSocket) sslSocketFactory.createSocket(connectedSocket, host, port, true);
            // from here on a failure closes the TLS socket, which also closes the underlying one
            connectedSocket = sslSocket;
            String host = this.host;
            HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // getSession runs the TLS handshake if it has not happened yet; the host name is then
            // checked with the platform's default HTTPS verifier against the certificate
            // presented.
            SSLSession s = sslSocket.getSession();
            if (!hostnameVerifier.verify(host, s))
            {
                throw new SSLHandshakeException("Expected " + host + ", found "
                        + s.getPeerPrincipal());
            }
            // Claims the socket field before the protocol handshake. If closeSession ran in the
            // meantime, stopped is true and this throws, and the TransportException branch below
            // closes the connection.
            attachSocket(sslSocket);

            out = new IterativeOutputStream(sslSocket.getOutputStream());
            in = new IterativeInputStream(sslSocket.getInputStream());
            // The session id returned by the handshake becomes the tag shown in debug logs, for
            // example "(42)" for id 42.
            sessionTag = "(" + SocketProtocol.handshake(new SocketProtocol.ClientInfo(marshaller.getParams()), in, out).sessionId + ")";
            if (logger.isDebugEnabled())
                logger.debug(sessionTag + " connection established to " + paramProvider.getSocketAddress());
        } catch (IOException e) {
            closeQuietly(connectedSocket);
            // Releases the claim made by attachSocket, so a later establishSession is not refused
            // with "already created".
            setSocket(null);
            throw new TransportException("Connection failed " + socketAddress, e);
        } catch (TransportException e) {
            closeQuietly(connectedSocket);
            throw new TransportException("Session establishment failed " + socketAddress, e);
        }
        synchronized (this) {
            // A null socket here means closeSession cleared it during the handshake, so the
            // session is not installed and the caller learns that the connection was stopped.
            if (socket == null)
                throw new TransportException("Connection has been stopped " + socketAddress);
            socket = sslSocket;
            this.sessionTag = sessionTag;
            inputStream = in;
            outputStream = out;
            this.marshaller = marshaller;
            setLastError(null);
            pollPending = false;
            responseQueue = new ArrayBlockingQueue(10);
            readerThread = new ResponseReader(responseQueue);
            readerThread.start();
        }
        return true;
    }

    public final void closeQuietly(Socket socket) {
        try {
            if (socket != null)
                socket.close();
        } catch (IOException ignored) {
        }
    }

    public final synchronized void ensureSessionEstablished() throws TransportException {
        if (!isSessionEstablished())
            throw new TransportException("Transport is stopped");
    }

    @Override
    public String getAddress() {
        // Returns an empty string rather than null when there is no connected socket.
        return socket != null && socket.getInetAddress() != null ?
                socket.getInetAddress().toString() : "";
    }

    public final synchronized Exception getLastError() {
        return lastError;
    }

    public final synchronized IterativeOutputStream getOutputStream() {
        return outputStream;
    }

    @Override
    public synchronized boolean isSessionEstablished() {
        // socket is set by attachSocket during setup, before the protocol handshake finishes.
        return socket != null && socket.isConnected();
    }

    public final synchronized Socket getSocket() {
        return socket;
    }

    public final synchronized void attachSocket(Socket socket) throws TransportException {
        if (this.socket != null)
            throw new TransportException("session is already created");
        if (stopped)
            throw new TransportException("Connection has been stopped");
        this.socket = socket;
    }

    @Override
    public List<UpdateResponse> readResponses() throws TransportException {
        // A reader failure is reported on the next read, so the caller finds out that no more
        // responses will arrive.
        final Exception err = getLastError();
        if (err != null)
            throw new TransportException("Cannot read responses", err);
        ArrayList responses = new ArrayList();
        List tmp = new ArrayList();
        // Each queue element is one batch from the reader, so resp counts batches, not responses.
        // Example: batches [a, b] and [] give resp 2 and return [a, b].
        int resp = responseQueue.drainTo(tmp);
        Iterator iterator = tmp.iterator();
        while (iterator.hasNext()) {
            List rs = (List) iterator.next();
            responses.addAll(rs);
        }
        if (resp > 0) {
            pollPending = false;
            if (logger.isDebugEnabled())
                logger.debug(sessionTag + " read responses: size=" + responses.size());
        } else {
            if (logger.isDebugEnabled())
                logger.debug(sessionTag + " read responses: nothing new");
        }
        // null means no batch arrived since the last call; an empty list means the reader answered
        // but sent no responses, and that still clears pollPending.
        return resp == 0 ? null : responses;
    }

    public final void resetSessionTag() {
        sessionTag = "(unconnected)";
    }

    public synchronized void setLastError(Exception err) {
        // Has no effect while socket is null; closeSession nulls socket just before calling this.
        if (socket != null)
            lastError = err;
    }

    @Override
    public void sendRequests(List<ChangeRequest> requests) throws TransportException {
        ensureSessionEstablished();
        // An empty list is a poll. Example: a first empty call sends and sets pollPending; a
        // second empty call before readResponses drains a batch returns here without writing.
        if (requests.isEmpty() && pollPending) {
            if (logger.isDebugEnabled())
                logger.debug(sessionTag + " send requests: skip polling");
            return;
        }
        Marshaller m = marshaller;
        IterativeOutputStream out = getOutputStream();
        if (out == null)
            throw new TransportException("Transport is stopped");
        try {
            if (logger.isDebugEnabled())
                logger.debug(sessionTag + " send requests: size=" + requests.size());
            // Set before writing, so a reply the reader decodes quickly cannot be followed by a
            // stale true.
            pollPending = true;
            m.writeObjects(requests, out);
            // Each batch is written and then followed by out.next().
            out.next();
        } catch (IOException e) {
            // A write failure leaves the stream unusable, so the whole session is torn down, the
            // reader stopped and the queue cleared.
            closeSession();
            throw new TransportException("Failed to send requests", e);
        }
    }

    public final void setSocket(Socket socket) {
        synchronized (this) {
            this.socket = socket;
        }
    }

    @Override
    public synchronized void setSessionTransportListener(SessionTransportListener listener) {
        this.listener = listener;
    }

    @Override
    public void startNegotiation() throws TransportException {
        ensureSessionEstablished();
    }

    /**
     * Runs until interrupted or until a read fails. Each pass waits on inputStream.next(), decodes
     * objects only if bytes are available, and queues a copy of the batch, or an empty list when
     * none were decoded. Because a batch is queued on every pass, readResponses sees the server's
     * reply even when it holds no responses.
     */
    public class ResponseReader extends Thread {
        public final BlockingQueue queue;
        public final List received = new ArrayList();

        public ResponseReader(BlockingQueue queue) {
            super("SocketReader");
            this.queue = queue;
        }

        public void run() {
            try {
                while (!isInterrupted()) {
                    long time = System.currentTimeMillis();
                    inputStream.next();
                    if (inputStream.available() > 0)
                        marshaller.readObjects(received, inputStream);
                    long timeDiff = System.currentTimeMillis() - time;
                    if (!received.isEmpty() && logger.isDebugEnabled())
                        logger.debug("Reading responses took " + timeDiff + " ms");
                    if (logger.isDebugEnabled())
                        logger.debug(sessionTag + " io: storing responses=" + received.size());
                    // put blocks while 10 batches are undrained, so a caller that stops calling
                    // readResponses also stops this thread from reading.
                    queue.put(received.isEmpty() ? Collections.emptyList() : new ArrayList(received));
                    received.clear();
                    if (listener != null)
                        listener.onResponseAvailable();
                }
            } catch (InterruptedException ex) {
                setLastError(ex);
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                setLastError(ex);
            }
        }
    }
}
