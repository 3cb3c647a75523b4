/*
 * Writes each analytics event's display name and params to the Timber debug log, tagged with the
 * logger kit's name.
 */
package com.fenratia.mobile.analytics.kits.logger

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.displayName
import com.fenratia.mobile.commoninterface.displayParams

import timber.log.Timber

class LoggerDispatcherImpl : AnalyticsDispatcher {
	override val kit: AnalyticsKit = LoggerKit

	/**
	 * Built from the kit name, giving LoggerDispatcher.
	 */
	override val dispatcherName: String = "${kit.name}Dispatcher"

	override fun track(event: AnalyticEvent): Boolean {
		Timber.tag(kit.name).d("Logging event: ${event.displayName} with params: ${event.displayParams}")
		// Every event is logged and reported as handled, whatever its type.
		return true
	}
}
