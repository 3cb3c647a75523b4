/*
 * Describes the accept-terms call for SuspendNetwork. It returns the url, headers and query given
 * at construction, turns the request payload into a body string, and parses success and error
 * bodies, all with the one serializer it was built with.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsReply
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsRequest
import java.io.InputStream
import java.io.Reader

internal class AcceptTermsAndConditionsTarget(
	private val acceptTermsUrl: String,
    private val acceptTermsHeaders: Map<String, String>,
    private val acceptTermsQuery: Map<String, String>,
    private val serializer: Serializer
) :
	SuspendNetwork.PayloadTarget<Any, AcceptTermsAndConditionsReply, JfkErrorBody> {
	
	override val url: String get() = acceptTermsUrl
	override val headers: Map<String, String> get() = acceptTermsHeaders
	override val query: Map<String, String> get() = acceptTermsQuery

	/**
	 * On the Json path the payload is cast to AcceptTermsAndConditionsRequest, so a payload of any
	 * other type throws ClassCastException. The Gson path instead writes the payload using the
	 * request type token.
	 */
	override fun serializeToRequestBody(requestBody: Any): NetworkRequestBody {
		val result: String = when (serializer) {
			is Serializer.Gson -> serializer.gson.toJson(
				requestBody,
				AcceptTermsAndConditionsRequestTypeToken().type
			)

			is Serializer.Json -> serializer.json.encodeToString(requestBody as AcceptTermsAndConditionsRequest)
		}
		return result.toNetworkRequestBody()
	}

	override fun deserializeResponse(responseBody: NetworkResponseBody): AcceptTermsAndConditionsReply {
		// The branch is chosen by comparing the reply class itself with these raw types. The
		// raw-body cases apply only when the reply type is one of them; otherwise control reaches
		// the else branch.
		return when (AcceptTermsAndConditionsReply::class) {
			String::class -> responseBody.string() as AcceptTermsAndConditionsReply

			// Read the response body in to a byte array
			ByteArray::class -> responseBody.bytes() as AcceptTermsAndConditionsReply

			// Note that we don't close the response-body.
			Reader::class -> responseBody.charStream() as AcceptTermsAndConditionsReply

			// Note that we don't close the response-body.
			InputStream::class -> responseBody.inputStream() as AcceptTermsAndConditionsReply

			// Return the unmodified ResponseBody
			NetworkResponseBody::class -> responseBody as AcceptTermsAndConditionsReply

			// Ignore the response-body and do not parse anything.
			Unit::class -> Unit as AcceptTermsAndConditionsReply
			else -> {
				// Reads the whole body as one string and parses it into the reply, through the
				// reply type token under Gson or the inferred type under Json.
				when (serializer) {
					is Serializer.Gson -> serializer.gson.fromJson(
						responseBody.string(),
						AcceptTermsAndConditionsReplyTypeToken()
					)

					is Serializer.Json -> serializer.json.decodeFromString(responseBody.string())
				}
			}
		}
	}

	override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
		// Any failure while reading or parsing the error body is caught and turned into null, so a
		// malformed or non-JSON body yields no error object instead of an exception.
		return runCatching {
			when (serializer) {
				is Serializer.Gson -> serializer.gson.fromJson(
					errorBody.string(),
					AcceptTermsErrorTypeToken()
				)
				is Serializer.Json -> {
					serializer.json.decodeFromString<JfkErrorBody?>(errorBody.string())
				}
			}
		}.getOrNull()
	}
}
