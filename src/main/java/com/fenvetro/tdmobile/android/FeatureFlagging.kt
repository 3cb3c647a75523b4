/*
 * Sets up the LaunchDarkly-backed FeatureKit client and answers feature-flag questions for the
 * app. initialize picks a mobile key from the configured environment and passes it to
 * FeatureKit.init together with the device id and app version. It then logs the client's state and
 * attaches a status listener that only logs. checkFlag, checkAny and the real-time listener
 * methods pass each Flags entry's key string to FeatureKit.
 */
package com.fenvetro.tdmobile.android

import android.content.res.Resources
import android.provider.Settings
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.TDApplication
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDFailure
import com.launchdarkly.sdk.android.LDStatusListener
import com.fenratia.ILogger
import com.fenratia.mobile.commoninterface.SemanticVersion
import com.fenratia.mobile.feature_flagging.FeatureKit
import com.fenratia.mobile.feature_flagging.VariationListener

class FeatureFlagging constructor(val logger: ILogger) {

    /**
     * Each entry carries the key string FeatureKit is queried with. The first two entries use keys
     * that differ from their names.
     */
    enum class Flags(val key: String) {
        AchOn("5DBB3B27-4707-4546-8638-0C5FFFE7F775"),
        RdcOn("13C82AFC-FE7C-49F0-84B2-C8924680CABB"),
        // The keys below are not known from the code; each is looked up under its own name.
        AuthVerifyPrioritization("AuthVerifyPrioritization"),
        OutageCopy("OutageCopy"),
        DrsOn("DrsOn"),
        JFKMobileCutover("JFKMobileCutover"),
        IraTransfers("IraTransfers"),
        FypEnhancements("FypEnhancements"),
        CryptographyOn("CryptographyOn")
    }

    /**
     * The configured index picks a name from the launch_darkly_environments array, and that name
     * is compared with the development, test and production strings. A name matching none of them
     * keeps the production key assigned first. An index outside the array throws, and initialize
     * catches that.
     */
    fun resolveMobileKey(config: Configuration, resources: Resources): String {
        val environments = resources.getStringArray(R.array.launch_darkly_environments)
        val current = environments[config.launchDarklyEnvironment]

        var mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY_PRODUCTION"

        when (current) {
            resources.getString(R.string.development) -> {
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY_DEVELOPMENT"
            }
            resources.getString(R.string.test) -> {
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY_TEST"
            }
            resources.getString(R.string.production) -> {
                mobileKey = "YOUR_LAUNCHDARKLY_MOBILE_KEY_PRODUCTION"
            }
        }

        return mobileKey
    }

    fun initialize(application: TDApplication) {
        try {
            val config = application.configuration
            val resources = application.resources
            val mobileKey = resolveMobileKey(config, resources)

            // Startup delay is 0 and the device id is the secure ANDROID_ID. The version sent is
            // the baseVersion of the installed versionName, with a null versionName turned into an
            // empty string first.
            FeatureKit.init {
                setMobileKey(mobileKey)
                setStartupDelay(0)
                setApplication(application)
                setDeviceId(
                    Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
                )
                setAppVersion(
                    SemanticVersion(
                        application.packageManager
                            .getPackageInfo(application.packageName, 0).versionName.orEmpty()
                    ).baseVersion
                )
            }

            // The reads below only feed the debug log, and their values do not change what happens
            // next.
            val ldClient = LDClient.get()

            logger.d("FeatureFlagging", "version=${ldClient.version}")
            logger.d("FeatureFlagging", "isInitialized=${ldClient.isInitialized}")
            logger.d("FeatureFlagging", "isOffline=${ldClient.isOffline}")
            logger.d(
                "FeatureFlagging",
                "connectionMode=${ldClient.connectionInformation.connectionMode}"
            )
            logger.d("FeatureFlagging", "allFlags=${ldClient.allFlags()}")

            // Both callbacks only log, with null arguments printed as null.
            ldClient.registerStatusListener(object : LDStatusListener {
                override fun onConnectionModeChanged(connectionInformation: ConnectionInformation?) {
                    logger.d(
                        "FeatureFlagging",
                        "onConnectionModeChanged: connectionMode=${connectionInformation?.connectionMode}"
                    )
                }

                override fun onInternalFailure(ldFailure: LDFailure?) {
                    logger.d("FeatureFlagging", "onConnectionModeChanged: ldFailure=${ldFailure}")
                }
            })
        } catch (e: Exception) {
            // An exception from the key lookup, FeatureKit setup or package lookup skips every
            // step after it and is logged by message only. A failed initialize therefore leaves no
            // status listener registered.
            logger.d("FeatureFlagging", "Failed e=${e.message}")
        }
    }

    fun checkFlag(flag: Flags) =
        FeatureKit.checkVariation(flag.key)

    /**
     * Returns true as soon as one flag checks true and skips the rest. With no flags passed, the
     * loop never runs and the result is false. For example, checkAny(AchOn, RdcOn) with AchOn off
     * and RdcOn on checks both flags and returns true.
     */
    fun checkAny(vararg flags: Flags): Boolean {
        var result = false

        for (flag in flags) {
            if (checkFlag(flag)) {
                result = true
                break
            }
        }

        return result
    }

    /**
     * The returned listener is the handle removeRealTimeListener needs, so the caller has to keep
     * it to stop the callbacks.
     */
    fun createRealTimeListener(
        variationId: Flags,
        callback: (featureName: String) -> Unit
    ): VariationListener {
        return FeatureKit.createRealTimeListener(variationId.key, callback)
    }

    fun removeRealTimeListener(listener: VariationListener) {
        FeatureKit.removeRealTimeListener(listener)
    }

    companion object
}
