/*
 * Key store side of CryptoOperations. It generates, loads and deletes EC signing key pairs by
 * alias, and encrypts or decrypts strings with a per-module AES-GCM key kept in the Android key
 * store. Each method opens a freshly loaded KeyStore through keyStore(), so no store state is kept
 * between calls. generateKeys reports through its listener before it returns. loadPrivateKey and
 * signatureAlgorithm are protected helpers for the signing step of subclasses.
 */
package com.ts.coresdk.crypto

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.logic.CryptoOperations
import com.ts.coresdk.crypto.logic.TSKeypairData
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Crypto operations on keys held in the Android key store: EC signing key pairs (optionally usable
 * only after user authentication) and, per module, an AES key for encrypting stored values with
 * AES-GCM. Subclasses supply the signing step.
 */
@Keep
abstract class KeyPairCryptoProvider : CryptoOperations {

    override fun generateKeys(
        context: Context,
        info: ITSModuleInfo,
        alias: String,
        requiresAuthentication: Boolean,
        challenge: String,
        listener: Encryptor.GenerateKeysListener
    ) {
        // Any exception from the store or the generator goes to onKeyGenerationFailure, and the
        // method then returns. So only one of the two listener methods is called per run.
        val publicKey = try {
            val keyStore = keyStore()
            // Deleting first means the alias ends up holding only the newly generated pair, so the
            // reported public key changes on each call.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias)
            }
            val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(requiresAuthentication)
            // Attestation challenges need API 24 (N). With an empty challenge, or on older
            // devices, the pair is generated without one.
            if (challenge.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setAttestationChallenge(challenge.toByteArray(Charsets.UTF_8))
            }
            // The pair is created inside the AndroidKeyStore provider. Only the public key is
            // returned, and the private key stays in the store under alias.
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE)
            generator.initialize(builder.build())
            generator.generateKeyPair().public
        } catch (e: Exception) {
            listener.onKeyGenerationFailure(KeyStoreError.KeyStoreErrorImp("Failed to generate key pair: ${e.message}", e))
            return
        }
        // The algorithm is lower-cased with Locale.US, so "EC" becomes "ec" whatever the device
        // locale.
        listener.onKeyGenerated(
            Encryptor.PublicKeyData(Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP), publicKey.algorithm.lowercase(Locale.US))
        )
    }

    /**
     * Returns the stored key pair's public part, or null when no key pair is stored under alias.
     */
    @Throws(Exception::class)
    override fun loadKeypair(context: Context, info: ITSModuleInfo, alias: String): TSKeypairData? {
        // getCertificate gives null for a missing alias, which makes this return null instead of
        // throwing. For a generated pair, the store's certificate carries its public key.
        val publicKey = keyStore().getCertificate(alias)?.publicKey ?: return null
        return TSKeypairData(
            alias,
            Encryptor.PublicKeyData(Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP), publicKey.algorithm.lowercase(Locale.US))
        )
    }

    /**
     * Any error from loading the store or deleting the entry propagates to the caller.
     */
    @Throws(Exception::class)
    override fun clearKey(alias: String) {
        keyStore().deleteEntry(alias)
    }

    /**
     * The private key stored under alias; throws when there is none.
     */
    protected fun loadPrivateKey(context: Context, info: ITSModuleInfo, alias: String): PrivateKey {
        // Android key store entries have no password, hence the null. A missing alias and an alias
        // holding a non-private key, such as a ".storage" secret key, both end in
        // UnrecoverableKeyException.
        return keyStore().getKey(alias, null) as? PrivateKey
            ?: throw UnrecoverableKeyException("No private key stored under $alias")
    }

    /**
     * The JCA signature algorithm for a key algorithm name.
     */
    protected fun String.signatureAlgorithm(): String = when (uppercase(Locale.US)) {
        // The name is upper-cased so that the lower-case type stored in PublicKeyData ("ec")
        // matches the KeyProperties constant ("EC").
        KeyProperties.KEY_ALGORITHM_EC -> "SHA256withECDSA"
        KeyProperties.KEY_ALGORITHM_RSA -> "SHA256withRSA"
        else -> throw NoSuchAlgorithmException("No signature algorithm for key algorithm $this")
    }

    /**
     * Encrypts with the module's AES key (created on first use) in GCM mode; the result is the
     * Base64 (no wrapping) of the 12-byte IV followed by the cipher text and tag.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * No IV is passed to init, so the cipher picks a fresh random IV on each call, and the same
     * text encrypts to different output each time.
     */
    override fun encrypt(context: Context, text: String, info: ITSModuleInfo): String? {
        val cipher = Cipher.getInstance(AES_GCM)
        cipher.init(Cipher.ENCRYPT_MODE, storageKey(info))
        val iv = cipher.iv
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        // Worked example: a 5-byte text gives 12 IV bytes, 5 cipher bytes and a 16-byte tag, which
        // is 33 bytes or 44 Base64 characters.
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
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
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        // Values of 12 bytes or less cannot hold the IV plus any data and are rejected here.
        // Longer values that are still shorter than IV plus the 16-byte tag fail in doFinal.
        if (bytes.size <= GCM_IV_LENGTH) {
            throw IllegalBlockSizeException("Encrypted value is too short")
        }
        val cipher = Cipher.getInstance(AES_GCM)
        // The IV is read from the first 12 bytes, matching the layout encrypt writes.
        cipher.init(
            Cipher.DECRYPT_MODE,
            storageKey(info),
            GCMParameterSpec(GCM_TAG_LENGTH_BITS, bytes, 0, GCM_IV_LENGTH)
        )
        // doFinal checks the GCM tag. A changed value, or one encrypted under another module's
        // key, throws AEADBadTagException, which is a BadPaddingException. If decrypt runs before
        // any encrypt, storageKey creates a new key and this step fails.
        return String(cipher.doFinal(bytes, GCM_IV_LENGTH, bytes.size - GCM_IV_LENGTH), Charsets.UTF_8)
    }

    /**
     * Synchronized on the provider, so two threads asking for the same module's key cannot both
     * find it missing and generate it twice.
     */
    @Synchronized
    private fun storageKey(info: ITSModuleInfo): SecretKey {
        // Worked example: subsystem "auth" gives the alias "auth.storage".
        val alias = "${info.subSystemName()}$STORAGE_KEY_SUFFIX"
        // Failures opening the store are rethrown as InvalidKeyException, one of the exception
        // types encrypt and decrypt declare.
        val keyStore = try {
            keyStore()
        } catch (e: Exception) {
            throw InvalidKeyException("Key store unavailable", e)
        }
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        // A 256-bit AES key limited to GCM with no padding; its material never leaves the key
        // store.
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        return generator.generateKey()
    }

    /**
     * The AndroidKeyStore is initialised with load(null); it takes no stream and no password.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val AES_GCM = "AES/GCM/NoPadding"
        /**
         * decrypt relies on the cipher-chosen IV in encrypt being 12 bytes and the tag being 128
         * bits.
         */
        const val GCM_IV_LENGTH = 12
        const val GCM_TAG_LENGTH_BITS = 128
        const val STORAGE_KEY_SUFFIX = ".storage"
    }
}
