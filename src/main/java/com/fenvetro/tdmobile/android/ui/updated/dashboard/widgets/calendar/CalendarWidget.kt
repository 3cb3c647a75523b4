/*
 * Shows a dashboard widget with a two-tab pager, a week tab and a today tab, fed by the calendar
 * day data of a shared view model. onCreateView binds the layout, gets the view model from
 * viewModelStoreOwner, seeds the adapter with the cached LiveData value, keeps the adapter updated
 * by observing, and links the tabs to the pager. onViewCreated registers the page callback.
 * onResume restores the saved page and installs a transformer that resizes the pager to its page's
 * content height. onDestroyView unregisters the callback and drops the binding, after which
 * measurement is skipped.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.CalendarWidgetBinding
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewAbstractWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar.model.CalendarWidgetViewModel
import com.fenvetro.tdmobile.calendar.ShowMonthViewCalendarEvent
import com.fenvetro.tdmobile.dagger.DI
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class CalendarWidget(
        context: Context,
        private val viewModelStoreOwner: ViewModelStoreOwner,
        widgetInfo: DashboardWidgetInfo
) : NewAbstractWidget(context, widgetInfo) {

    private var binding: CalendarWidgetBinding? = null
    private lateinit var adapter: CalendarViewPagerAdapter
    private lateinit var calendarWidgetViewModel: CalendarWidgetViewModel
    private var pageView: View? = null

    val viewPagerListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // The first selection comes from the initial setup and is not reported as a user tap
        var first = true

        override fun onPageSelected(position: Int) {
            // The page is kept in the view model, which outlives this view, so onResume can
            // restore it after the view is recreated.
            calendarWidgetViewModel.selectedPage = position

            if (!first) {
                // Position 0 is the week tab and any other position is the day tab, matching
                // configureTabTitle.
                DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.CALENDAR_VIEW_SELECTED, if (position == 0) "week" else "day")
            }
            first = false
        }
    }

    /**
     * Re-measures the last page recorded by postMeasurePage, and does nothing once onDestroyView
     * has cleared pageView.
     */
    val measureWidgetRunnable = Runnable {
        pageView?.let { measurePager(it) }
    }

    override fun getContentLayoutId() = R.layout.calendar_widget

    override fun onCreateView(container: ViewGroup?): View {
        val res = super.onCreateView(container)
        val binding = CalendarWidgetBinding.bind(res)
        this.binding = binding
        // The view model is scoped to viewModelStoreOwner, so selectedPage and the loaded data
        // survive recreation of this widget's view for as long as that owner lives.
        calendarWidgetViewModel = ViewModelProvider(viewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(CalendarWidgetViewModel::class.java)

        adapter = CalendarViewPagerAdapter(this).apply {
            // Seeding with the current value shows cached data at once instead of waiting for the
            // observer's first delivery.
            setData(calendarWidgetViewModel.calendarDayLiveData.value)
        }

        calendarWidgetViewModel.calendarDayLiveData.observe(lifeCycleOwner, { result ->
            adapter.setData(result)
        })

        binding.pager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, tabPosition ->
            configureTabTitle(tab, tabPosition)
        }.attach()
        return res
    }

    override fun onResume() {
        super.onResume()
        // This needs onCreateView to have run first, or the `!!` throws.
        val bindingNotNull = binding!!
        bindingNotNull.pager.forceLayout()
        bindingNotNull.pager.adapter!!.notifyDataSetChanged()
        // Passing false jumps straight to the saved page without a scroll animation.
        bindingNotNull.pager.setCurrentItem(calendarWidgetViewModel.selectedPage, false)
        // The transformer adds no visual effect; it serves as a hook that runs for the pages
        // during layout and scrolling, so each page gets measured.
        bindingNotNull.pager.setPageTransformer { page, position -> applyPageTransform(bindingNotNull, page, position) }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The first onPageSelected produced by setup only clears `first`, so it is never reported
        // as a tap.
        binding!!.pager.registerOnPageChangeCallback(viewPagerListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding?.pager?.unregisterOnPageChangeCallback(viewPagerListener)
        pageView = null
        binding = null
    }

    override fun onClick() {
        uiEventBus.publishEvent(ShowMonthViewCalendarEvent.INSTANCE)
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.CALENDAR_HEADER_ACTIVATED)
    }

    /**
     * Measures the page at its exact width with an unbounded height to get its natural content
     * height, then makes the pager that tall; for example, a 300px-wide page whose content needs
     * 420px sets the pager height to 420.
     */
    private fun measurePager(view: View) {
        val bindingNotNull = binding ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        val pager = bindingNotNull.pager
        val layoutParam = pager.layoutParams
        layoutParam.height = view.measuredHeight
        pager.layoutParams = layoutParam
        bindingNotNull.pager.forceLayout()
    }

    private fun applyPageTransform(binding: CalendarWidgetBinding, page: View, position: Float) {
        // Posting defers the measurement until the current transform and layout pass has finished,
        // instead of changing layout params in the middle of it.
        binding.pager.post { postMeasurePage(page) }
    }

    private fun postMeasurePage(view: View) {
        pageView = view
        measurePager(view)
    }

    private fun configureTabTitle(tab: TabLayout.Tab, tabPosition: Int) {
        tab.text = context.getText(if (tabPosition == 0) R.string.week else R.string.today)
    }

}
