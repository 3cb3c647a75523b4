/*
 * Specializes TSKeyPair for keys used with a Context that report through a
 * TSCryptographySignCallback of SignWithKeyResult. It turns the shared sign result into that
 * public type and supplies no SignatureAuthenticator.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.TSCryptographySignCallback

/**
 * A key pair usable without user authentication; signing needs no authenticator step.
 */
@Keep
class TSRegularKeyPair(
    context: Context,
    moduleInfo: ITSModuleInfo,
    keyTag: String,
    keyData: Encryptor.PublicKeyData
) : TSKeyPair<Context, SignWithKeyResult, TSCryptographySignCallback<SignWithKeyResult>>(context, moduleInfo, keyTag, keyData) {

    override fun returnSignResult(
        result: CryptographyBiometricSignResult,
        callback: TSCryptographySignCallback<SignWithKeyResult>
    ) {
        // The when is used as a value with no else branch, so Success and Failure cover every
        // CryptographyBiometricSignResult subtype. A new subtype will not compile until it gets a
        // branch here.
        callback.onResult(
            when (result) {
                is CryptographyBiometricSignResult.Success -> SignWithKeyResult.Success(result.signedString)
                is CryptographyBiometricSignResult.Failure -> SignWithKeyResult.Failure(result.error)
            }
        )
    }

    override fun signatureAuthenticator(callback: TSCryptographySignCallback<SignWithKeyResult>): SignatureAuthenticator? = null
}
