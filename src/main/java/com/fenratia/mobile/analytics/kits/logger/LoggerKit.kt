/*
 * Names the logger kit, whose name tags its log output and prefixes its dispatcher name.
 */
package com.fenratia.mobile.analytics.kits.logger

import com.fenratia.mobile.commoninterface.AnalyticsKit

internal object LoggerKit: AnalyticsKit {
	override val name: String = "Logger"
}
