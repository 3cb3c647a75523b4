/*
 * Configures BaseFormSession for the trust-device authentication approval form, with the label
 * "Trust Device Authentication" and the AuthenticationApprovalTrustDevice result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Its result differs from the plain TrustDevice result used by TrustDeviceFormSession, so the two
 * sessions stay distinct.
 */
class TrustDeviceAuthenticationApprovalFormSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "Trust Device Authentication",
    AuthenticationService.Result.AuthenticationApprovalTrustDevice
)
