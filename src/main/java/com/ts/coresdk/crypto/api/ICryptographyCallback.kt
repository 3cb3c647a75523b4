package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.KeyPairMarker

/**
 * Receives the key pair of a generate or load call, on the main thread: a TSRegularKeyPair, or a
 * TSBiometricKeyPair when biometric protection was asked for.
 */
@Keep
interface ICryptographyCallback {
    fun onKeyPair(keyPair: KeyPairMarker)

    fun onError(error: BaseCryptographyError)
}
