package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import okhttp3.ResponseBody

/**
 * Wraps an [okhttp3.ResponseBody] as a [NetworkResponseBody],
 * delegating each call to the wrapped object.
 *
 * @property responseBody the response body.
 */
class OkHttpResponseBody(private val responseBody: ResponseBody): NetworkResponseBody {
    /**
     * Retrieves the content of the response body as a byte array.
     * This method just delegates the call to [ResponseBody].bytes()
     *
     * @return A byte array representing the content of the response body.
     */
    @Throws(IOException::class)
    override fun bytes(): ByteArray {
        // Reads the body fully and closes it, so no other read method can be used afterwards.
        return responseBody.bytes()
    }


    /**
     * Returns a`Reader` for consuming the response body as a stream of characters.
     * This method just delegates the call to [ResponseBody].charStream()
     *
     * @return the `Reader` that is a character-based stream over the response body.
     */
    override fun charStream(): Reader {
        // The body can be consumed only once; only one of the stream or string methods may be used
        // per response.
        return responseBody.charStream()
    }


    /**
     * Closes the response body, releasing any resources related to it (e.g. connections, I/O sources).
     * This method just delegates the call to [ResponseBody].close()
     *
     */
    override fun close() {
        // Must be called when only a stream is read, otherwise the connection leaks.
        responseBody.close()
    }


    /**
     * Retrieves the length of the response body in bytes.
     * This method just delegates the call to [ResponseBody].contentLength()
     *
     * @return The length of the response body in bytes, or `-1` if the length is unknown.
     */
    override fun contentLength(): Long {
        // This is -1 for chunked responses, so it must not be used to size a buffer.
        return responseBody.contentLength()
    }


    /**
     * Returns an [InputStream] to read the content of the response body.
     * This method just delegates the call to [ResponseBody].byteStream()
     *
     * @return An [InputStream] for streaming the response body content.
     */
    override fun inputStream(): InputStream {
        // The stream reads directly from the connection; closing it or the body frees the
        // connection.
        return responseBody.byteStream()
    }


    /**
     * Retrieves the full body of the response as a string.
     * This method just delegates the call to [ResponseBody].string()
     *
     * @return The response body as a string.
     */
    @Throws(IOException::class)
    override fun string(): String {
        // Decodes using the charset given in Content-Type, UTF-8 otherwise, and closes the body.
        return responseBody.string()
    }
}
