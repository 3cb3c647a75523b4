package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * Types shared by the key pair operations of the crypto providers.
 */
@Keep
interface Encryptor {

    /**
     * Reports the outcome of a key pair generation.
     */
    @Keep
    interface GenerateKeysListener {
        fun onKeyGenerated(publicKeyData: PublicKeyData)

        fun onKeyGenerationFailure(error: KeyStoreError)
    }

    /**
     * A public key: data is its X.509 encoding in Base64 (no wrapping), type its algorithm in lower
     * case (for example "ec").
     */
    @Keep
    data class PublicKeyData(val data: String, val type: String)
}
