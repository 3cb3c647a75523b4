/*
 * Configures the shared BaseFormSession for the CLWE+ Prefill form by supplying a fixed label and
 * the ClwePrefillFormStarted result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * Declares no members of its own, and the four caller-supplied arguments reach BaseFormSession
 * unchanged.
 */
class ClwePrefillSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ Prefill",
    AuthenticationService.Result.ClweResult.ClwePrefillFormStarted
)
