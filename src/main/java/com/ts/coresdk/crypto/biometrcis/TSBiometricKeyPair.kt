/*
 * Key pair type for biometric-protected keys. Its TSKeyPair type parameters fix the signing
 * context to a FragmentActivity and the result to CryptographyBiometricSignResult. Sign results
 * pass straight to the caller's callback. BiometricSignatureAuthenticator checks that the context
 * is a FragmentActivity and that strong biometrics are usable, falling back to
 * NotSupportedSignatureAuthenticator when they are not. It then shows BiometricPrompt on the main
 * thread with the signature wrapped in a CryptoObject and suspends until the prompt succeeds,
 * errors or is cancelled.
 */
package com.ts.coresdk.crypto.biometrcis

import android.content.Context
import androidx.annotation.Keep
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import com.ts.coresdk.crypto.logic.CryptographyActionError
import java.security.Signature
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A key pair whose private key can sign only after a strong biometric authentication: signing
 * shows the biometric prompt on the activity passed to sign.
 */
@Keep
class TSBiometricKeyPair(
    context: Context,
    moduleInfo: ITSModuleInfo,
    keyTag: String,
    keyData: Encryptor.PublicKeyData
) : TSKeyPair<FragmentActivity, CryptographyBiometricSignResult, TSCryptographySignCallback<CryptographyBiometricSignResult>>(
    context, moduleInfo, keyTag, keyData
) {

    override fun returnSignResult(
        result: CryptographyBiometricSignResult,
        callback: TSCryptographySignCallback<CryptographyBiometricSignResult>
    ) {
        // The result is handed to the callback unchanged, on the thread this is called on.
        callback.onResult(result)
    }

    /**
     * A new authenticator is created for each call; the callback argument is not used by it.
     */
    override fun signatureAuthenticator(
        callback: TSCryptographySignCallback<CryptographyBiometricSignResult>
    ): SignatureAuthenticator = BiometricSignatureAuthenticator()

    /**
     * Unlocks the signature with BiometricPrompt. A failed match keeps the prompt open; errors end
     * it and are mapped onto CryptographyActionError.
     */
    private class BiometricSignatureAuthenticator : SignatureAuthenticator {

        override suspend fun authenticateSignature(
            context: Context,
            unauthenticatedSignature: Signature
        ): SignatureAuthenticatorResult {
            // Without a FragmentActivity no prompt can be shown, so the call fails at once with no
            // UI.
            val activity = context as? FragmentActivity
                ?: return SignatureAuthenticatorResult.Failure(
                    CryptographyActionError.Other("Biometric signing needs a FragmentActivity", null)
                )
            // Strong biometrics may have become unusable since the pair was loaded, for example
            // after enrollments were removed. In that case the result of
            // NotSupportedSignatureAuthenticator is returned as is.
            if (BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                != BiometricManager.BIOMETRIC_SUCCESS
            ) {
                return NotSupportedSignatureAuthenticator().authenticateSignature(context, unauthenticatedSignature)
            }
            // BiometricPrompt is created and shown on the main thread. Its callbacks also come on
            // the main executor, so the continuation is resumed there.
            return withContext(Dispatchers.Main) {
                suspendCancellableCoroutine { continuation ->
                    val prompt = BiometricPrompt(
                        activity,
                        ContextCompat.getMainExecutor(activity),
                        object : BiometricPrompt.AuthenticationCallback() {
                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                // The signature from the CryptoObject is the one unlocked by the
                                // authentication; the passed-in signature is used only if none
                                // comes back.
                                val signature = result.cryptoObject?.signature ?: unauthenticatedSignature
                                // The isActive guard resumes the continuation at most once.
                                // Callbacks after cancellation or after an earlier resume are
                                // ignored.
                                if (continuation.isActive) continuation.resume(SignatureAuthenticatorResult.Success(signature))
                            }

                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                if (continuation.isActive) {
                                    continuation.resume(SignatureAuthenticatorResult.Failure(toError(errorCode, errString.toString())))
                                }
                            }
                        }
                    )
                    // Cancelling the coroutine dismisses the prompt. Any error callback that
                    // follows is dropped by the isActive check.
                    continuation.invokeOnCancellation { prompt.cancelAuthentication() }
                    // The CryptoObject binds the authentication to this signature, so the key
                    // store lets it sign only after a successful match.
                    prompt.authenticate(promptInfo(activity), BiometricPrompt.CryptoObject(unauthenticatedSignature))
                }
            }
        }

        // The title is the app's label. A negative button text is required when only biometrics
        // are allowed, and tapping it ends the prompt with ERROR_NEGATIVE_BUTTON.
        private fun promptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.applicationInfo.loadLabel(activity.packageManager))
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build()

        // Codes not listed here, such as hardware or enrollment errors, map to UnKnown with the
        // system's message.
        private fun toError(errorCode: Int, message: String): CryptographyActionError = when (errorCode) {
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> CryptographyActionError.UnableToProcess(message)
            BiometricPrompt.ERROR_TIMEOUT -> CryptographyActionError.TimeOut(message)
            BiometricPrompt.ERROR_NO_SPACE -> CryptographyActionError.NoSpace(message)
            BiometricPrompt.ERROR_CANCELED -> CryptographyActionError.Canceled(message)
            BiometricPrompt.ERROR_LOCKOUT -> CryptographyActionError.Lockout(message)
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> CryptographyActionError.LockoutPermanent(message)
            BiometricPrompt.ERROR_USER_CANCELED -> CryptographyActionError.UserCanceled(message)
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> CryptographyActionError.NegativeButton(message)
            else -> CryptographyActionError.UnKnown(message)
        }
    }
}
