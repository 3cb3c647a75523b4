/*
 * Describes one request that fetches a ContributionsReply. It holds the URL, headers and query,
 * plus an injected Serializer that decodes bodies into typed objects. Both decoding methods branch
 * on the same Serializer, so Gson and kotlinx Json users get the same result types. Error decoding
 * swallows every failure, while response decoding lets failures propagate.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.ContributionsReply
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.decodeFromString

class ContributionsTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer
): SuspendNetwork.Target<ContributionsReply, JfkErrorBody> {

    /**
     * Reads the whole error body as text and decodes it as JfkErrorBody. Any Throwable is caught
     * and becomes null, whether it comes from the read or from malformed JSON, so callers get an
     * error object or null and never an exception.
     */
    override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
        return try {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson<JfkErrorBody>(errorBody.string(), ContributionsErrorTypeToken())
                is Serializer.Json -> serializer.json.decodeFromString<JfkErrorBody?>(errorBody.string())
                }
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * Unlike deserializeError, nothing is caught here, so IOException from reading the body and
     * any decoding exception reach the caller.
     */
    @Throws(IOException::class)
    override fun deserializeResponse(responseBody: NetworkResponseBody): ContributionsReply {
        // Reply classes that need no parsing are returned directly: body text for String, bytes
        // for ByteArray, a stream for Reader or InputStream, the body itself for
        // NetworkResponseBody, and Unit without reading anything. Any other class falls through to
        // JSON decoding with the injected serializer.
        return when {
            ContributionsReply::class == String::class -> responseBody.string() as ContributionsReply
            ContributionsReply::class == ByteArray::class -> responseBody.bytes() as ContributionsReply
            ContributionsReply::class == Reader::class -> responseBody.charStream() as ContributionsReply
            ContributionsReply::class == InputStream::class -> responseBody.inputStream() as ContributionsReply
            ContributionsReply::class == NetworkResponseBody::class -> responseBody as ContributionsReply
            ContributionsReply::class == Unit::class -> Unit as ContributionsReply
            else -> when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson<ContributionsReply>(responseBody.string(), ContributionsReplyTypeToken())
                is Serializer.Json -> serializer.json.decodeFromString<ContributionsReply>(responseBody.string())
            }
        }
    }
}
