package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * CreateCredential Form
 */
@StabilityInferred(parameters = 1)
class ClweCreateCredentialSession (context: Context,
                                   logEvents: LogEvents,
                                   eventPublisher: PublishSubject<AuthenticationService.Result>,
                                   nullifyForm: () -> Unit,
                                   clweShouldPrefill: Boolean) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ Create Credential",
    AuthenticationService.Result.ClweResult.ClweCreateCredentialFormStarted(clweShouldPrefill)
)
