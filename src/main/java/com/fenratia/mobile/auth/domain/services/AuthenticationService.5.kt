package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.domain.Service

// The Action hierarchy holds the request types that callers send to the service,
// with their data and object variants.
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {
    /**
     * Callers pick a request by subtype; since the class is sealed, a when over Action in this
     * module can be exhaustive without an else branch.
     */
    sealed class Action {
        data class SubmitUserLoginInfo(
            val username: String,
            val rememberMe: Boolean
        ) : Action()

        /**
         * Object actions carry no data, so each is a single shared instance and compares by
         * identity.
         */
        object ShowFYPLocalErrors : Action()

        object Reset : Action()

        object ResetTransmitUIHandlerData: Action()

        object ResetLocalRememberMe : Action()

        object ResetAfterAccountLocked : Action()

        object RetryAuthenticator : Action()

        data class SelectAuthenticator(
            val authenticator: Authenticator
        ) : Action()

        data class RemoveAuthenticator(
            val authenticator: Authenticator
        ) : Action()

        data class SecurityQuestion(
            val value: String
        ) : Action()

        object ResendRequest : Action()

        object RequestLocalRefresh: Action()

        object StartDeviceManagementSession: Action()

        data class SaveDeviceTag(
            val deviceTag: String
        ) : Action()

        /**
         * Only offerAccepted is required; credentialId and securityCode default to null, so a
         * declined offer can be sent without them.
         */
        data class SymantecEnrollment(
            val offerAccepted: Boolean,
            val credentialId : String? = null,
            val securityCode : String? = null,
        ) : Action()

        /**
         * The map is keyed by String, and each key holds a list of devices.
         */
        data class StartDeviceRemoval(
            val devices: HashMap<String, List<DeviceManagementUI>>
        ) : Action()

        data class RemoveDevice(
            val device: DeviceManagementUI
        ) : Action()

        /**
         * userId is nullable, and approve defaults to null when no decision is given.
         */
        data class StartApprovals(
            val userId: String?,
            val approve: Boolean? = null
        ) : Action()

        data class SendEATAuthenticationRequest(
            val uuid: String,
            val policy: String
        ) : Action()
    }
}
