/*
 * Implements TSCryptographyManager with SignatureSigner as the CryptoOperations provider. Each key
 * call builds a tag from module, alias and biometric flag, then loads and/or generates the pair on
 * a SingleUseAsyncTask background thread. It wraps the pair in TSRegularKeyPair or
 * TSBiometricKeyPair. Errors raised internally travel as KeyTaskException, so they reach the
 * callback as their own error type. Other exceptions are logged under the module and mapped to a
 * generic error. encrypt, decrypt and deletelKey run synchronously on the caller's thread, and
 * signWithKey runs in a coroutine.
 */
package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import androidx.biometric.BiometricManager
import androidx.fragment.app.FragmentActivity
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.BaseCryptographyError
import com.ts.coresdk.crypto.api.BiometricKeyPairResult
import com.ts.coresdk.crypto.api.CryptographyBiometricError
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.CryptographyError
import com.ts.coresdk.crypto.api.IBiometricKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.RegularKeyPairResult
import com.ts.coresdk.crypto.async.SingleUseAsyncTask
import com.ts.coresdk.crypto.biometrcis.TSBiometricKeyPair
import com.ts.coresdk.crypto.logic.CryptoOperations
import com.ts.coresdk.crypto.logic.CryptographyActionError
import com.ts.coresdk.crypto.logic.SignWithKeyResult
import com.ts.coresdk.crypto.logic.SignatureSigner
import com.ts.coresdk.crypto.logic.TSKeypairData
import com.ts.coresdk.crypto.logic.TSRegularKeyPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Key store work of the core SDK. Keys are stored under "<subsystem>.<alias>" ("device" when the
 * alias is null), biometric-protected ones with a ".bio" suffix, so modules and the two kinds
 * never share a key. Key operations run off the main thread; callbacks come on the main thread.
 */
@Keep
object TSCryptographyManagerImp : TSCryptographyManager {

    /**
     * Because a null alias maps to "device", a caller passing the alias "device" gets the same key
     * as loadDeviceKey.
     */
    private const val DEVICE_KEY_ALIAS = "device"
    private const val BIOMETRIC_SUFFIX = ".bio"

    /**
     * All key store, signing and encryption work goes through this one provider.
     */
    private val provider: CryptoOperations = SignatureSigner

    /**
     * Unlike the load methods, this never reuses a stored pair; it asks the provider for a new one
     * under the tag every time.
     */
    override fun generateKeyPair(
        context: Context,
        alias: String?,
        withBiometricProtection: Boolean,
        moduleInfo: ITSModuleInfo,
        callback: ICryptographyCallback
    ) {
        // Worked example: subsystem "auth", alias "login" and biometric protection give the tag
        // "auth.login.bio".
        runKeyTask(context, moduleInfo, callback) {
            val tag = keyTag(moduleInfo, alias, withBiometricProtection)
            toKeyPair(context, moduleInfo, withBiometricProtection, generate(context, moduleInfo, tag, withBiometricProtection))
        }
    }

    override fun loadKeyPair(
        context: Context,
        alias: String?,
        withBiometricProtection: Boolean,
        moduleInfo: ITSModuleInfo,
        callback: ICryptographyCallback
    ) {
        runKeyTask(context, moduleInfo, callback) {
            val tag = keyTag(moduleInfo, alias, withBiometricProtection)
            // A missing pair is not generated here. It reaches callback.onError as LoadKeyFailed
            // through KeyTaskException.
            val data = provider.loadKeypair(context, moduleInfo, tag)
                ?: throw KeyTaskException(CryptographyError.LoadKeyFailed("No key pair stored for $tag", null))
            toKeyPair(context, moduleInfo, withBiometricProtection, data)
        }
    }

    override fun loadKeyForSign(
        context: Context,
        alias: String?,
        moduleInfo: ITSModuleInfo,
        callback: IKeyPairSCryptographyCallback
    ) {
        // This path never uses biometrics and reports through RegularKeyPairResult instead of
        // ICryptographyCallback.
        object : SingleUseAsyncTask<Unit, RegularKeyPairResult>() {
            override fun doInBackground(vararg params: Unit): RegularKeyPairResult = try {
                val data = loadOrGenerate(context, moduleInfo, keyTag(moduleInfo, alias, false), false)
                RegularKeyPairResult.Success(TSRegularKeyPair(context, moduleInfo, data.keyTag, data.publicKeyData))
            } catch (e: KeyTaskException) {
                // A KeyTaskException here comes from generate, so a generation failure keeps its
                // GenerateKeyFailed error. A non-CryptographyError would be wrapped as
                // InternalError.
                RegularKeyPairResult.Error(e.error as? CryptographyError ?: CryptographyError.InternalError(e.message ?: "", e))
            } catch (e: Exception) {
                TSLog.e(context, moduleInfo, "loadKeyForSign failed", e)
                RegularKeyPairResult.Error(CryptographyError.LoadKeyFailed(e.message ?: "Failed to load key", e))
            }

            override fun onPostExecute(result: RegularKeyPairResult) {
                callback.onFetchKeyPair(result)
            }
        }.execute()
    }

