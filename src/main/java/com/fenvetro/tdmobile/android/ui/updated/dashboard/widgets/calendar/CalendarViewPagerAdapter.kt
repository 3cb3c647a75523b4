/*
 * Backs a two-page pager: the first page is a week tab fed with the week's events, and the second
 * is a day tab fed with the day records. Each page's view type is its position, so create and bind
 * pick the holder by the same index. setData replaces both data sets and rebinds both pages.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model.CalendarDayRecord

class CalendarViewPagerAdapter(private val calendarWidget: CalendarWidget) : RecyclerView.Adapter<CalendarViewPagerAdapter.CalendarTabViewHolder>() {

    private var weekViewType = 0
    private val dayViewType = 1

    private var days: List<CalendarDayRecord>? = null
    private val weekEvents = ArrayList<EventInfo>()

    override fun onBindViewHolder(holder: CalendarTabViewHolder, position: Int) {
        when(position) {
            weekViewType -> (holder as WeekTabViewHolder).bind(weekEvents)
            else -> {
                (holder as DayTabViewHolder).run {
                    bind(days)
                    // Posted to the list instead of run at once, so the widget's measuring
                    // runnable runs later on the UI thread, after this bind returns.
                    binding.list.post(calendarWidget.measureWidgetRunnable)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarTabViewHolder {
        return if (viewType == weekViewType) {
            WeekTabViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.calendar_week_tab , parent, false))
        } else {
            DayTabViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.calendar_day_tab, parent, false))
        }
    }

    override fun getItemCount() = 2

    override fun getItemViewType(position: Int) = position

    fun setData(data: Pair<List<CalendarDayRecord>, List<EventInfo>>?) {
        // A null pair leaves the current days and week events as they are, with no refresh.
        if (data == null) return

        days = data.first
        weekEvents.clear()
        weekEvents.addAll(data.second)
        notifyDataSetChanged()
    }

    abstract class CalendarTabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(any: Any?)
    }
}
