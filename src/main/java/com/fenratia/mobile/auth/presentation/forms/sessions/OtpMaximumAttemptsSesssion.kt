/*
 * Configures BaseFormSession for the screen shown once OTP attempts are exhausted, using the
 * MaximumOTPAttemptsExceeded result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * That result sits under ClweResult, which groups it with the CLWE+ sessions rather than with the
 * force-change ones, although its label carries no CLWE+ prefix.
 */
class OtpMaximumAttemptsSesssion(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "OTP Maximum Attempts",
    AuthenticationService.Result.ClweResult.MaximumOTPAttemptsExceeded
)
