/*
 * Draws calendar event markers onto the chart canvas. It walks the items already laid out in the
 * pixel data and paints, for each one, a round label bitmap picked by the event's type at the
 * item's x and y.
 */
package com.fenvetro.tdmobile.chart.calendar;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator;

public class CalendarEventsDrawer extends Drawer <CalendarEventPixelData, CalendarEventsSettings> {

    public final CalendarRoundLabelCreator roundLabelCreator;

    @Override
    public void applySettings() {
    }

    @Override
    public void draw(Canvas canvas, CalendarEventPixelData pixelData) {
        for (CalendarEventPixelData.CalendarEventPixelItem item : pixelData.getItems()) {
            Bitmap bitmap = roundLabelCreator.createDrawable(item.getType()).getBitmap();
            // No paint is passed, and x and y are the bitmap's top-left corner.
            canvas.drawBitmap(bitmap, item.getX(), item.getY(), null);
        }
    }

    public CalendarEventsDrawer(CalendarEventsSettings settings, CalendarRoundLabelCreator roundLabelCreator) {
        super(settings);
        this.roundLabelCreator = roundLabelCreator;
    }
}
