package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Wraps a [com.fenratia.mobile.commoninterface.data.NetworkRequestBody] as an OkHttp [RequestBody],
 * delegating each call to the wrapped object.
 *
 * @param requestBody the request body (raw network data).
 */
class OkHttpRequestBody(private val requestBody: NetworkRequestBody): RequestBody() {
    /**
     * Retrieves the length of the request body.
     * This method just delegates the call to [com.fenratia.mobile.commoninterface.data.NetworkRequestBody].contentLength()
     *
     * @return the length of the content in bytes.
     */
    override fun contentLength(): Long {
        // OkHttp relies on this value for Content-Length, so it must equal the size of bytes().
        return requestBody.contentLength()
    }

    /**
     * Retrieves the MIME type of the content.
     * This method delegates the call to [com.fenratia.mobile.commoninterface.data.NetworkRequestBody].contentType()
     *
     * @return The parsed [MediaType] if available, or `null` if the content type is undefined.
     */
    override fun contentType(): MediaType? {
        // toMediaType throws on a malformed type string instead of returning null.
        return requestBody.contentType()?.toMediaType()
    }

    /**
     * Writes the contents of the request body to the provided buffered sink.
     * This method just delegates the call to [com.fenratia.mobile.commoninterface.data.NetworkRequestBody].bytes()
     *
     * @param sink The buffered sink to which the request body content will be written.
     */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The whole body is held in memory as one array; this may run more than once on retries,
        // so bytes() must be repeatable.
        sink.write(requestBody.bytes())
    }
}
