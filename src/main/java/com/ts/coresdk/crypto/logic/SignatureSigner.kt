/*
 * Signs data with the private key that the inherited loadPrivateKey returns for an alias. A JCA
 * Signature is set up for signing with that key and then passed to the optional
 * SignatureAuthenticator, which returns either the Signature to use or an error. With no
 * authenticator, the Signature is used as it is. GeneralSecurityException and IOException become
 * Failure results, while other exceptions propagate.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import android.util.Base64
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.KeyPairCryptoProvider
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.Signature

/**
 * Signs data with the stored private key, optionally authenticating the signature first.
 */
object SignatureSigner : KeyPairCryptoProvider() {
    override suspend fun signWithKey(
        context: Context,
        info: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        alias: String,
        data: ByteArray
    ): SignWithKeyResult {
        return try {
            val privateKey = loadPrivateKey(
                context = context,
                info = info,
                alias = alias
            )

            // The algorithm name comes from the key's algorithm through signatureAlgorithm(). An
            // unsupported name throws NoSuchAlgorithmException, which the catch below turns into a
            // Failure.
            val sig = Signature.getInstance(privateKey.algorithm.signatureAlgorithm())

            // initSign must come first because the authenticator receives this initialised
            // Signature.
            sig.initSign(privateKey)

            // A null authenticator counts as an immediate Success that wraps sig.
            when (val authResult = authenticator?.authenticateSignature(context, sig)
                ?: SignatureAuthenticatorResult.Success(sig)) {
                is SignatureAuthenticatorResult.Failure -> {
                    SignWithKeyResult.Failure(authResult.error)
                }

                is SignatureAuthenticatorResult.Success -> {
                    // Uses the Signature that the authenticator returns, not necessarily sig.
                    val signature = authResult.authenticatedSignature
                    signature.update(data)
                    // NO_WRAP produces one line with no newlines, unlike the DEFAULT flag in
                    // AesCryptoProvider.
                    val signedData: ByteArray = signature.sign()
                    SignWithKeyResult.Success(
                        signedString = Base64.encodeToString(
                            signedData,
                            Base64.NO_WRAP
                        )
                    )
                }
            }
        } catch (e: GeneralSecurityException) {
            // The exception message is joined to the text with no separator between them.
            SignWithKeyResult.Failure(
                CryptographyActionError.Other(
                    errorMsg = "Could not sign data!" + e.message,
                    t = e
                )
            )

        } catch (e: IOException) {
            // An exception with no message gives the text "null".
            SignWithKeyResult.Failure(
                CryptographyActionError.Other(
                    errorMsg = e.message.toString(),
                    t = e
                )
            )
        }
    }
}
