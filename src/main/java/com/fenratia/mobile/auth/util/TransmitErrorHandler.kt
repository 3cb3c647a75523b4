/*
 * Converts authentication SDK errors and policy-rejection payloads into
 * AuthenticationService.Result events on the shared eventPublisher, and settles the SDK's recovery
 * promise. SDK errors enter through the first handleAuthenticationError. An unknown-host error
 * becomes a network message with its recoveries cleared. A session-required error during the
 * AUTH_VERIFY flow, read from the TransmitStateManager singleton, becomes a timeout event. Any
 * other error is turned into text by translateError and passed to the string overload. That
 * overload either publishes a plain error and completes the promise with the default recovery at
 * once, or publishes the recoveries as Options whose actions complete the promise later.
 */
package com.fenratia.mobile.auth.util

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.domain.AuthTransportProvider
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject
import org.json.JSONException
import org.json.JSONObject

open class TransmitErrorHandler constructor(
  val context: Context,
  val component: AuthenticationRootComponent,
  val eventPublisher: PublishSubject<AuthenticationService.Result>
) {
  /**
   * This is the process-wide singleton, so the flow last set through updateFlow elsewhere decides
   * whether the session-required branch below applies.
   */
  private val stateManager = TransmitStateManager

  open fun handleAuthenticationError(
    error: AuthenticationError,
    validRecoveries: MutableList<AuthenticationErrorRecovery>,
    defaultRecovery: AuthenticationErrorRecovery,
    errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>
  ) {
    if (error is AuthTransportProvider.UnknownHostError) {
      // This empties the caller's own list, which forces the no-recovery path so the promise
      // completes immediately with defaultRecovery instead of waiting for a user choice.
      validRecoveries.clear()
      val translatedError = context.getString(R.string.sws_error_network_error_message)
      val title = context.getString(R.string.sws_error_network_error_title)
      handleAuthenticationError(translatedError, validRecoveries, defaultRecovery, errorPromise, title)
    } else if (error.errorCode == AuthenticationErrorCode.SessionRequired &&
      stateManager.getCurrentFLow() == TransmitStateManager.Flow.AUTH_VERIFY) {
      // This branch only publishes the timeout event; errorPromise is not completed here.
      eventPublisher.onNext(AuthenticationService.Result.AuthVerifyTimeoutError)
    } else {
      handleAuthenticationError(translateError(context, error), validRecoveries, defaultRecovery, errorPromise)
    }
  }

  /**
   * Wraps an error message within an [com.fenratia.mobile.auth.domain.repos.AuthError]
   * and announces it on the event publisher.
   */
  private fun publishError(errorMessage: String, errorTitle: String) {
    eventPublisher.onNext(
        AuthenticationService.Result.Error(
            AuthError.DisplayError(
                errorMessage,
                errorTitle
            )
        )
    )
  }

  /**
   * Wraps an error message within an [com.fenratia.mobile.auth.domain.repos.AuthError]
   * and announces it on the event publisher. A further wrapping is done by translating [AuthenticationErrorRecovery] methods into consumable options identified
   * by locale keys. Each option adds a code block that sets those methods to a promise.
   */
  private fun publishError(
    errorMessage: String,
    validRecoveries: List<AuthenticationErrorRecovery>,
    errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>,
    errorTitle: String = ""
  ) {
    eventPublisher.onNext(
        AuthenticationService.Result.Error(
            AuthError.DisplayRecoveries(
                errorMessage,
                translateRecoveryMethods(validRecoveries, errorPromise),
                errorTitle
            )
        )
    )
  }

  fun handleAuthenticationError(
    errorMessage: String,
    validRecoveries: List<AuthenticationErrorRecovery>,
    defaultRecovery: AuthenticationErrorRecovery,
    errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>,
    errorTitle: String = ""
  ) {
    // With no recoveries the promise is completed right after publishing. Otherwise it stays
    // pending until one of the published Option actions calls complete.
    if (validRecoveries.isEmpty()) {
      publishError(errorMessage, errorTitle)
      errorPromise.complete(defaultRecovery)
    } else {
      publishError(
          errorMessage,
          validRecoveries,
          errorPromise,
          errorTitle
      )
    }
  }

  private fun showGenericPolicyRejectionError() {
    // The message comes from inserting the phone-number string into the login-unavailable format
    // string.
    eventPublisher.onNext(AuthenticationService.Result.Restart(
        context.getString(R.string.sws_error_login_unavailable_message,
            context.getString(R.string.sws_feature_unavailable_phone_number)),
        "",
        true))
  }

  fun handlePolicyRejectionError(failureData: JSONObject) {
    try {
      // Walks reason.data.errors[0].code. For example,
      // {"reason":{"data":{"errors":[{"code":20010}]}}} yields 20010, which reaches the
      // PFC_LOCK_CODE branch if AuthVerifyReasonCode does not claim it. A missing key, an empty
      // errors array or a non-integer code throws JSONException, which is caught below.
      val errorCode = failureData.getJSONObject(REASON_TAG)
          .getJSONObject(DATA_TAG).getJSONArray(ERROR_TAG).getJSONObject(0).getInt(CODE_TAG)
      val reasonCode = AuthVerifyReasonCode.fromInt(errorCode)
      // Codes that AuthVerifyReasonCode recognises are checked first, so they never reach the
      // constant comparisons below.
      if (reasonCode != null) {
        eventPublisher.onNext(AuthenticationService.Result.AuthVerifyFailed(reasonCode))
      } else {
        when (errorCode) {
          POLICY_REJECT_CODE -> eventPublisher.onNext(
              AuthenticationService.Result.FYPAuthenticateFailure)
          PFC_LOCK_CODE -> eventPublisher.onNext(
              AuthenticationService.Result.AccountLocked(
                  context.getString(R.string.sws_error_default_lock_title),
                  context.getString(R.string.sws_error_pfc_lock_msg),
                  errorCode
              )
          )
          // Unlike the PFC lock, this message is formatted with three phone-number strings.
          OTHER_LOCK_CODE -> eventPublisher.onNext(
              AuthenticationService.Result.AccountLocked(
                  context.getString(R.string.sws_error_default_lock_title),
                  context.getString(R.string.sws_error_default_lock_msg,
                      context.getString(R.string.sws_account_lock_phone_number),
                      context.getString(R.string.sws_outside_us_phone_number),
                      context.getString(R.string.sws_international_phone_number)
                  ),
                  errorCode
              )
          )
          else -> {
            // An unrecognised code is reported on the component's error stream before the generic
            // restart event is shown.
            component.events().error.onNext("handlePolicyRejectionError - An unknown error was found! $errorCode")
            showGenericPolicyRejectionError()
          }
        }
      }
    } catch (e: JSONException) {
      // A malformed payload gets the same generic restart as an unknown code, but it is not
      // logged.
      showGenericPolicyRejectionError()
    }
  }
  /**
   * Translates [AuthenticationErrorRecovery] methods into consumable options identified
   * by locale keys. Each option adds a code block that sets those methods to a promise.
   * [AuthenticationErrorRecovery.SelectAuthenticator] itself is not offered as an option.
   */
  fun translateRecoveryMethods(availableRecoveries: List<AuthenticationErrorRecovery>,
                               promise: PromiseFuture<AuthenticationErrorRecovery, Void>): List<Option> {
    val options: ArrayList<Option> = ArrayList()
    // Options keep the order of availableRecoveries, minus any SelectAuthenticator entries. An
    // empty input gives an empty list.
    availableRecoveries.forEach { recovery ->
      if (recovery != AuthenticationErrorRecovery.SelectAuthenticator) {
        options.add(when (recovery) {
          AuthenticationErrorRecovery.ChangeAuthenticator ->
              Option(context.getString(R.string.sws_switch_login_method), {
                // This answers with SelectAuthenticator, not with the ChangeAuthenticator value
                // that was offered.
                promise.complete(AuthenticationErrorRecovery.SelectAuthenticator)
              })
          AuthenticationErrorRecovery.RetryAuthenticator ->
              Option(context.getString(R.string.sws_retry), {
                promise.complete(recovery)
              })
          AuthenticationErrorRecovery.Fail ->
              Option(context.getString(R.string.sws_switch_user), {
                // This stored entry is removed first. The promise is then completed with Fail, and
                // ChangeUser is published only after that.
                component.data().remove("GATHER_DEVICE_INFO_KEY")
                promise.complete(recovery)
                eventPublisher.onNext(AuthenticationService.Result.ChangeUser)
              })
          AuthenticationErrorRecovery.SelectAuthenticator ->
              Option(context.getString(R.string.sws_switch_login_method), {
                promise.complete(recovery)
              })
        })
      }
    }
    return options
  }
  companion object {
    /**
     * These are the JSON key names used to walk the policy-rejection payload.
     */
    const val ERROR_TAG = "errors"
    const val CODE_TAG = "code"
    const val REASON_TAG = "reason"
    const val DATA_TAG = "data"
    const val ADDITIONAL_DATA_TAG = "additional_data"
    const val ERROR_DATA_TAG = "ErrorData"

    /**
     * These numeric codes are compared against the code read in handlePolicyRejectionError.
     */
    const val PASSWORD_LOCK_CODE = 20007
    const val PFC_LOCK_CODE = 20010
    const val OTHER_LOCK_CODE = 20011
    const val POLICY_REJECT_CODE = 1004
  }
}
