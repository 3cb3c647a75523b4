package com.ts.coresdk

import androidx.annotation.Keep

@Keep
interface TSCallback {
    fun success(response: TSNetworkResponse<*>)
    /**
     * Failures arrive as the error subtypes of TSNetworkResponse (typed Nothing), whatever the call's
     * body type.
     */
    fun error(response: TSNetworkResponse<*>)
}
