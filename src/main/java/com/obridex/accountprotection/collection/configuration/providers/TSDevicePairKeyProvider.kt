/*
 * Turns the core crypto library's callback-based signing-key load into a suspend call that returns
 * the device key pair or null. The coroutine resumes from KeyPairCallback when the library
 * answers, or directly when starting the load throws. Errors of either kind reach the caller only
 * as null.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyManager
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.RegularKeyPairResult
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal object TSDevicePairKeyProvider {

    suspend fun fetchDeicePairKey(context: Context): TSRegularKeyPair? {
        return suspendCoroutine { continuation ->
            try {
                CryptographyManager.loadKeyForSign(context, null, TSModuleInfoRiskIDImp, KeyPairCallback(continuation))
            } catch (throwable: Throwable) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to load device key pair", throwable)
                // A synchronous failure is mapped to null like a callback error. The callback must
                // not also fire afterwards, since resuming a continuation twice throws
                // IllegalStateException.
                continuation.resume(null)
            }
        }
    }

    private class KeyPairCallback(private val continuation: Continuation<TSRegularKeyPair?>): IKeyPairSCryptographyCallback {
        override fun onFetchKeyPair(result: RegularKeyPairResult) {
            // Error results carry no detail to the caller; only Success yields a key pair.
            continuation.resume(when (result) {
                is RegularKeyPairResult.Error -> null
                is RegularKeyPairResult.Success -> result.keyPair
            })
        }
    }
}
