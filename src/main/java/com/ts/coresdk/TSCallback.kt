package com.ts.coresdk

import androidx.annotation.Keep

@Keep
interface TSCallback<T> {
    fun success(response: TSNetworkResponse<T>)
    /**
     * Failures arrive typed as Nothing, so only the error subtypes of TSNetworkResponse can be
     * passed.
     */
    fun error(response: TSNetworkResponse<Nothing>)
}
