/*
 * Adapts an OkHttp WebSocket to the app's WebSocket interface, forwarding open, text, close and
 * failure events to the callback given to open. The held socket reference serves as the connection
 * state: it is set when opening and cleared on close or failure.
 */
package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.data.WebSocket
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener

class OkHttpWebSocket(
    val client: OkHttpClient,
    val userAgent: String
) : WebSocket {

    var webSocket: okhttp3.WebSocket? = null
    var callback: WebSocket.WebSocketCallback? = null

    val webSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            callback?.onClose(null)
            this@OkHttpWebSocket.webSocket = null
        }

        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
            callback?.onClose(t)
            this@OkHttpWebSocket.webSocket = null
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            callback?.onReceiveMessage(text)
        }

        override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
            callback?.onOpen()
        }
    }

    override fun close() {
        // 1000 is the WebSocket normal-closure code; the reference is cleared only once the
        // listener's onClosed runs.
        webSocket?.close(1000, "goodbye")
    }

    override fun isClosed(): Boolean =
        webSocket == null

    override fun open(url: String, callback: WebSocket.WebSocketCallback?) {
        this.callback = callback

        val request = Request.Builder()
            .url(url)
            .header("User-agent", userAgent)
            .build()
        // This is set at once, so isClosed is false even before onOpen fires.
        this.webSocket = client.newWebSocket(request, webSocketListener)
    }

    override fun sendRequest(message: String) {
        // The message is silently dropped when no socket is held.
        webSocket?.send(message)
    }

    companion object {
    }
}
