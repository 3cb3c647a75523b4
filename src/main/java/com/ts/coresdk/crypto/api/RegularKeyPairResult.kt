package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

/**
 * Result wrapper for regular (not biometric-protected) key pair operations.
 */
@Keep
sealed interface RegularKeyPairResult {

    @Keep
    data class Success(val keyPair: TSRegularKeyPair) : RegularKeyPairResult

    @Keep
    data class Error(val error: CryptographyError) : RegularKeyPairResult
}
