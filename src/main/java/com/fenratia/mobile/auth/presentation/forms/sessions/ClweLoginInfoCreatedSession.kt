package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Form acknowledging the created CLWE+ login info
 */
@StabilityInferred(parameters = 1)
class ClweLoginInfoCreatedSession (context: Context,
                                   logEvents: LogEvents,
                                   eventPublisher: PublishSubject<AuthenticationService.Result>,
                                   nullifyForm: () -> Unit,
                                   loginId: String) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ AcknowledgmentForm",
    AuthenticationService.Result.ClweResult.ClweCreatedLoginInfoFormStarted(loginId)
)
