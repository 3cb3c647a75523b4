/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one fixed key and
 * one fixed IV that are stored as Base64 constants. Each encrypt and decrypt call builds its own
 * Cipher, so calls share no cipher state. decrypt reverses encrypt: it decodes Base64, decrypts,
 * and decodes the bytes as UTF-8 text. None of the key-pair methods does any work here:
 * generateKeys and clearKey do nothing, loadKeypair returns null, and signWithKey returns a
 * Failure.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import android.util.Base64
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AesCryptoProvider : CryptoOperations {
    /**
     * Shared by encrypt and decrypt, which must use the same key for decrypt to reverse encrypt.
     */
    private const val AES_KEY = "g0Xe6O4av5F7aSzLLYDwvVPjO3R/QIa6ak3n+osg2HY="
    /**
     * CBC needs a 16-byte IV after decoding; any other length makes cipher.init throw
     * InvalidAlgorithmParameterException.
     */
    private const val AES_IV = "Db/Z63B2kNWz1WvyfNnVdQ=="

    /**
     * Does nothing and never calls the listener, so a caller waiting on the listener gets no
     * callback.
     */
    override fun generateKeys(
        context: Context,
        info: ITSModuleInfo,
        alias: String,
        requiresAuthentication: Boolean,
        challenge: String,
        listener: Encryptor.GenerateKeysListener,
    ) {
    }

    override suspend fun signWithKey(
        context: Context,
        info: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        alias: String,
        data: ByteArray,
    ): SignWithKeyResult? {
        // Returns a Failure rather than null, so callers get an error message.
        return SignWithKeyResult.Failure(CryptographyActionError.Other("Not Supported", null))
    }

    override fun loadKeypair(
        context: Context,
        info: ITSModuleInfo,
        alias: String
    ): TSKeypairData? {
        // No key pair is available for any alias.
        return null
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encrypt(context: Context, text: String, info: ITSModuleInfo): String? {
        // Each call gets a new Cipher because Cipher objects keep state and are not shared between
        // callers.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val opMode = Cipher.ENCRYPT_MODE

        val keySpec = SecretKeySpec(Base64.decode(AES_KEY, Base64.DEFAULT), "AES")
        val ivSpec = IvParameterSpec(Base64.decode(AES_IV, Base64.DEFAULT))

        cipher.init(opMode, keySpec, ivSpec)
        // Kotlin encodes the string as UTF-8. PKCS5 padding rounds the input up to the next
        // multiple of 16 bytes, so 5 input bytes give 16 cipher bytes and 16 input bytes give 32.
        val input = text.toByteArray()
        val encryptedByteArray = cipher.doFinal(input)

        // Base64.DEFAULT breaks lines every 76 characters and adds a trailing newline; decrypt
        // decodes with the same flag, so it accepts this output.
        return Base64.encodeToString(encryptedByteArray, Base64.DEFAULT)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun decrypt(context: Context, encrypted: String, info: ITSModuleInfo): String? {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val opMode = Cipher.DECRYPT_MODE

        val keySpec = SecretKeySpec(Base64.decode(AES_KEY, Base64.DEFAULT), "AES")
        val ivSpec = IvParameterSpec(Base64.decode(AES_IV, Base64.DEFAULT))

        cipher.init(opMode, keySpec, ivSpec)
        // The input must be Base64 from encrypt. A length that is not a multiple of 16 throws
        // IllegalBlockSizeException, and corrupted data usually throws BadPaddingException.
        val encryptedByteArray = Base64.decode(encrypted, Base64.DEFAULT)
        // Decodes the bytes as UTF-8, matching the encoding used in encrypt.
        return String(cipher.doFinal(encryptedByteArray))
    }

    override fun clearKey(alias: String) {
        // Not required in this implementation.
    }
}
