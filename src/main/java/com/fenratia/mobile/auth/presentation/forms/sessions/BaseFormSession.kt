/*
 * Connects the SDK's UI form session callbacks to the app's stream of authentication results.
 * startSession publishes the fixed sessionResult. promiseFormInput hands out a promise that is
 * reused until it finishes. onError turns the error payload into a display message and publishes
 * an Error result. endSession calls nullifyForm. Each callback also logs a debug line tagged with
 * formName, so the shown subclasses supply only a name and their started result.
 */
package com.fenratia.mobile.auth.presentation.forms.sessions

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.types.FormErrorKeys
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.ts.mobile.sdk.FormInput
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIFormSession
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

/**
 * Base form session with core function implemented to support form logic
 */
@StabilityInferred(parameters = 0)
open class BaseFormSession(
    val context: Context,
    val logEvents: LogEvents,
    val eventPublisher: PublishSubject<AuthenticationService.Result>,
    val nullifyForm: () -> Unit,
    val formName: String,
    val sessionResult: AuthenticationService.Result
) : UIFormSession {
    /**
     * Kept between calls, so repeated requests for input get the same pending promise.
     */
    private var formInputPromise: PromiseFuture<FormInput, Void> = PromiseFuture()

    companion object {
        const val PAYLOAD_ERROR = "error"
        const val PAYLOAD_CODE = "code"
        const val PAYLOAD_ERRORS = "errors"
    }

    override fun startSession(clientContext: MutableMap<String, Any>?, action: PolicyAction?) {
        logEvents.debug.onNext("Start $formName Form")
        eventPublisher.onNext(sessionResult)
    }

    override fun promiseFormInput(): PromiseFuture<FormInput, Void> {
        logEvents.debug.onNext("Requesting $formName Form session promise input")
        // A promise that has completed or been cancelled is swapped for a new one, so later
        // requests receive a pending promise instead of the finished one.
        if (formInputPromise.isDone || formInputPromise.isCancelled) {
            formInputPromise = PromiseFuture()
        }
        return formInputPromise
    }

    override fun onError(payload: JSONObject?) {
        logEvents.debug.onNext("Encountered error during $formName Form session : $payload")
        val defaultErrorString = context.getString(R.string.sws_error_invoking_policy)

        var errorString: String? = null

        if (payload != null) {
            // If no code is found, -1 remains and is looked up through FormErrorKeys like any
            // other code.
            var errorCode = -1

            // An errors array takes precedence over a single error object. Only the first entry's
            // code is read. An empty array makes getJSONObject(0) throw a JSONException.
            if (payload.has(PAYLOAD_ERRORS)) {
                val errorsObject = payload.getJSONArray(PAYLOAD_ERRORS)
                if (errorsObject != null && errorsObject.getJSONObject(0).has(PAYLOAD_CODE)) {
                    errorCode = errorsObject.getJSONObject(0).getInt(PAYLOAD_CODE)
                }
            } else if (payload.has(PAYLOAD_ERROR)) {
                val errorObject = payload.getJSONObject(PAYLOAD_ERROR)
                if (errorObject != null && errorObject.has(PAYLOAD_CODE)) {
                    errorCode = errorObject.getInt(PAYLOAD_CODE)
                }
            }

            // The ERROR_UNKNOWN message is formatted with the feature-unavailable phone number
            // string as its argument. Every other key's message is used unchanged.
            val formError = FormErrorKeys.fromInt(errorCode)
            errorString = when (formError) {
                FormErrorKeys.ERROR_UNKNOWN -> context.getString(
                    formError.errorResId,
                    context.getString(R.string.sws_feature_unavailable_phone_number)
                )
                else -> context.getString(formError.errorResId)
            }
        }

        // errorString is still null here only when payload was null, so a null payload shows the
        // generic policy-invocation error.
        if (errorString == null) {
            errorString = defaultErrorString
        }

        eventPublisher.onNext(
            AuthenticationService.Result.Error(
                AuthError.DisplayError(
                    errorString
                ), false
            )
        )
    }

    override fun onContinue(payload: JSONObject?) {
        logEvents.debug.onNext("Proceeding $formName with Form session : $payload")
    }

    override fun endSession() {
        logEvents.debug.onNext("Stop $formName Form session")
        // Runs the callback supplied at construction so that its owner can react to the end of the
        // session.
        nullifyForm()
    }
}
