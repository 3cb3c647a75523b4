package com.fenratia.mobile.analytics.kits.firebase

import com.fenratia.mobile.commoninterface.AnalyticsKit

/**
 * FirebaseKit
 * <p>
 * {@link com.fenratia.mobile.commoninterface.AnalyticsKit AnalyticsKit} implementation for use with
 * Firebase events.
 * <p/>
 */
object FirebaseKit : AnalyticsKit {
    /**
     * Identifying name for this analytics kit.
     */
    private const val kitName: kotlin.String = "Firebase"

    /**
     * Provides the name of the analytics kit that this instance represents.
     */
    override val name: kotlin.String get() {
        // This name identifies the Firebase kit, so it should differ from every other kit's name.
        return kitName
    }
}
