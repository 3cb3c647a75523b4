/*
 * Describes a request that sends a payload of any type and expects a DepositSlipMetadataReply. It
 * holds the URL, headers, query and one Serializer, which chooses both how the payload is encoded
 * and how reply and error bodies are decoded. Each of the three methods has a branch for Gson and
 * one for kotlinx Json, so a new Serializer variant needs a branch in all of them. Error decoding
 * never throws, but response decoding can.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadataReply
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import kotlin.reflect.typeOf
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.serializer

class DepositSlipMetadataTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer
): SuspendNetwork.PayloadTarget<Any, DepositSlipMetadataReply, JfkErrorBody> {

    /**
     * The error body is read fully as text before decoding. Any failure while reading or parsing
     * is caught and returned as null, so callers receive a JfkErrorBody or null, never an
     * exception.
     */
    override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
        return try {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson<JfkErrorBody>(errorBody.string(), DepositSlipMetadataErrorTypeToken())
                is Serializer.Json -> serializer.json.decodeFromString<JfkErrorBody?>(errorBody.string())
            }
        } catch (ex: Throwable) {
            null
        }
    }

    /**
     * IOException from reading the body and any parse exception are left to the caller here,
     * unlike in deserializeError.
     */
    @Throws(IOException::class)
    override fun deserializeResponse(responseBody: NetworkResponseBody): DepositSlipMetadataReply {
        // Raw body types are checked in order and returned without parsing: String text, ByteArray
        // bytes, Reader, InputStream, the body itself, or Unit. The body text is decoded as JSON
        // only when the reply class matches none of these.
        return when {
            DepositSlipMetadataReply::class == String::class -> responseBody.string() as DepositSlipMetadataReply
            DepositSlipMetadataReply::class == ByteArray::class -> responseBody.bytes() as DepositSlipMetadataReply
            DepositSlipMetadataReply::class == Reader::class -> responseBody.charStream() as DepositSlipMetadataReply
            DepositSlipMetadataReply::class == InputStream::class -> responseBody.inputStream() as DepositSlipMetadataReply
            DepositSlipMetadataReply::class == NetworkResponseBody::class -> responseBody as DepositSlipMetadataReply
            DepositSlipMetadataReply::class == Unit::class -> Unit as DepositSlipMetadataReply
            else -> when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson<DepositSlipMetadataReply>(responseBody.string(), DepositSlipMetadataReplyTypeToken())
                is Serializer.Json -> serializer.json.decodeFromString<DepositSlipMetadataReply>(responseBody.string())
            }
        }
    }

    /**
     * Under Json the payload is encoded as type Unit; under Gson its actual runtime type is
     * used to choose the encoding.
     */
    override fun serializeToRequestBody(requestBody: Any): NetworkRequestBody {
        // Both branches first build a JSON string and then wrap it with toNetworkRequestBody.
        return when (serializer) {
            is Serializer.Gson -> serializer.gson.toJson(requestBody).toNetworkRequestBody()
            is Serializer.Json -> serializer.json.encodeToString(serializer.json.serializersModule.serializer(typeOf<Unit>()), requestBody).toNetworkRequestBody()
        }
    }
}
