package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Represents specific errors that can occur during biometric cryptographic operations.
 *
 * This sealed interface distinguishes between general biometric failures and more specific
 * issues such as missing hardware, enrollment problems, or unsupported capabilities.
 */
@Keep
sealed interface CryptographyBiometricError: BaseCryptographyError {

    /**
     * Indicates that loading a key failed.
     *
     * @property errorMessage A description of the error.
     * @property throwable The underlying exception, if any.
     */
    @Keep
    data class LoadKeyFailed(
        val errorMessage: String,
        val throwable: Throwable?
    ) : CryptographyBiometricError

    /**
     * Indicates that generating a new key failed.
     *
     * @property errorMessage A description of the error.
     * @property throwable The underlying exception, if any.
     */
    @Keep
    data class GenerateKeyFailed(
        val errorMessage: String,
        val throwable: Throwable?
    ) : CryptographyBiometricError
    /**
     * Represents an internal error during a cryptographic operation.
     *
     * @property errorMessage A human-readable error message describing the failure.
     * @property throwable Optional root cause exception.
     */
    @Keep
    data class InternalError(
        val errorMessage: String,
        val throwable: Throwable?,
    ) : CryptographyBiometricError

    /**
     * Indicates that no biometric hardware (like fingerprint or face reader) is available on the device.
     */
    @Keep
    object BiometricErrorNoHardware: CryptographyBiometricError

    /**
     * Indicates that the biometric hardware is currently unavailable or locked.
     */
    @Keep
    object BiometricErrorHWUnavailable: CryptographyBiometricError

    /**
     * Indicates that the user has not enrolled any biometric data.
     */
    @Keep
    object BiometricErrorNonEnrolled: CryptographyBiometricError

    /**
     * Indicates that a system security update is required before biometric authentication can proceed.
     */
    @Keep
    object BiometricErrorSecurityUpdateRequired: CryptographyBiometricError

    /**
     * Indicates that the device does not support the requested biometric operation.
     */
    @Keep
    object BiometricErrorUnsupported: CryptographyBiometricError

    /**
     * Indicates that the biometric authentication status could not be determined.
     */
    @Keep
    object BiometricErrorStatusUnknown: CryptographyBiometricError
}
