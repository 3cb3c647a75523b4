/*
 * Supplies an authenticator whose every call resolves straight to a failure result, ignoring the
 * given context and signature.
 */
package com.ts.coresdk.crypto.biometrcis

import android.content.Context
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult
import com.ts.coresdk.crypto.logic.CryptographyActionError
import java.security.Signature

class NotSupportedSignatureAuthenticator : SignatureAuthenticator {
    override suspend fun authenticateSignature(context: Context, signature: Signature): SignatureAuthenticatorResult {
        // The error carries a fixed message and no cause.
        return SignatureAuthenticatorResult.Failure(CryptographyActionError.Other("Not supported", null))
    }

    companion object
}
