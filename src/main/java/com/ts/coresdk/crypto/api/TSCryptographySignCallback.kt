package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * callback handler for cryptographic sign operations
 */
@Keep
interface TSCryptographySignCallback<T> {

    /**
     * Called with the outcome of the operation
     * @param result the operation's result
     */
    fun onResult(result: T)
}
