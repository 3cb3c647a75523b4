/*
 * Adapts a Java-WebSocket client to a single listener. Open, text and binary messages, errors and
 * close are each forwarded to the matching GlanceWebSocketListener overload. Every callback does
 * nothing when no listener is set.
 */
package net.selrofen.glancevideo.videoservice;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class GlanceWebSocket extends WebSocketClient
{
    public interface GlanceWebSocketListener {
        void webSocket(GlanceWebSocket socket, String message);
        void webSocket(GlanceWebSocket socket, ByteBuffer message);
        void webSocket(GlanceWebSocket socket, Error error);
        void webSocket(GlanceWebSocket socket, int code, String reason, boolean remote);
        void webSocketDidOpen(GlanceWebSocket socket);
    }

    public GlanceWebSocketListener listener;
    
    public GlanceWebSocket(URI serverUri, GlanceWebSocketListener listener) {
        super(serverUri);
        this.listener = listener;
    }
    
    /**
     * The headers map is passed to the client, which sends it with the opening handshake.
     */
    public GlanceWebSocket(URI serverUri, GlanceWebSocketListener listener, final Map<String, String> headers) {
        super(serverUri, headers);
        this.listener = listener;
    }
    
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (listener != null) {
            listener.webSocketDidOpen(this);
        }
    }

    @Override
    public void onMessage(String message) {
        if (listener != null) {
            listener.webSocket(this, message);
        }
    }

    @Override
    public void onMessage(ByteBuffer message) {
        if (listener != null) {
            listener.webSocket(this, message);
        }
    }

    /**
     * Close is forwarded once and then the listener is cleared, so any later callback on this
     * socket reaches no one.
     */
    public void onClose(int code, String reason, boolean remote) {
        if (listener != null) {
            listener.webSocket(this, code, reason, remote);
            // unset the listener once the socket is closed
            listener = null;
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is printed, then wrapped in an Error holding only its toString text, so
        // the listener gets neither the original exception type nor its stack.
        e.printStackTrace();
        if (listener != null) {
            listener.webSocket(this, new Error(e.toString()));
        }
    }
}
