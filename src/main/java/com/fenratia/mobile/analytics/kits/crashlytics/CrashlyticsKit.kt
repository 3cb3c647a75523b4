package com.fenratia.mobile.analytics.kits.crashlytics

import com.fenratia.mobile.commoninterface.AnalyticsKit

/**
 * CrashlyticsKit
 * <p>
 * {@link com.fenratia.mobile.commoninterface.AnalyticsKit AnalyticsKit} implementation for use with
 * of Firebase Crashlytics
 * <p/>
 */
object CrashlyticsKit : AnalyticsKit {
    /**
     * Identifying name for this analytics kit.
     */
    private const val kitName: String = "Crashlytics"

    /**
     * Provides the name of the analytics kit that this instance represents.
     */
    override val name: kotlin.String get() {
        // This name identifies the Crashlytics kit, so it should differ from every other kit's
        // name.
        return kitName
    }
}
