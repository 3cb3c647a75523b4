/*
 * Configures BaseFormSession for the CLWE+ Welcome form, passing the caller's form type, login ID
 * and cd1Indicator into its result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject

/**
 * formType, loginID and cd1Indicator stay readable as public properties, and they also go, in that
 * order, into the ClweWelcomeFormStarted value given to the base class.
 */
class ClweWelcomeSession(
    context: Context,
    logEvents: LogEvents,
    eventPublisher: PublishSubject<AuthenticationService.Result>,
    nullifyForm: () -> Unit,
    val formType: String,
    val loginID: String,
    val cd1Indicator: Boolean
) : BaseFormSession(
    context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "CLWE+ Welcome",
    AuthenticationService.Result.ClweResult.ClweWelcomeFormStarted(formType, loginID, cd1Indicator)
)
