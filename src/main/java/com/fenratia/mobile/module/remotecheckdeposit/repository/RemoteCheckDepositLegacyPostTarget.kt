/*
 * Describes one account restriction post for SuspendNetwork: the payload passes through
 * serializeToRequestBody to become the request body, and the response comes back through
 * deserializeResponse on success or deserializeError on failure. One injected Serializer drives
 * all three steps. A Gson target writes and reads with Gson type tokens, while a Json target uses
 * serializers looked up from the Json instance's serializers module. The payload is typed Any, but
 * both encoders treat it as an AccountRestrictionRequest.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer

class RemoteCheckDepositLegacyPostTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer,
) : SuspendNetwork.PayloadTarget<Any, AccountRestrictionReply, JfkErrorBody> {


    /**
     * Gson is given the AccountRestrictionRequest type rather than the payload's runtime class, so
     * the fields written come from that declared type. The Json branch casts the request
     * serializer to SerializationStrategy<Any> so it accepts the Any parameter. Because that cast
     * is unchecked, a payload of another class fails only when encoding runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serializeToRequestBody(requestBody: Any): NetworkRequestBody =
        when (serializer) {
            is Serializer.Gson -> serializer.gson.toJson(
                requestBody,
                AccountRestrictionRequestToken().type
            ).toNetworkRequestBody()
            is Serializer.Json -> serializer.json.encodeToString(
                serializer.json.serializersModule.serializer<AccountRestrictionRequest>() as SerializationStrategy<Any>,
                requestBody
            ).toNetworkRequestBody()
        }

    /**
     * Raw body types would be returned directly. Otherwise the body text is decoded into
     * AccountRestrictionReply with the chosen serializer, and read or parse errors propagate to
     * the caller.
     */
    @Throws(IOException::class)
    override fun deserializeResponse(responseBody: NetworkResponseBody): AccountRestrictionReply =
        when (AccountRestrictionReply::class) {
            String::class -> responseBody.string() as AccountRestrictionReply
            ByteArray::class -> responseBody.bytes() as AccountRestrictionReply
            Reader::class -> responseBody.charStream() as AccountRestrictionReply
            InputStream::class -> responseBody.inputStream() as AccountRestrictionReply
            NetworkResponseBody::class -> responseBody as AccountRestrictionReply
            Unit::class -> Unit as AccountRestrictionReply
            else -> when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson(
                    responseBody.string(),
                    PostAccountRestrictionReplyToken()
                )
                is Serializer.Json -> serializer.json.decodeFromString<AccountRestrictionReply>(
                    serializer.json.serializersModule.serializer(),
                    responseBody.string()
                )
            }
        }


    /**
     * Returns null instead of throwing when the error body cannot be read or parsed, so callers
     * must allow a failed result that has no error model.
     */
    override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? =
        runCatching {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson(
                    errorBody.string(),
                    PostJfkErrorBodyToken()
                )
                is Serializer.Json -> serializer.json.decodeFromString(
                    serializer.json.serializersModule.serializer<JfkErrorBody?>(),
                    errorBody.string()
                )
            }
        }.getOrNull()
}
