/*
 * A TSCall that never performs its request: enqueue and execute both give the same shared
 * external-network error saying the URL is forbidden. Execution state, cancellation and the
 * request itself are read from the wrapped Retrofit call.
 */
package com.ts.coresdk.network.remote

import android.content.Context

import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse

import okhttp3.Request

import retrofit2.Call

internal class ForbiddenUrlCall<T>(private val context: Context, private val delegate: Call<T>) : TSCall<T> {
  override fun enqueue(callback: TSCallback) {
    // The callback fires synchronously on the caller's thread.
    callback.error(forbiddenError)
  }

  override fun isExecuted(): Boolean = delegate.isExecuted

  override fun execute(): TSNetworkResponse<T> = forbiddenError

  override fun cancel() = delegate.cancel()

  override fun isCanceled(): Boolean = delegate.isCanceled

  /**
   * The delegate is shared, not cloned, so the clone reports the same executed and canceled state.
   */
  override fun clone(): TSCall<T> = ForbiddenUrlCall(context, delegate)

  override fun request(): Request = delegate.request()

  companion object {
    // A single instance is shared by every ForbiddenUrlCall, whatever T is.
    private val forbiddenError =
      TSNetworkResponse.TSExternalNetworkError("This url is forbidden by the setting")
  }
}
