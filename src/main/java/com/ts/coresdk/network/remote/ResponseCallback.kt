/*
 * Adapts Retrofit's callback to TSCallback. A transport failure becomes TSNetworkError for an
 * IOException and UnknownError otherwise. A received response is mapped through
 * TimedCall.processResponse, which measures execution time from the TimedCall's start time.
 */
package com.ts.coresdk.network.remote

import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ResponseCallback<T>(private val callback: TSCallback, private val timedCall: TimedCall<T>) : Callback<T> {
  override fun onFailure(call: Call<T>, t: Throwable) {
    val response: TSNetworkResponse<T> = when (t) {
      is IOException -> TSNetworkResponse.TSNetworkError(t)
      else -> TSNetworkResponse.UnknownError(error = t)
    }
    callback.error(response)
  }

  override fun onResponse(call: Call<T>, response: Response<T>) {
    val netResponse = try {
      TimedCall.processResponse(timedCall, response)
    }catch (t: Throwable) {
      // If mapping the response throws, error is called instead of success.
      callback.error(TSNetworkResponse.UnknownError(error = t))
      return
    }
    // Called outside the try, so an exception thrown by success is not also reported through
    // error.
    callback.success(netResponse)
  }
}
