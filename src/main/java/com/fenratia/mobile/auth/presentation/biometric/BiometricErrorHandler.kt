/*
 * Turns biometric authentication errors into a recovery choice for the SDK, completing the given
 * promise either directly or through the inherited TransmitErrorHandler handling.
 * handleAuthenticationError first settles a title and message: a per-code default from the lookup
 * table, which external-configuration errors replace based on enrolment state or the OS lockout
 * reason. It then routes by error code. Invalidation, invalid input and communication failures
 * come before any message, and the base class handles errors left without a message. The caller's
 * validRecoveries list is changed in place on several paths.
 */
package com.fenratia.mobile.auth.presentation.biometric

import android.content.Context

import androidx.biometric.BiometricManager

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.TransmitErrorHandler
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationErrorProperty
import com.ts.mobile.sdk.AuthenticationErrorPropertySymbol
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture

import io.reactivex.subjects.PublishSubject

import java.util.HashMap

internal class BiometricErrorHandler(context: Context,
                                     component: AuthenticationRootComponent,
                                     eventPublisher: PublishSubject<AuthenticationService.Result>): TransmitErrorHandler(context, component, eventPublisher) {

    /**
     * Per-code default messages. Only Internal has an entry, so every other code starts with a
     * null message.
     */
    private val biometricErrorMessages = HashMap<AuthenticationErrorCode, String>()
    init {
        biometricErrorMessages[AuthenticationErrorCode.Internal] = context.getString(R.string.sws_no_biometrics_registered)
    }

    override fun handleAuthenticationError(
            error: AuthenticationError,
            validRecoveries: MutableList<AuthenticationErrorRecovery>,
            defaultRecovery: AuthenticationErrorRecovery,
            errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>) {
        // Null unless the code has a table entry; the config branch below may replace it.
        var errorMessage = biometricErrorMessages[error.errorCode]
        var errorTitle = ""

        // Only external-config errors are refined here, and an unlisted reason keeps the table
        // message, which is null for this code.
        if (error.errorCode == AuthenticationErrorCode.AuthenticatorExternalConfigError) {
            when (error.getPublicSymbolicProperty(AuthenticationErrorProperty.AuthenticatorExternalConfigErrorReason)) {
                // For not-enrolled, BiometricManager tells weak-only enrolment apart from none.
                // Either way, retrying the same authenticator is removed from the offered
                // recoveries.
                AuthenticationErrorPropertySymbol.AuthenticatorExternalConfigErrorReasonBiometricsNotEnrolled -> {
                    // Weak biometrics available: the enrolled biometric is too weak for this authenticator
                    if (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                        errorTitle = context.getString(R.string.sws_error_weak_biometric_title)
                        validRecoveries.remove(AuthenticationErrorRecovery.RetryAuthenticator)
                        errorMessage = context.getString(R.string.sws_error_weak_biometric_msg)
                    } else {
                        errorTitle = context.getString(R.string.sws_biometric_not_enrolled)
                        validRecoveries.remove(AuthenticationErrorRecovery.RetryAuthenticator)
                        errorMessage = context.getString(R.string.sws_no_biometrics_registered)
                    }
                }
                // Lockout reasons set only the message, so the title stays empty and the
                // recoveries are left untouched.
                AuthenticationErrorPropertySymbol.AuthenticatorExternalConfigErrorReasonBiometricsOsLockTemporary -> errorMessage = context.getString(R.string.sws_biometric_temporarily_locked)
                AuthenticationErrorPropertySymbol.AuthenticatorExternalConfigErrorReasonBiometricsOsLockPermanent -> errorMessage = context.getString(R.string.sws_biometric_os_locked)
            }
        }

        when {
            // Order matters: these three codes are checked before the message, so a message set
            // above is ignored for them.
            error.errorCode == AuthenticationErrorCode.AuthenticatorInvalidated -> handleAuthenticatorInvalidated(validRecoveries, defaultRecovery, errorPromise)
            // Invalid input resolves straight to the caller's default recovery, skipping all
            // message handling.
            error.errorCode == AuthenticationErrorCode.InvalidInput -> errorPromise.complete(defaultRecovery)
            // Communication errors go to the base handler with Fail as the default instead of the
            // caller's default.
            error.errorCode == AuthenticationErrorCode.Communication -> super.handleAuthenticationError(error, validRecoveries, AuthenticationErrorRecovery.Fail, errorPromise)
            // Reached only when the table or the config branch produced a message; a null message
            // falls through to the base handler.
            errorMessage != null -> handleNonNullErrorMessage(errorTitle, errorMessage, validRecoveries, defaultRecovery, errorPromise)
            else -> super.handleAuthenticationError(error, validRecoveries, defaultRecovery, errorPromise)
        }
    }

    /**
     * Picks SelectAuthenticator outright when the list offers it. Otherwise it shows the
     * weak-biometric texts without going through handleNonNullErrorMessage, so the remaining
     * recoveries are not cleared.
     */
    private fun handleAuthenticatorInvalidated(
            validRecoveries: MutableList<AuthenticationErrorRecovery>,
            defaultRecovery: AuthenticationErrorRecovery,
            errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>) {
        // Prefer letting the user pick another authenticator when that is allowed
        if (validRecoveries.firstOrNull { it == AuthenticationErrorRecovery.SelectAuthenticator } != null) {
            errorPromise.complete(AuthenticationErrorRecovery.SelectAuthenticator)
        } else {
            // Without SelectAuthenticator, retrying the invalidated authenticator is no longer
            // offered.
            validRecoveries.remove(AuthenticationErrorRecovery.RetryAuthenticator)
            val errorMessage = context.getString(R.string.sws_error_weak_biometric_msg)
            val errorTitle = context.getString(R.string.sws_error_weak_biometric_title)
            handleAuthenticationError(errorMessage, validRecoveries, defaultRecovery, errorPromise, errorTitle)
        }
    }

    private fun handleNonNullErrorMessage(
            errorTitle: String?,
            errorMessage: String,
            validRecoveries: MutableList<AuthenticationErrorRecovery>,
            defaultRecovery: AuthenticationErrorRecovery,
            errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>) {
        var defaultRecoveryToUse = defaultRecovery
        // The branch is chosen by comparing the text with the resource string, so any path that
        // yields this same message takes it.
        if (errorMessage == context.getString(R.string.sws_error_weak_biometric_msg)) {
            // Fail becomes the default if the list contains it. For example, [Fail,
            // SelectAuthenticator] with default SelectAuthenticator gives Fail; without Fail the
            // caller's default stays.
            defaultRecoveryToUse = validRecoveries.firstOrNull { it == AuthenticationErrorRecovery.Fail } ?: defaultRecoveryToUse
            // The list is then emptied, so only the chosen default goes on with no alternative
            // recoveries.
            validRecoveries.clear()
        }
        // Hands off to the inherited overload and turns a null title into an empty one.
        handleAuthenticationError(errorMessage, validRecoveries, defaultRecoveryToUse, errorPromise, errorTitle ?: "")
    }
}
