/*
 * Custom view that draws a small round label for each calendar event type an item has, in up to
 * five slots ordered conference calls, dividends, earnings, splits and futures liquidation. Labels
 * are right-aligned in rows of iconsInRow, or all in one row when that is 0, with iconsPadding
 * between them. setCalendarEvents rebuilds the list, asks for a new layout only when the count
 * changes, and then redraws. onMeasure sizes the view to fit the labels unless the parent fixes
 * the size.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tosmobile.api.CalendarEvents;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventsView extends View {
    public final CalendarRoundLabelCreator labelCreator;
    public final int iconsPadding;
    /**
     * A value of 0 means no limit, so all labels go in one row.
     */
    public int iconsInRow;

    public final List<EventType> events = new ArrayList<>();

    public CalendarEventsView(Context context) {
        this(context, null);
    }

    public CalendarEventsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarEventsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // iconsPadding and iconsInRow come from XML and default to 0; the typed array is recycled
        // once they are read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarEventsView, defStyleAttr, 0);
        iconsPadding = attributes.getDimensionPixelOffset(R.styleable.CalendarEventsView_iconsPadding, 0);
        iconsInRow = attributes.getInteger(R.styleable.CalendarEventsView_iconsInRow, 0);
        attributes.recycle();

        // The small label size from resources sets each slot's width and height for both drawing
        // and measuring.
        labelCreator = new CalendarRoundLabelCreator(context);
        labelCreator.setLabelWidth(context.getResources().getDimensionPixelOffset(R.dimen.calendar_label_small_width));
        labelCreator.setLabelHeight(context.getResources().getDimensionPixelOffset(R.dimen.calendar_label_small_height));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int count = events.size();

        // With iconsInRow 0 the row length equals count; with count 0 the loop never runs, so no
        // division by zero happens.
        int linesCount = iconsInRow == 0 ? count : iconsInRow;
        for (int i = 0; i < count; i++) {
            canvas.save();

            int column = i % linesCount;
            int row = i / linesCount;

            // center images
            if (count <= linesCount) {
                // When all labels fit in one row they shift right, so 2 labels with 4 per row land
                // in columns 2 and 3.
                column += linesCount - count;
            }
            // x is measured from the right edge: column c starts (linesCount - c) slots to the
            // left of it, plus one padding because no gap follows the last label. With label width
            // 20, padding 4, width 100, paddingEnd 0 and 4 per row, column 3 lands at 100 - 24 + 4
            // = 80.
            canvas.translate(
                    getWidth() - getPaddingEnd() - (linesCount - column) * (labelCreator.getLabelWidth() + iconsPadding) + iconsPadding,
                    getPaddingTop() + row * (labelCreator.getLabelHeight() + iconsPadding)
            );

            Drawable eventDrawable = labelCreator.createDrawable(events.get(i), 2);
            eventDrawable.draw(canvas);

            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final int measureWidth(int widthMeasureSpec) {
        int measuredWidth;
        int horizontalPadding = getPaddingStart() + getPaddingEnd();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSizeByParent = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // The row length is the event count capped at iconsInRow, so 5 events with 3 per
                // row give 3 slots.
                int linesCount = iconsInRow != 0 ? (getEventsCount() > iconsInRow ? iconsInRow : getEventsCount()) : getEventsCount();
                // Slots times label width plus padding, minus the single trailing gap, plus
                // horizontal padding. For example, 3 slots of width 20 with padding 4 give 68 plus
                // padding, which is then capped at the parent's size.
                measuredWidth = linesCount * (labelCreator.getLabelWidth() + iconsPadding) - iconsPadding + horizontalPadding;
                measuredWidth = measuredWidth < widthSizeByParent ? measuredWidth : widthSizeByParent;
                break;
            default:
                // EXACTLY takes the parent's size as given.
                measuredWidth = widthSizeByParent;
        }
        return measuredWidth;
    }

    public final int measureHeight(int heightMeasureSpec) {
        int measuredHeight;
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSizeByParent = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = heightSizeByParent;
                break;
            default:
                int columnsCount;
                // The row count is count divided by iconsInRow, rounded up, so 5 events with 2 per
                // row give 3 rows.
                if ((iconsInRow != 0) && (getEventsCount() > iconsInRow)) {
                    columnsCount = getEventsCount() / iconsInRow;
                    if (getEventsCount() % iconsInRow != 0) {
                        columnsCount++;
                    }
                    measuredHeight = columnsCount * (labelCreator.getLabelHeight() + iconsPadding) - iconsPadding + verticalPadding;
                } else {
                    // One row or fewer uses a single label height, even when there are no events.
                    measuredHeight = labelCreator.getLabelHeight() + verticalPadding;
                }
                // an unspecified height is not limited by the parent
                if (heightMode != MeasureSpec.UNSPECIFIED) {
                    measuredHeight = measuredHeight < heightSizeByParent ? measuredHeight : heightSizeByParent;
                }
        }
        return measuredHeight;
    }

    public void setCalendarEvents(@Nullable CalendarEvents calendarEvents) {
        // The old count is read before clearing so that a change in count can be detected.
        int oldLength = getEventsCount();

        events.clear();
        if (calendarEvents != null) {
            if (calendarEvents.hasConferenceCalls()) {
                events.add(EventType.CONFERENCE_CALLS);
            }
            if (calendarEvents.hasDividends()) {
                events.add(EventType.DIVIDENDS);
            }
            if (calendarEvents.hasEarnings()) {
                events.add(EventType.EARNINGS);
            }
            if (calendarEvents.hasSplits()) {
                events.add(EventType.SPLITS);
            }
            if (calendarEvents.hasFuturesLiquidation()) {
                events.add(EventType.FUTURE_LIQUIDATION);
            }
        }
        for (EventType event : events) {
            labelCreator.createDrawable(event, 2);
        }

        if (oldLength != getEventsCount()) {
            // Only a count change can alter the measured size, so updates with the same count skip
            // layout and just redraw.
            requestLayout();
        }
        invalidate();
    }

    public void setIconsInRow(int iconsInRow) {
        // Only stores the value; the new row length takes effect at the next measure and draw.
        this.iconsInRow = iconsInRow;
    }

    private int getEventsCount() {
        return events.size();
    }
}
