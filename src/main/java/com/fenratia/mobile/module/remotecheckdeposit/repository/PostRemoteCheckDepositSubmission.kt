/*
 * Builds a one-off POST target for a remote check deposit submission and sends it with
 * SuspendNetwork's post. The target carries the caller's path, headers and query, encodes the
 * request body as a CheckRequest, and decodes a success body into the reified DataType or an error
 * body into JfkErrorBody. All three hooks share one serializer, created when the function is
 * called, and the result comes back as a SuspendNetwork.Result.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.remotecheckdeposit.data.CheckRequest
import java.io.InputStream
import java.io.Reader
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

/**
 * Inline with a reified DataType, so the class checks and the TypeToken and typeOf calls below see
 * the caller's real type at runtime.
 */
suspend inline fun <reified DataType : Any> SuspendNetwork.postRemoteCheckDepositSubmission(
    path: String,
    body: Any,
    requestHeaders: Map<String, String>,
    requestQuery: Map<String, String>
): SuspendNetwork.Result<DataType, JfkErrorBody> {
    // A new Gson serializer is made on each call and captured by the target; every when below
    // dispatches on this instance.
    val serializer: Serializer = Serializer.Gson()
    val target = object : SuspendNetwork.PayloadTarget<Any, DataType, JfkErrorBody> {
        override val url: String = path
        override val headers: Map<String, String> = requestHeaders
        override val query: Map<String, String> = requestQuery

        override fun serializeToRequestBody(requestBody: Any): NetworkRequestBody {
            return when (serializer) {
                is Serializer.Gson -> {
                    // The type token makes Gson write the fields of the declared CheckRequest type
                    // rather than working from the parameter's static type Any.
                    val requestBodyString = serializer.gson.toJson(requestBody, object : TypeToken<CheckRequest>() {}.type)
                    requestBodyString.toNetworkRequestBody()
                }
                is Serializer.Json -> {
                    val typeInfo = typeOf<CheckRequest>()
                    val json = serializer.json
                    val requestBodyString = json.encodeToString(
                        json.serializersModule.serializer(typeInfo),
                        requestBody
                    )
                    requestBodyString.toNetworkRequestBody()
                }
            }
        }

        // Returns null when the error body cannot be parsed.
        override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
            // Any exception is caught here, including one thrown while reading errorBody, so this
            // hook never throws.
            return runCatching {
                when (serializer) {
                    is Serializer.Gson -> serializer.gson.fromJson<JfkErrorBody>(
                        errorBody.string(),
                        object : TypeToken<JfkErrorBody>() {}.type
                    )
                    is Serializer.Json -> {
                        // The nullable type lets a JSON null literal decode to null instead of
                        // failing.
                        val typeInfo = typeOf<JfkErrorBody?>()
                        val json = serializer.json
                        json.decodeFromString(
                            json.serializersModule.serializer(typeInfo),
                            errorBody.string()
                        )
                    }
                }
            }.getOrNull() as JfkErrorBody?
        }

        // Raw body types are handed back as they are; anything else is decoded by the serializer.
        override fun deserializeResponse(responseBody: NetworkResponseBody): DataType {
            // The match is on the erased KClass: DataType = String returns the body text unparsed,
            // while DataType = List<Foo> matches none of these cases and goes to the serializer.
            return (when (DataType::class) {
                String::class -> responseBody.string() as DataType
                ByteArray::class -> responseBody.bytes() as DataType
                Reader::class -> responseBody.charStream() as DataType
                InputStream::class -> responseBody.inputStream() as DataType
                NetworkResponseBody::class -> responseBody as DataType
                // Nothing is read from the body for Unit.
                Unit::class -> Unit as DataType
                else -> {
                    // Because the function is inline and reified, TypeToken<DataType> and
                    // typeOf<DataType> keep generic arguments, so List<Foo> is decoded with Foo
                    // elements.
                    when (serializer) {
                        is Serializer.Gson -> serializer.gson.fromJson(
                            responseBody.string(),
                            object : TypeToken<DataType>() {}.type
                        )
                        is Serializer.Json -> {
                            val typeInfo = typeOf<DataType>()
                            val json = serializer.json
                            json.decodeFromString(
                                json.serializersModule.serializer(typeInfo),
                                responseBody.string()
                            )
                        }
                    }
                }
            }) as DataType
        }
    }
    // The body is passed on as given; turning it into JSON is left to the target's
    // serializeToRequestBody.
    return post(target, body)
}
