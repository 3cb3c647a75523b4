/*
 * Configures BaseFormSession for the forced login change, with the label "Force Change Your Login"
 * and the ForceChangeLogin result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Takes no extra data and forwards the four caller arguments to the base class unchanged.
 */
class FCYLFormSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "Force Change Your Login",
    AuthenticationService.Result.ForceChangeLogin
)
