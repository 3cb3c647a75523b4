/*
 * Implements AnalyticsKit, supplying only the fixed kit name Clickstream.
 */
package com.fenratia.thinkorswim.analytics.clickstream

import com.fenratia.mobile.commoninterface.AnalyticsKit

class ClickstreamKit : AnalyticsKit {
    override val name = "Clickstream"
}
