/*
 * Lets a caller store and read back the single pending PromiseFuture.
 */
package com.fenratia.mobile.auth.util

import com.ts.mobile.sdk.util.PromiseFuture

interface PromiseHandler {
    fun getActivePromise(): PromiseFuture<*, *>?

    fun setActivePromise(activePromise: PromiseFuture<*, *>?)

}
