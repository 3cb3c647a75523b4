/*
 * Defines the contract that crypto providers fulfil. Key generation reports its result through a
 * listener. Strings are encrypted and decrypted with the listed JCA exceptions passed to the
 * caller. Key pairs are loaded and cleared by alias, and signing is a suspend call that returns a
 * result object.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Crypto operations interface - allows different implementations.
 */
@Keep
interface CryptoOperations {
    /**
     * Returns Unit, so callers must read the outcome from the listener.
     */
    fun generateKeys(
        context: Context,
        info: ITSModuleInfo,
        alias: String,
        requiresAuthentication: Boolean,
        challenge: String,
        listener: Encryptor.GenerateKeysListener
    )

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Can throw the listed JCA exceptions instead of returning null, so callers must handle both.
     */
    fun encrypt(
        context: Context,
        text: String,
        info: ITSModuleInfo
    ): String?

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Meant to reverse encrypt of the same implementation on the returned string.
     */
    fun decrypt(
        context: Context,
        encrypted: String,
        info: ITSModuleInfo
    ): String?

    @Throws(Exception::class)
    fun loadKeypair(
        context: Context,
        info: ITSModuleInfo,
        alias: String
    ): TSKeypairData?

    @Throws(Exception::class)
    fun clearKey(alias: String)

    /**
     * A suspend function, so an implementation can suspend while the SignatureAuthenticator runs.
     * The result is nullable, but SignatureSigner and AesCryptoProvider always return a value.
     */
    suspend fun signWithKey(
        context: Context,
        info: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        alias: String,
        data: ByteArray
    ): SignWithKeyResult?
}
