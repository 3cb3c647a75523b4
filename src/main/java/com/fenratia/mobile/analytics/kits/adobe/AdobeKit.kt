/*
 * Names the Adobe kit and holds the param keys. CHANNEL_KEY is how events pass a channel, and the
 * others are the keys buildParams sends.
 */
package com.fenratia.mobile.analytics.kits.adobe

import com.fenratia.mobile.commoninterface.AnalyticsKit

object AdobeKit : AnalyticsKit {
    private const val kitName = "Adobe"
    override val name: String
        get() = kitName

    const val CHANNEL_KEY = "com.fenratia.mobile.ADOBE_CHANNEL"

    const val ADOBE_PAGE_NAME = "Page Name"
    const val ADOBE_CHANNEL = "s.channel"
    const val ADOBE_PROP43 = "prop43"
    const val ABODE_EVAR12 = "evar12"
    const val ADOBE_PROP12 = "prop12"
    const val ADOBE_PROP42 = "prop42"
}
