/*
 * Models a network call's outcome: Success carries the body, the headers and the total call time,
 * while the error subtypes are typed Nothing, so through the covariant out T each fits any
 * TSNetworkResponse<T>.
 */
package com.ts.coresdk

import androidx.annotation.Keep
import okhttp3.ResponseBody
import java.io.IOException

@Keep
open interface TSNetworkResponse<out T> {
    @Keep
    data class Success<T> (
        val body:T?,
        val responseHeaders: Map<String, List<String>>? = null,
        val callTotalTime:Long) : TSNetworkResponse<T>

    @Keep
    data class ApiError(val body: ResponseBody, val code:Int) : TSNetworkResponse<Nothing>

    @Keep
    data class UnknownError(val code:Int? = null, val error:Throwable?) : TSNetworkResponse<Nothing>

    @Keep
    data class TSNetworkError(val error: IOException) : TSNetworkResponse<Nothing>

    @Keep
    data class TSExternalNetworkError(val error: String) : TSNetworkResponse<Nothing>
}
