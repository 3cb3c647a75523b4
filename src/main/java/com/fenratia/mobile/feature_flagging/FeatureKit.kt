/*
 * Wraps a LaunchDarkly client in one app-wide object that every other member relies on. init
 * validates the initializer, builds an anonymous user keyed by device id and starts the client.
 * userLogin and userLogout switch the client between a named user and that anonymous default.
 * checkVariation answers boolean flags, and a local override map takes precedence over the client.
 * Real-time listeners wrap a callback so it can later be unregistered. init must run before any
 * other member, because the client and the default user are lateinit.
 */
package com.fenratia.mobile.feature_flagging

import android.os.Build
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig

object FeatureKit {

    /**
     * Local flag values keyed by flag key. They win over the client in checkVariation and stay
     * across login and logout until resetAllOverrides.
     */
    private val variationOverrides = mutableMapOf<String, Boolean>()
    private lateinit var appVersion: String
    internal lateinit var ldClient: LDClient
    internal lateinit var defaultUser: LDUser

    @Throws(IllegalArgumentException::class)
    fun init(initLambda: (FeatureKitInitializer.() -> Unit)) {
        val initializer = FeatureKitInitializer().apply(initLambda)
        // isValid needs appVersion, application, deviceId and mobileKey set, both timeouts above
        // zero and startupDelay zero or more. Otherwise the throw happens before anything is
        // configured.
        if (!initializer.isValid) {
            throw IllegalArgumentException("Illegal Argument")
        }
        val ldConfig = LDConfig.Builder()
            .mobileKey(initializer.mobileKey)
            .connectionTimeoutMillis(initializer.networkTimeout)
            .eventsFlushIntervalMillis(initializer.eventFlushTimeout)
            .build()
        val ldUserBuilder = LDUser.Builder(initializer.deviceId)
            .anonymous(true)
        // Only String, Int, Double and Boolean values become custom attributes. Any other type,
        // such as a Long, is skipped without error.
        for ((key, value) in initializer.metaData) {
            when (value) {
                is String  -> ldUserBuilder.custom(key, value)
                is Int     -> ldUserBuilder.custom(key, value)
                is Double  -> ldUserBuilder.custom(key, value)
                is Boolean -> ldUserBuilder.custom(key, value)
            }
        }
        // Initial overrides go into the same map that setVariationOverride writes, so they apply
        // from the first checkVariation.
        for ((key, value) in initializer.localOverride) {
            setVariationOverride(key, value)
        }
        // Must be assigned before addDeviceCustoms, which reads appVersion for every user it
        // builds.
        appVersion = initializer.appVersion ?: throw IllegalArgumentException("Illegal Argument")
        addDeviceCustoms(ldUserBuilder)
        defaultUser = ldUserBuilder.build()
        // The client is created last because it receives the finished defaultUser as its initial
        // user.
        ldClient = LDClient.init(initializer.application, ldConfig, defaultUser, initializer.startupDelay)
    }

    /**
     * Adds the app version, manufacturer, Android release and security patch level as custom
     * attributes, so anonymous and logged-in users carry the same device details.
     */
    private fun addDeviceCustoms(ldUserBuilder: LDUser.Builder) {
        ldUserBuilder.apply {
            custom(APP_VERSION_KEY, appVersion)
            custom(BUILD_MANUFACTURER_KEY, Build.MANUFACTURER)
            custom(ANDROID_RELEASE_KEY, Build.VERSION.RELEASE)
            custom(ANDROID_SECURITY_PATCH_KEY, Build.VERSION.SECURITY_PATCH)
        }
    }

    /**
     * Builds a new user keyed by userId that is not marked anonymous, adds the device attributes
     * and the given maps, then identifies the client as that user. Public values become custom
     * attributes and private ones become private custom attributes. Both maps follow the same
     * four-type rule as init.
     */
    fun userLogin(
        userId: String,
        publicMetaData: Map<String, Any> = emptyMap(),
        privateMetadata: Map<String, Any> = emptyMap()
    ) {
        val userBuilder = LDUser.Builder(userId)
        addDeviceCustoms(userBuilder)
        for ((key, value) in publicMetaData) {
            when (value) {
                is String  -> userBuilder.custom(key, value)
                is Int     -> userBuilder.custom(key, value)
                is Double  -> userBuilder.custom(key, value)
                is Boolean -> userBuilder.custom(key, value)
            }
        }
        for ((key, value) in privateMetadata) {
            when (value) {
                is String  -> userBuilder.privateCustom(key, value)
                is Int     -> userBuilder.privateCustom(key, value)
                is Double  -> userBuilder.privateCustom(key, value)
                is Boolean -> userBuilder.privateCustom(key, value)
            }
        }
        ldClient.identify(userBuilder.build())
    }

    fun userLogout() {
        // Returns to the anonymous device user built in init and leaves local overrides as they
        // are.
        ldClient.identify(defaultUser)
    }

    fun resetAllOverrides() {
        variationOverrides.clear()
    }

    fun setVariationOverride(variationId: String, value: Boolean) {
        variationOverrides[variationId] = value
    }

    fun checkVariation(variationId: String): Boolean {
        // An override wins. Otherwise the client's value is used, with false when the flag is
        // unknown. For example, after setVariationOverride("x", true) this returns true whatever
        // the client holds.
        return variationOverrides[variationId] ?: ldClient.boolVariation(variationId, false)
    }

    /**
     * The callback receives the changed flag key. The returned object also implements
     * RealVariationListener, so removeRealTimeListener can recover the exact wrapped instance
     * registered here.
     */
    fun createRealTimeListener(variationId: String, callback: (String) -> Unit): VariationListener {
        val wrappedCallback = FeatureFlagChangeListener(callback)
        ldClient.registerFeatureFlagListener(variationId, wrappedCallback)
        return object : VariationListener, RealVariationListener {
            override fun variationId(): String = variationId
            override fun wrappedListener(): FeatureFlagChangeListener = wrappedCallback
        }
    }

    fun removeRealTimeListener(listener: VariationListener) {
        // Listeners not produced by createRealTimeListener carry no wrapped instance and are
        // ignored.
        if (listener is RealVariationListener) {
            ldClient.unregisterFeatureFlagListener(listener.variationId(), listener.wrappedListener())
        }
    }

}

/**
 * Attribute names that addDeviceCustoms uses for the app and device details.
 */
const val APP_VERSION_KEY               = "appVersion"
const val BUILD_MANUFACTURER_KEY        = "deviceManufacturer"
const val ANDROID_RELEASE_KEY           = "androidReleaseVersion"
const val ANDROID_SECURITY_PATCH_KEY    = "androidSecurityPatchDate"
