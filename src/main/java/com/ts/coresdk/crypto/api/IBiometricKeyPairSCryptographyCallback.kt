package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Receives the biometric-protected key pair loaded for signing, on the main thread.
 */
@Keep
interface IBiometricKeyPairSCryptographyCallback {
    fun onFetchKeyPair(result: BiometricKeyPairResult)
}
