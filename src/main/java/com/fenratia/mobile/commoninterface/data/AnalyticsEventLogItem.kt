/*
 * Records one analytic event together with its tracking state for each dispatcher and the moment
 * the record was created.
 */
package com.fenratia.mobile.commoninterface.data

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import java.util.Calendar

data class AnalyticsEventLogItem(
        val event: AnalyticEvent,
        val dispatcherStatus: Map<AnalyticsDispatcher, TrackedState>,
        val timeStamp: Calendar = Calendar.getInstance()
) {
    interface TrackedState {
        /**
         * Only an Untracked state that carries a non-null error counts as an error; Tracked and
         * Untracked() both yield false.
         */
        val hasError: Boolean
            get() = (this as? Untracked)?.error != null

        object Tracked : TrackedState
        data class Untracked(val error: Throwable? = null) : TrackedState
    }
}
