package com.ts.coresdk.network.remote

import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Maps Retrofit callbacks to TSCallback: IOException becomes a network error and anything else an
 * unknown error.
 */
internal class ResponseCallback<T>(private val callback: TSCallback, private val timedCall: TimedCall<T>) : Callback<T> {
  override fun onFailure(call: Call<T>, t: Throwable) {
    val response: TSNetworkResponse<T> = when (t) {
      is IOException -> TSNetworkResponse.TSNetworkError(t)
      else -> TSNetworkResponse.UnknownError(error = t)
    }
    callback.error(response)
  }

  override fun onResponse(call: Call<T>, response: Response<T>) {
    try {
      // Every mapped response goes to success, including ApiError and UnknownError.
      val netResponse = TimedCall.processResponse(timedCall, response)
      callback.success(netResponse)
    }catch (t: Throwable) {
      // If success itself throws, error is called as well, so a callback can be invoked twice.
      callback.error(TSNetworkResponse.UnknownError(error = t))
    }
  }
}
