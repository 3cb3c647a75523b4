package com.fenratia.mobile.commoninterface.data

/**
 * One instance serves one connection, opened with a URL and reporting state through a single
 * callback.
 */
interface WebSocket {
    /**
     * Indicates whether this web socket has been closed
     *
     * @return `true` if this websocket is closed, otherwise `false`
     */
    fun isClosed(): Boolean

    /**
     * Opens the web socket to the specified URL, and sets up the specified callback
     *
     * @param url The URL to connect to
     * @param callback The callback to be invoked when a state change occurs
     */
    fun open(url: String, callback: WebSocketCallback?)

    /**
     * Sends a message to the web socket
     *
     * @param message The message to send
     */
    fun sendRequest(message: String)

    /**
     * After close, isClosed reports true and the callback's onClose is the last state change
     * expected.
     */
    fun close()

    /**
     * Each change of socket state arrives through one of these three methods.
     */
    interface WebSocketCallback {
        /**
         * Invoked when the socket connection has been successfully established
         */
        fun onOpen()

        /**
         * Invoked when a message has been received. Said message will be delivered
         * as a string, so it is up to the caller to parse the raw string into whatever
         * data requires parsing
         *
         * @param message The message being returned
         */
        fun onReceiveMessage(message: String)

        /**
         * Invoked when the web socket has been closed
         *
         * @param throwable The optional error that may have caused the shutdown of the
         * web socket
         */
        fun onClose(throwable: Throwable?)
    }
}
