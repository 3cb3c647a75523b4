/*
 * Binds one week page of the calendar pager. The day selector gets a DaySwitchWidgetAdapter, and
 * the legend list gets a LegendWidgetAdapter laid out by TagLayoutManager. Choosing a day
 * publishes ShowCalendarDayEvent on the application's UI event bus and reports a clickstream tap.
 * Scrolling the selector posts a request for nearby events to the main looper. bind expects a
 * List<EventInfo>; for any other data the adapters are still attached but the legend keeps its old
 * entries.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.os.Handler
import android.os.Looper
import android.view.View
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.CalendarWeekTabBinding
import com.fenvetro.tdmobile.calendar.CalendarDataModel
import com.fenvetro.tdmobile.calendar.OnItemSelectedListener
import com.fenvetro.tdmobile.calendar.data.DMYDate
import com.fenvetro.tdmobile.calendar.day.ShowCalendarDayEvent
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import java.util.Calendar

class WeekTabViewHolder(view: View) : CalendarViewPagerAdapter.CalendarTabViewHolder(view) {
  private val binding = CalendarWeekTabBinding.bind(view)
  private val context = view.context
  private val uiEventBus = (context.applicationContext as TDApplication).uiEventBus
  val legendWidgetAdapter = LegendWidgetAdapter()
  /**
   * The day value handed to the callback is passed straight into ShowCalendarDayEvent.
   */
  val daySwitchWidgetAdapter = DaySwitchWidgetAdapter(context) {
    uiEventBus.publishEvent(ShowCalendarDayEvent(it))
    DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.CALENDAR_DAY_ACTIVATED)
  }

  override fun bind(data: Any?) {
    binding.selector.setAdapter(daySwitchWidgetAdapter)
    binding.selector.setOnItemSelectedListener(object : OnItemSelectedListener {
      override fun onScroll(position: Int) {
        // Posting runs the reload as a later main-thread message rather than inside the scroll
        // callback itself.
        Handler(Looper.getMainLooper()).post {
          reloadNearestMonthEvents(this@WeekTabViewHolder)
        }
      }

      override fun onSelected(position: Int) {}

    })

    binding.legend.adapter = legendWidgetAdapter
    binding.legend.layoutManager = TagLayoutManager()

    // The safe cast only checks that data is a List; its element type is not checked.
    val eventInfo = data as? List<EventInfo> ?: return

    legendWidgetAdapter.setData(eventInfo)
    binding.selector.forceLayout()
  }

  /**
   * Passes the adapter's current value, today's date and the 90-day range to the shared
   * CalendarDataModel. No result is read here.
   */
  private fun reloadNearestMonthEvents(holder: WeekTabViewHolder) {
    CalendarDataModel.getInstance().requestNearestMonthEventsIncludingCurrentDay(
      holder.daySwitchWidgetAdapter.current,
      DMYDate(Calendar.getInstance()),
      NEAREST_EVENTS_DAYS_RANGE
    )
  }

  companion object {
    private const val NEAREST_EVENTS_DAYS_RANGE = 90
  }
}
