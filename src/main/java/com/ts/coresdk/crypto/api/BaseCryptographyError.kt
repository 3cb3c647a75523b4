package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Represents a base error in the cryptography module.
 *
 * This interface is implemented by all cryptography error types to indicate a failure
 * that may occur during key generation, loading, or other cryptographic operations.
 */
@Keep
sealed interface BaseCryptographyError
