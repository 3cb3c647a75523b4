/*
 * Stores the screen positions of the calendar event icons computed for a chart in two forms: one
 * flat list in insertion order and the same items grouped by time index, so every event drawn at
 * one bar can be found together. addItem writes to both collections and clear() empties both,
 * keeping them consistent.
 */
package com.fenvetro.tdmobile.chart.calendar;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarEventPixelData extends PixelData {

    public final List<CalendarEventPixelItem> items = new ArrayList<>();
    /**
     * Keyed by time index; each list keeps its items in insertion order.
     */
    public final Map<Integer, List<CalendarEventPixelItem>> itemsByTimeIndex = new HashMap<>();

    public void addItem(int timeIdx, CalendarEventPixelItem event) {
        items.add(event);
        if (itemsByTimeIndex.get(timeIdx) == null) {
            itemsByTimeIndex.put(timeIdx, new ArrayList<CalendarEventPixelItem>());
        }
        itemsByTimeIndex.get(timeIdx).add(event);
    }

    public void clear() {
        items.clear();
        itemsByTimeIndex.clear();
    }

    public List<CalendarEventPixelItem> getItems() {
        return items;
    }

    /**
     * Returns null for a time index that has no items.
     */
    public List<CalendarEventPixelItem> getItemsByTimeIdx(int timeIdx) {
        return itemsByTimeIndex.get(timeIdx);
    }

    /**
     * One drawn icon: its x and y position on screen and the event it represents; getType reads
     * the type from the event.
     */
    public static class CalendarEventPixelItem {

        public final float x;
        public final float y;
        public final EventInfo event;

        public CalendarEventPixelItem(float x, float y, EventInfo event) {
            this.x = x;
            this.y = y;
            this.event = event;
        }

        public EventInfo getEvent() {
            return event;
        }

        public EventType getType() {
            return event.getType();
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
