package com.fenvetro.tdmobile.android.ui.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.fenvetro.tdmobile.android.R;

import unnamed.CalendarViewState;

/**
 * Renders a {@link CalendarData} on a canvas.
 */
public abstract class CalendarDrawer   {

    /**
     * Holds drawing metrics for one grid in the calendar
     */
    public static class GridMetrics {
        public Rect bounds = new Rect();
        public int textX;
        public int textY;

        public void set(int left, int top, int right, int bottom) {
            bounds.set(left, top, right, bottom);
        }

        public void setTextPosition(int textX, int textY) {
            this.textX = textX;
            this.textY = textY;
        }
    }



    protected final Context context;

    // Actual UI layout
    public int cellWidth;
    public int cellHeight;
    public int topOffset;
    public int calendarHeight;

    /**
     * All the metrics for the day grid cells
     */
    protected final GridMetrics[][] dayMetrics = new GridMetrics[6][7];

    /**
     * A rect for doing calendar clipping
     */
    protected Rect mDrawClipRect;

    /**
     * The X positions of the labels
     */
    protected int[] mDayLabelsXPositions;

    /**
     * State of the hosting view
     */
    public final CalendarViewState viewState;

    public final int minCellHeight;

    public CalendarDrawer(Context context, CalendarViewState viewState) {
        // Every cell gets its metrics from the subclass before anything can lay out or draw.
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                dayMetrics[row][col] = createMetrics();
            }
        }
        mDrawClipRect = new Rect();
        this.viewState = viewState;
        this.context = context;
        mDayLabelsXPositions = new int[7];
        Resources resources = context.getResources();
        minCellHeight = resources.getDimensionPixelOffset(R.dimen.calendar_item_min_height);

    }

    /**
     * Creates instance of GridMetrics class specific for concrete view
     */
    public abstract GridMetrics createMetrics();

    /**
     * Draws the actual calendar. Override to add custom behavior.
     */
    public void onDraw(Canvas canvas) {
        drawDays(canvas);
    }

    /**
     * Draws the grid.
     */
    public void drawDays(Canvas canvas) {
        // Save and restore to the same count so the clip and translations do not leak into the
        // caller's drawing.
        int save = canvas.save();
        canvas.clipRect(mDrawClipRect);
        // The scroll offset and top offset are applied to all three months; the previous and next
        // months add their own offsetY on top.
        int offset = getViewState().getScrollOffset() + getTopOffset();
        drawCurrentMonth(canvas, offset);
        drawPrevMonth(canvas, offset);
        drawNextMonth(canvas, offset);
        canvas.restoreToCount(save);
    }


    public void drawCurrentMonth(Canvas canvas, int offset) {
        int save = canvas.save();
        canvas.translate(0, offset);
        drawMonth(canvas, getViewState().getData().currentMonth);
        canvas.restoreToCount(save);
    }

    public void drawNextMonth(Canvas canvas, int offset) {
        int save = canvas.save();
        MonthView.MonthInfo nextMonth = getViewState().getData().nextMonth;
        canvas.translate(0, offset + nextMonth.offsetY);
        drawMonth(canvas, nextMonth);
        canvas.restoreToCount(save);
    }

    public void drawPrevMonth(Canvas canvas, int offset) {
        int save = canvas.save();
        MonthView.MonthInfo prevMonth = getViewState().getData().previousMonth;
        canvas.translate(0, offset + prevMonth.offsetY);
        drawMonth(canvas, prevMonth);
        canvas.restoreToCount(save);
    }

    /**
     * Draws a single month grid.
     */
    public abstract void drawMonth(Canvas canvas, MonthView.MonthInfo monthInfo);


    /**
     * Indicates if click is in calendar
     * @param x
     * @param y
     * @return true if click on calendar
     */
    public boolean isClickInCalendar(int x, int y) {
        return mDrawClipRect.contains(x, y);
    }

    /**
     * Implementations can override this to add bottom offsets.
     */
    public int getBottomOffset() {
        return 0;
    }

    /**
     * Should be called if the calendar grows or shrinks horizontally or
     * vertically.
     */
    public void onDimensionsChanged() {
        final int w = viewState.getViewWidth();
        // The top and bottom offsets are subtracted before dividing, so the grid gets only the
        // space left between them.
        final int h = viewState.getViewHeight() - getTopOffset() - getBottomOffset();

        // Integer division; the leftover height is kept as topOffset so the six rows fill exactly
        // cellHeight*6. E.g. h=605 gives cellHeight=100 and topOffset=5.
        cellHeight = h / 6;
        cellWidth = w / 7;
        calendarHeight = cellHeight*6;
        topOffset = h - calendarHeight;
        // Label positions are the left edges of the seven columns, one cellWidth apart.
        for (int i = 0, x = 0; i < mDayLabelsXPositions.length; i++, x += getCellWidth()) {
            mDayLabelsXPositions[i] = x;
        }

        // The clip spans seven whole cells and exactly the six-row grid height below the top
        // offset; the same rect decides isClickInCalendar.
        mDrawClipRect.set(0, getTopOffset(), 7 * getCellWidth(),
                getTopOffset() + getCalendarHeight());
    }

    /**
     * Returns the top offset a calendar drawing starts at.
     */
    public int getTopOffset() {
        return topOffset;
    }

    public int getCalendarHeight() {
        return calendarHeight;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public CalendarViewState getViewState() {
        return viewState;
    }

    public GridMetrics getMetrics(int row, int col) {
        return dayMetrics[row][col];
    }

    /**
     * The preferred height uses the minimum cell height, not the current cellHeight.
     */
    public int getTotalHeight() {
        return  getTopOffset() + getBottomOffset() + minCellHeight * 6 ;
    }

    public int getCalendarWidth(){
        return viewState.getViewWidth();
    }
}
