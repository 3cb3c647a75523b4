/*
 * Draws a day's event summary as rows of coloured dots and measures the space such rows need.
 * drawSummary asks the MonthDrawerData for the date's summary and the event types, collects one
 * colour per type that has events, then lays the dots out from the cell's DayDrawerMetrics, taking
 * the first row's y from the injected TopCalculator. setUpPaint sets the shared paint to filled,
 * anti-aliased circles.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DayDrawer {
    public final int eventRadius;
    public final int eventGap;
    public final TopCalculator topCalculator;
    public final List<Integer> eventColors = new ArrayList<>();
    public final Paint paint = new Paint();

    public MonthDrawerData monthDrawerData;


    public DayDrawer(MonthDrawerData monthDrawerData, int eventRadius, int eventGap, TopCalculator topCalculator) {
        this.monthDrawerData = monthDrawerData;
        this.topCalculator = topCalculator;
        this.eventRadius = eventRadius;
        this.eventGap = eventGap;
    }

    /**
     * Measure height for the given number of events, three events per line
     */
    public int measureHeight(int eventCount, int measureSpec, int padding, int gap, int eventLineHeight) {
        final int mode = View.MeasureSpec.getMode(measureSpec);
        final int maxSize = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return maxSize;
        }
        int height;
        // Three events per line, rounding up: 7 events make 3 lines, so height = padding + 3 ×
        // (lineHeight + gap) − gap; zero to three events take one line.
        if (eventCount <= 3) {
            height = padding + eventLineHeight;
        } else {
            int lineCount = eventCount / 3;
            if (eventCount % 3 != 0) {
                lineCount++;
            }
            height = padding + lineCount * (eventLineHeight + gap) - gap;
        }
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            return height;
        }
        // AT_MOST caps the computed height at the spec size.
        return Math.min(height, maxSize);
    }

    /**
     * Returns the y of the first dot row; MonthDrawer supplies calculateEventTop.
     */
    public interface TopCalculator {
        int calculate(DayDrawerMetrics metrics, int eventHeight, int height);
    }

    /**
     * Measure maximum allowed width
     */
    public int measureWidth(int measureSpec, int eventLineWidth, int gap, int padding) {
        final int mode = View.MeasureSpec.getMode(measureSpec);
        final int maxSize = View.MeasureSpec.getSize(measureSpec);
        // EXACTLY returns the spec size as it is; otherwise the width fits three events with two
        // gaps plus padding, capped under AT_MOST.
        if (mode != View.MeasureSpec.UNSPECIFIED && mode != View.MeasureSpec.AT_MOST) {
            return maxSize;
        }
        final int width = 3 * (eventLineWidth + gap) - gap + padding;
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            return width;
        }
        return Math.min(width, maxSize);
    }

    public void drawSummary(Canvas canvas, DayDrawerMetrics metrics, DMYDate date) {
        CalendarEventsSummary summaryHolder = monthDrawerData.getSummary(date);
        if (summaryHolder == null) {
            return;
        }
        Set<EventType> eventTypes = monthDrawerData.getEventType();
        if (eventTypes == null || eventTypes.isEmpty()) {
            return;
        }

        // eventColors is reused by every call, so its contents only hold until the next
        // drawSummary.
        eventColors.clear();
        for (EventType eventType : eventTypes) {
            if (summaryHolder.hasEvents(eventType)) {
                // Types sharing a colour yield a single dot, in the iteration order of the type
                // set.
                if (!eventColors.contains(eventType.getColor())) {
                    eventColors.add(eventType.getColor());
                }
            }
        }
        if (eventColors.isEmpty()) {
            return;
        }

        final int eventCount = eventColors.size();
        // Example with maxRowEventCount 3, eventHeight 10, availableHeight 20 and 5 colours: 2
        // visible rows and 3 columns, so row 0 draws colours 0–2 and row 1 colours 3–4. Colours
        // past the last visible row are not drawn.
        final int maxLineCount = calculateVisibleRows(eventCount, metrics);
        final int lineCount = Math.min(maxLineCount, metrics.getMaxColumnEventCount());
        final int columnCount = Math.min(eventCount, metrics.getMaxRowEventCount());
        final int cellWidth = columnCount * metrics.getEventWidth() - (eventGap << 1);
        final int cellHeight = lineCount * metrics.getEventHeight() - eventGap;
        final int eventRadius = this.eventRadius;
        // The radius goes in the calculator's eventHeight slot, and cellHeight is the height of
        // the whole dot block.
        int top = topCalculator.calculate(metrics, eventRadius, cellHeight);
        // This is the x of the first dot's centre; later dots step by eventWidth and rows by
        // eventHeight.
        int left = metrics.getRect().centerX() - (cellWidth >> 1) + eventRadius;

        for (int line = 0; line < lineCount; line++) {
            int startIndex = line * columnCount;
            int endIndex = Math.min(eventCount, startIndex + columnCount);
            int startLeft = left;
            for (int i = startIndex; i < endIndex; i++) {
                paint.setColor(eventColors.get(i));
                canvas.drawCircle(startLeft, top, eventRadius, paint);
                startLeft += metrics.getEventWidth();
            }
            top += metrics.getEventHeight();
        }
    }

    /**
     * Counts the extra rows needed beyond the first, caps that by how many event heights fit in
     * the available height, then adds one. At least one row shows while availableHeight is above
     * minus eventHeight. maxRowEventCount must be non-zero.
     */
    public final int calculateVisibleRows(int eventCount, DayDrawerMetrics metrics) {
        int rowCount = (eventCount - 1) / metrics.getMaxRowEventCount();
        int colCount = metrics.getAvailableHeight() / metrics.getEventHeight();
        return Math.min(rowCount, colCount) + 1;
    }

    public void setMonthDrawerData(MonthDrawerData monthDrawerData) {
        this.monthDrawerData = monthDrawerData;
    }

    public void setUpPaint() {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }
}
