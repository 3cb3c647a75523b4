/*
 * Describes one configuration fetch for SuspendNetwork: the network layer reads url, headers and
 * query from it, then hands the response body to deserializeResponse on success or to
 * deserializeError on failure. Both methods dispatch on the injected Serializer. With Gson they
 * decode the body text through a type token, and with kotlinx.serialization they use a serializer
 * looked up from the Json instance's serializers module. The dispatch over Serializer has no else
 * branch, so any new Serializer subtype needs a branch in both methods.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.ConfigurationReply
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.serializer

class RemoteCheckDepositLegacyFetchTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer,
) : SuspendNetwork.Target<ConfigurationReply, JfkErrorBody> {

    /**
     * First the reply class is matched against raw body types, which would be returned as is. For
     * a model class the whole body is read as a string and decoded by the chosen serializer. An
     * IOException from reading, or a parse error, propagates to the caller.
     */
    @Throws(IOException::class)
    override fun deserializeResponse(responseBody: NetworkResponseBody): ConfigurationReply =
        when (ConfigurationReply::class) {
            String::class -> responseBody.string() as ConfigurationReply
            ByteArray::class -> responseBody.bytes() as ConfigurationReply
            Reader::class -> responseBody.charStream() as ConfigurationReply
            InputStream::class -> responseBody.inputStream() as ConfigurationReply
            NetworkResponseBody::class -> responseBody as ConfigurationReply
            Unit::class -> Unit as ConfigurationReply
            else -> when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson(
                    responseBody.string(),
                    FetchConfigurationReplyToken()
                )
                is Serializer.Json -> serializer.json.decodeFromString<ConfigurationReply>(
                    serializer.json.serializersModule.serializer(),
                    responseBody.string()
                )
            }
        }


    /**
     * Any failure while reading or decoding, including malformed JSON or an IOException, is caught
     * by runCatching and turned into null. A broken error body therefore yields no error model
     * rather than an exception.
     */
    override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? =
        runCatching {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson(
                    errorBody.string(),
                    FetchJfkErrorBodyToken()
                )
                is Serializer.Json -> serializer.json.decodeFromString(
                    serializer.json.serializersModule.serializer<JfkErrorBody?>(),
                    errorBody.string()
                )
            }
        }.getOrNull()
}
