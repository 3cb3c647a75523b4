/*
 * Handles the outcome of SDK initialization for the repository. On success it records analytics,
 * stops the init timer, optionally starts a mobile approval session and marks the repository
 * initialized. On rejection it logs a non-fatal exception, counts the failure, closes and submits
 * the timer, publishes error events and reinitializes settings. A completed future whose result is
 * not true only logs and leaves the repository uninitialized.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.auth.util.InitializationFailureException
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.util.ObservableFuture

class InitializeListener(
    private val repository: TransmitAuthenticationRepository,
    private val approve: Boolean?,
    private val userId: String?,
) : ObservableFuture.Listener<Boolean, AuthenticationError> {
    override fun onComplete(successful: Boolean?) {
        // A null or false result is logged as a non-fatal exception, and the steps below are skipped
        // in that case.
        if (successful != true) {
            // The map carries the current flow name, the approve flag and the raw result, so a
            // null result is logged as the text null.
            repository.component.analyticsUtils.logNonFatalException(
                InitializationFailureException(),
                mapOf(
                    "Flow" to repository.stateManager.currentFLow.name,
                    "Approve" to "$approve",
                    "successful" to "${successful}",
                ),
            )
            return
        }
        // The success count and timer stop happen only after the result is known to be true.
        repository.component.authentication().analytics().track(InitializeSuccessCount())
        repository.component.authentication().analytics().stopTimer("AuthenticationInit")
        repository.component.authentication().events().info.onNext("Successfully initialized TransmitSDK")
        // This runs before isInitialized is set, so the flag is still false while
        // startMobileApprovalSession executes. A null userId skips the session, and approve is
        // passed through even when null.
        if (userId != null) repository.startMobileApprovalSession(userId, approve)
        repository.isInitialized = true
    }

    override fun onReject(rejection: AuthenticationError?) {
        repository.component.analyticsUtils.logNonFatalException(
            InitializationFailureException(),
            mapOf(
                "Flow" to repository.stateManager.currentFLow.name,
                "Approve" to "$approve",
                "ErrorMessage" to "${rejection?.message}",
            ),
        )
        repository.component.authentication().analytics().track(InitializeFailureCount())
        repository.component.authentication().analytics().stopTimer("AuthenticationInit")
        // Unlike the success path, the rejection path also submits the timer after stopping it,
        // with no extra attributes.
        repository.component.authentication().analytics().submitTimer("AuthenticationInit", emptyMap())
        // This generic error is always published. The detailed line below follows only when a
        // rejection object is present.
        repository.component.events().error.onNext("Failure initializing TransmitSDK")
        rejection?.let { rejection ->
            repository.component.events().error.onNext(
                "Failure initializing TransmitSDK: [" + rejection.errorCode + "] " + rejection.message + " // " + rejection.data,
            )
        }
        // Settings are rebuilt so that initialization can be attempted again after a rejection.
        repository.reinitializeTransmitSettings()
    }
}
