/*
 * Shows user-action and user-state analytics events on screen as short toasts, using the given
 * context; the toast text is the action's name or the state value.
 */
package com.fenratia.mobile.analytics.kits.toast

import android.content.Context
import android.widget.Toast

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.UserAction
import com.fenratia.mobile.commoninterface.UserState

class ToastDispatcherImpl(private val context: Context) : AnalyticsDispatcher {
	override val kit: AnalyticsKit = ToastKit

	override val dispatcherName: String = "${kit.name}Dispatcher"

	override fun track(event: AnalyticEvent): Boolean {
		// Any other event type shows nothing and returns false, marking it as not handled by this
		// dispatcher.
		when (event) {
			is UserAction -> {
				Toast.makeText(context, event.name, Toast.LENGTH_SHORT).show()
			}
			is UserState -> {
				Toast.makeText(context, event.state, Toast.LENGTH_SHORT).show()
			}
			else -> return false
		}

		return true
	}
}
