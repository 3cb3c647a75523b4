package com.fenratia.mobile.auth.domain

/**
 * Source of the device data string that is sent for risk checks.
 */
interface DeviceCollector {

    /**
     * Collects device data.
     * @return the collected device information
     */
    fun collect(): String
}
