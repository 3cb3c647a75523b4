package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.logic.CryptographyActionError

/**
 * Represents the possible outcomes of a biometric signing operation.
 */
@Keep
sealed interface CryptographyBiometricSignResult {

    /**
     * Represents a successful biometric sign operation.
     *
     * @property signedString The signed response as a string.
     */
    @Keep
    data class Success(val signedString: String) : CryptographyBiometricSignResult

    /**
     * Represents a failed biometric sign operation.
     *
     * @property error The underlying error reason.
     */
    @Keep
    data class Failure(val error: CryptographyActionError) : CryptographyBiometricSignResult
}
