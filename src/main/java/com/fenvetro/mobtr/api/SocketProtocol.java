package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.net.TransportException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Handshake of the socket transport, run over the bundle streams right after the TLS connection
 * is made and before the first batch.
 * <p>
 * Wire format (each message is one bundle of {@link IterativeOutputStream}):
 * <ol>
 * <li>client &rarr; server: the string {@link #MAGIC} and the compact int {@link #VERSION}, then the
 * client's {@link MarshallerParams} as written by {@link MarshallerParamsStorer#writeParams}, so
 * the server can build the matching marshaller (protocol version, compression);</li>
 * <li>server &rarr; client: a compact int status; {@link #STATUS_OK} followed by the session id
 * string, or any other status followed by an error text.</li>
 * </ol>
 * After that both sides exchange marshalled batches, one per bundle.
 */
public final class SocketProtocol {

    /** First string of the client hello. */
    public static final String MAGIC = "MOBTR";

    /** Version of this handshake. */
    public static final int VERSION = 1;

    /** Status of an accepted session. */
    public static final int STATUS_OK = 0;

    private SocketProtocol() {
    }

    /**
     * What the client tells the server.
     */
    public static final class ClientInfo {
        public final MarshallerParams params;

        public ClientInfo(MarshallerParams params) {
            if (params == null)
                throw new NullPointerException("params");
            this.params = params;
        }
    }

    /**
     * What the server answers to an accepted handshake.
     */
    public static final class ServerInfo {
        public final String sessionId;

        public ServerInfo(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    /**
     * Runs the client half of the handshake.
     *
     * @throws TransportException if the server refuses the session
     * @throws IOException on a broken connection or a malformed answer
     */
    public static ServerInfo handshake(ClientInfo client, IterativeInputStream in, IterativeOutputStream out)
            throws IOException, TransportException {
        ByteArrayOutputStream hello = new ByteArrayOutputStream();
        CompactOutputStream cos = new CompactOutputStream(hello);
        cos.writeString(MAGIC);
        cos.writeCompactInt(VERSION);
        MarshallerParamsStorer.writeParams(hello, client.params);
        out.write(hello.toByteArray());
        out.next();

        in.next();
        CompactInputStream cis = new CompactInputStream(in);
        int status = cis.readCompactInt();
        String text = cis.readString();
        if (in.available() != 0)
            throw new IOException("unexpected " + in.available() + " bytes in handshake answer");
        if (status != STATUS_OK)
            throw new TransportException("Session refused (" + status + "): " + text);
        if (text == null || text.isEmpty())
            throw new IOException("no session id in handshake answer");
        return new ServerInfo(text);
    }
}
