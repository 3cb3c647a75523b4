package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.domain.repos.ApprovalItem
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.OTPDelivery
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.commoninterface.domain.Service

interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {
    /**
     *  Authentication Result sealed class
     */
    sealed class Result() {
        /**
         *  Result for navigating to the login screen
         */
        data class NavigateToLogin(val shouldRemember: Boolean = false) : Result()

        /**
         *  Result for logging in with a UUID
         *  @param uuid deviceID for login attempt
         */
        data class LoginWithUUID(val uuid: String) : Result()

        /**
         * Represent what happens if the network is unavailable
         */
        object NetworkDownError : Result()

        /**
         *  Result for refreshing the configuration session
         */
        object RefreshConfigurationSession : Result()

        /**
         * Result for resetting the user
        */
        object Reinitialized : Result()


        /**
         *  Result for deleting the remembered user state
         */
        object RememberedUserCleared : Result()

        /**
         * Result for removing an authenticator
         */
        data class RemoveAuthenticator(val authenticator: Authenticator, val actionYes: Option, val actionNo: Option?) : Result()

        /**
         * Result for a failed device removal
         */
        object RemoveDeviceError : Result()

        /**
         * Result for passing the value after authentication to remember the user
         * @param logindId login id of the user
         * @param uuid deviceID for login attempt
         */
        data class RememberMe(val logindId: String, val uuid: String) : Result()

        /**
         * Result for retrieving remembered login id
         * @param loginId login id of the user
         * @param uuid deviceID for login attempt
         */
        data class RememberedLoginId(val loginId: String, val uuid: String) : Result()

        /**
         * Register the passcode
         */
        data class RegisterPasscode(val username: String, val passcodeLength: Int, val uuid: String = "") : Result()

        /**
         * User needs to register authenticator
         */
        object RegisterAuthenticator : Result()

        /**
         * Result for Forgot Password
         */
        object PasswordForgot : Result()

        /**
         * When the user needs to open the REQUEST_APPROVAL notification
         * @param approvalItem Notification
         */
        data class OpenRequestApproval(val userId: String, val approvalItem: ApprovalItem) : Result()

        /**
         * No pending notification approvals
         */
        object NoPendingApprovals : Result()

        /**
         * OTP delivered and we can go to OTP
         */
        data class OTPDelivered(val delivery: OTPDelivery) : Result()

        /**
         * Can refetch UUID again
         */
        object RefetchUUID : Result()

        /**
         * Reauthentication completed
         */
        object ReauthenticationCompleted : Result()


        /**
         * Registration online for passcode success
         */
        data class RegisterPasscodeSuccess(val action: () -> Unit) : Result()
    }
}
