/*
 * Narrows authentication error handling for passcode entry. An error whose code has a mapped
 * message, and which the SDK allows to be retried, is shown with that message and offered only the
 * retry recovery. Every other error goes to TransmitErrorHandler unchanged.
 */
package com.fenratia.mobile.auth.presentation.passcode

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.TransmitErrorHandler
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject

class PasscodeErrorHandler(context: Context,
                           component: AuthenticationRootComponent,
                           eventPublisher: PublishSubject<AuthenticationService.Result>) : TransmitErrorHandler(context, component, eventPublisher) {
    /**
     * Only InvalidInput has a mapped message, which is filled once at construction from the
     * incorrect-passcode string resource.
     */
    private val specialMessages: HashMap<AuthenticationErrorCode, String> = HashMap()

    init {
        specialMessages[AuthenticationErrorCode.InvalidInput] = context.getString(R.string.sws_incorrect_passcode_description)
    }

    override fun handleAuthenticationError(
        error: AuthenticationError,
        validRecoveries: MutableList<AuthenticationErrorRecovery>,
        defaultRecovery: AuthenticationErrorRecovery,
        errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>) {
        val specialMessage = specialMessages[error.getErrorCode()]
        // Recoveries are matched by name against the string form of RetryAuthenticator. If none
        // matches, this is null and the special path is skipped.
        val retryRecovery = validRecoveries.firstOrNull { it.name == AuthenticationErrorRecovery.RetryAuthenticator.toString() }
        if(specialMessage != null && retryRecovery != null) {
            // This calls the overload that takes a message string, so the user sees the custom
            // text with retry as the only choice.
            handleAuthenticationError(specialMessage, mutableListOf(retryRecovery), defaultRecovery, errorPromise)
        } else {
            super.handleAuthenticationError(error, validRecoveries, defaultRecovery, errorPromise)
        }
    }
}
