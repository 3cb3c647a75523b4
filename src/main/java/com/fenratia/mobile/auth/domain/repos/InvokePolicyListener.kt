/*
 * Reacts to the result of invoking a named policy. Both outcomes end by reinitializing the
 * Transmit settings. On rejection it cancels the running control flow, publishes an error, and,
 * for the device toggle policy, asks the UI to show devices again. On completion it logs the
 * response data and refreshes the managed device session after a device toggle.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationResult
import com.ts.mobile.sdk.util.ObservableFuture

class InvokePolicyListener(
        private val policy: String,
        private val repository: TransmitAuthenticationRepository,
    ) : ObservableFuture.Listener<AuthenticationResult, AuthenticationError> {
    override fun onReject(rejection: AuthenticationError?) {
        // The running control flow is cancelled first, so the SDK is not left mid-flow before the
        // error is reported and the settings are rebuilt.
        repository.sdk.cancelCurrentRunningControlFlow()
        val errorCode = rejection?.errorCode
        repository.component.events().error.onNext(
            "Invoke Policy Error " + policy +
                ", ErrorCode : " + errorCode?.name +
                ", Error : " + rejection,
        )
        repository.reinitializeTransmitSettings()
        if (policy == TransmitSettings.DEVICE_TOGGLE_POLICY) {
            // The devices screen gets an empty map and the session's current client, or an empty
            // string when no managed session exists.
            repository.eventPublisher.onNext(
                AuthenticationService.Result.ShowDevices(
                    HashMap(),
                    repository.transmitUIHandler.uiHandlerData.managedDeviceSession?.currentClient ?: "",
                ),
            )
        }
    }

    override fun onComplete(authenticationResult: AuthenticationResult?) {
        if (authenticationResult != null) {
            // Only non-null results are logged. A null result still reaches the refresh and the
            // reinitialization below.
            repository.component.events().debug.onNext("Invoke Policy " + policy + " completed Policy Response : " + authenticationResult.data)
        }
        // refresh the managed device session after a device toggle
        if (policy == TransmitSettings.DEVICE_TOGGLE_POLICY) {
            val optManagedDeviceSession =
                repository.transmitUIHandler.uiHandlerData.managedDeviceSession
            optManagedDeviceSession?.refreshSession()
        }
        repository.reinitializeTransmitSettings()
    }

}
