/*
 * Sends each tracked event to every dispatcher that is switched on for it, and records the outcome
 * per dispatcher. The on and off switches for kits and dispatchers live in the provider, so
 * toggles set here affect later track calls. Each result becomes a log item that is both emitted
 * on a shared flow and appended to a list. The timer methods forward a string key to helper
 * functions, and submitTimer turns the elapsed time into a Time event that goes through track.
 */
package com.fenratia.mobile.analytics

import com.fenratia.mobile.analytics.exceptions.EventNotTrackedException
import com.fenratia.mobile.analytics.utils.deltaTime
import com.fenratia.mobile.analytics.utils.endTime
import com.fenratia.mobile.analytics.utils.startTime
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.AnalyticsProvider
import com.fenratia.mobile.commoninterface.Time
import com.fenratia.mobile.commoninterface.TelemetryEvents
import com.fenratia.mobile.commoninterface.data.AnalyticsEventLogItem
import io.reactivex.Flowable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class AnalyticsImpl(
    private val provider: AnalyticsProvider,
    private val dispatchers: List<AnalyticsDispatcher>
) : Analytics {
    /**
     * There is no replay and the buffer holds one item, dropping the oldest, so tryEmit never
     * suspends. A slow collector sees only the latest item, and late collectors see no past items.
     */
    private val mutableEventFlow = MutableSharedFlow<AnalyticsEventLogItem>(0, 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val eventLog: SharedFlow<AnalyticsEventLogItem> = mutableEventFlow
    private val eventLogItems = mutableListOf<AnalyticsEventLogItem>()
    /**
     * This is a read-only view of the same mutable list, so it grows as events are tracked. The
     * list itself is not synchronized.
     */
    override val eventLogList: List<AnalyticsEventLogItem> = eventLogItems

    @Deprecated("Non-functional. Use eventLog", ReplaceWith("eventLog"))
    override var events: TelemetryEvents = TelemetryEvents(Flowable.empty())

    override fun setDispatcherEnabled(dispatcherName: String, enabled: Boolean) {
        // Only an explicit false disables a dispatcher. Names that are absent count as enabled in
        // track.
        provider.dispatcherStatus[dispatcherName] = enabled
    }

    override fun setKitEnabled(kit: AnalyticsKit, enabled: Boolean) {
        provider.kitStatus[kit] = enabled
    }

    override fun startTimer(timerKey: String) {
        startTime(timerKey)
    }

    override fun stopTimer(timerKey: String) {
        endTime(timerKey)
    }

    override fun submitTimer(timerKey: String, params: Map<String, String>) {
        track(
            object : Time {
                override val name: String = timerKey
                // Computed once, when the object is built, before track runs.
                override val time: Long = deltaTime(timerKey)
                override val params: Map<String, String> = params
            }
        )
    }

    override fun track(vararg events: AnalyticEvent) {
        // Returning here also skips logging, so eventLog and eventLogList stay unchanged.
        if (!provider.isAnalyticsEnabled) {
            // Do nothing if the provider has analytics turned off
            return
        }

        events.forEach { event ->
            val dispatchersForEvent =
                dispatchers.filter {
                    // A missing entry counts as enabled. If no dispatcher qualifies, the event is
                    // still logged with an empty status map.
                    provider.kitStatus.getOrDefault(it.kit, true)
                        && provider.dispatcherStatus.getOrDefault(it.dispatcherName, true)
                        && event.isConsideredIncluded(it.kit)
                }

            val eventStatusMap =
                dispatchersForEvent.associateWith {
                    // A throwing dispatcher does not stop the others from running. Its failure is
                    // recorded as Untracked with the cause.
                    try {
                        if (it.track(event)) {
                            AnalyticsEventLogItem.TrackedState.Tracked
                        } else {
                            AnalyticsEventLogItem.TrackedState.Untracked()
                        }
                    } catch (e: Exception) {
                        // When exceptionHandler is null, the failure appears only in the log item.
                        provider.exceptionHandler?.onException(
                            EventNotTrackedException(it, event, e)
                        )
                        AnalyticsEventLogItem.TrackedState.Untracked(e)
                    }
                }

            val eventLogItem = AnalyticsEventLogItem(event, eventStatusMap)
            mutableEventFlow.tryEmit(eventLogItem)
            eventLogItems.add(eventLogItem)
        }
    }
}
