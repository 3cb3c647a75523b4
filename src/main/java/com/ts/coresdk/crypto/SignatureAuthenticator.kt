/*
 * Suspending hook that turns an unauthenticated Signature into a SignatureAuthenticatorResult;
 * TSKeyPair subclasses supply it for signing.
 */
package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import java.security.Signature

@Keep
interface SignatureAuthenticator {

    suspend fun authenticateSignature(context: Context, unauthenticatedSignature: Signature): SignatureAuthenticatorResult
}
