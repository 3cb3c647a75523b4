/*
 * Paints a 6×7 month grid. Each cell gets a background (highlight or plain), the day number, a
 * circle behind today, a vertical month name on the 1st, and event dots drawn by a DayDrawer.
 * onDimensionsChanged first lets CalendarDrawer size the cells, then updateMetricsLayout fills
 * every TabletMetrics with bounds, text position and dot spacing, which drawMonth later reads.
 * onDraw paints the three months through the base class, then the weekday initials in a panel
 * above the grid whose height is added to the top offset.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.CalendarUtils;
import com.fenvetro.tdmobile.calendar.data.DMYDate;

import unnamed.CalendarViewState;

/**
 * Renders a single month on a Canvas.
 */
public class MonthDrawer extends CalendarDrawer {

    /**
     * Today's number uses the day-background colour and is drawn over the filled today circle.
     */
    public final Paint todayTextPaint = new Paint();
    public final Paint dayTextPaint = new Paint();
    public final Paint monthPaint = new Paint();

    public final Paint borderPaint = new Paint();
    public final Paint currentDayPaint = new Paint();
    public final Paint dayBackgroundPaint = new Paint();
    public final Paint highlightPaint = new Paint();
    public final Paint dayLabelPaint = new Paint();

    public final float dayTextSize;

    public final int dayOfWeekPanelHeight;
    public final int currentMonthDayColor;
    public final int anotherMonthDayColor;
    public final int dayTextPaddingY;

    public final int eventDiameter;
    public final int eventGap;

    public final DayDrawer dayDrawer;


    /**
     * The base constructor calls createMetrics before these fields are assigned, so createMetrics
     * must not use them.
     */
    public MonthDrawer(Context context, CalendarViewState viewState, MonthDrawerData monthDrawerData) {
        super(context, viewState);
        final Resources resources = context.getResources();
        dayTextSize = resources.getDimension(R.dimen.calendar_day_text_size);
        dayOfWeekPanelHeight = resources.getDimensionPixelOffset(R.dimen.calendar_day_of_week_panel_height);
        dayTextPaddingY = resources.getDimensionPixelOffset(R.dimen.calendar_day_text_padding_y);
        eventDiameter = resources.getDimensionPixelOffset(R.dimen.calendar_event_radius) * 2;
        eventGap = resources.getDimensionPixelOffset(R.dimen.calendar_event_gap);
        this.currentMonthDayColor = getThemeColor(R.attr.calendarCurrentMonthDay);
        this.anotherMonthDayColor = getThemeColor(R.attr.calendarAnotherMonthDay);
        // Built before initPaints, which calls dayDrawer.setUpPaint; the radius handed over is
        // half of eventDiameter.
        this.dayDrawer = new DayDrawer(monthDrawerData, eventDiameter / 2, eventGap,
                (metrics, eventHeight, height) -> calculateEventTop(metrics, eventHeight, height));

        initPaints();
    }

    public final void initPaints() {
        final Resources resources = context.getResources();
        final int selectedColor = getThemeColor(R.attr.calendarDayBackground);

        setTextStyle(todayTextPaint, R.style.BaseTextAppearance, selectedColor, dayTextSize);
        setTextStyle(dayTextPaint, R.style.BaseTextAppearance, currentMonthDayColor, dayTextSize);
        setTextStyleWithColor(monthPaint, R.style.Data_Sub, currentMonthDayColor);
        setTextStyleWithColor(dayLabelPaint, R.style.Caption, resources.getColor(R.color.gray_text));

        currentDayPaint.setColor(getThemeColor(R.attr.calendarCurrentDayBackground));
        currentDayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        currentDayPaint.setAntiAlias(true);

        borderPaint.setColor(getThemeColor(R.attr.calendarDayBorderColor));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        dayBackgroundPaint.setColor(getThemeColor(R.attr.calendarDayBackground));
        dayBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dayBackgroundPaint.setAntiAlias(true);

        highlightPaint.setColor(getThemeColor(R.attr.calendarDayHighlight));
        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setAntiAlias(true);

        dayDrawer.setUpPaint();
    }

