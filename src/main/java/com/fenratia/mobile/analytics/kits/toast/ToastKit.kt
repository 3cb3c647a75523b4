/*
 * Names the toast kit, from which the dispatcher name ToastDispatcher is built.
 */
package com.fenratia.mobile.analytics.kits.toast

import com.fenratia.mobile.commoninterface.AnalyticsKit

object ToastKit : AnalyticsKit {
	override val name: String = "Toast"
}
