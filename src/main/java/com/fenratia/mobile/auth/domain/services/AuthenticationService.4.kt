package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.domain.Service
import org.json.JSONObject

/**
 * Contract between the authentication flow and its caller: callers send an Action and receive
 * Results through the Service type. Adding an Action subclass forces every exhaustive when over
 * Action to handle it.
 */
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {

    /**
     * Actions for authentication flow
     * 
     * Each action represents a specific authentication operation
     */
    sealed class Action {

        object Initialize : Action()
        object Reinitialize: Action()

        object PasswordForgot : Action()

        object ExitAuthConfig : Action()
        data class ExitAuthVerify(val reasonCode: AuthVerifyReasonCode) : Action()
        object ExitEditDevices : Action()
        object ExitLogin : Action()
        data class RememberMeToggle(val checked: Boolean) : Action()
        /**
         * shouldRemember defaults to false, so a bare NavigateToLogin() never opts into
         * remembering.
         */
        data class NavigateToLogin(val shouldRemember: Boolean = false) : Action()
        data class PasswordForgotSubmitLogin(val loginId: String) : Action()

        /**
         * Both answer and confirmAnswer are carried unchecked; nothing here requires them to
         * match.
         */
        data class ForceChangeSecurityQuestion(val question: String, val answer: String, val confirmAnswer: String) : Action()
        data class ForceChangeLogin(val newLogin: String, val confirmNewLogin: String) : Action()
        data class ForceChangePassword(val newPassword: String, val confirmPassword: String) : Action()
        object ForceChangeLoginSuccess : Action()
        object FailForceChangePassword : Action()
        object FailForceChangeLogin : Action()

        object GetUUIDForAuthentication : Action()
        object GetUUIDForAuthenticationUnrememberedUser : Action()

        object FetchMobileApproval : Action()
        object FetchRememberedId: Action()

        /**
         * Register authenticator
         */
        data class RegisterAuthenticator(val authenticator: Authenticator) : Action()

        /**
         * Login carries rememberMe separately from params, so the remember choice travels with the
         * attempt even when params is built elsewhere.
         */
        data class Login(
            val loginId: String,
            val rememberMe: Boolean,
            val params: JSONObject
        ) : Action()
        object RefreshMobileApproveSession : Action()
        object NetworkDownError : Action()
    }

}