    public final void setTextStyleWithColor(Paint textPaint, int style, int color) {
        setTextStyle(textPaint, style, color, 0);
    }

    public final void setTextStyle(Paint paint, int style, int color, float textSize) {
        UiUtils.setTextStyleAttrs(context, paint, style, textSize);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
    }

    /**
     * Resolves the theme attribute to a colour resource through ThemeManager, then reads that
     * colour.
     */
    public final int getThemeColor(int colorAttrId) {
        int resourceId = ThemeManager.getRes(context, colorAttrId);
        return context.getResources().getColor(resourceId);
    }

    /**
     * Example with eventTop 10, eventHeight 4, availableHeight 30 and height 20: 10 + 4 + 15 − 10
     * + 4 = 23, the y of the first dot row.
     */
    public static int calculateEventTop(DayDrawerMetrics metrics, int eventHeight, int height) {
        return metrics.getEventTop() + eventHeight + (metrics.getAvailableHeight() >> 1) - (height >> 1) + eventHeight;
    }


    /**
     * 45 percent gives 0.45 × 255 = 114.75, truncated to 114; 100 gives 255.
     */
    public final int percentToAlpha(int percent) {
        float ratio = percent / 100f;
        return (int) (ratio * 255);
    }

    @Override
    public void drawMonth(Canvas canvas, MonthView.MonthInfo monthInfo) {
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                // The cast holds because createMetrics returns TabletMetrics for every cell; a
                // null date leaves its cell unpainted.
                drawDate(canvas, monthInfo.dates[i][j], (TabletMetrics) getMetrics(i, j), monthInfo.inMonth);
            }
            // One line per row, at the bottom of that row's first cell.
            drawGridLine(canvas, dayMetrics[i][0].bounds.bottom);
        }
    }

    public final void drawDate(Canvas canvas, DMYDate date, TabletMetrics metrics, boolean isCurrentMonth) {
        if (date == null) {
            return;
        }

        // dayTextPaint and monthPaint are shared by all cells, so their colour is reset for every
        // date; todayTextPaint keeps its colour.
        setDayColor(dayTextPaint, isCurrentMonth);
        setDayColor(monthPaint, isCurrentMonth);
        // Background goes first so the circle, number, month name and dots are drawn over it.
        drawDayBackground(canvas, metrics, date);

        final boolean isToday = CalendarUtils.isToday(date);
        // Draw circle background for current date
        if (isToday) {
            // When isCurrentMonth is false, the today circle is drawn at 45 percent opacity.
            currentDayPaint.setAlpha(percentToAlpha(isCurrentMonth ? 100 : 45));
            drawTodayCircle(canvas, metrics);
        }
        // Draw date number
        canvas.drawText(Integer.toString(date.getDay()),
                metrics.textX, metrics.textY,
                isToday ? todayTextPaint : dayTextPaint);
        if (date.getDay() == 1) {
            // If first day in month then we want to draw month
            drawMonthName(date, canvas, metrics);
        }
        dayDrawer.drawSummary(canvas, metrics, date);
    }

    public final void drawDayBackground(Canvas canvas, TabletMetrics metrics, DMYDate date) {
        DMYDate highlightDate = getViewState().getData().getHighlightedDate();
        // Only the highlighted date gets highlightPaint; with no highlight every cell uses
        // dayBackgroundPaint.
        if (highlightDate != null && highlightDate.equals(date)) {
            canvas.drawRect(metrics.bounds, highlightPaint);
        } else {
            canvas.drawRect(metrics.bounds, dayBackgroundPaint);
        }
    }

    public final void setDayColor(Paint textPaint, boolean isCurrentMonth) {
        final int color = isCurrentMonth ? currentMonthDayColor : anotherMonthDayColor;
        textPaint.setColor(color);
    }

    public final void drawTodayCircle(Canvas canvas, TabletMetrics metrics) {
        final Rect rect = TabletMetrics.getWidestTextBounds(metrics);
        // Text is drawn from its baseline at textY, so lifting the centre by half the widest text
        // height puts the circle around the digits.
        canvas.drawCircle(metrics.textX, metrics.textY - (rect.height() >> 1), getCircleRadius(rect), currentDayPaint);
    }

    /**
     * Metric: radius of circle which we will use to surround number of the day
     */
    public final int getCircleRadius(Rect rect) {
        int height = rect.height();
        int width = rect.width();
        // The diagonal of the text bounds divided by 1.7: for bounds 30 wide and 20 high,
        // sqrt(1300) ≈ 36.06, and 36.06 / 1.7 ≈ 21.2, truncated to 21.
        return (int) (Math.sqrt(height*height + width*width) / 1.7);
    }

    /**
     * Get dimensions of the widest day number to calculate position of today circle
     */
    public final Rect getWidestDayTextBounds() {
        final Rect widestDayTextBounds = new Rect();
        // Depends on dayTextPaint's current text size, so initPaints must have run first.
        dayTextPaint.getTextBounds("30", 0, 2, widestDayTextBounds);
        return widestDayTextBounds;
    }

    public final void drawGridLine(Canvas canvas, int bottomY) {
        // Drawn one pixel above bottomY so it stays inside the row's cell bounds, across the whole
        // calendar width.
        canvas.drawLine(0, bottomY - 1, getCalendarWidth(), bottomY - 1, borderPaint);
    }

    /**
     * Draw the names of the days
     */
    public final void drawDayLabels(Canvas canvas) {
        final String[] dayLabels = getViewState().getData().getDayLabels();

        // ascent is negative, so this centres the text vertically in the band above the grid. With
        // top offset 40, ascent −12 and descent 3: 40 − 3 + 12 = 49, shifted right once gives
        // baseline 24.
        final int baseline = (int)(getTopOffset() - dayLabelPaint.descent() - dayLabelPaint.ascent()) >> 1;

        for (int i = 0; i < dayLabels.length; i++) {
            // Each initial is centred between its column's left edge and the next one's, and the
            // last column ends at the calendar width. Labels must be non-empty since only their
            // first character is drawn.
            int focusRight = (i == dayLabels.length - 1 ?
                    getCalendarWidth() : mDayLabelsXPositions[i + 1]);
            canvas.drawText(dayLabels[i].substring(0, 1), (mDayLabelsXPositions[i] + focusRight) >> 1,
                    baseline, dayLabelPaint);
        }
    }

    /**
     * Draw month name vertically
     */
    public final void drawMonthName(DMYDate date, Canvas canvas, TabletMetrics metrics) {
        final String monthName = getViewState().getData().getMonth(date.toDate());
        final Rect textBounds = new Rect();
        monthPaint.getTextBounds(monthName, 0, monthName.length(), textBounds);

        canvas.save();

        // Placed left of the day number by half the month text's height plus the today-circle
        // radius, at the circle's centre height; rotating −90° around that point makes the name
        // read upward.
        final int monthX = metrics.textX - (textBounds.height() >> 1) - getCircleRadius(TabletMetrics.getWidestTextBounds(metrics));
        final int monthY = metrics.textY - (TabletMetrics.getWidestTextBounds(metrics).height() >> 1);

        canvas.rotate(-90, monthX, monthY);
        canvas.drawText(monthName, monthX, monthY, monthPaint);
        canvas.restore();
    }

    @Override
    public TabletMetrics createMetrics() {
        return new TabletMetrics();
    }

    /**
     * Holds drawing metrics for one date in the grid.
     */
    public static class TabletMetrics extends GridMetrics  implements DayDrawerMetrics {
        /**
         * Dimensions of the widest day number text
         */
        public Rect widestTextBounds;

        /**
         * Filled by calculateEventCount from the cell bounds and text position, so setTextPosition
         * must come first.
         */
        public int eventWidth;
        public int eventHeight;
        public int maxRowEventCount;
        public int eventTop;
        public int availableHeight;

        public static Rect getWidestTextBounds(TabletMetrics metrics) {
            return metrics.widestTextBounds;
        }

        public void setWidestTextBounds(Rect metrics) {
            widestTextBounds = metrics;
        }

        public void calculateEventCount(int diameter, int gap, int textHeight) {
            this.eventHeight = diameter + gap;
            this.eventWidth = diameter + gap + gap;
            // At most three dots per row, with the count found by dividing width minus gap by
            // eventHeight. Example: diameter 8, gap 2 and width 50 give eventHeight 10, eventWidth
            // 12 and min(3, 48 / 10) = 3.
            this.maxRowEventCount = Math.min(3, (bounds.width() - gap) / eventHeight);
            this.eventTop = bounds.top + gap;
            // The height between eventTop and textY minus textHeight, where MonthDrawer passes the
            // circle diameter as textHeight. At minus eventHeight or less, calculateVisibleRows
            // gives zero rows and no dots are drawn.
            this.availableHeight = textY - textHeight - eventTop;
        }

        @Override
        public Rect getRect() {
            return bounds;
        }

        @Override
        public int getAvailableHeight() {
            return availableHeight;
        }

        @Override
        public int getMaxRowEventCount() {
            return maxRowEventCount;
        }

        @Override
        public int getMaxColumnEventCount() {
            // No cap on rows here; only calculateVisibleRows limits them.
            return Integer.MAX_VALUE;
        }

        @Override
        public int getEventHeight() {
            return eventHeight;
        }

        @Override
        public int getEventWidth() {
            return eventWidth;
        }

        @Override
        public int getEventTop() {
            return eventTop;
        }


    }

    @Override
    public void onDimensionsChanged() {
        super.onDimensionsChanged();
        // Must follow super, which sets the cell width and height this reads.
        updateMetricsLayout();
    }

    /**
     * Calculate layout metrics after calendar grow or shrink
     */
    public final void updateMetricsLayout() {
        final int cellHeight = getCellHeight();
        final int cellWidth = getCellWidth();

        final Rect widestDayTexBounds = getWidestDayTextBounds();
        final int circleBottomOffsetY = getCircleRadius(widestDayTexBounds) - (widestDayTexBounds.height() >> 1);

        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                final TabletMetrics metrics = (TabletMetrics) getMetrics(i, j);
                int left = j * cellWidth;
                int top = i * cellHeight;
                // Bounds are relative to the month's origin; drawCurrentMonth and its siblings
                // translate the canvas to it.
                metrics.set(left, top, left + cellWidth, top + cellHeight);
                metrics.setWidestTextBounds(widestDayTexBounds);
                // Puts the today circle's bottom dayTextPaddingY above the cell bottom: the centre
                // is textY − h/2, and centre + radius = bounds.bottom − dayTextPaddingY.
                metrics.setTextPosition(metrics.bounds.centerX(), metrics.bounds.bottom - circleBottomOffsetY - dayTextPaddingY);
                metrics.calculateEventCount(eventDiameter, eventGap, getCircleRadius(widestDayTexBounds) << 1);
            }
        }
    }

    @Override
    public int getTopOffset() {
       // CalendarDrawer.onDimensionsChanged calls this override, so the panel height is taken out
       // of the grid height and the clip rectangle starts below the panel.
       return super.getTopOffset() + dayOfWeekPanelHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the base has restored the canvas, so the labels are neither clipped to the
        // grid nor moved by scrolling.
        drawDayLabels(canvas);
    }

    public void setMonthDrawerData(MonthDrawerData monthDrawerData) {
        dayDrawer.setMonthDrawerData(monthDrawerData);
    }
}
