package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Authenticators
import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.components.recycler.Section
import kotlin.Pair
import org.json.JSONObject

/**
 * Service contract typed by Action in and Result out; callers handle each Result subtype, and
 * since Result is sealed, a when over it can be exhaustive.
 */
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {

    // Outcomes the service reports back to its callers.
    sealed class Result {

        /**
         * flowID is passed through with the authenticators for the login method switch.
         */
        data class SwitchLoginMethod(
            val authenticators: Authenticators,
            val isCombineTrustPageWithAuthenticatorsFlag: Boolean,
            val flowID: Int
        ) : Result()

        data class SwapLoginUI(
            val sections: Pair<Section, Section>
        ) : Result()

        /**
         * The receiver reports the chosen Authenticator back through select.
         */
        data class ShowRegistrationList(
            val authenticators: List<Authenticator>,
            val select: (Authenticator) -> Unit
        ) : Result()

        data class TenantConfigFailure(
            val error: Throwable
        ) : Result()


        /**
         * Carries the tokens and identity from a successful token login; additionalData is
         * nullable and may be absent.
         */
        data class TokenAuthenticated(
            val externalToken: String,
            val refreshToken: String,
            val externalTimeout: Int,
            val customerId: String,
            val userId: String,
            val additionalData: JSONObject?,
            val startMobileApproveSession: Boolean
        ) : Result()

        object TrustDevice : Result()

        object SwitchOffBiometrics : Result()

        object StartPostLoginSession : Result()

        object SymantecEnrollment : Result()

        object ToAwaitDialogState : Result()

        object ToCancelDialogState : Result()

        object ToggleDeviceError : Result()

        object UpdateLoginFailureMessage : Result()

        /**
         * Refreshes the displayed TOTP code; remainingSeconds counts down within ttlSeconds, and
         * action is the callback handed to the receiver.
         */
        data class UpdateTotp(
            val code: String,
            val ttlSeconds: Int,
            val remainingSeconds: Int,
            val action: () -> Unit
        ) : Result()

        data class ViewTotp(
            val userId: String
        ) : Result()
    }
}
