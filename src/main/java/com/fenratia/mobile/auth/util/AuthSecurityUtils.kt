/*
 * Supplies an EC P-256 public key held in the Android Keystore, encoded for sending, and reports
 * whether its private half sits in secure hardware. fetchPublicKey first reads the stored key and
 * generates a new pair under the same alias only when that read yields nothing, then encodes the
 * key as Base64 of a JSON object holding Base64 x and y coordinates. The read path and the
 * generation path each turn every exception they catch into a message, report it as an analytics
 * Error and an error event, and otherwise emit a success event and count. Retrieval, generation
 * and the hardware check all address one alias on one provider.
 */
package com.fenratia.mobile.auth.util

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.commoninterface.Count
import com.fenratia.mobile.commoninterface.Error
import com.fenratia.mobile.commoninterface.extensions.isNull
import com.ts.common.internal.core.encryption.pre18.Base64
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PublicKey
import java.security.cert.CertificateException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import org.json.JSONObject

object AuthSecurityUtils {

    /**
     * Changing this alias leaves any key already stored under the old alias unreachable.
     */
    private const val KEY_NAME = "schwab-crypto-key"
    private const val CURVE_TYPE = "secp256r1"
    /**
     * Used both as the KeyStore type and as the JCA provider name.
     */
    private const val PROVIDER = "AndroidKeyStore"

    /**
     * Returns null when both retrieval and generation produce no key, or when the key is not EC.
     * On a first call, retrieval reports a failure before generation runs, because a missing key
     * counts as an error there.
     */
    fun fetchPublicKey(component: AuthenticationComponent): String? {
        val key = retrieveStoredKey(component) ?: generateKey(component)
        return key?.let { formatKey(it, component) }
    }

    /**
     * BigInteger.toByteArray gives the minimal two's-complement form, so a coordinate can be 33
     * bytes with a leading zero byte, or shorter than 32 bytes.
     */
    private fun formatKey(key: PublicKey, component: AuthenticationComponent): String? {
        return when (key) {
            is ECPublicKey -> {
                val keyObj = JSONObject().apply {
                    put(
                        "x",
                        Base64.encodeToString(key.w.affineX.toByteArray(), 2)
                    )
                    put(
                        "y",
                        Base64.encodeToString(key.w.affineY.toByteArray(), 2)
                    )
                }
                // Kotlin's toByteArray uses UTF-8 by default, so the JSON text is encoded a second
                // time as Base64 of its UTF-8 bytes.
                val formattedKey = keyObj.toString().toByteArray()
                return Base64.encodeToString(formattedKey, 2)
            }
            else -> {
                // A non-EC key is only counted in analytics and yields null.
                component.analytics().track(object : Count {
                    override val name: String = "SWS_Crypto_Formatting_Failure"
                })
                null
            }
        }
    }

    private fun generateKey(component: AuthenticationComponent): PublicKey? {
        // Generates a public/private key pair in the schwab-crypto-key slot in AndroidKeyStore
        var publicKey: PublicKey? = null
        var exception: Exception? = null
        // The try expression is null on success and a description in each catch, so a non-null
        // value marks failure. Exception types not listed here are not caught and reach the
        // caller.
        val caughtMessage: String? = try {
            val kpg: KeyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC,
                PROVIDER)
            val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(KEY_NAME,
                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY).run {
                setAlgorithmParameterSpec(ECGenParameterSpec(CURVE_TYPE))
                build()
            }

            kpg.apply {
                initialize(parameterSpec)
            }

            // Generation stores the pair under the alias, replacing any entry already there.
            publicKey = kpg.genKeyPair().public
            null
        } catch (e: NoSuchAlgorithmException) {
            exception = e
            "The specified algorithm is not supported"
        } catch (e: NoSuchProviderException) {
            exception = e
            "The specified provider is not supported"
        } catch (e: InvalidAlgorithmParameterException) {
            exception = e
            "The parameters provided are invalid"
        }
        // Covers a run where nothing was thrown yet no key was set, so a null key always produces
        // an error report.
        val errorMessage = if (caughtMessage.isNullOrEmpty() && publicKey.isNull()) {
            "The key could not be generated but no exception was thrown"
        } else {
            caughtMessage
        }
        if (errorMessage != null) {
            component.analytics().track(object : Error {
                override val error: String = errorMessage
                override val name: String = "SWS_Crypto_Creation_Failure"
                override val params: Map<String, String> = emptyMap()
            })
            component.events().error.onNext("$errorMessage: ${exception?.message}")
        } else {
            component.events().info.onNext("Key generated successfully")
            component.analytics().track(object : Count {
                override val name: String = "SWS_Crypto_Generate"
            })
        }
        return publicKey
    }

    private fun retrieveStoredKey(component: AuthenticationComponent): PublicKey? {
        var publicKey: PublicKey? = null
        var exception: Exception? = null
        val caughtMessage: String? = try {
            // AndroidKeyStore must be loaded with a null parameter before any lookup.
            val keyStore = KeyStore.getInstance(PROVIDER).apply {
                load(null)
            }

            // The public key is read from the certificate the Keystore keeps for the generated
            // pair. An absent alias gives null, which is then reported as a failure.
            publicKey = keyStore.getCertificate(KEY_NAME)?.publicKey
            null
        } catch (e: KeyStoreException) {
            exception = e
            "Generic Keystore Exception"
        } catch (e: CertificateException) {
            exception = e
            "Certificate Exception"
        } catch (e: NoSuchAlgorithmException) {
            exception = e
            "The specified algorithm is not supported"
        } catch (e: IOException) {
            exception = e
            "IO Failure retrieving data from the keystore"
        }
        val errorMessage = if (caughtMessage.isNullOrEmpty() && publicKey.isNull()) {
            "There was no public key to be retrieved"
        } else {
            caughtMessage
        }
        if (errorMessage != null) {
            component.analytics().track(object : Error {
                override val error: String = errorMessage
                override val name: String = "SWS_Crypto_Get_Failure"
                override val params: Map<String, String> = emptyMap()
            })
            component.events().error.onNext("$errorMessage: ${exception?.message}")
        } else {
            component.events().info.onNext("Key retrieved successfully")
            component.analytics().track(object : Count {
                override val name: String = "SWS_Crypto_Get"
            })
        }
        return publicKey
    }

    /**
     * Returns true when the private key's security level is StrongBox or a trusted execution
     * environment, and null if anything is thrown. The deprecated isInsideSecureHardware is used
     * only below Android 12.
     */
    @Suppress("DEPRECATION")
    fun checkHardwareSecurity(component: AuthenticationComponent): Boolean? {
        return try {
            val keyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }
            // A null password is passed because Android Keystore entries are not
            // password-protected. The returned key is a handle, not exportable key material.
            val privateKey = keyStore.getKey(KEY_NAME, null)
            val keyInfo = privateKey?.let {
                KeyFactory.getInstance(it.algorithm, PROVIDER)
                    .getKeySpec(it, KeyInfo::class.java) as KeyInfo
            }

            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    keyInfo?.securityLevel.let {
                        it == KeyProperties.SECURITY_LEVEL_STRONGBOX ||
                            it == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                    }
                }
                else -> {
                    keyInfo?.isInsideSecureHardware
                }
            }
        } catch (exception: Throwable) {
            // Every throwable is reported as an error event and becomes null, so callers never see
            // an exception from this check.
            component.events().error.onNext(
                "Unable to check private key security level ${exception.message}"
            )
            null
        }
    }
}
