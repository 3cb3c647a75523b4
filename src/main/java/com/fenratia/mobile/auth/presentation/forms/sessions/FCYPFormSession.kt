/*
 * Configures BaseFormSession for the forced password change, with the label "Force Change Your
 * Password" and the ForceChangePassword result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Takes no extra data, so the label and the result are the same for every instance.
 */
class FCYPFormSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "Force Change Your Password",
    AuthenticationService.Result.ForceChangePassword
)
