/*
 * Translates an AuthenticationError into exactly one AuthError.DisplayError, published on the
 * given subject as Result.Error with true. The checks run in a fixed order. A network failure is
 * tested first, then the error code. A missing code falls back to the technical-error message.
 * Display text comes from the application's string resources, so the message follows the device
 * locale.
 */
package com.fenratia.mobile.auth.util

import android.app.Application
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.AuthTransportProvider
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import io.reactivex.subjects.PublishSubject

object SessionErrorHandlers {

    internal fun clweErrorHandler(error: AuthenticationError?, eventPublisher: PublishSubject<AuthenticationService.Result>, application: Application) {
            val errorCode = error?.errorCode
            // Two signals count as a network failure: a "communication_error" value of
            // "unknownHost" in the error data, or an error that is an UnknownHostError. A null
            // error gives false here.
            val hasNetworkError = error?.data?.optString("communication_error") == "unknownHost" || error is AuthTransportProvider.UnknownHostError
            if (hasNetworkError) {
                val errorTitle = application.getString(R.string.sws_error_network_error_title)
                val errorMessage = application.getString(R.string.sws_error_network_error_message)
                val authError = AuthError.DisplayError(errorMessage, errorTitle)
                eventPublisher.onNext(AuthenticationService.Result.Error(authError, true))
            } else {
                // errorCode is also null when the whole error is null, and that case gets the
                // generic technical message.
                if (errorCode != null) {
                    // If error is null, serverErrorCode is null and matches neither constant
                    // below.
                    val serverErrorCode = error?.data?.optInt("server_error_code")
                    when (errorCode) {
                        AuthenticationErrorCode.SessionRequired -> publishClwePlusSessionExpired(eventPublisher, application)
                        AuthenticationErrorCode.Internal -> {
                            // For example, Internal with server code 2016 publishes the
                            // session-expired message, while Internal with code 500 publishes the
                            // technical error.
                            when (serverErrorCode) {
                                USERNOTFOUND -> publishClwePlusSessionExpired(eventPublisher, application)
                                SIGNATURE_MALFORMED -> publishClwePlusSessionExpired(eventPublisher, application)
                                else -> publishClwePlusTechnicalError(eventPublisher, application)
                            }
                        }

                        else -> {
                            publishClwePlusTechnicalError(eventPublisher, application)
                        }
                    }
                } else {
                    // This builds the same text as publishClwePlusTechnicalError, with the
                    // technical error number resource substituted into the description.
                    val errorMessage = application.getString(
                        R.string.sws_clwe_error_technical_error_description,
                        application.getString(R.string.sws_clwe_error_technical_error_number)
                    )
                    val authError = AuthError.DisplayError(errorMessage)
                    eventPublisher.onNext(AuthenticationService.Result.Error(authError, true))
                }
            }

    }

    /**
     * These server codes under an Internal error are shown to the user as an expired session.
     */
    const val USERNOTFOUND = 2000
    const val SIGNATURE_MALFORMED = 2016

    private fun publishClwePlusSessionExpired(eventPublisher: PublishSubject<AuthenticationService.Result>, application: Application) {
        val errorMessage = application.getString(R.string.sws_clwe_error_session_required_description)
        val authError = AuthError.DisplayError(errorMessage)
        eventPublisher.onNext(AuthenticationService.Result.Error(authError, true))
    }

    private fun publishClwePlusTechnicalError(eventPublisher: PublishSubject<AuthenticationService.Result>, application: Application) {
        // The description resource takes the technical error number string as its format argument.
        val errorMessage = application.getString(
            R.string.sws_clwe_error_technical_error_description,
            application.getString(R.string.sws_clwe_error_technical_error_number)
        )
        val authError = AuthError.DisplayError(errorMessage)
        eventPublisher.onNext(AuthenticationService.Result.Error(authError, true))
    }
}
