/*
 * Supplies the dashboard calendar widget with today's event slices and a legend of the visible
 * calendar types through one LiveData. While it has active observers, CalendarDayLiveData
 * registers listeners on the calendar data model and the accounts model. Calendar or event-list
 * changes republish the value. A live object going inactive reloads the calendar, and a change of
 * selected account reloads the widget filter. Each published pair holds a flattened list of slice
 * headers and events plus one EventInfo per calendar type that is both enabled and present. The
 * listeners are removed when the last observer leaves.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.EventInfo
import com.fenvetro.tdmobile.calendar.CalendarDataModel
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator
import com.fenvetro.tdmobile.calendar.data.DMYDate
import com.fenvetro.tdmobile.calendar.data.EventSlice
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate
import com.fenvetro.tdmobile.utils.TimeUtils

import java.util.Calendar

internal class CalendarWidgetViewModel(app: Application) : MvvmViewModel(app as TDApplication) {

    /**
     * Caps only the events that buildDayRecords keeps; slice headers do not count toward it.
     */
    private val eventLimit = 5

    var selectedPage = 1

    val calendarDayLiveData: LiveData<Pair<List<CalendarDayRecord>, List<EventInfo>>> = CalendarDayLiveData()

    inner class CalendarDayLiveData : MutableLiveData<Pair<List<CalendarDayRecord>, List<EventInfo>>>() {
        private val calendarDataModel = CalendarDataModel.getInstance()
        val accountsModel: AccountsModel = AccountsModel.getInstance()

        // Both callbacks rebuild the whole pair and replace the previous value, rather than
        // patching it.
        private val calendarListener: CalendarDataModel.Listener = CalendarDataModel.Listener { publishDayRecords() }
        private val eventListChangeListener: CalendarDataModel.EventListChangeListener =
            CalendarDataModel.EventListChangeListener { publishDayRecords() }
        private val liveObjectListener: LiveObjectListenerTemplate = object : LiveObjectListenerTemplate() {

            override fun becomeInactive(liveObject: LiveObject<*, *>?) {
                calendarDataModel.reloadCalendar()
            }
        }
        private val accountsModelListener: AccountsModelListenerTemplate = object : AccountsModelListenerTemplate() {
            override fun selectedAccountChanged() {
                calendarDataModel.reloadWidgetFilter()
            }
        }

        private fun publishDayRecords() {
            // The legend keeps only types found in both enabledTypes and calendarTypes, in
            // enabledTypes order.
            value = buildDayRecords() to
                CalendarDataModel.getInstance().enabledTypes.intersect(CalendarDataModel.getInstance().calendarTypes).map {
                    EventInfo(it.getName(tdApplication), CalendarRoundLabelCreator(tdApplication).createDrawable(it))
                }
        }

        // Example with slices at 12:00, 14:00 and 16:00, three events each, and a 13:37 cutoff.
        // dropWhile removes the 12:00 group. takeWhile keeps the 14:00 header and its three
        // events, then the 16:00 header and two of its events, and stops at the sixth event.
        // dropLastWhile strips any header left with no events after it.
        fun buildDayRecords(): List<CalendarDayRecord> {
            // The cutoff is now minus one hour, truncated to the minute; at 14:37:20 it becomes
            // 13:37:00.
            val filteredTime = with(TimeUtils) { Calendar.getInstance().apply { add(Calendar.HOUR, -1) }.timeInMillis.toStartOfMinute() }
            // Mutated inside takeWhile; the || short-circuit means only events increment it.
            var eventCount = 0
            // Each slice becomes a header stamped with its first event's time, so an empty slice
            // would throw, followed by its events.
            return calendarDataModel.slicesByHours(DMYDate(Calendar.getInstance())).map { slice: EventSlice ->
                val timestamp = with(TimeUtils) { (slice.events.first() as com.fenvetro.tdmobile.calendar.data.info.EventInfo<*>).time.toStartOfMinute() }

                listOf(
                    CalendarSlice(
                        slice.name,
                        timestamp
                    )
                ) + slice.events.map { info ->
                    CalendarEvent.getCalendarInfo(tdApplication, info as com.fenvetro.tdmobile.calendar.data.info.EventInfo<*>)
                }

            }.flatten().dropWhile {
                // skip everything before the first slice that starts no earlier than an hour ago
                !(it is CalendarSlice && it.timestamp >= filteredTime)
            }.takeWhile {
                // slices always pass, events pass until the limit is reached
                it is CalendarSlice || eventCount++ < eventLimit
            }.dropLastWhile { record ->
                record is CalendarSlice
            }
        }

        // Registration happens on the first active observer and is undone in onInactive.
        override fun onActive() = with(calendarDataModel) {
            addListener(calendarListener)
            addEventListener(eventListChangeListener)
            addLiveObjectListener(liveObjectListener)
            accountsModel.addAccountsModelListener(accountsModelListener)
            // calendarDataModel may be inactive here; in that case load it manually

            if (isActive.not())
                reloadCalendar()

            // Publishes at once so a new observer receives current data without waiting for a
            // model change.
            publishDayRecords()
        }

        // Removes the same four listeners added in onActive; the last published value is kept.
        override fun onInactive() = with(calendarDataModel) {
            removeListener(calendarListener)
            removeEventListener(eventListChangeListener)
            removeLiveObjectListener(liveObjectListener)
            accountsModel.removeAccountsModelListener(accountsModelListener)

        }
    }
}
