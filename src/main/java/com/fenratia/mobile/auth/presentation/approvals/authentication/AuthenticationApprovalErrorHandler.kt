/*
 * Routes Transmit SDK authentication errors for the approval screen. Expired and denied approvals
 * are published to the shared eventPublisher with their recoveries and promise, so a subscriber
 * picks the recovery. Every other error goes to the TransmitErrorHandler base, with a mapped
 * message used in place of the error when one exists for its code.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.TransmitErrorHandler
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject
import java.util.HashMap

class AuthenticationApprovalErrorHandler (
    context: Context,
    component: AuthenticationRootComponent,
    eventPublisher: PublishSubject<AuthenticationService.Result>
) : TransmitErrorHandler(
        context,
        component,
        eventPublisher
){

    /**
     * Maps an error code to a replacement message, which is then handed to the parent in place of
     * the error object.
     */
    private val specialMessages: MutableMap<AuthenticationErrorCode, String> = HashMap()

    override fun handleAuthenticationError(
        error: AuthenticationError,
        validRecoveries: MutableList<AuthenticationErrorRecovery>,
        defaultRecovery: AuthenticationErrorRecovery,
        errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>
    ) {
        val specialMessage = specialMessages[error.errorCode]
        val isSpecialMessage = specialMessage != null

        // These two codes skip the parent handler entirely, and errorPromise is left open for
        // whoever consumes the published result.
        if(error.errorCode == AuthenticationErrorCode.ApprovalExpired) {
            eventPublisher.onNext(AuthenticationService.Result.AuthenticationApprovalExpired(validRecoveries, errorPromise))
        } else if(error.errorCode == AuthenticationErrorCode.ApprovalDenied) {
            eventPublisher.onNext(AuthenticationService.Result.AuthenticationApprovalRejected(validRecoveries, errorPromise))
        } else {
            if (isSpecialMessage){
                // The non-null assertion holds because isSpecialMessage was computed from this
                // same lookup.
                super.handleAuthenticationError(specialMessage!!, validRecoveries, defaultRecovery, errorPromise, "")
            } else {
                super.handleAuthenticationError(error, validRecoveries, defaultRecovery, errorPromise)
            }
        }
    }
}
