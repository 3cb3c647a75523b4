package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.biometrcis.TSBiometricKeyPair

/**
 * Result wrapper for biometric key pair operations.
 */
@Keep
sealed interface BiometricKeyPairResult {

    /**
     * Represents a successful operation with a valid key pair.
     *
     * @property keyPair The resulting [TSBiometricKeyPair].
     */
    @Keep
    data class Success(val keyPair: TSBiometricKeyPair) : BiometricKeyPairResult

    /**
     * Represents a failed operation with an error.
     *
     * @property error The resulting [CryptographyBiometricError].
     */
    @Keep
    data class Error(val error: CryptographyBiometricError) : BiometricKeyPairResult
}
