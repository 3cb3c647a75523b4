package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Receives the key pair loaded for signing, on the main thread.
 */
@Keep
interface IKeyPairSCryptographyCallback {
    fun onFetchKeyPair(result: RegularKeyPairResult)
}
