/*
 * Wraps every Retrofit call in InvalidReturnTypeCall, so the request is never sent and callers
 * receive the return-type error instead.
 */
package com.ts.coresdk.network.remote

import android.content.Context

import com.ts.coresdk.TSCall

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

internal class TSCallAdapter<T>(private val context: Context, private val type: Type) : CallAdapter<T, TSCall<T>> {
  private fun adaptCall(call: Call<T>): TSCall<T> = InvalidReturnTypeCall(context, call)
  override fun adapt(call: Call<T>): TSCall<T> {
    return adaptCall(call)
  }

  override fun responseType(): Type {
    return type
  }
}
