package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.domain.repos.ApprovalItem
import com.fenratia.mobile.auth.domain.repos.OTPDelivery
import com.fenratia.mobile.auth.domain.repos.TokenType
import com.fenratia.mobile.commoninterface.domain.Service

/**
 * Declared Result type is not defined in this interface body, so it must resolve elsewhere for
 * this to compile.
 */
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {
    sealed class Action {
        /**
         * Sealed hierarchy lets a when over AuthenticatorAction be exhaustive, so adding a
         * subclass forces every such when to handle it.
         */
        sealed class AuthenticatorAction : Action() {
            /**
             * Data class equality covers all four fields, so two inputs differing only in a flag
             * are distinct actions.
             */
            data class PasswordInput(
                val password: String,
                val enrollmentEnabled: Boolean,
                val enrollPasscode: Boolean,
                val forceRegisterPasscode: Boolean
            ) : AuthenticatorAction()

            data class PasscodeInput(
                val passcode: String,
                val sendRiskData: Boolean
            ) : AuthenticatorAction()

            data class NewlyRegisteredPasscodeInput(val passcode: String) : AuthenticatorAction()
            data class ConfirmPasscodePin(val pinToConfirm: String) : AuthenticatorAction()
            data class OTPInput(val otp: String) : AuthenticatorAction()
            data class TOTPInput(val totp: String) : AuthenticatorAction()
            data class TokenInput(val token: String, val type: TokenType) : AuthenticatorAction()
            data class DeliverOTP(val chosenMethod: OTPDelivery) : AuthenticatorAction()
            data class Approve(val approval: ApprovalItem) : AuthenticatorAction()
            data class Deny(val approval: ApprovalItem) : AuthenticatorAction()
            /**
             * Objects carry no data, so every dispatch of Timeout, ResendOTP or
             * ResolveFingerprintPromise is the same instance and compares equal.
             */
            object Timeout : AuthenticatorAction()
            object ResendOTP : AuthenticatorAction()
            object ResolveFingerprintPromise : AuthenticatorAction()
        }

        object AwaitDialogResponse : Action()

        object CancelButtonPressed : Action()

        object CancelAuthenticator : Action()
    }
}
