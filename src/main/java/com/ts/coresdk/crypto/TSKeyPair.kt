package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import com.ts.coresdk.crypto.async.KeyIdCalculator

/**
 * An abstract class for a TS key pair.
 *
 * This class bridges the biometric operations (if any) with the crypto manager's signing.
 * The [signatureAuthenticator] (if any) is handed to the crypto manager together with the payload to sign.
 *
 * Extend this class adding the interfaces and biometric interaction required in case it is biometric.
 *
 * @param keyTag The tag used to find and use the cryptographic key pair.
 * @param keyData The public key data.
 */
@Keep
abstract class TSKeyPair<CONTEXT : Context, RESULT, CALLBACK : TSCryptographySignCallback<RESULT>>(
    context: Context,
    moduleInfo: ITSModuleInfo,
    internal val keyTag: String,
    private val keyData: Encryptor.PublicKeyData
) : KeyPairMarker {

    /**
     * The public key data string.
     */
    open val publicKeyData: String
        get() = keyData.data

    /**
     * Identifier derived from the public key and the module, computed once on construction.
     */
    open val keyId: String = KeyIdCalculator.calculate(
        context.applicationContext,
        moduleInfo,
        KeyIdCalculator.calculateUnencrypted(keyData.data)
    )

    /**
     * Inner, so it reaches returnSignResult of the owning key pair; it only forwards the sign
     * result with the caller's callback.
     */
    inner class CryptographySignCallbackImp(val callback: CALLBACK) : SignResultCallback {
        override fun onResult(result: CryptographyBiometricSignResult) {
            // Subclasses decide how the shared result maps onto their own RESULT type for this
            // CALLBACK.
            returnSignResult(result, callback)
        }
    }

    /**
     * Signing always goes through TSCryptographyManagerImp with this pair's keyTag; the result
     * arrives through the callback.
     */
    open fun sign(context: CONTEXT, moduleInfo: ITSModuleInfo, payload: ByteArray, callback: CALLBACK) {
        TSCryptographyManagerImp.signWithKey(
            context, moduleInfo,
            signatureAuthenticator(callback),
            keyTag, payload, CryptographySignCallbackImp(callback)
        )
    }

    /**
     * Called once for each result handed to the sign callback, success or failure, to deliver it
     * to the caller's typed callback.
     */
    abstract fun returnSignResult(result: CryptographyBiometricSignResult, callback: CALLBACK)

    /**
     * Returning null lets the manager sign without any authenticator step; biometric subclasses
     * return one built around the callback.
     */
    abstract fun signatureAuthenticator(callback: CALLBACK): SignatureAuthenticator?
}
