package com.ts.coresdk.network.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Adds the configured headers to every request and, when gzip is enabled, sends request bodies
 * gzip-compressed with "Content-Encoding: gzip". A request that already has a Content-Encoding is
 * left uncompressed.
 */
internal class HeaderInterceptor(
    private val gzipEnabled: Boolean?,
    private val additionalHeaders: Map<String, String>?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        additionalHeaders?.forEach { (name, value) -> builder.header(name, value) }

        val body = original.body
        if (gzipEnabled == true && body != null && original.header("Content-Encoding") == null) {
            builder.header("Content-Encoding", "gzip")
                .method(original.method, gzip(body))
        }
        return chain.proceed(builder.build())
    }

    private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        // The compressed length is not known in advance.
        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            val gzipSink = GzipSink(sink).buffer()
            body.writeTo(gzipSink)
            gzipSink.close()
        }
    }
}
