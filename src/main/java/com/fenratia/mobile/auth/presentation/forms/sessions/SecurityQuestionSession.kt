/*
 * Configures BaseFormSession for the access-recovery security question, with the caller's question
 * text wrapped in its result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * question is not kept as a property, so it is held only inside the AccessRecoverySecurityQuestion
 * value passed to the base class, next to the label "AR Security Questions".
 */
class SecurityQuestionSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit,
    question: String
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "AR Security Questions",
    AuthenticationService.Result.AccessRecoverySecurityQuestion(question)
)
