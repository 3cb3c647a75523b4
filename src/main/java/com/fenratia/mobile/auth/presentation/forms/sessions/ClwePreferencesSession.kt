package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * CLWE+ Preference Form
 */
@StabilityInferred(parameters = 1)
class ClwePreferencesSession(context: Context,
                             logEvents: LogEvents,
                             eventPublisher: PublishSubject<AuthenticationService.Result>,
                             nullifyForm: () -> Unit) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ Preferences",
    AuthenticationService.Result.ClweResult.ClwePreferenceFormStarted
)
