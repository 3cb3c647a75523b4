/*
 * Configures BaseFormSession for the CLWE+ Trust Device form, using a fixed label and the
 * ClweTrustFormStarted result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Its result sits under ClweResult, which keeps it apart from the
 * AuthenticationService.Result.TrustDevice value used by TrustDeviceFormSession.
 */
class ClweTrustDeviceSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ Trust Device",
    AuthenticationService.Result.ClweResult.ClweTrustFormStarted
)
