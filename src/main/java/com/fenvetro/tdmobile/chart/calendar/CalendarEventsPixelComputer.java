/*
 * Lays out calendar event icons in pixel space on each chart computation. calculatePixelData first
 * narrows the data source's events to those inside the loaded candle time range that have an icon.
 * It then converts each event time to a candle index and drops icons lying wholly outside the
 * viewport. The rest are placed along the content bottom, stacking upward when consecutive events
 * fall on the same candle. Icon size and padding are fixed at construction.
 */
package com.fenvetro.tdmobile.chart.calendar;

import android.content.Context;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventsPixelComputer extends PixelComputer<CalendarEventsDataSource, CalendarEventsSettings, CalendarEventPixelData> {

    public final TimeIndexConverter timeIndexConverter;
    /**
     * Holds the result of the last filterEvents call, which calculatePixelData reads; it is
     * cleared and refilled on each computation.
     */
    public final List<EventInfo> filteredEvents = new ArrayList<>();

    @Override
    public void calculatePixelData(Viewport viewport, CalendarEventPixelData pixelData) {
        // With an empty event list the previous filter result is cleared, so no earlier events
        // are laid out.
        if (!getDataSource().getCalendarEvents().isEmpty()) {
            filterEvents(getDataSource().getCalendarEvents());
        } else {
            filteredEvents.clear();
        }

        pixelData.clear();
        // Starts at NaN, so the first event never counts as sharing a candle with an earlier one.
        float lastTimeIndex = Float.NaN;
        int samePositionCount = 0;
        for (EventInfo event : filteredEvents) {
            float timeIndex = timeIndexConverter.timeToIndex(event.getTime());
            // skip if it is not in a visible range of indexes
            float x = viewport.getXByIndex(timeIndex);
            // An event is kept if any part of its icon, centred on its unrounded x, overlaps the
            // viewport; skipped events leave the stacking count and lastTimeIndex untouched.
            if (halfIconWidth + x < viewport.getLeftX() || x - halfIconWidth > viewport.getRightX()) {
                continue;
            }

            float y;

            //the number (index) of candle placed to the left of the event
            int index = (int) timeIndex;
            // Only consecutive kept events on the same truncated index stack; a kept event on
            // another candle in between resets the count to zero.
            if (lastTimeIndex == index) {
                samePositionCount++;
            } else {
                samePositionCount = 0;
            }

            // Example: with content bottom 500, icon 20 and padding 4, the third event on a candle
            // (count 2) gets y = 480 - 24 * 2 = 432.
            y = (viewport.getContentBottom() - iconWidth) - (iconWidth + iconVerticalPadding) * samePositionCount;
            // x snaps to the candle left of the event and centres the icon on it.
            x = viewport.getXByIndex(index) - halfIconWidth;
            pixelData.addItem(index, new CalendarEventPixelData.CalendarEventPixelItem(x, y, event));
            lastTimeIndex = index;
        }
    }

    @Override
    public void applySettings() {

    }

    @Override
    public CalendarEventPixelData createPixelData() {
        return new CalendarEventPixelData();
    }

    @Override
    public boolean isNeedToCompute(CalendarEventsDataSource dataSource, Viewport viewport) {
        // Computation also waits for a valid converter, since both filtering and placement go
        // through it.
        return super.isNeedToCompute(dataSource, viewport) && timeIndexConverter != null && timeIndexConverter.isValid();
    }

    public final void filterEvents(List<EventInfo> events) {
        filteredEvents.clear();
        long beginTime = timeIndexConverter.indexToTime(0);
        // Events outside the times of the first and last loaded candles are dropped.
        long endTime = timeIndexConverter.indexToTime(chartDataProvider.size() - 1);

        for (EventInfo event : events) {
            long time = event.getTime();
            if (time < beginTime || time > endTime) {
                continue;
            }
            if (event.getType().loadIcon(context) != null) {
                filteredEvents.add(event);
            }
        }
    }

    public final ChartDataProvider chartDataProvider;
    public final Context context;
    public final int iconWidth;
    public final int halfIconWidth;
    public final int iconVerticalPadding;

    public CalendarEventsPixelComputer(Context context, ChartDataProvider chartDataProvider, CalendarEventsSettings settings, TextMeasurerFactory textMeasurerFactory, TimeIndexConverter timeIndexConverter) {
        super(settings, textMeasurerFactory);
        this.chartDataProvider = chartDataProvider;
        this.timeIndexConverter = timeIndexConverter;
        this.context = context;
        // The width of the splits icon is used as the size of every event icon.
        iconWidth = EventType.SPLITS.loadIcon(context).getWidth();
        halfIconWidth = iconWidth / 2;
        iconVerticalPadding = context.getResources().getDimensionPixelSize(R.dimen.chart_icons_vertical_padding);
    }

}
