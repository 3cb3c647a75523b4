/*
 * Builds a target that carries no request payload and only decodes response and error bodies,
 * using Gson or kotlinx serialization as chosen by the Serializer. Its decoding matches the
 * payload variant, with the URL, header and query maps kept as passed.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.network.json_utils.Serializer
import kotlinx.serialization.serializer
import java.io.InputStream
import java.io.Reader

// Reified type parameters pick the Gson type token or the kotlinx serializer at each call site.
inline fun <reified ResponseType, reified ErrorType> Target(
	targetUrl: String,
	targetHeaders: Map<String, String>,
	targetQuery: Map<String, String>,
	serializer: Serializer,
): SuspendNetwork.Target<ResponseType, ErrorType> = object : SuspendNetwork.Target<ResponseType, ErrorType> {
	override val url: String = targetUrl
	override val headers: Map<String, String> = targetHeaders
	override val query: Map<String, String> = targetQuery

	// Returns null whenever reading or parsing throws, so callers never see an exception from a
	// bad error body.
	override fun deserializeError(errorBody: NetworkResponseBody): ErrorType? {
		return runCatching {
			// This when has no else branch, so Gson and Json are the only cases it allows; adding
			// a Serializer case means updating each such when in both targets.
			when (serializer) {
				is Serializer.Gson -> serializer.gson.fromJson<ErrorType?>(errorBody.string(), object : TypeToken<ErrorType?>() {})
				is Serializer.Json -> serializer.json.decodeFromString<ErrorType?>(serializer.json.serializersModule.serializer<ErrorType?>(), errorBody.string())
			}
		}.getOrNull() // Ignore errors
	}

	override fun deserializeResponse(responseBody: NetworkResponseBody): ResponseType {
		// Raw body types are returned unparsed, compared by exact class. Any other type is parsed
		// from the full body string, and parse failures here are not caught.
		return when (ResponseType::class) {
			String::class -> responseBody.string() as ResponseType
			ByteArray::class -> responseBody.bytes() as ResponseType
			Reader::class -> responseBody.charStream() as ResponseType
			InputStream::class -> responseBody.inputStream() as ResponseType
			NetworkResponseBody::class -> responseBody as ResponseType
			// Unit returns without touching the body, so an empty success body needs no parsing.
			Unit::class -> Unit as ResponseType
			else -> when (serializer) {
				is Serializer.Gson -> serializer.gson.fromJson<ResponseType>(responseBody.string(), object : TypeToken<ResponseType>() {})
				is Serializer.Json -> serializer.json.decodeFromString<ResponseType>(serializer.json.serializersModule.serializer<ResponseType>(), responseBody.string())
			}
		}
	}
}
