package com.obridex.accountprotection.stopsdk

/**
 * Shutdown functionality of the TSAccountProtection module.
 */
interface StopSDKInterface {
    /**
     * Removes the calling initializer and terminates the SDK.
     */
    fun stopSDK()
}
