/*
 * Finds which calendar event icons a touch hits. Each icon is treated as a square of touchSize
 * pixels whose top-left corner is the item's x and y; when the touch falls inside one, every event
 * grouped under that icon's time index is returned, so events stacked at one bar come back
 * together. The result is marked as touched when at least one event was found.
 */
package com.fenvetro.tdmobile.chart.calendar;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventsChartTouchDetector implements ChartTouchDetector<CalendarEventPixelData, CalendarEventTouchObject> {
    public final TimeIndexConverter timeIndexConverter;
    /**
     * Icon size in pixels; the touchSize parameter of getChartTouchInformation is a separate
     * value, the touch tolerance handed to GeometryHelper.
     */
    public final int touchSize;

    public CalendarEventsChartTouchDetector(TimeIndexConverter timeIndexConverter, int iconSizeInPixels) {
        this.timeIndexConverter = timeIndexConverter;
        this.touchSize = iconSizeInPixels;
    }

    @Override
    public ChartTouchInformation<CalendarEventTouchObject> getChartTouchInformation(CalendarEventPixelData pixelData, float touchX, float touchY, float touchSize) {
        ArrayList<EventInfo> events = new ArrayList<>();
        // time indices already handled, so icons with the same time index are collected only once
        List<Integer> timeIdxChecked = new ArrayList<>(2);
        for (CalendarEventPixelData.CalendarEventPixelItem item : pixelData.getItems()) {
            // The index is recomputed from the event time and must equal the key the item was
            // grouped under in the pixel data, since getItemsByTimeIdx returns null for an unknown
            // index.
            int timeIdx = (int) timeIndexConverter.timeToIndex(item.getEvent().getTime());
            if (isTouchInsideItem(item, touchX, touchY, touchSize) && !timeIdxChecked.contains(timeIdx)) {
                final List<CalendarEventPixelData.CalendarEventPixelItem> itemsByTimeIdx = pixelData.getItemsByTimeIdx(timeIdx);
                for (CalendarEventPixelData.CalendarEventPixelItem itemByIdx : itemsByTimeIdx) {
                    // add all events within same time idx
                    events.add(itemByIdx.getEvent());
                }
                timeIdxChecked.add(timeIdx);
            }
        }
        // If the touch hits two icons at time index 5 and three events are grouped there, those
        // three events are returned once.
        return new ChartTouchInformation<>(!events.isEmpty(), new CalendarEventTouchObject(events));
    }

    /**
     * The hit rectangle runs from (x, y) to (x + icon size, y + icon size); the touch tolerance is
     * passed through unchanged.
     */
    public final boolean isTouchInsideItem(CalendarEventPixelData.CalendarEventPixelItem item, float touchX, float touchY, float touchSize) {
        return GeometryHelper.isTouchInsideRectangle(touchX, touchY, touchSize, item.getX(), item.getY(), item.getX() + this.touchSize,  item.getY() + this.touchSize);
    }
}
