package com.fenvetro.tdmobile.android.app.security

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Attempt to decrypt 1st by AES, if it fails - attempt with Caesar.
 * Encrypt with AES if possible, if not - with Caesar.
 */
@StabilityInferred(parameters = 0)
internal class AesWithCaesarEncryptionImpl(
    private val aes: AesGcmEncryptionImpl?,
    private val caesar: CaesarEncryptionImpl,
) : Encryption {
    override fun decrypt(ciphertext: ByteArray): DecryptionResult {
        return try {
            val aesResult = aes?.decrypt(ciphertext)
            if (aesResult == null || aesResult.error) caesar.decrypt(ciphertext) else aesResult
        } catch (e: Exception) {
            DecryptionResult(data = byteArrayOf(), error = true)
        }
    }

    override fun encrypt(cleartext: ByteArray): EncryptionResult {
        return try {
            val aesResult = aes?.encrypt(cleartext)
            if (aesResult == null || aesResult.error) caesar.encrypt(cleartext) else aesResult
        } catch (e: Exception) {
            EncryptionResult(error = true)
        }
    }
}
