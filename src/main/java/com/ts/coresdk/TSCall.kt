package com.ts.coresdk

import androidx.annotation.Keep
import okhttp3.Request

/**
 * A call is meant to run once; use clone to send the same request again.
 */
@Keep
interface TSCall<T> {

    /*Synchronously send the request and return its response.*/
    fun execute(): TSNetworkResponse<T>

    /**Asynchronously send the request and notify [TSCallback] of its response or if an error occurred
     * talking to the server, creating the request, or processing the response.*/
    fun enqueue(callback: TSCallback)

    /*cancel the request which is in queue or in progress*/
    fun cancel()

    /*the state of the call, true if call has been executed*/
    fun isExecuted(): Boolean

    /*return true of state of call is cancelled, else false*/
    fun isCanceled(): Boolean

    /* clone the call for a new call to be executed*/
    fun clone(): TSCall<T>

    /**return the OkHttpRequest associated with the call;*/
    fun request(): Request
}
