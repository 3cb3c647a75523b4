/*
 * Decrypts Base64 RSA ciphertext with a private key loaded once from the Android key store under
 * alias "TOS". Every failure, from a missing key to bad input, gives null rather than an
 * exception.
 */
package com.fenvetro.tdmobile.android.app.preferences

import android.text.TextUtils
import android.util.Base64
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * Decrypts values that were encrypted with the RSA key kept in the Android key store.
 */
internal object LegacyEncryption {
    /**
     * Read once when the object is first used. If it is null, cipher.init fails for each call, so
     * every decryptString result is null.
     */
    private val privateKey = loadPrivateKeyEntry("TOS")?.privateKey

    private fun loadPrivateKeyEntry(alias: String): KeyStore.PrivateKeyEntry? {
        var privateKeyEntry: KeyStore.PrivateKeyEntry? = null
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // If the entry is missing or of another type, the cast throws and the catch leaves the
            // result null.
            privateKeyEntry = keyStore.getEntry(alias, null) as KeyStore.PrivateKeyEntry
        } catch (ex: Exception) {
        }

        return privateKeyEntry
    }

    // Returns null if decryption failed
    fun decryptString(cipherText: String?): String? =
            try {
                // Null or empty input returns null without touching the cipher.
                if (TextUtils.isEmpty(cipherText)) {
                    null
                } else {
                    try {
                        val cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding")
                        cipher.init(Cipher.DECRYPT_MODE, privateKey)
                        // Flag 0 is Base64.DEFAULT. Malformed Base64 throws here and is caught
                        // below as null.
                        val encrypted = Base64.decode(cipherText, 0)
                        String(cipher.doFinal(encrypted), charset("utf-8"))
                    } catch (ex: Throwable) {
                        null
                    }
                }
            } catch (ex: Exception) {
                null
            }
}
