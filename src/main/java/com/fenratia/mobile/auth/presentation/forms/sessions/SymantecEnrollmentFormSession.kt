/*
 * Configures BaseFormSession for the Symantec enrollment form, with a fixed label and the
 * SymantecEnrollment result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Takes no extra data, and the four caller arguments go to the base class unchanged.
 */
class SymantecEnrollmentFormSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "Symantec Enrollment",
    AuthenticationService.Result.SymantecEnrollment
)
