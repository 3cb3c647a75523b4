/*
 * A TSCall that never sends its request: enqueue and execute both give the same shared error
 * reporting an incorrect return type. Execution state, cancellation and the request are taken from
 * the wrapped Retrofit call.
 */
package com.ts.coresdk.network.remote

import android.content.Context

import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse

import okhttp3.Request

import retrofit2.Call

internal class InvalidReturnTypeCall<T>(
  private val context: Context,
  private val delegate: Call<T>
) : TSCall<T> {

  override fun enqueue(callback: TSCallback) {
    // The error is delivered synchronously, before enqueue returns.
    callback.error(returnTypeError)
  }

  override fun isExecuted(): Boolean = delegate.isExecuted

  override fun execute(): TSNetworkResponse<T> = returnTypeError

  override fun cancel() = delegate.cancel()

  override fun isCanceled(): Boolean = delegate.isCanceled

  /**
   * The clone wraps the same delegate rather than a clone of it.
   */
  override fun clone(): TSCall<T> = InvalidReturnTypeCall(context, delegate)

  override fun request(): Request = delegate.request()

  companion object {
    private val returnTypeError = TSNetworkResponse.TSExternalNetworkError("Return type is incorrect")
  }
}
