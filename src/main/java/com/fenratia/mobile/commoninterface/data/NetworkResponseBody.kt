package com.fenratia.mobile.commoninterface.data

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.Reader

/**
 * Common interface used to wrap the raw response body when constructing a custom NetworkClient
 *
 * Used as a wrapper to ensure both payload and metadata (such as the length) are available to the caller
 * regardless of the implemented NetworkClient. Inside of your NetworkClient implementation that really wraps
 * the response body for the underlying network client, such as a call to `.body` on an OkHttp3 Response instance.
 * The response body instance under said `.body` call would then be wrapped within a NetworkResponseBody instance
 */
interface NetworkResponseBody : Closeable {
    /**
     * The response body of the request response
     *
     * The raw bytes from the response body
     */
    @Throws(IOException::class)
    fun bytes(): ByteArray

    /**
     * The reader of the response body
     *
     * Provides the reader to stream response body input
     */
    fun charStream(): Reader

    /**
     * The content length of the response body in bytes
     */
    fun contentLength(): Long

    /**
     * The input stream of the response body
     *
     * Provides an input stream to stream response body input
     */
    fun inputStream(): InputStream

    /**
     * The response body of the request response as a string
     */
    @Throws(IOException::class)
    fun string(): String
}
