/*
 * Turns token-step SDK errors into error-banner results on the shared subject. It falls back to
 * the general TransmitErrorHandler for error codes it has no message for.
 */
package com.fenratia.mobile.auth.presentation.placeholders

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.repos.TokenType
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.TransmitErrorHandler
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject

class TokenErrorHandler(context: Context,
                        component: AuthenticationRootComponent,
                        eventPublisher: PublishSubject<AuthenticationService.Result>,
                        type : TokenType) : TransmitErrorHandler(context, component, eventPublisher) {

    private val tokenErrorMessages : HashMap<AuthenticationErrorCode, String>

    init {
        // Only InvalidInput has a token-specific message; every other code falls through to the
        // superclass.
        tokenErrorMessages = hashMapOf(
                AuthenticationErrorCode.InvalidInput to context.getString(R.string.sws_invalid_security_code_message)
        )
    }

    /**
     * Local length failure: reuses the InvalidInput message but sends no recoveries or promise,
     * since no SDK error is waiting for recovery.
     */
    fun showDataValidationError() {
        eventPublisher.onNext(AuthenticationService.Result.ShowErrorBanner(context.getString(R.string.sws_invalid_security_code_message), null, null))
    }

    override fun handleAuthenticationError(error: AuthenticationError, validRecoveries: MutableList<AuthenticationErrorRecovery>, defaultRecovery: AuthenticationErrorRecovery, errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>) {
        val errorMessage = tokenErrorMessages[error.errorCode]

        if(errorMessage != null) {
            // Leaves errorPromise uncompleted here, passing it and the valid recoveries on with
            // the banner for its receiver.
            eventPublisher.onNext(AuthenticationService.Result.ShowErrorBanner(errorMessage, validRecoveries, errorPromise))
        } else {
            super.handleAuthenticationError(error, validRecoveries, defaultRecovery, errorPromise)
        }
    }
}