    override fun loadKeyForSignWithBiometric(
        activity: FragmentActivity,
        alias: String?,
        moduleInfo: ITSModuleInfo,
        callback: IBiometricKeyPairSCryptographyCallback
    ) {
        // The availability check runs on the caller's thread before any key work. When strong
        // biometrics are unusable, the callback is called synchronously, before this method
        // returns.
        biometricError(activity)?.let {
            callback.onFetchKeyPair(BiometricKeyPairResult.Error(it))
            return
        }
        // The background task and the key pair get the application context, so neither holds a
        // reference to the activity.
        val context = activity.applicationContext
        object : SingleUseAsyncTask<Unit, BiometricKeyPairResult>() {
            override fun doInBackground(vararg params: Unit): BiometricKeyPairResult = try {
                val data = loadOrGenerate(context, moduleInfo, keyTag(moduleInfo, alias, true), true)
                BiometricKeyPairResult.Success(TSBiometricKeyPair(context, moduleInfo, data.keyTag, data.publicKeyData))
            } catch (e: KeyTaskException) {
                // Only generate throws KeyTaskException on this path, so the result is
                // GenerateKeyFailed carrying the error's message. If the error is not a
                // CryptographyError, the message is empty.
                BiometricKeyPairResult.Error(
                    CryptographyBiometricError.GenerateKeyFailed((e.error as? CryptographyError)?.errorMessage ?: "", e)
                )
            } catch (e: Exception) {
                TSLog.e(context, moduleInfo, "loadKeyForSignWithBiometric failed", e)
                BiometricKeyPairResult.Error(CryptographyBiometricError.LoadKeyFailed(e.message ?: "Failed to load key", e))
            }

            override fun onPostExecute(result: BiometricKeyPairResult) {
                callback.onFetchKeyPair(result)
            }
        }.execute()
    }

    override fun loadDeviceKey(context: Context, moduleInfo: ITSModuleInfo, callback: ICryptographyCallback) {
        // The device key uses the tag "<subsystem>.device". It is never biometric, and it is
        // reused when stored and generated otherwise.
        runKeyTask(context, moduleInfo, callback) {
            toKeyPair(context, moduleInfo, false, loadOrGenerate(context, moduleInfo, keyTag(moduleInfo, null, false), false))
        }
    }

    /**
     * Runs on the caller's thread; provider exceptions propagate to the caller.
     */
    override fun encrypt(context: Context, dataToEncrypt: String, moduleInfo: ITSModuleInfo): String? =
        provider.encrypt(context, dataToEncrypt, moduleInfo)

    override fun decrypt(context: Context, dataToDecrypt: String, moduleInfo: ITSModuleInfo): String? =
        provider.decrypt(context, dataToDecrypt, moduleInfo)

