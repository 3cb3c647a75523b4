/*
 * Singleton kit identity whose name is also used to build the dispatcher's name.
 */
package com.fenvetro.tdmobile.analytics.clickstream

import com.fenratia.mobile.commoninterface.AnalyticsKit

object ClickstreamKit : AnalyticsKit {
    override val name: String = "Clickstream"
}
