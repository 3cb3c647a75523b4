/*
 * Configures BaseFormSession for the plain trust-device form, with the label "Trust Device" and
 * the TrustDevice result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Takes no extra data, so every instance gives the base class an identical label and result.
 */
class TrustDeviceFormSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "Trust Device",
    AuthenticationService.Result.TrustDevice
)
