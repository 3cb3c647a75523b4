/*
 * Configures BaseFormSession for the screen that follows a forced login change, pairing the label
 * "FCYL Success" with ForceChangeLoginSuccess.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Its result is separate from the ForceChangeLogin result used by FCYLFormSession, which keeps the
 * change form and its success screen distinct.
 */
class FCYLSuccessFormSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "FCYL Success",
    AuthenticationService.Result.ForceChangeLoginSuccess
)
