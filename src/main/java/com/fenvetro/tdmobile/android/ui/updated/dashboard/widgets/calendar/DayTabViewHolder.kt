/*
 * Holds the day tab of the calendar pager. It shows a day's CalendarDayRecord list in a
 * RecyclerView, or an empty-state view when the list is empty. Tapping a record publishes an event
 * built by CalendarEventsDialog on the application's UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.content.Context
import android.view.View
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model.CalendarDayRecord
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.CalendarDayTabBinding
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsDialog

class DayTabViewHolder(view: View) : CalendarViewPagerAdapter.CalendarTabViewHolder(view) {

    val binding: CalendarDayTabBinding = CalendarDayTabBinding.bind(view)
    private val context: Context = view.context
    /**
     * The cast requires the application context to be a TDApplication and throws otherwise.
     */
    private val uiEventBus: UiEventBus = (context.applicationContext as TDApplication).uiEventBus
    /**
     * One adapter per holder, reused across binds; its callback receives the tapped record.
     */
    val adapter = CalendarDayAdapter() {
        uiEventBus.publishEvent(CalendarEventsDialog.buildShowEvent(context, it))
    }

    override fun bind(any: Any?) {
        // Null or any non-list value returns early and leaves the views as they were.
        @Suppress("UNCHECKED_CAST")
        val eventInfoList = (any as? List<CalendarDayRecord>)
                ?: return
        when {
            eventInfoList.isEmpty() -> {
                binding.calendarWidgetEmptyState.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            }
            else -> {
                binding.calendarWidgetEmptyState.visibility = View.GONE
                binding.list.visibility = View.VISIBLE
                adapter.setData(eventInfoList)
            }
        }
        val res = ThemeManager.getRes(context, R.attr.listDividerPaddedStandard)
        with(binding.list) {
            adapter = this@DayTabViewHolder.adapter
            // A new LinearLayoutManager is attached on every bind.
            layoutManager = LinearLayoutManager(this@DayTabViewHolder.context)
            // The divider decoration is added only once, so repeated binds do not stack it.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(this@DayTabViewHolder.context, res, 1))
            }
        }
        // This also runs for an empty list, so the adapter drops records left from a previous bind
        // while the list is hidden.
        adapter.setData(eventInfoList)

    }
}
