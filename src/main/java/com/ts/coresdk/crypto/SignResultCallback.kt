package com.ts.coresdk.crypto

import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult

/**
 * Untyped bridge between the crypto manager and a key pair; implementations convert the shared
 * result to their own type.
 */
interface SignResultCallback {
    /**
     * Returns the sign result to the caller.
     * The result may be successful or a failure.
     *
     * @param result the signing result, either success or error.
     */
   fun onResult(result: CryptographyBiometricSignResult)
}
