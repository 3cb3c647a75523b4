/*
 * Configures BaseFormSession for the forced security-question change, with the label "Force Change
 * Security Question" and the ForceChangeSecurityQuestions result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Takes no extra data, so every instance passes the base class the same label and the same kind of
 * result.
 */
class FCSQFormSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "Force Change Security Question",
    AuthenticationService.Result.ForceChangeSecurityQuestions
)
