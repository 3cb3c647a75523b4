package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.commoninterface.domain.Service
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture
import org.json.JSONObject

// The nested Action and Result types model the user actions sent to the service and the outcomes
// it reports back.
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {

	sealed class Action {

		data class TrustedDeviceAuthenticationApproval(val trustDevice: Boolean) : Action()

		/**
		 * Both fields are nullable, so a handler must cope with either the recovery options or the
		 * error promise being absent.
		 */
		data class UseADifferentMethod(val recoveryOptions: List<AuthenticationErrorRecovery>?,
									   val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?) : Action()

		data class ToggleDevice(val device: DeviceManagementUI) : Action()

		data class ViewTotp(val userId: String): Action()

		data class TrustDevice(val userTrusted: Boolean): Action()
	}

	sealed class Result {

	    /**
	     * Carries a display title and message along with the numeric error code, so the screen can
	     * be built from this result alone.
	     */
	    data class AccountLocked(val title: String, val message: String, val errorCode: Int) : Result()

        object ActionCompleted : Result()

		object AuthConfigurationError : Result()
        /**
         * shouldStartMobileApprove defaults to false, so a caller that omits it gets a completion
         * that does not start mobile approval.
         */
        data class AuthVerifyCompleted(val token: String, val shouldStartMobileApprove: Boolean = false) : Result()
		object AuthVerifyPasswordAttemptsExceeded : Result()
		data class AuthVerifyFailed(val reasonCode: AuthVerifyReasonCode) : Result()

		/**
		 * isRMA defaults to false when the timeout is reported without it.
		 */
		data class ApprovalTimedOut(val isRMA: Boolean = false) : Result()

		data class AnonymousPolicyCompleted(val userId: String, val response: JSONObject) : Result()

		object AccessRecoveryConfirmIdentity : Result()

		data class AccessRecoverySecurityQuestion(val question: String) : Result()
    }
}
