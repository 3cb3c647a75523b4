/*
 * Defines the contract between an OTP screen and whatever drives it, with State values describing
 * what the screen should show and Action values describing user input. Both are sealed, so a
 * `when` over either can be exhaustive without an else branch.
 */
package com.fenratia.mobile.auth.presentation.otp

import com.fenratia.mobile.auth.domain.repos.OTPDelivery
import com.fenratia.mobile.auth.domain.repos.OTPType
import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture

interface OTPView : ActionView<OTPView.Action, OTPView.State> {

    sealed class State {

        data class Loading(val enabled: Boolean) : State()

        /**
         * Holds a MutableList, unlike DeliveryMethods below, which takes a read-only List paired
         * with an OTPType.
         */
        data class GroupDeliveryMethods(
            val deliveryMethods: MutableList<OTPDelivery>
        ) : State()

        data class DeliveryMethods(
            val deliveryMethods: List<OTPDelivery>,
            val otpType: OTPType
        ) : State()

        data class OTPDelivered(val deliveryMethod: OTPDelivery) : State()
        object Success : State()
        data class Error(
            val errorMessage: String?
        ) : State()
        /**
         * Every field is nullable, so consumers must handle any combination being absent,
         * including recovery options without a promise.
         */
        data class Invalid(
            val errorMessage: String?,
            val recoveryOptions: MutableList<AuthenticationErrorRecovery>?,
            val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?,
            val textBoxErrorMessage: Int?
        ) : State()

        /**
         * Action also declares a ClearErrorState, and TrustDevice exists in both as an object and
         * a data class, so qualify them as State.X or Action.X.
         */
        object ClearErrorState : State()
        data class DeviceTagReceived(val deviceTag: String) : State()
        object TrustDevice : State()
        object NoOTPEntered : State()
    }

    sealed class Action {
        data class ChangeDeliveryMethod(
            val loginID: String,
            val showAuthenticators: Boolean
        ) : Action()

        data class DeliverOTP(
            val chosenMethod: OTPDelivery
        ) : Action()

        data class SubmitOTP(
            val otp: String
        ) : Action()

        object Resend : Action()
        object ChangeUser : Action()
        object ClearErrorState : Action()
        data class SaveDeviceTag(val deviceTag: String) : Action()
        data class TrustDevice(val trustDevice: Boolean) : Action()
    }
}
