package com.ts.coresdk.network.remote

import android.content.Context

import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.logger.sink.CryptoLogSink

import java.io.IOException

import okhttp3.Request

import retrofit2.Call
import retrofit2.Response

/** A call that times its network calls */
internal class TimedCall<T>(
  private val context: Context,
  private val delegate: Call<T>,
  private val startTime: Long) : TSCall<T> {

  companion object {
    fun <T> processResponse(timedCall: TimedCall<T>, response: Response<T>): TSNetworkResponse<T> =
      timedCall.toNetworkResponse(response)
  }

  /**
   * If the enclosing call throws an exception, we need to propagate a network error
   * back to the caller, arguably as a parameter of the *parameterized* type.
   */
  private fun toErrorResponse(e: Throwable): TSNetworkResponse<T> {
    // The template prints the exception followed by the literal text ".message".
    TSLog.d(context, CryptoLogSink, "$e.message")
    return when (e) {
      is IOException -> TSNetworkResponse.TSNetworkError(e)
      else -> TSNetworkResponse.UnknownError(code = null, error = e)
    }
  }

  /**
   * Creates a [TSNetworkResponse] from the give retrofit [Response],
   */
  private fun toNetworkResponse(response: Response<T>): TSNetworkResponse<T> {
    // Measured from adaptation or clone time, so queueing delay is included.
    val executionTime = System.currentTimeMillis().minus(startTime)
    val body: T? = response.body()
    val code = response.code()
    val errorBody = response.errorBody()
    // The branch runs after body and errorBody are already read, so failures while reading them
    // are not caught here.
    return try {
      if (response.isSuccessful) {
        TSNetworkResponse.Success(body, response.headers().toMultimap(), executionTime)
      } else {
        // The else below is bare; only the UnknownError line belongs to it.
        if (errorBody != null) {
          TSNetworkResponse.ApiError(errorBody, code)
        }
        else
          TSNetworkResponse.UnknownError(code, null)
      }
    } catch (e: Throwable) {
      TSNetworkResponse.UnknownError(code, e)
    }
  }

  /**
   * A throw while enqueueing is reported through the callback error path instead of reaching the
   * caller.
   */
  override fun enqueue(callback: TSCallback) {
    try {
      val responseCallback = ResponseCallback(callback, this@TimedCall)
      delegate.enqueue(responseCallback)
    } catch (t: Throwable) {
      callback.error(toErrorResponse(t))
    }
  }

  override fun isExecuted(): Boolean = delegate.isExecuted

  override fun execute(): TSNetworkResponse<T> {
    return try {
      val response = delegate.execute()
      toNetworkResponse(response)
    } catch (t: Throwable) {
      toErrorResponse(t)
    }
  }


  override fun cancel() = delegate.cancel()

  override fun isCanceled(): Boolean = delegate.isCanceled

  /**
   * Uses a clone of the delegate, and restarts the timer.
   */
  override fun clone(): TSCall<T> = TimedCall(context, delegate.clone(), System.currentTimeMillis())

  override fun request(): Request = delegate.request()

}
