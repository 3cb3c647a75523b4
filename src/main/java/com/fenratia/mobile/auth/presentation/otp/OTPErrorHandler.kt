/*
 * Turns OTP authentication errors into ShowErrorBanner results pushed to the eventPublisher shared
 * with the parent TransmitErrorHandler. SDK errors are matched against errorMessages and fall back
 * to the parent handler when no message is found. The two show methods publish banners for
 * problems with the entered code that carry no recovery options or promise.
 */
package com.fenratia.mobile.auth.presentation.otp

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
import java.util.HashMap

class OTPErrorHandler(
    context: Context,
    component: AuthenticationRootComponent,
    eventPublisher: PublishSubject<AuthenticationService.Result>
) : TransmitErrorHandler(context, component, eventPublisher) {

    /**
     * Holds one entry, InvalidInput; adding a code here routes it to the OTP banner instead of the
     * parent handler.
     */
    private val errorMessages = HashMap<AuthenticationErrorCode, String>().also { messages ->

        messages[AuthenticationErrorCode.InvalidInput]  = context.getString(R.string.sws_invalid_security_code_message)
    }

    /**
     * For InvalidInput the banner carries the invalid-security-code text, the text-box message and
     * the SDK's recoveries and promise; any other code, say one not in the map, goes to the parent
     * handler unchanged.
     */
    override fun handleAuthenticationError(
        error: AuthenticationError,
        validRecoveries: MutableList<AuthenticationErrorRecovery>,
        defaultRecovery: AuthenticationErrorRecovery,
        errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>
    ) {

        // Look for the error message in our understood error messages. If it's not found, let the super error handler deal with it.
        errorMessages[error.errorCode]?.let { message ->
            eventPublisher.onNext(AuthenticationService.Result.ShowErrorBanner(
                message,
                validRecoveries,
                errorPromise,
                R.string.sws_invalid_otp_input_messge))
        }?: super.handleAuthenticationError(error, validRecoveries, defaultRecovery, errorPromise)
    }

    /**
     * Reports a malformed code; recoveryOptions and errorPromise are null because no SDK error is
     * pending.
     */
    fun showDataValidationError() {
        eventPublisher.onNext(
            AuthenticationService.Result.ShowErrorBanner(
                errorMessage = context.getString(R.string.sws_invalid_security_code_message),
                recoveryOptions = null, errorPromise = null, textBoxErrorMessage = R.string.sws_invalid_otp_input_messge))
    }

    /**
     * Same banner path for an empty entry, with its own banner and text-box messages.
     */
    fun showNoDataError() {
        eventPublisher.onNext(
            AuthenticationService.Result.ShowErrorBanner(
                errorMessage = context.getString(R.string.sws_empty_security_code_message),
                recoveryOptions = null, errorPromise = null, textBoxErrorMessage = R.string.sws_no_otp_input_message))
    }

    companion object {
        const val MAXIMUM_ATTEMPTS_BEFORE_LOCK = 2
    }
}
