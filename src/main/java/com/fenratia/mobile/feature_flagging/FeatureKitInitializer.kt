package com.fenratia.mobile.feature_flagging

import android.app.Application
import java.util.concurrent.TimeUnit

/**
 * Receiver of the FeatureKit.init lambda; mobile key, application, device id and app version must
 * be set.
 */
class FeatureKitInitializer {

    /**
     * The backing field is never read; each access re-checks the current settings.
     */
    internal var isValid: Boolean = false
        get() {
            // Both timeouts must be positive, but the startup delay may be zero.
            return appVersion != null &&
                    application != null &&
                    deviceId != null &&
                    mobileKey != null &&
                    networkTimeout > 0 &&
                    eventFlushTimeout > 0 &&
                    startupDelay >= 0
        }

    /**
     * Required. The mobile key to access LaunchDarkly.
     * */
    internal var mobileKey: String? = null

    /**
     * Required. The Application object held by the app.
     * */
    internal var application: Application? = null

    /**
     * Required. The device id.
     * */
    internal var deviceId: String? = null

    /**
     * Required. The app version.
     * */
    internal var appVersion: String? = null

    /**
     * LaunchDarkly connection timeout in milliseconds. If unset, 5 seconds will be used.
     * */
    internal var networkTimeout: Int = TimeUnit.SECONDS.toMillis(5).toInt()

    /**
     * LaunchDarkly events flush interval in milliseconds. If unset, 5 seconds will be used.
     * */
    internal var eventFlushTimeout: Int = TimeUnit.SECONDS.toMillis(5).toInt()

    /**
     * LaunchDarkly startup delay in milliseconds. If unset, 0 will be used.
     * */
    internal var startupDelay: Int = TimeUnit.SECONDS.toMillis(0).toInt()

    /**
     * LaunchDarkly user metadata.
     * */
    internal var metaData: Map<String, Any> = emptyMap()

    /**
     * Variations to override locally.
     * */
    internal var localOverride: Map<String, Boolean> = emptyMap()

    fun setMobileKey(value: String) {
        mobileKey = value
    }

    fun setApplication(value: Application) {
        application = value
    }

    fun setDeviceId(value: String) {
        deviceId = value
    }

    fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    /**
     * Zero or negative makes init throw IllegalArgumentException.
     */
    fun setNetworkTimeout(value: Int) {
        networkTimeout = value
    }

    fun setEventFlushTimeout(value: Int) {
        eventFlushTimeout = value
    }

    /**
     * Negative makes init throw; zero is allowed.
     */
    fun setStartupDelay(value: Int) {
        startupDelay = value
    }

    /**
     * Replaces any earlier map; entries are applied on top of FeatureKit's existing overrides.
     */
    fun setLocalOverride(values: Map<String, Boolean>) {
        localOverride = values
    }

    /**
     * Only String, Int, Double and Boolean values reach the user; others are dropped.
     */
    fun setMetaMetaDate(metaData: Map<String, Any>) {
        this.metaData = metaData
    }
}
