/*
 * Implements Analytics by forwarding each event to one injected clickstream dispatcher and
 * recording how each dispatch turned out. track dispatches inside a try/catch and builds a log
 * item that maps the dispatcher to Tracked or to Untracked with the exception. It then publishes
 * the item to a shared flow and appends it to an in-memory list. The timer methods delegate to the
 * start, end and delta helpers keyed by a string, and submitTimer wraps the delta in a Time event
 * that goes through track.
 */
package com.fenvetro.tdmobile.analytics.clickstream

import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.Log
import com.fenratia.mobile.analytics.utils.deltaTime
import com.fenratia.mobile.analytics.utils.endTime
import com.fenratia.mobile.analytics.utils.startTime
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.TelemetryEvents
import com.fenratia.mobile.commoninterface.Time
import com.fenratia.mobile.commoninterface.data.AnalyticsEventLogItem
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject

class ClickstreamAnalyticsImpl : Analytics {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so injection
        // here happens first and clickstreamDispatcher is set before any later initializer or call
        // to track.
        DI.getAppComponent().inject(this)
    }

    @Inject
    lateinit var clickstreamDispatcher: ClickstreamDispatcherImpl

    /**
     * With no replay and one extra slot under DROP_OLDEST, tryEmit never suspends or fails.
     * Collectors that start late see no earlier items, and a lagging collector keeps only the
     * newest pending item.
     */
    private val mutableEventLog = MutableSharedFlow<AnalyticsEventLogItem>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val eventLog: SharedFlow<AnalyticsEventLogItem> = mutableEventLog

    /**
     * Grows by one item per tracked event, in track order, and is exposed read-only through
     * eventLogList. Nothing here ever clears it.
     */
    private val eventLogItems = mutableListOf<AnalyticsEventLogItem>()
    override val eventLogList: List<AnalyticsEventLogItem> = eventLogItems

    @Deprecated("Non-functional. Use eventLog", ReplaceWith("eventLog"))
    override var events: TelemetryEvents = TelemetryEvents(logEventDispatcher.toFlowable(BackpressureStrategy.BUFFER))

    override fun setDispatcherEnabled(dispatcherName: String, enabled: Boolean) {

    }

    override fun setKitEnabled(kit: AnalyticsKit, enabled: Boolean) {

    }

    override fun startTimer(timerKey: String) {
        startTime(timerKey)
    }

    override fun stopTimer(timerKey: String) {
        endTime(timerKey)
    }

    override fun submitTimer(timerKey: String, params: Map<String, String>) {
        // The elapsed value comes from deltaTime for this key, so it depends on the startTimer and
        // stopTimer calls made with the same key.
        val elapsedTime = deltaTime(timerKey)
        track(object : Time{
            override val name: String = timerKey
            override val params: Map<String, String> = params
            override val time: Long = elapsedTime
        })
    }

    override fun track(vararg events: AnalyticEvent) {
            events.forEach { anEvent ->
                var resultMap: Map<AnalyticsDispatcher, AnalyticsEventLogItem.TrackedState> =
                    mapOf(clickstreamDispatcher to AnalyticsEventLogItem.TrackedState.Tracked)
                // The Boolean returned by the dispatcher is not consulted. Only a thrown exception
                // switches the result to Untracked, and catching it lets the remaining events in
                // the vararg still be processed.
                try {
                    clickstreamDispatcher.track(anEvent)
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to track event SharedLogin analytics event through Clickstream")

                    resultMap = mapOf(clickstreamDispatcher to AnalyticsEventLogItem.TrackedState.Untracked(e))
                }

                val updatedLog = AnalyticsEventLogItem(anEvent, resultMap)

                // Each item goes to live collectors and to the list in the same order, so both
                // views hold every event.
                mutableEventLog.tryEmit(updatedLog)
                eventLogItems.add(updatedLog)
            }


    }

    companion object {
        private const val TAG = "ClickstreamAnalyticsImpl"
    }
}
