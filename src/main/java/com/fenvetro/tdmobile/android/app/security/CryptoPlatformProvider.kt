/*
 * Declares factories for Cipher, KeyStore and KeyGenerator objects, so code such as
 * AesGcmEncryptionImpl obtains them through a replaceable interface. The annotated exceptions are
 * the checked ones of the matching JCA getInstance calls.
 */
package com.fenvetro.tdmobile.android.app.security

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException

/**
 * Indirection over the platform crypto factories.
 */
interface CryptoPlatformProvider {
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getCipherInstance(transformation: String): Cipher

    @Throws(KeyStoreException::class)
    fun getKeystoreInstance(type: String): KeyStore

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun getKeyGeneratorInstance(algorithm: String, provider: String): KeyGenerator
}
