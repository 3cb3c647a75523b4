/*
 * A form session for confirming identity during access recovery. When started, it publishes the
 * AccessRecoveryConfirmIdentity result. All other callbacks come from BaseFormSession.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

/**
 * Form for access recovery identity confirmation
 */
@StabilityInferred(parameters = 1)
class AccessRecoveryConfirmIdentitySession(context: Context,
                                           logEvents: LogEvents,
                                           eventPublisher: PublishSubject<AuthenticationService.Result>,
                                           nullifyForm: () -> Unit) : BaseFormSession(context,
    logEvents,
    eventPublisher,
    nullifyForm,
    "AR Confirm Identity",
    AuthenticationService.Result.AccessRecoveryConfirmIdentity)
{
    /**
     * These companion vars are shared by every instance and outlive any one session. They start as
     * an empty string and an empty JSON object.
     */
    companion object {
        var recoveryPhoneNumber: String = ""
        var otpOptions: JSONObject = JSONObject()
    }
}
