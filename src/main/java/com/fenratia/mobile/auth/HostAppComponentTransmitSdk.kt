package com.fenratia.mobile.auth

import com.ts.mobile.sdk.TransmitSDKXm

/**
 * Dependency interface for providing Transmit SDK.
 *
 * Host apps can implement this interface in their Dagger component
 * to expose a Transmit SDK instance to the auth module.
 */
interface HostAppComponentTransmitSdk {
    /**
     * AuthenticationComponent overrides this with a default shared SDK instance.
     */
    fun transmitSdk(): TransmitSDKXm
}
