/*
 * Chooses the TSCall wrapper for each request: ForbiddenUrlCall when the URL matches a configured
 * pattern, otherwise TimedCall with its timer starting at adaptation time.
 */
package com.ts.coresdk.network.remote

import android.content.Context

import com.ts.coresdk.TSCall

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

internal class UrlFilteringCallAdapter<T>(
  private val context: Context,
  private val type: Type,
  private val urlPatterns: List<String>?) : CallAdapter<T, TSCall<T>> {
  private fun adaptCall(call: Call<T>): TSCall<T> {
    val requestUrl = call.request().url.toString()
    // Plain substring match, so the pattern "/admin" blocks both .../admin and .../v1/admin/users.
    // A null list blocks nothing, and empty patterns are skipped because they would match every
    // URL.
    if (urlPatterns?.any { it.isNotEmpty() && requestUrl.contains(it) } == true) {
      return ForbiddenUrlCall(context, call)
    }
    return TimedCall(context, call, System.currentTimeMillis())
  }
  override fun adapt(call: Call<T>): TSCall<T> {
    return adaptCall(call)
  }

  override fun responseType(): Type {
    return type
  }
}
