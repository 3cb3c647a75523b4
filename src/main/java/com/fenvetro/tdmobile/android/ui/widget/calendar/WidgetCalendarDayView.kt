/*
 * Draws one day's event summary for a widget calendar through a DayDrawer, which exists only after
 * setMonthDrawerData is called. Until then the view measures with the default View rules and draws
 * nothing. Measuring asks the drawer for a size that fits MAX_AMOUNT_OF_EVENTS events of
 * eventDiameter spaced by eventGap. Layout then fits gridMetrics to the view's own size and
 * computes the event count per row, and onDraw passes those metrics and date to the drawer.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.calendar.data.DMYDate
import java.util.Calendar

class WidgetCalendarDayView : View {

    private var dayDrawer: DayDrawer? = null
    /**
     * Defaults to the current day; each assignment requests a new layout.
     */
    var date = DMYDate(Calendar.getInstance())
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Pixel sizes come from dimension resources; half the diameter is passed to DayDrawer as a
     * radius.
     */
    val eventDiameter =
        context.resources.getDimensionPixelOffset(R.dimen.widget_calendar_event_diameter)
    val eventGap = context.resources.getDimensionPixelOffset(R.dimen.calendar_event_gap)
    private val gridMetrics = WidgetGridMetrics()

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)


    companion object {
        const val MAX_AMOUNT_OF_EVENTS = 9
        // Passed to DayDrawer; it returns the metrics' event top plus the given event height.
        private val eventTop: (DayDrawerMetrics, Int, Int) -> Int = { dayDrawerMetrics, eventHeight, gap ->
            dayDrawerMetrics.eventTop.plus(eventHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        dayDrawer?.drawSummary(canvas, gridMetrics, date)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Bounds use local coordinates with origin 0,0, sized to the view's width and height.
        gridMetrics.set(0, 0, right - left, bottom - top)
        gridMetrics.calculateEventCount(eventDiameter, eventGap)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a drawer there is no event-based size, so the default measurement is used.
        dayDrawer ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        dayDrawer!!.apply {
            setMeasuredDimension(
                measureWidth(
                    widthMeasureSpec,
                    eventDiameter,
                    eventGap,
                    paddingLeft + paddingRight
                ),
                measureHeight(
                    MAX_AMOUNT_OF_EVENTS,
                    heightMeasureSpec,
                    paddingTop + paddingBottom,
                    eventGap,
                    eventDiameter
                )
            )
        }
    }


    /**
     * A new drawer changes the measured size, so a layout is requested.
     */
    fun setMonthDrawerData(monthDrawerData: MonthDrawerData) {
        dayDrawer =
            DayDrawer(monthDrawerData, eventDiameter / 2, eventGap, eventTop)
        requestLayout()
    }


}
