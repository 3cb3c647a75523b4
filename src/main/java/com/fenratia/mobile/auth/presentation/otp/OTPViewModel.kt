/*
 * Drives the OTP step of sign-in by turning OTPView actions into AuthenticationService actions and
 * folding the service's results back into OTPView states. mapServiceAction converts each view
 * action, serviceState turns service actions into results through the injected service, and
 * reducer combines the current state with each result, starting from NoOTPEntered. Whenever an
 * Authenticated result arrives, the reducer also records an OTPSuccess analytics event through the
 * component, carrying the Policy parameter stored at construction.
 */
package com.fenratia.mobile.auth.presentation.otp

import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.commoninterface.Success
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class OTPViewModel @Inject constructor(
    private val logEvents: LogEvents,
    private val service: AuthenticationService,
    private val component: AuthenticationComponent
) : AbstractActionStateViewModel<OTPView.Action,
        OTPView.State,
        AuthenticationService.Action,
        AuthenticationService.Result>() {

    override val defaultViewState: OTPView.State
        get() = OTPView.State.NoOTPEntered

    // Shares the upstream actions and merges the shared stream back unchanged
    override val viewActionFilter: ObservableTransformer<OTPView.Action, OTPView.Action> =
        ObservableTransformer { actions -> actions.publish { shared -> Observable.merge(listOf(shared)) } }

    /**
     * Analytics parameters for each OTP success event; every event receives this same map
     * instance, not a copy.
     */
    internal val extraAnalyticParams: HashMap<String, String> = hashMapOf()

    init {
        this.extraAnalyticParams.put("Policy", TransmitSettings.LOGIN_POLICY)
    }

    /**
     * Every branch returns a non-null service action, so this mapping never yields null. The when
     * must stay exhaustive over OTPView.Action.
     */
    override fun mapServiceAction(action: OTPView.Action): AuthenticationService.Action? {
        return when (action) {
            is OTPView.Action.SubmitOTP -> AuthenticationService.Action.AuthenticatorAction.OTPInput(action.otp)
            is OTPView.Action.DeliverOTP -> AuthenticationService.Action.AuthenticatorAction.DeliverOTP(action.chosenMethod)
            is OTPView.Action.Resend -> AuthenticationService.Action.AuthenticatorAction.ResendOTP
            is OTPView.Action.ChangeUser -> AuthenticationService.Action.ChangeUser
            is OTPView.Action.ChangeDeliveryMethod -> if (action.showAuthenticators) {
                // When authenticators are to be shown, the login ID is submitted as a
                // forgotten-password login. Otherwise a plain ChangeLoginMethod is sent and the
                // login ID goes unused.
                AuthenticationService.Action.PasswordForgotSubmitLogin(action.loginID)
            } else {
                AuthenticationService.Action.ChangeLoginMethod
            }
            is OTPView.Action.SaveDeviceTag -> AuthenticationService.Action.SaveDeviceTag(action.deviceTag)
            is OTPView.Action.TrustDevice -> AuthenticationService.Action.TrustDevice(action.trustDevice)
            is OTPView.Action.ClearErrorState -> AuthenticationService.Action.ClearErrorState()
        }
    }

    /**
     * Apart from the analytics call, this only maps a result to the next state. Error and Failure
     * both become OTPView.State.Error, and any unlisted result returns the current state
     * unchanged. For example, Loading(enabled = false) gives State.Loading(false).
     */
    override val reducer: BiFunction<OTPView.State, AuthenticationService.Result, OTPView.State>
        get() = BiFunction { state, result ->
            when (result) {
                is AuthenticationService.Result.Loading -> {
                    OTPView.State.Loading(result.enabled)
                }
                is AuthenticationService.Result.Authenticated -> {
                    // Fires once for each Authenticated result reduced, before Success is
                    // returned.
                    this.component.analytics().track(object : Success {
                        override val name: String
                            get() = "OTPSuccess"
                        override val params: Map<String, String> = this@OTPViewModel.extraAnalyticParams
                    })
                    OTPView.State.Success
                }
                is AuthenticationService.Result.Error -> {
                    // Both AuthError kinds pass only their displayMessage; the recovery data of
                    // DisplayRecoveries does not reach the Error state.
                    val message = when (val error = result.error) {
                        is AuthError.DisplayError -> error.displayMessage
                        is AuthError.DisplayRecoveries -> error.displayMessage
                    }
                    OTPView.State.Error(message)
                }
                is AuthenticationService.Result.ShowErrorBanner -> {
                    // Banner errors become Invalid, keeping the recovery options, the error
                    // promise and the text box message. A null options list stays null through the
                    // nullable cast.
                    OTPView.State.Invalid(result.errorMessage, result.recoveryOptions as MutableList<com.ts.mobile.sdk.AuthenticationErrorRecovery>?, result.errorPromise, result.textBoxErrorMessage)
                }
                is AuthenticationService.Result.OTPDelivered -> {
                    OTPView.State.OTPDelivered(result.delivery)
                }
                is AuthenticationService.Result.Failure -> {
                    OTPView.State.Error(result.error.message)
                }
                is AuthenticationService.Result.DeviceTagReceived -> {
                    OTPView.State.DeviceTagReceived(result.deviceTag)
                }
                is AuthenticationService.Result.TrustDevice -> {
                    OTPView.State.TrustDevice
                }
                is AuthenticationService.Result.ClearErrorState -> {
                    OTPView.State.ClearErrorState
                }
                else -> state
            }
        }

    /**
     * Delegates to the service's transformer, fetched again on each read of this property.
     */
    override val serviceState: ObservableTransformer<AuthenticationService.Action, AuthenticationService.Result>
        get() = service.state()
}
