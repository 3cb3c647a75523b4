package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.domain.repos.OTPDeliverys
import com.fenratia.mobile.auth.domain.repos.TokenDelivery
import com.fenratia.mobile.commoninterface.domain.Service

/**
 * Contract between the login screens and the authentication flow: each Action is a user step, and
 * each Result names the next credential the flow still needs.
 */
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {

    sealed class Action {
        data class ChangeUser(
            val username: String
        ) : Action()

        data class LoginByPassword(
            val username: String,
            val password: String,
            val rememberLastUsername: Boolean,
            val rememberPushStatus: Boolean,
            val pushToken: String,
            val rememberPushCapable: Boolean,
            val context: BaseContext,
            val rememberDeviceEnabled:Boolean
        ) : Action()

        data class LoginByPasscode(
            val username: String,
            val passcode: String,
            val rememberPushStatus: Boolean,
            val pushToken: String?,
            val rememberDeviceEnabled:Boolean
        ) : Action()

        data class LoginByBiometric(
            val username: String,
            val rememberPushStatus: Boolean,
            val pushToken: String?,
            val rememberDeviceEnabled:Boolean
        ) : Action()

        /**
         * Extends ResendableAction so a resend reuses this action with a new sendCount instead of
         * adding a separate action type.
         */
        data class RequestToken(
            val target: TokenDelivery,
            override val sendCount: Int
        ) : ResendableAction()

        data class LoginByToken(
            val token: String,
            val asknextTime: Boolean,
            override val sendCount: Int
        ) : ResendableAction()
    }


    sealed class Result {
        data class RequirePasscode(
                val username: String,
                val passcodeLength: Int
        ): Result()

        data class RequirePassword(
            val username: String,
            val isBiometricsEnrolled: Boolean,
            val isPasscodeEnrolled: Boolean,
            val isPasscodeLocked: Boolean
        ): Result()

        data class RequireTOTP(
            val username: String,
            val isTotpInPassword:Boolean?=null,
            val isSecurityCodeCorrect:Boolean?=null

        ): Result()

        /**
         * Fields left null mean the flow has no value for them; hideChooseAntherMethodButton alone
         * defaults to false, so the button stays visible unless the flow sets it.
         */
        data class RequireToken(
            val username: String,
            val target: TokenDelivery,
            val isTotpInPassword:Boolean?=null,
            val isSecurityCodeCorrect:Boolean?=null,
            val isTrustedDevice:Boolean?=null,
            val hideChooseAntherMethodButton :Boolean? = false
        ): Result()

        /**
         * Unlike RequireTOTP and RequireToken, every flag here is non-null, so whoever builds this
         * result must supply each value.
         */
        data class RequireOTP(
            val possibleTargets: OTPDeliverys,
            val autoExecuted: Boolean,
            val isTotpInPassword:Boolean,
            val isSecurityCodeCorrect: Boolean,
            val isCombineTrustPageWithAuthenticatorsFlag: Boolean,
            val isTrustedDevice: Boolean,
            val loginId: String
        ) : Result()

    }


}
