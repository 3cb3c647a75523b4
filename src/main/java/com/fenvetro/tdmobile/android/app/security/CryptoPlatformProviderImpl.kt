/*
 * Implements CryptoPlatformProvider by passing each argument straight to the static getInstance
 * factory of Cipher, KeyStore or KeyGenerator, keeping nothing between calls.
 */
package com.fenvetro.tdmobile.android.app.security

import androidx.compose.runtime.internal.StabilityInferred
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException

@StabilityInferred(parameters = 1)
internal class CryptoPlatformProviderImpl : CryptoPlatformProvider {
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipherInstance(transformation: String): Cipher = Cipher.getInstance(transformation)

    @Throws(KeyStoreException::class)
    override fun getKeystoreInstance(type: String): KeyStore = KeyStore.getInstance(type)

    /**
     * The provider argument names a registered security provider such as AndroidKeyStore, and an
     * unknown name throws NoSuchProviderException.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun getKeyGeneratorInstance(algorithm: String, provider: String): KeyGenerator =
        KeyGenerator.getInstance(algorithm, provider)
}
