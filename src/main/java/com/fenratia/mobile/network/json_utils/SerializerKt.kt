/*
 * Extension functions that decode a response body into T and encode a T into a request body,
 * branching on the Serializer variant. They are inline with reified T, so the full generic type,
 * including its type arguments, reaches Gson through an anonymous TypeToken subclass and reaches
 * kotlinx through serializer<T>() from the instance's serializers module.
 */
@file:JvmName("SerializerKt")

package com.fenratia.mobile.network.json_utils

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody

import java.io.IOException

import kotlinx.serialization.serializer

@Throws(IOException::class)
inline fun <reified T> Serializer.deserializeResponse(responseBody: NetworkResponseBody): T {
    val response: T =
        when (this) {
            is Serializer.Gson -> {
                val gson = gson
                val responseBodyString = responseBody.string()
                val typeToken = object : TypeToken<T>() {}
                gson.fromJson(responseBodyString, typeToken)
            }
            is Serializer.Json -> {
                val json = json
                val responseBodyString = responseBody.string()
                // The serializer lookup throws a SerializationException when T has no serializer,
                // whether generated or registered in the module.
                json.decodeFromString(json.serializersModule.serializer<T>(), responseBodyString)
            }
        }
    return response
}

inline fun <reified T> Serializer.serializeToNetworkRequestBody(requestBody: T): NetworkRequestBody {
    val networkRequestBody =
        when (this) {
            is Serializer.Gson -> {
                val gson = gson
                val type = object : TypeToken<T>() {}.type
                // Passing the type makes Gson use the declared generic type of T rather than the
                // runtime class of requestBody.
                val requestBodyString = gson.toJson(requestBody, type)
                requestBodyString.toNetworkRequestBody()
            }
            is Serializer.Json -> {
                val json = json
                val encodeToString =
                    json.encodeToString(json.serializersModule.serializer<T>(), requestBody)
                encodeToString.toNetworkRequestBody()
            }
        }
    return networkRequestBody
}
