package com.fenratia.mobile.auth.domain.services

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.commoninterface.domain.Service
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.MobileApproveTarget
import com.ts.mobile.sdk.util.PromiseFuture
import org.json.JSONObject

/**
 * The [AuthenticationService] is responsible for all application authentication requirements.
 *
 * This includes the logic required to perform authentication using the Mobile Authentication SDK.
 */
interface AuthenticationService: Service<AuthenticationService.Action, AuthenticationService.Result> {
    /**
     * Sealed, so a when over every result is exhaustive and a new subtype forces each consumer to
     * handle it.
     */
    @StabilityInferred(parameters = 1)
    sealed class Result {
        @StabilityInferred(parameters = 0)
        data class Authenticated(val authCode: String, val userId: String, val additionalData: JSONObject?, val startMobileApproveSession: Boolean): Result()

        /**
         * Targets may be null. The flag defaults to false unless a caller sets it.
         */
        @StabilityInferred(parameters = 0)
        data class AuthenticationApprovalInitiated(val targets: List<MobileApproveTarget>?, val hideUseDifferentMethodButton: Boolean = false): Result()
        /**
         * Status results carry no data, so each is a single object instance.
         */
        object AuthenticationApprovalPending: Result()
        object AuthenticationApprovalApproved: Result()

        object AuthenticationApprovalTrustDevice: Result()

        /**
         * Recovery options and the promise may both be null here, so consumers must handle having
         * nothing to resolve.
         */
        @StabilityInferred(parameters = 0)
        data class AuthenticationApprovalExpired(val recoveryOptions: List<AuthenticationErrorRecovery>?, val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?): Result()

        @StabilityInferred(parameters = 0)
        data class AuthenticationApprovalRejected(val recoveryOptions: List<AuthenticationErrorRecovery>?, val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?): Result()

        /**
         * Unlike expired or rejected, a failure always carries a recovery list and a promise.
         */
        @StabilityInferred(parameters = 0)
        data class AuthenticationFailureError(val recoveryOptions: List<AuthenticationErrorRecovery>, val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>): Result()

        /**
         * The message is required even when the recovery list is null.
         */
        @StabilityInferred(parameters = 0)
        data class AuthVerifyPasswordError(val validRecoveries: List<Option>?, val errorMessage: String): Result()

        @StabilityInferred(parameters = 1)
        object AuthVerifyTimeoutError : Result()
    }
}
