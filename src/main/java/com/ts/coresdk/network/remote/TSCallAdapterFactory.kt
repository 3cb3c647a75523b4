/*
 * Retrofit call-adapter factory. Methods returning TSCall with a type argument get URL filtering
 * and timing through UrlFilteringCallAdapter. Any other return type gets an adapter that answers
 * each call with a return-type error, so service creation does not fail.
 */
package com.ts.coresdk.network.remote

import android.content.Context

import com.ts.coresdk.TSCall

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

class TSCallAdapterFactory(private val context: Context, private val urlPatterns: List<String>?) : CallAdapter.Factory() {
  override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    if (getRawType(type) != TSCall::class.java) {
      return TSCallAdapter<String>(context, String::class.java)
    }
    // A raw TSCall with no type argument fails here with IllegalStateException.
    check(type is ParameterizedType)
    val responseType = getParameterUpperBound(0, type)
    return if (responseType != null) {
      UrlFilteringCallAdapter<Any>(context, responseType, urlPatterns)
    } else {
      TSCallAdapter<String>(context, String::class.java)
    }
  }
}
