/*
 * Encrypts and decrypts byte arrays with AES-GCM under a 256-bit Android keystore key, framing
 * each ciphertext with a header, an IV length byte and the IV. Both encrypt and decrypt get the
 * key through getOrLoadKey. On first use, getOrLoadKey fills cachedKey from loadOrCreateKey, which
 * reads the keystore entry or generates a new one. Exceptions are caught, logged and returned as
 * results with the error flag set.
 */
package com.fenvetro.tdmobile.android.app.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.thinkorswim.Log
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

@StabilityInferred(parameters = 0)
internal open class AesGcmEncryptionImpl(private val cryptoPlatformProvider: CryptoPlatformProvider) : Encryption {
    private var cachedKey: SecretKey? = null // master key, loaded once and kept cached

    /*
     * Encrypted data format:
     * [ 3 bytes header ][ one byte iv length ] [ iv ] [ data ]
     * */
    override fun decrypt(ciphertext: ByteArray): DecryptionResult {
        return try {
            // A buffer shorter than the header throws here and becomes an error result, and a
            // foreign header such as the Caesar one ending in 2 fails the require.
            val idXid = ciphertext.copyOfRange(0, header.size)
            require(header.contentEquals(idXid)) { "wrong id: expected ${header.joinToString()}} found ${idXid.joinToString()}" }
            var pos = header.size
            // A single length byte precedes the IV: with a 12-byte IV, the IV spans bytes 4 to 15
            // and the GCM data starts at 16.
            val ivSize = ciphertext[pos].toInt()
            pos++
            val iv = ciphertext.copyOfRange(pos, pos + ivSize)
            pos += iv.size
            // The rest is the GCM output: the cleartext length plus the 16-byte tag that the
            // 128-bit spec expects. A tag that fails to verify makes doFinal throw, giving an
            // error result.
            val data = ciphertext.copyOfRange(pos, ciphertext.size)
            val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, getOrLoadKey(), spec)
            DecryptionResult(data = cipher.doFinal(data), error = false)
        } catch (e: Exception) {
            Log.d(logTag, "decrypt exception=$e")
            DecryptionResult(error = true)
        }
    }

    override fun encrypt(cleartext: ByteArray): EncryptionResult {
        return try {
            val cipher = cryptoPlatformProvider.getCipherInstance("AES/GCM/NoPadding")
            // No IV is passed, so the cipher picks one, which is read back from cipher.iv for the
            // frame.
            cipher.init(Cipher.ENCRYPT_MODE, getOrLoadKey())
            val iv: ByteArray = cipher.iv
            val ciphertext: ByteArray = cipher.doFinal(cleartext)
            // For a 12-byte IV and 5 bytes of cleartext, the frame is 3 + 1 + 12 + (5 + 16) = 37
            // bytes.
            val res = ByteArray(header.size + 1 + iv.size + ciphertext.size)
            var pos = header.size
            header.copyInto(res, 0, 0, header.size)
            res[pos++] = iv.size.toByte()
            cipher.iv.copyInto(res, pos, 0, iv.size)
            pos += iv.size
            ciphertext.copyInto(res, pos, 0, ciphertext.size)
            EncryptionResult(data = res)
        } catch (e: Exception) {
            Log.d(logTag, "encrypt exception=$e")
            EncryptionResult(error = true)
        }
    }

    internal fun loadOrCreateKey(): SecretKey? {
        return try {
            val ks: KeyStore = cryptoPlatformProvider.getKeystoreInstance("AndroidKeyStore")
            ks.load(null)
            // An entry of another type fails the cast and ends in the catch, returning null.
            val entry = ks.getEntry("TOS_AES_GCM_KEY", null) as KeyStore.SecretKeyEntry?
            if (entry?.secretKey == null) {
                val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                    "TOS_AES_GCM_KEY",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setKeySize(256)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
                val keyGenerator: KeyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGenerator.init(keyGenParameterSpec)
                Log.d(logTag, "created new master key")

                // Keys generated through the AndroidKeyStore provider are stored under the alias,
                // so later calls take the else branch.
                keyGenerator.generateKey()
            } else {
                Log.d(logTag, "found master key in store")
                entry.secretKey
            }
        } catch (e: Exception) {
            Log.d(logTag, "loadOrCreateKey exception=$e")
            null
        }
    }

    /**
     * If loading fails, cachedKey stays null and each later call retries the keystore.
     */
    internal fun getOrLoadKey(): SecretKey? {
        if (cachedKey == null) cachedKey = loadOrCreateKey()
        return cachedKey
    }

    companion object {
        const val logTag = "AesEncryptionImpl"

        // 3-byte format id
        private val header = byteArrayOf(0, 0, 1)
    }
}