    /**
     * Any exception is logged and turned into false, so true only means clearKey did not throw.
     */
    override fun deletelKey(context: Context, alias: String?, moduleInfo: ITSModuleInfo, isBiometricKey: Boolean): Boolean {
        return try {
            provider.clearKey(keyTag(moduleInfo, alias, isBiometricKey))
            true
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "deleteKey failed", e)
            false
        }
    }

    /**
     * Signs payload with the private key stored under keyTag, after the authenticator (if any)
     * has unlocked the signature; the result comes on the main thread.
     */
    fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        keyTag: String,
        payload: ByteArray,
        callback: SignResultCallback
    ) {
        // A new scope is created per call and is not tied to any lifecycle. Work starts on the
        // Default dispatcher, and the authenticator may switch to Main itself.
        CoroutineScope(Dispatchers.Default).launch {
            val result = try {
                when (val signed = provider.signWithKey(context, moduleInfo, authenticator, keyTag, payload)) {
                    is SignWithKeyResult.Success -> CryptographyBiometricSignResult.Success(signed.signedString)
                    is SignWithKeyResult.Failure -> CryptographyBiometricSignResult.Failure(signed.error)
                    else -> CryptographyBiometricSignResult.Failure(CryptographyActionError.Other("Signing gave no result", null))
                }
            } catch (t: Throwable) {
                TSLog.e(context, moduleInfo, "signWithKey failed", t)
                CryptographyBiometricSignResult.Failure(CryptographyActionError.Other(t.message, t))
            }
            // Posting through the shared main-thread handler delivers every outcome, including
            // failures, on the main thread.
            SingleUseAsyncTask.getHandler().post { callback.onResult(result) }
        }
    }

    /**
     * The biometric flag only adds the suffix. So the regular and biometric keys for the same
     * alias are separate entries, for example "auth.login" and "auth.login.bio".
     */
    private fun keyTag(moduleInfo: ITSModuleInfo, alias: String?, biometric: Boolean): String =
        moduleInfo.subSystemName() + "." + (alias ?: DEVICE_KEY_ALIAS) + if (biometric) BIOMETRIC_SUFFIX else ""

    /**
     * A stored pair is reused as is. The biometric flag matters only when no pair exists and one
     * must be generated.
     */
    private fun loadOrGenerate(context: Context, moduleInfo: ITSModuleInfo, tag: String, biometric: Boolean): TSKeypairData =
        provider.loadKeypair(context, moduleInfo, tag) ?: generate(context, moduleInfo, tag, biometric)

    private fun generate(context: Context, moduleInfo: ITSModuleInfo, tag: String, biometric: Boolean): TSKeypairData {
        var generated: TSKeypairData? = null
        var failure: KeyStoreError? = null
        // The key pair provider reports synchronously.
        provider.generateKeys(context, moduleInfo, tag, biometric, "", object : Encryptor.GenerateKeysListener {
            override fun onKeyGenerated(publicKeyData: Encryptor.PublicKeyData) {
                generated = TSKeypairData(tag, publicKeyData)
            }

            override fun onKeyGenerationFailure(error: KeyStoreError) {
                failure = error
            }
        })
        // The failure's message and cause are kept. Without a reported failure, the message names
        // the tag.
        return generated ?: throw KeyTaskException(
            CryptographyError.GenerateKeyFailed(failure?.error ?: "Failed to generate key pair for $tag", failure?.cause)
        )
    }

    private fun toKeyPair(context: Context, moduleInfo: ITSModuleInfo, biometric: Boolean, data: TSKeypairData): KeyPairMarker =
        if (biometric) TSBiometricKeyPair(context, moduleInfo, data.keyTag, data.publicKeyData)
        else TSRegularKeyPair(context, moduleInfo, data.keyTag, data.publicKeyData)

    private fun runKeyTask(
        context: Context,
        moduleInfo: ITSModuleInfo,
        callback: ICryptographyCallback,
        task: () -> KeyPairMarker
    ) {
        // The result is typed Any so that a key pair and an error share one return path.
        // onPostExecute sends KeyPairMarker to onKeyPair and BaseCryptographyError to onError, and
        // ignores any other type.
        object : SingleUseAsyncTask<Unit, Any>() {
            override fun doInBackground(vararg params: Unit): Any = try {
                task()
            } catch (e: KeyTaskException) {
                e.error
            } catch (e: Exception) {
                // Only unexpected exceptions are logged here. KeyTaskException errors pass to the
                // callback without a log entry.
                TSLog.e(context, moduleInfo, "key operation failed", e)
                CryptographyError.InternalError(e.message ?: "Key operation failed", e)
            }

            override fun onPostExecute(result: Any) {
                when (result) {
                    is KeyPairMarker -> callback.onKeyPair(result)
                    is BaseCryptographyError -> callback.onError(result)
                }
            }
        }.execute()
    }

    /** The reason strong biometrics cannot be used, or null when they can. */
    private fun biometricError(activity: FragmentActivity): CryptographyBiometricError? =
        when (BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            // Only BIOMETRIC_STRONG counts; weak biometrics or a device credential alone yield an
            // error. Status codes not listed map to BiometricErrorStatusUnknown.
            BiometricManager.BIOMETRIC_SUCCESS -> null
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> CryptographyBiometricError.BiometricErrorNoHardware
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> CryptographyBiometricError.BiometricErrorHWUnavailable
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> CryptographyBiometricError.BiometricErrorNonEnrolled
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> CryptographyBiometricError.BiometricErrorSecurityUpdateRequired
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> CryptographyBiometricError.BiometricErrorUnsupported
            else -> CryptographyBiometricError.BiometricErrorStatusUnknown
        }

    /**
     * Carries a typed error out of the nested calls so the catch blocks can hand it to callbacks
     * unchanged. The exception message is the error's toString.
     */
    private class KeyTaskException(val error: BaseCryptographyError) : Exception(error.toString())
}
