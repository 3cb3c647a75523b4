/*
 * Builds a request target that encodes its payload and decodes response and error bodies with
 * either Gson or kotlinx serialization, as held by the given Serializer. The returned object keeps
 * the URL, header and query maps as passed. Encoding goes through serializeToRequestBody, and
 * received bodies go through deserializeResponse or deserializeError.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.network.json_utils.Serializer
import kotlinx.serialization.serializer
import java.io.InputStream
import java.io.Reader

// Reified type parameters pick the Gson type token or the kotlinx serializer at each call site.
inline fun <reified RequestType : Any, reified ResponseType, reified ErrorType> PayloadTarget(
	targetUrl: String,
	targetHeaders: Map<String, String>,
	targetQuery: Map<String, String>,
	serializer: Serializer
): SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType> = object : SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType> {
	override val url: String = targetUrl
	override val headers: Map<String, String> = targetHeaders
	override val query: Map<String, String> = targetQuery

	// Any exception, whether from reading the body or from parsing it, becomes null, so a
	// malformed error body never throws here; a body holding JSON null also yields null.
	override fun deserializeError(errorBody: NetworkResponseBody): ErrorType? {
		return runCatching {
			when (serializer) {
				is Serializer.Gson -> serializer.gson.fromJson<ErrorType?>(errorBody.string(), object : TypeToken<ErrorType?>() {})
				is Serializer.Json -> serializer.json.decodeFromString<ErrorType?>(serializer.json.serializersModule.serializer<ErrorType?>(), errorBody.string())
			}
		}.getOrNull() // Ignore errors
	}

	override fun deserializeResponse(responseBody: NetworkResponseBody): ResponseType {
		// Matches by exact class equality, so a subtype such as a specific InputStream class falls
		// through to JSON parsing. For example, ResponseType String returns the raw text, and a
		// custom data class is parsed.
		return when (ResponseType::class) {
			String::class -> responseBody.string() as ResponseType
			ByteArray::class -> responseBody.bytes() as ResponseType
			Reader::class -> responseBody.charStream() as ResponseType
			InputStream::class -> responseBody.inputStream() as ResponseType
			NetworkResponseBody::class -> responseBody as ResponseType
			// Unit returns without reading the body at all.
			Unit::class -> Unit as ResponseType
			else -> when (serializer) {
				is Serializer.Gson -> serializer.gson.fromJson<ResponseType>(responseBody.string(), object : TypeToken<ResponseType>() {})
				is Serializer.Json -> serializer.json.decodeFromString<ResponseType>(serializer.json.serializersModule.serializer<ResponseType>(), responseBody.string())
			}
		}
	}

	// Gson gets the full type from the TypeToken, so generic parameters such as those of a List
	// are kept. kotlinx looks the serializer up through the module, so contextual serializers
	// registered there apply. Encoding errors are not caught and propagate to the caller.
	override fun serializeToRequestBody(requestBody: RequestType): NetworkRequestBody {
		return when (serializer) {
			is Serializer.Gson -> serializer.gson.toJson(requestBody, object : TypeToken<RequestType>() {}.type).toNetworkRequestBody()
			is Serializer.Json -> serializer.json.encodeToString(serializer.json.serializersModule.serializer<RequestType>(), requestBody).toNetworkRequestBody()
		}
	}
}
