/*
 * Configures BaseFormSession for the CLWE+ Select OTP form, with a result that wraps the incoming
 * OTP selection payload.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * selectOtpPayload is not stored as a property, so after construction it is held only inside the
 * ClweSelectOtpFormStarted value that is handed to the base class.
 */
class ClweSelectOtpSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit,
    selectOtpPayload: IncomingClweSelectOTPModel
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ Select OTP",
    AuthenticationService.Result.ClweResult.ClweSelectOtpFormStarted(selectOtpPayload)
)
