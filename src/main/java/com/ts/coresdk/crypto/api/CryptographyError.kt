package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Represents specific errors that can occur during cryptographic operations.
 *
 * This sealed class defines a set of common failure types for when
 * key generation, loading, or any other encryption-related task fails.
 *
 * @property errorMessage A human-readable message describing the failure.
 * @property throwable An optional underlying [Throwable] cause, if available.
 */
@Keep
sealed class CryptographyError(
    open val errorMessage: String,
    open val throwable: Throwable?,
) : BaseCryptographyError {

    /**
     * Indicates that loading a key failed.
     *
     * @property errorMessage A description of the error.
     * @property throwable The underlying exception, if any.
     */
    data class LoadKeyFailed(
        override val errorMessage: String,
        override val throwable: Throwable?
    ) : CryptographyError(errorMessage, throwable)

    /**
     * Indicates that generating a new key failed.
     *
     * @property errorMessage A description of the error.
     * @property throwable The underlying exception, if any.
     */
    data class GenerateKeyFailed(
        override val errorMessage: String,
        override val throwable: Throwable?
    ) : CryptographyError(errorMessage, throwable)

    /**
     * Represents an internal error during a cryptographic operation.
     *
     * @property errorMessage A human-readable error message describing the failure.
     * @property throwable Optional root cause exception.
     */
    data class InternalError(
        override val errorMessage: String,
        override val throwable: Throwable?,
    ) : CryptographyError(errorMessage, throwable)
}
