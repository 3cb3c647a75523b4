/*
 * Turns SDK authentication errors into AuthenticationService results for the password step and
 * publishes them on the shared eventPublisher. The result depends on the current
 * TransmitStateManager flow, the SDK error code and a numeric code read from the error's JSON
 * data. In the verify flow, invalid input is counted against a fixed limit. In other flows, a lock
 * code, a special message or the superclass handling is chosen in that order.
 */
package com.fenratia.mobile.auth.presentation.password

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.TransmitErrorHandler
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject
import org.json.JSONException

internal class PasswordErrorHandler(
    context: Context,
    component: AuthenticationRootComponent,
    eventPublisher: PublishSubject<AuthenticationService.Result>
) : TransmitErrorHandler(context, component, eventPublisher) {

    /**
     * Private and only incremented below, never reset, so the count lasts for the life of this
     * handler and covers only InvalidInput errors in the AUTH_VERIFY flow.
     */
    private var passwordAttempts: Int = 0
    private val specialMessages : HashMap<AuthenticationErrorCode?, String?> = HashMap()

    companion object {
        private const val MAX_FAILED_PASSWORD_ATTEMPTS: Int = 6
    }

    init {
        // Only InvalidInput gets a message, so msg below is null for every other error code.
        specialMessages[AuthenticationErrorCode.InvalidInput] = context.getString(R.string.sws_invalid_login_or_password_message)
    }

    /**
     * Reads data.additional_data.ErrorData.errors[0].code. A missing key, a wrong type or an empty
     * errors array throws JSONException, which is logged with its stack trace on the info events
     * stream and turned into -1.
     */
    private fun getErrorCode(error: AuthenticationError) : Int {
        return try {
            val errorData = error.data
            val additionalData = errorData.getJSONObject("additional_data")
            val schwabErrorData = additionalData.getJSONObject("ErrorData")
            val error = schwabErrorData.getJSONArray("errors").getJSONObject(0)
            error.getInt("code")
        } catch (e: JSONException) {
            component.events().info.onNext("getErrorCode - ${e.stackTraceToString()}")
            -1
        }
    }

    override fun handleAuthenticationError(error: AuthenticationError,
                                           validRecoveries: MutableList<AuthenticationErrorRecovery>,
                                           defaultRecovery: AuthenticationErrorRecovery,
                                           errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>) {
        val msg = specialMessages[error.errorCode]
        // Computed before the flow check, so a JSON parse failure is logged even when the verify
        // branch ignores the code.
        val errorCode = getErrorCode(error)
        when (TransmitStateManager.currentFLow) {
            TransmitStateManager.Flow.AUTH_VERIFY -> {
                when (error.errorCode) {
                    AuthenticationErrorCode.InvalidInput -> {
                        passwordAttempts += 1
                        // With the limit of 6, failures one to five publish
                        // AuthVerifyPasswordError with translated recoveries and the message. The
                        // sixth and every later failure publish
                        // AuthVerifyPasswordAttemptsExceeded.
                        if (passwordAttempts < MAX_FAILED_PASSWORD_ATTEMPTS) {
                            eventPublisher.onNext(
                                AuthenticationService.Result.AuthVerifyPasswordError(
                                    translateRecoveryMethods(
                                        validRecoveries,
                                        errorPromise
                                    ), msg ?: ""
                                )
                            )
                        } else {
                            eventPublisher.onNext(AuthenticationService.Result.AuthVerifyPasswordAttemptsExceeded)
                        }
                    }
                    else -> {
                        // Non-input errors during verification get the superclass's generic
                        // handling.
                        super.handleAuthenticationError(
                            error,
                            validRecoveries,
                            defaultRecovery,
                            errorPromise
                        )
                    }
                }
            }
            else -> {
                // The lock check comes first, so it wins even when msg is also set. The message is
                // formatted with three phone-number strings, and the numeric code goes along in
                // the result.
                if (errorCode == 20007) {
                    eventPublisher.onNext(
                        AuthenticationService.Result.AccountLocked(
                            context.getString(R.string.sws_error_default_lock_title),
                            context.getString(
                                R.string.sws_error_default_lock_msg,
                                context.getString(R.string.sws_account_lock_phone_number),
                                context.getString(R.string.sws_outside_us_phone_number),
                                context.getString(R.string.sws_international_phone_number)
                            ),
                            errorCode
                        )
                    )
                } else if (msg != null) {
                    // Goes to the String overload, passing the special message instead of the SDK
                    // error.
                    handleAuthenticationError(msg, validRecoveries, defaultRecovery, errorPromise)
                } else {
                    super.handleAuthenticationError(
                        error,
                        validRecoveries,
                        defaultRecovery,
                        errorPromise
                    )
                }
            }
        }
    }
}
