package com.fenratia.mobile.network

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter for plain [String] bodies: a String response is the whole body read as text,
 * and a String request body is sent as UTF-8 plain text. Every other type is left to the next
 * factory (or to Retrofit's built-in [ResponseBody]/[RequestBody] handling) by returning null.
 */
class StringConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) {
            // string() reads the body to the end and closes it.
            Converter<ResponseBody, String> { body -> body.string() }
        } else null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        if (type == String::class.java) {
            Converter<String, RequestBody> { value -> value.toRequestBody(PLAIN_TEXT) }
        } else null

    private companion object {
        val PLAIN_TEXT = "text/plain; charset=UTF-8".toMediaType()
    }
}
