/*
 * Implements Analytics by forwarding every tracked event to the clickstream dispatcher and
 * recording the outcome. Two screen names and one timer are also passed to the report callback as
 * LmsAnalyticsEvent values. Each event becomes an AnalyticsEventLogItem that is both emitted on
 * eventLog and appended to eventLogList. Timer calls delegate to the analytics utils, and
 * submitTimer turns the measured delta into a Time event that goes through track.
 */
package com.fenratia.thinkorswim.analytics.clickstream

import com.fenratia.mobile.analytics.utils.deltaTime
import com.fenratia.mobile.analytics.utils.endTime
import com.fenratia.mobile.analytics.utils.startTime
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import com.fenratia.mobile.commoninterface.TelemetryEvents
import com.fenratia.mobile.commoninterface.Time
import com.fenratia.mobile.commoninterface.data.AnalyticsEventLogItem
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// coverage:ignore-file
class ClickstreamAnalyticsImpl @Inject constructor(
    private val clickstreamDispatcher: ClickstreamDispatcherImpl,
    private val report: (LmsAnalyticsEvent) -> Void?
) : Analytics {
    override fun startTimer(timerKey: String) {
        startTime(timerKey)
    }

    override fun stopTimer(timerKey: String) {
        endTime(timerKey)
    }

    override fun submitTimer(timerKey: String, params: Map<String, String>) {
        track(object : Time {
            override val time: Long = deltaTime(timerKey)
            override val name: String = timerKey
            override val params: Map<String, String> = params
        })
    }

    /**
     * With no replay, one extra slot and DROP_OLDEST, tryEmit always succeeds without suspending;
     * slow collectors lose older items and new collectors see no past ones.
     */
    private val eventFlow = MutableSharedFlow<AnalyticsEventLogItem>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val eventLog: SharedFlow<AnalyticsEventLogItem> = eventFlow


    private val eventLogItems = mutableListOf<AnalyticsEventLogItem>()
    /**
     * A read-only view of the same list, not a copy, so readers see later additions; the list is
     * never trimmed.
     */
    private val eventLogListView: List<AnalyticsEventLogItem> = eventLogItems

    override val eventLogList: List<AnalyticsEventLogItem> get() {
        return eventLogListView
    }

    override fun setKitEnabled(kit: AnalyticsKit, enabled: Boolean) {
        // ignore
    }

    override fun setDispatcherEnabled(dispatcherName: String, enabled: Boolean) {
        // ignore
    }

    override fun track(vararg events: AnalyticEvent) {
        events.forEach { event ->
            var trackedState : Map<AnalyticsDispatcher, AnalyticsEventLogItem.TrackedState> = mapOf( clickstreamDispatcher to AnalyticsEventLogItem.TrackedState.Tracked)
            try {
                clickstreamDispatcher.track(event)

                when(event) {
                    is ScreenDisplayed -> {
                        // Only the Login_Id and Password screen names are reported; other screens
                        // go to the dispatcher only.
                        when(event.name) {
                            "Login_Id" -> {
                                report(LmsAnalyticsEvent.USERNAME_SCREEN)
                            }
                            "Password" -> {
                                report(LmsAnalyticsEvent.PASSWORD_SCREEN)
                            }
                            else -> {}
                        }
                    }
                    is Time -> {
                        if(event.name == "Biometric_to_Biometric") {
                            report(LmsAnalyticsEvent.BIOMETRICS_SCREEN.apply {
                                // Attaches the sws_session_id param, which is null when absent,
                                // before reporting.
                                setData(event.params["sws_session_id"])
                            })
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception from report also lands here, after the dispatcher has already
                // tracked the event.
                trackedState = mapOf( clickstreamDispatcher to AnalyticsEventLogItem.TrackedState.Untracked(e))
            }

            val event = AnalyticsEventLogItem(event = event, dispatcherStatus = trackedState)
            eventFlow.tryEmit(event)
            eventLogItems.add(event)
        }
    }

    @Deprecated(
        "Non-functional. Use eventLog",
        ReplaceWith("eventLog")
    )
    /**
     * Wraps the global logEventDispatcher subject as a Flowable with an unbounded buffer.
     */
    override var events: TelemetryEvents =
            TelemetryEvents(
                    logEventDispatcher.toFlowable(
                            BackpressureStrategy.BUFFER
                    )
            )

    companion object

}
