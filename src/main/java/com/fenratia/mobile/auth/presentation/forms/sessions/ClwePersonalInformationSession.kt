package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Form for CLWE+ personal information
 */
@StabilityInferred(parameters = 1)
class ClwePersonalInformationSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ PersonalInformation",
    AuthenticationService.Result.ClweResult.ClwePersonalInformationFormStarted
)
