/*
 * Supplies one recyclable view per day to the DaySwitchAdapter-based day switcher. Each view shows
 * the day number, the weekday name and a today highlight, plus an agenda read from
 * CalendarDataModel for that date and a month-and-year header on the first day of a month. Tapping
 * a day passes its date to clickHandler.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.WeekCalendarWidgetItemBinding
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.calendar.MonthDrawerData
import com.fenvetro.tdmobile.calendar.CalendarDataModel
import com.fenvetro.tdmobile.calendar.CalendarUtils
import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary
import com.fenvetro.tdmobile.calendar.data.DMYDate
import com.fenvetro.tdmobile.calendar.data.EventType
import com.fenvetro.tdmobile.calendar.day.DaySwitchAdapter
import java.util.Calendar

class DaySwitchWidgetAdapter(
        private val context: Context,
        private val clickHandler: (DMYDate) -> Unit
) : DaySwitchAdapter(context) {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so SUNDAY (1) maps to index 0; the array needs
     * seven entries starting with Sunday.
     */
    val daysOfWeek: Array<out String> = context.resources.getStringArray(R.array.days_of_week)
    /**
     * Indexed directly by DMYDate.month with no offset.
     */
    val months: Array<out String> = context.resources.getStringArray(R.array.months)

    /**
     * A new object per view, reading enabled types and events from the singleton on each call, so
     * the agenda follows the model's current state.
     */
    private fun buildDefaultDrawerData(): MonthDrawerData =
            object : MonthDrawerData {
                override fun getEventType(): Set<EventType> = CalendarDataModel.getInstance().enabledTypes

                override fun getSummary(date: DMYDate): CalendarEventsSummary? =
                        CalendarDataModel.getInstance().getEvents(date)
            }

    private fun onDayClicked(date: DMYDate, view: View?) = clickHandler(date)

    /**
     * There is a single view type, so any recycled view can be rebound to any index.
     */
    override fun getViewTypeCount(): Int = 1

    override fun getViewType(index: Int): Int = 0

    override fun getView(index: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.week_calendar_widget_item, parent, false)
        }
        val binding = WeekCalendarWidgetItemBinding.bind(convertView)

        // The cached Calendar for the index supplies both the date and its weekday.
        val pos = getCalendarCache(index)
        val date = DMYDate(pos)
        // Both branches set the background because views are recycled; otherwise a recycled view
        // would keep today's highlight on another day.
        if (CalendarUtils.isToday(date)) {
            binding.calendarContainer.background = UiUtils.getAttrDrawable(context, R.attr.secondaryBgColor)
        } else {
            binding.calendarContainer.background = UiUtils.getAttrDrawable(context, R.attr.backgroundPrimary)
        }

        // The listener is replaced on every bind so that it captures this index's date rather than
        // a recycled one.
        binding.calendarExternalContainer.setOnClickListener { view -> onDayClicked(date, view) }
        binding.text.text = "${date.day}"
        binding.dayOfWeek.text = daysOfWeek[pos[Calendar.DAY_OF_WEEK] - 1]

        binding.widgetDayAgenda.setMonthDrawerData(buildDefaultDrawerData())
        binding.widgetDayAgenda.date = date

        // The header appears only on the first of a month, showing that month's name followed by
        // the year; other days hide it explicitly because the view may be recycled.
        if (date.day == 1) {
            binding.monthNameContainer.visibility = View.VISIBLE
            binding.monthName.text = "${months[date.month]} ${date.year}"
        } else {
            binding.monthNameContainer.visibility = View.GONE
        }

        binding.monthNameContainer.requestLayout()

        return convertView!!
    }
}
