/*
 * Bridges coroutine-based SuspendNetwork calls to RxJava by returning Observable streams of
 * NetworkResult. postLegacy and fetchLegacy each build an anonymous target object that holds a
 * Gson serializer, chooses how to read the response body from the reified ResponseType, and parses
 * error bodies as JfkErrorBody. The suspend call is then passed to mapToLegacyResponse. That
 * function runs it inside a cold flow, turns Data into NetworkResult.Data and Error into
 * NetworkResult.Error with ServiceError.Unknown, and exposes the flow as an Observable. Because
 * the flow is cold, the request runs once for each subscription, not when the function is called.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import io.reactivex.Observable
import java.io.InputStream
import java.io.Reader
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.serialization.serializer

/**
 * Inline with reified type parameters so the TypeToken objects and class checks below see the
 * caller's concrete request and response types rather than erased ones.
 */
@Deprecated(message = "Remove when fully migrated to MarsV2")
internal inline fun <reified RequestType : Any, reified ResponseType : Any> SuspendNetwork.postLegacy(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    request: RequestType
): Observable<NetworkResult<ResponseType>> = mapToLegacyResponse {
    // The target is typed with Any, so its results are untyped; the cast after the call states the
    // expected Result<ResponseType, JfkErrorBody> shape for mapToLegacyResponse.
    post(
        target = object : SuspendNetwork.PayloadTarget<Any, Any, Any> {
            // A new serializer is made for each target object, so no serializer state is shared
            // between requests.
            val serializer = Serializer.Gson()

            override val url: String = url
            override val headers: Map<String, String> = headers
            override val query: Map<String, String> = query

            // runCatching turns any parse failure, such as an empty or non-JSON error body, into
            // null instead of throwing out of the network call.
            override fun deserializeError(errorBody: NetworkResponseBody): Any? = runCatching {
                when (serializer) {
                    is Serializer.Gson -> {
                        // The anonymous TypeToken subclass keeps the generic type at runtime so
                        // Gson knows to build a JfkErrorBody.
                        val typeToken = object : TypeToken<JfkErrorBody>() {}
                        serializer.gson.fromJson<JfkErrorBody>(
                            errorBody.string(),
                            typeToken
                        )
                    }
                    is Serializer.Json -> {
                        with(serializer.json) {
                            decodeFromString(
                                serializersModule.serializer(),
                                errorBody.string(),
                            )
                        }
                    }
                }
            }.getOrNull()

            override fun deserializeResponse(responseBody: NetworkResponseBody): Any {
                // Raw body types are returned without JSON parsing. For example, ResponseType
                // String yields the body text and NetworkResponseBody yields the body itself,
                // while a data class falls through to the else branch and is parsed.
                return when (ResponseType::class) {
                    String::class -> responseBody.string()
                    ByteArray::class -> responseBody.bytes()
                    Reader::class -> responseBody.charStream()
                    InputStream::class -> responseBody.inputStream()
                    NetworkResponseBody::class -> responseBody
                    // Unit returns without reading the body, for calls whose response content is
                    // ignored.
                    Unit::class -> Unit
                    else -> {
                        when (serializer) {
                            is Serializer.Gson -> {
                                // Since the enclosing function is inline and reified, this token
                                // carries the caller's full type, so a List<Foo> response keeps
                                // its element type when Gson parses it.
                                val typeToken = object : TypeToken<ResponseType>() {}
                                serializer.gson.fromJson(
                                    responseBody.string(),
                                    typeToken
                                )
                            }
                            is Serializer.Json -> {
                                with(serializer.json) {
                                    decodeFromString(
                                        serializersModule.serializer(),
                                        responseBody.string(),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            override fun serializeToRequestBody(requestBody: Any): NetworkRequestBody {
                return when (serializer) {
                    is Serializer.Gson -> {
                        // Serializing with the RequestType token makes Gson use the declared
                        // request type rather than only the runtime class of the payload.
                        val body = serializer.gson.toJson(
                            requestBody,
                            object : TypeToken<RequestType>() {}.type
                        )
                        body.toNetworkRequestBody()
                    }

                    is Serializer.Json -> {
                        val body = with(serializer.json) {
                            // The payload arrives as Any through the target interface, so it is
                            // cast back to RequestType to match the serializer resolved for that
                            // type.
                            @Suppress("UNCHECKED_CAST")
                            encodeToString(
                                serializersModule.serializer(),
                                requestBody as RequestType,
                            )
                        }
                        body.toNetworkRequestBody()
                    }
                }
            }
        },
        payload = request
    ) as SuspendNetwork.Result<ResponseType, JfkErrorBody>
}

/**
 * Works like postLegacy but sends no body, so its target only needs the deserializing methods.
 */
@Deprecated(message = "Remove when fully migrated to MarsV2")
internal inline fun <reified ResponseType : Any> SuspendNetwork.fetchLegacy(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),

    ): Observable<NetworkResult<ResponseType>> = mapToLegacyResponse {
    // The fetch result is cast to Result<ResponseType, JfkErrorBody> after the call, as in
    // postLegacy.
    fetch(
        target = object : SuspendNetwork.Target<Any, Any> {
            val serializer = Serializer.Gson()

            override val url: String = url
            override val headers: Map<String, String> = headers
            override val query: Map<String, String> = query

            // Error bodies are parsed as JfkErrorBody, and any failure gives null, exactly as in
            // postLegacy.
            override fun deserializeError(errorBody: NetworkResponseBody): Any? = runCatching {
                when (serializer) {
                    is Serializer.Gson -> {
                        val typeToken = object : TypeToken<JfkErrorBody>() {}
                        serializer.gson.fromJson<JfkErrorBody>(
                            errorBody.string(),
                            typeToken
                        )
                    }
                    is Serializer.Json -> {
                        with(serializer.json) {
                            decodeFromString(
                                serializersModule.serializer(),
                                errorBody.string(),
                            )
                        }
                    }
                }
            }.getOrNull()

            // Uses the same type dispatch as postLegacy's deserializeResponse, so both helpers
            // hand identical shapes to callers.
            override fun deserializeResponse(responseBody: NetworkResponseBody): Any {
                return when (ResponseType::class) {
                    String::class -> responseBody.string()
                    ByteArray::class -> responseBody.bytes()
                    Reader::class -> responseBody.charStream()
                    InputStream::class -> responseBody.inputStream()
                    NetworkResponseBody::class -> responseBody
                    Unit::class -> Unit
                    else -> {
                        when (serializer) {
                            is Serializer.Gson -> {
                                val typeToken = object : TypeToken<ResponseType>() {}
                                serializer.gson.fromJson(
                                    responseBody.string(),
                                    typeToken
                                )
                            }
                            is Serializer.Json -> {
                                with(serializer.json) {
                                    decodeFromString(
                                        serializersModule.serializer(),
                                        responseBody.string(),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    ) as SuspendNetwork.Result<ResponseType, JfkErrorBody>
}

/**
 * The request lambda is only invoked when the returned Observable is subscribed, and each
 * subscriber triggers its own call.
 */
internal fun <ResponseType> mapToLegacyResponse(
    request: suspend () -> SuspendNetwork.Result<ResponseType, JfkErrorBody>
): Observable<NetworkResult<ResponseType>> = flow { emit(request()) }
    .map {
        // Each emitted result is mapped once. Data keeps its payload, and an Error keeps only its
        // cause, so any parsed error body is not passed on.
        when (it) {
            is SuspendNetwork.Result.Data -> {
                NetworkResult.Data(it.result)
            }

            is SuspendNetwork.Result.Error -> {
                // The cause is wrapped in a new Exception so ServiceError.Unknown always receives
                // an Exception regardless of the cause's own type.
                NetworkResult.Error(
                    ServiceError.Unknown(
                        Exception(it.cause)
                    )
                )
            }
        }
    }.asObservable()
