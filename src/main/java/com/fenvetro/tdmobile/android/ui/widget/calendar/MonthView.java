/*
 * Renders a vertically scrolling month calendar and turns touch input into month changes, taps on
 * dates and programmatic jumps to a month. Drag and fling gestures and Scroller animations all
 * feed scrollBy, which adds to scrollOffset and moves to the previous or next month once the grid
 * passes half the calendar height. Each month change recomputes the date grids of the current
 * month and its two neighbours in calendarData, together with their vertical offsets. The drawer
 * then paints those grids, reading size, data and offset through drawerHost. A CalendarListener is
 * told about month changes, unless a programmatic scroll is running, and about tapped dates.
 */
package com.fenvetro.tdmobile.android.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import com.fenvetro.tdmobile.calendar.CalendarDataModel;
import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.utils.DateUtils;

import java.util.Calendar;
import java.util.Set;

import unnamed.CalendarViewState;

public class MonthView extends View {

    /**
     * Upper bound on grid rows: a 31-day month whose 1st falls on the last day of the week covers
     * 1 + 4 + 1 = 6 rows.
     */
    private static final int DISPLAY_WEEKS = 6;
    private static final int DAYS_PER_WEEK = 7;

    @NonNull
    protected final CalendarData calendarData = new CalendarData();

    /**
     * Adapter handed to the drawer. Each getter reads the live field, so the drawer always sees
     * the latest layout size and scroll offset without being told about changes.
     */
    private final CalendarViewState drawerHost = new CalendarViewState() {

        @Override
        public int getViewWidth() {
            return MonthView.this.viewWidth;
        }

        @Override
        public int getViewHeight() {
            return MonthView.this.viewHeight;
        }

        @NonNull
        @Override
        public CalendarData getData() {
            return calendarData;
        }

        @Override
        public int getScrollOffset() {
            return scrollOffset;
        }
    };

    private int viewHeight;
    private int viewWidth;
    private GestureDetectorCompat gestureDetector;
    private Scroller scroller;
    private boolean layoutDone;
    private MonthDrawer drawer;
    /**
     * Vertical shift of the current month grid in pixels. Zero means the month sits in its resting
     * position; positive values move the grid down.
     */
    private int scrollOffset;
    /**
     * Last Scroller Y already turned into a scrollBy delta. Zero marks a freshly started
     * animation.
     */
    private int lastScrollY;
    /**
     * Scratch calendar shared by the fill, week-count and hit-test helpers. Each helper resets it
     * from currentMonth before use, so they must not run nested.
     */
    private Calendar tempCalendar;
    /**
     * Running count of months moved relative to a base. Only differences between old and new
     * values are applied to currentMonth.
     */
    private int monthIndex;
    private CalendarListener listener;
    /**
     * While true, setValue changes months without notifying the listener, so that a programmatic
     * jump does not report each month it passes.
     */
    private boolean suppressCallback;
    private Calendar currentMonth;
    /**
     * Set by onFling, so the ACTION_UP handling in finishScroll leaves the snap animation started
     * by the fling alone.
     */
    private boolean flinging;
    private MonthDrawerData monthDrawerData = null;

    public MonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MonthView(Context context) {
        super(context);
        init(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.viewHeight = getHeight();
        this.viewWidth = getWidth();
        // Grid dimensions are recomputed once after each size change, because onSizeChanged clears
        // this flag; later layouts only refresh the cached width and height.
        if (!layoutDone) {
            applyDimensions();
            layoutDone = true;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutDone = false;
    }

    /**
     * Grows the measured height up to the minimum set in init (the drawer's total height), so the
     * full grid fits even under a smaller height spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int minHeight = getSuggestedMinimumHeight();
        if (minHeight > MeasureSpec.getSize(heightMeasureSpec)) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), minHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawer.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector must run first: it fires onFling while handling ACTION_UP, and this sets
        // flinging before finishScroll checks it.
        boolean result = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            finishScroll();
        }
        // onDown returns true, so the view claims the gesture and keeps receiving the move and up
        // events.
        return result || super.onTouchEvent(event);
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setMonthDrawerData(@NonNull MonthDrawerData monthDrawerData) {
        this.monthDrawerData = monthDrawerData;
        drawer.setMonthDrawerData(monthDrawerData);
        invalidate();
    }

    /**
     * Jumps straight to the month containing the date: any animation is dropped, the month index
     * is re-based to zero and the grids are rebuilt. Listener notifications stay enabled.
     */
    public void setMonthWithoutAnimation(DMYDate date) {
        scroller.abortAnimation();
        suppressCallback = false;
        monthIndex = 0;
        DMYDate d = DateUtils.getFirstMonthDate(date);
        currentMonth.setTimeInMillis(d.toDateMillis());
        refresh();
    }

    public void updateEvents() {
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Selecting the month already shown does nothing. Otherwise notifications are suppressed until
     * the scroll animation finishes, so the listener is not told about intermediate months.
     */
    public void setSelectedMonth(DMYDate monthSelected) {
        if (currentMonth.get(Calendar.YEAR) == monthSelected.getYear() &&
                currentMonth.get(Calendar.MONTH) == monthSelected.getMonth())
            return;
        suppressCallback = true;
        scrollToYearMonth(monthSelected.getYear(), monthSelected.getMonth());
    }

    @SuppressWarnings("unused")
    public void showToday() {
        // Clearing the flag right after the scroll starts lets the listener receive each month
        // change during the animation.
        setSelectedMonth(new DMYDate(Calendar.getInstance()));
        suppressCallback = false;
    }

    public DMYDate getSelectedMonth() {
        return new DMYDate(currentMonth);
    }

    /**
     * Only the vertical delta is used. For example, with cell height 100 and calendar height 600
     * the threshold is 300. If the offset reaches 350 and the previous month has 5 rows sharing
     * one with the current month, the offset becomes 350 - 400 = -50 and the view moves back one
     * month.
     */
    @Override
    public void scrollBy(int x, int y) {
        scrollOffset += y;
        int threshold = drawer.getCalendarHeight() / 2;
        while (scrollOffset > threshold) {
            scrollOffset -= (getPrevMonthWeeks() * drawer.getCellHeight());
            setValue(monthIndex - 1);
        }
        // Moves forward while the bottom of the current grid, including the top offset, is above
        // the threshold. The month height is re-read after each setValue, because the grid has
        // changed.
        while ((scrollOffset + getCurrentMonthHeight() + drawer.getTopOffset()) < threshold) {
            scrollOffset += getNextMonthWeeks() * drawer.getCellHeight();
            setValue(monthIndex + 1);
        }
    }

    /**
     * Scroller values start at 0 and run toward the target distance; each frame applies the
     * negated step. A scroll started with distance d therefore lowers scrollOffset by d overall,
     * for instance down to zero when d equals the current offset.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        Scroller scroller = this.scroller;
        if (!scroller.isFinished()) {
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            // With a zero marker, the first delta is measured from the animation's start Y.
            if (lastScrollY == 0)
                lastScrollY = scroller.getStartY();
            scrollBy(0, lastScrollY - y);
            lastScrollY = y;
            if (!scroller.isFinished()) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                // Animation complete: later month changes notify the listener again.
                suppressCallback = false;
            }
        }
    }

    /**
     * Creates the drawer and also stores it in the field. init relies on this, because it reads
     * drawer right afterwards.
     */
    public MonthDrawer newStyle(Context context, CalendarViewState dataProvider) {
        drawer = new MonthDrawer(context, dataProvider, getMonthDrawerData());
        return drawer;
    }

    @NonNull
    public MonthDrawerData getMonthDrawerData() {
        // Without supplied data, a default reads enabled event types and per-date summaries from
        // the CalendarDataModel singleton.
        return monthDrawerData != null ? monthDrawerData : createDefaultData();
    }

    /**
     * Shifts currentMonth by the difference from the old index, then rebuilds the grids, so the
     * listener receives the first date of the new current-month grid, which is the 1st of that
     * month.
     */
    protected void setValue(int value) {
        if (value == monthIndex)
            return;
        currentMonth.add(Calendar.MONTH, value - monthIndex);
        monthIndex = value;
        refresh();
        if (listener != null && !suppressCallback)
            listener.onDateChanged(calendarData.currentMonth.firstDate);
    }

    /**
     * The date comes from the highlight set in onDown, not from the tap coordinates. A tap outside
     * the calendar area, or one after scrolling has cleared the highlight, selects nothing.
     */
    private void selectIfClicked(int x, int y) {
        if (isInsideCalendar(x, y))
            notifySelected();
    }

    private void scrollToYearMonth(int year, int month) {
        // Despite its name, this value is the signed difference in months, counting twelve per
        // year of difference. For example, month 10 of one year to month 1 of the next gives 12 +
        // (1 - 10) = 3.
        int scrollToWeek = (year - currentMonth.get(Calendar.YEAR)) * 12
                + (month - currentMonth.get(Calendar.MONTH));
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(currentMonth.getTimeInMillis());
        start.set(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(currentMonth.getTimeInMillis());
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.MONTH, scrollToWeek);
        int weeks = DateUtils.getWeeks(start, end, calendarData.getFirstDayOfWeek());
        lastScrollY = 0;
        // One extra row is added when moving backward, so the target lands a row further up.
        int numOfWeeks = weeks < 0 ? weeks - 1 : weeks;
        // Scrolling by this distance ends with the offset at minus the row count times cell
        // height. scrollBy then switches months as the thresholds are crossed.
        int top = scrollOffset + numOfWeeks * drawer.getCellHeight();
        scroller.startScroll(0, 0, 0, top);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * All three fills reuse tempCalendar and reset it from currentMonth. fillNextMonth also needs
     * the current month's height, which is computed from currentMonth itself.
     */
    private void refreshMonthRows() {
        fillCurrentMonth();
        fillPrevMonth();
        fillNextMonth();
    }

    /**
     * Subclasses overriding this must call through, so the drawer recomputes its sizes before the
     * grids are rebuilt.
     */
    @CallSuper
    protected void applyDimensions() {
        drawer.onDimensionsChanged();
        refreshMonthRows();
    }

    /**
     * Fills month info for current month 'currentMonth' variable into 'calendarData.currentMonth' data structure
     * <p>
     * WARNING! 'calendarData.currentMonth.dates' holds only days that
     * are in the month 'currentMonth' variable (not days that are in prev / next month show also, as we do in the grid)
     */
    private void fillCurrentMonth() {
        Calendar calendarForCurrentMonth = tempCalendar;

        calendarForCurrentMonth.setTimeInMillis(currentMonth.getTimeInMillis());
        calendarForCurrentMonth.set(Calendar.DAY_OF_MONTH, 1);

        // The count must be taken while the calendar is still on the 1st, before it is moved back
        // to the grid start.
        int weekCount = getWeekCount(calendarForCurrentMonth);

        int firstDayOffset = getLeadingDays(calendarForCurrentMonth);
        calendarForCurrentMonth.add(Calendar.DAY_OF_MONTH, firstDayOffset); // Shift by offset

        fillMonthInfo(calendarForCurrentMonth, weekCount, calendarData.currentMonth, false);
    }

    /**
     * Fills dates and displayed header for the next month
     * <p>
     * WARNING! 'calendarData.nextMonth.dates' holds all days of its grid that are not in the current month
     * (not only days that are part of the next month, as we do in the grid)
     */
    private void fillNextMonth() {
        // Row heights come from the drawer, so this must run after the drawer has its dimensions.
        int heightOfCurrMonth = getCurrentMonthHeight();

        Calendar calendarForNextMonth = tempCalendar;

        // Hard reset to avoid calendar overflowing
        calendarForNextMonth.setTimeInMillis(currentMonth.getTimeInMillis());
        calendarForNextMonth.add(Calendar.MONTH, 1);
        calendarForNextMonth.set(Calendar.DAY_OF_MONTH, 1);

        int weekCount = getWeekCount(calendarForNextMonth);

        // We use offset from the current month bottom margin, to align header with month grid.
        // If next month doesn't start from a new line - we remove last row from offset, to align
        boolean needOffset = isNotFirstDayOfWeek(calendarForNextMonth);
        // For example, a 5-row current month with cell height 100, where the next month starts
        // mid-row, puts the next grid at 500 - 100 = 400, so the shared row is drawn once.
        int offset = heightOfCurrMonth - (needOffset ? drawer.getCellHeight() : 0);
        calendarData.nextMonth.offsetY = offset;

        int firstDayOffset = getLeadingDays(calendarForNextMonth);
        calendarForNextMonth.add(Calendar.DAY_OF_MONTH, firstDayOffset);

        fillMonthInfo(calendarForNextMonth, weekCount, calendarData.nextMonth, true);
    }

    @NonNull
    private MonthDrawerData createDefaultData() {
        return new MonthDrawerData() {
            @Override
            public Set getEventType() {
                return CalendarDataModel.getInstance().getEnabledTypes();
            }

            @Override
            public CalendarEventsSummary getSummary(DMYDate date) {
                return CalendarDataModel.getInstance().getEvents(date);
            }
        };
    }

    /**
     * Fills month dates and displayed header for previous month.
     * <p>
     * WARNING! 'calendarData.previousMonth.dates' holds all days of its grid that are not in the current month
     * (not only days that are part of prev month, as we do in the grid)
     */
    private void fillPrevMonth() {
        Calendar prevMonthCalendar = tempCalendar;
        // Hard reset the calendar to avoid event later calendar overflows
        prevMonthCalendar.setTimeInMillis(currentMonth.getTimeInMillis());
        prevMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        boolean needOffset = isNotFirstDayOfWeek(prevMonthCalendar);
        prevMonthCalendar.add(Calendar.MONTH, -1);
        // The previous grid sits above the current one by its own height, less one row when both
        // months share the current month's first row. For example, 5 rows sharing a row with cell
        // height 100 give -400.
        int offset = -getWeekCount(prevMonthCalendar) * drawer.getCellHeight();
        if (needOffset)
            offset += drawer.getCellHeight();
        calendarData.previousMonth.offsetY = offset;
        int weekCount = getWeekCount(prevMonthCalendar);
        int firstDayOffset = getLeadingDays(prevMonthCalendar);
        prevMonthCalendar.add(Calendar.DAY_OF_MONTH, firstDayOffset);

        fillMonthInfo(prevMonthCalendar, weekCount, calendarData.previousMonth, true);
    }

    private void refresh() {
        refreshMonthRows();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private boolean isInCurrentMonth(@NonNull Calendar calendar) {
        return calendar.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH);
    }

    /**
     * Returns zero or a negative number of days back to the week start. With the first day of week
     * 1 and the 1st on day 4, offset is 3 and -(3 + 7) % 7 = -3.
     */
    private int getLeadingDays(@NonNull Calendar calendar) {
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - calendarData.getFirstDayOfWeek();
        return -(offset + DAYS_PER_WEEK) % DAYS_PER_WEEK;
    }

    /**
     * Resets the passed calendar to the 1st as a side effect. The first value counts the month's
     * days in its opening row: with week start 1 and the 1st on day 4, it is (7 + 1 - 4) % 7 = 4.
     * A 31-day month then leaves 27 days, which is 3 full rows plus 6 days, giving 1 + 3 + 1 = 5
     * rows.
     */
    private int getWeekCount(@NonNull Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int daysSkippedInFirstWeek = (DAYS_PER_WEEK + calendarData.getFirstDayOfWeek() - calendar.get(Calendar.DAY_OF_WEEK)) % DAYS_PER_WEEK;
        int daysLeftAfterFirstWeek = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - daysSkippedInFirstWeek;
        int claendarWeeksWithoutPartial = daysLeftAfterFirstWeek / DAYS_PER_WEEK;
        int skippedPartsOfWeek = daysLeftAfterFirstWeek % DAYS_PER_WEEK;
        return (daysSkippedInFirstWeek == 0 ? 0 : 1)
                + claendarWeeksWithoutPartial
                + (skippedPartsOfWeek > 0 ? 1 : 0);
    }

    private boolean isNotFirstDayOfWeek(@NonNull Calendar calendar) {
        return calendarData.getFirstDayOfWeek() != calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Unless a fling already started a snap, animates the offset back to zero, so the current
     * month returns to its resting position. Any pressed-date highlight is dropped in both cases.
     */
    private void finishScroll() {
        if (!flinging) {
            lastScrollY = 0;
            scroller.abortAnimation();
            scroller.startScroll(0, 0, 0, scrollOffset);
        }
        flinging = false;
        clearHighlightedDate();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void initCalendars() {
        currentMonth = calendarData.getCalendar();
        tempCalendar = Calendar.getInstance();
    }

    private void highlightDate(int x, int y) {
        calendarData.setHighlightedDate(getDateAt(x, y));
    }

    /**
     * Starts from the 1st of the current month, moves to the date shown in the touched column of
     * that row, then shifts by whole weeks to the touched row.
     */
    @NonNull
    private DMYDate getDateAt(int x, int y) {
        Calendar day = tempCalendar;
        day.setTimeInMillis(currentMonth.getTimeInMillis());
        day.set(Calendar.DAY_OF_MONTH, 1);
        int offsetx = getDayOffsetX(day, x);
        day.add(Calendar.DAY_OF_MONTH, offsetx);
        int offsety = getWeekOffsetY(day, y);
        day.add(Calendar.WEEK_OF_YEAR, offsety);
        return new DMYDate(day.get(Calendar.DAY_OF_MONTH),
                day.get(Calendar.MONTH), day.get(Calendar.YEAR));
    }

    /**
     * The drawer is created before the calendars and the minimum height, because both the data
     * provider and setMinimumHeight depend on it.
     */
    private void init(Context context) {
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        scroller = new Scroller(context);
        drawer = newStyle(context, drawerHost);
        initCalendars();

        setMinimumHeight(drawer.getTotalHeight());
    }

    private boolean isInsideCalendar(int x, int y) {
        return drawer.isClickInCalendar(x, y);
    }

    /**
     * The listener is only told when a highlight exists, so a tap that follows a scroll reports
     * nothing.
     */
    private void notifySelected() {
        DMYDate monthSelected = calendarData.getHighlightedDate();
        if (monthSelected != null && listener != null)
            listener.onSelected(monthSelected);
    }

    private void clearHighlightedDate() {
        calendarData.clearHightLightedDate();
    }

    /**
     * Walks weekCount × 7 consecutive days from the grid start. With inMonth false, it keeps only
     * dates in the current month; with true, it keeps only dates outside it. Other cells are set
     * to null.
     */
    private void fillMonthInfo(
            Calendar calendar,
            int weekCount,
            MonthInfo monthInfo,
            boolean inMonth) {
        DMYDate[][] dates = monthInfo.dates;
        monthInfo.firstDate = null;
        for (int week = 0; week < weekCount; week++) {
            for (int day = 0; day < DAYS_PER_WEEK; day++) {
                // Only the month field is compared. This is enough here, because a six-row grid
                // never reaches the same month of another year.
                if (inMonth ^ isInCurrentMonth(calendar)) {
                    dates[week][day] = new DMYDate(
                            calendar.get(Calendar.DAY_OF_MONTH),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.YEAR));
                    if (monthInfo.firstDate == null)
                        monthInfo.firstDate = dates[week][day];
                } else {
                    dates[week][day] = null;
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        // Rows beyond this month's count are cleared, so entries left from a longer month are not
        // drawn.
        for (int week = weekCount; week < DISPLAY_WEEKS; week++)
            for (int day = 0; day < DAYS_PER_WEEK; day++)
                dates[week][day] = null;
    }

    /**
     * The result is the column index minus the weekday distance from the week start to the 1st.
     * With week start 1 and the 1st on day 4, column 0 gives 0 - 3 = -3, the week start before the
     * 1st.
     */
    private int getDayOffsetX(Calendar day, int x) {
        int firstDayOffset =
                day.get(Calendar.DAY_OF_WEEK) + 1 -
                        calendarData.getFirstDayOfWeek();
        return (x * DAYS_PER_WEEK / viewWidth) + 1 - firstDayOffset;
    }

    private int getWeekOffsetY(Calendar day, int y) {
        int position = y - (scrollOffset + drawer.getTopOffset());
        // Negative positions are shifted by one cell so that the division floors. With cell height
        // 100, -30 becomes row -1 instead of 0.
        position = position < 0 ? position - drawer.getCellHeight() : position;
        position = position / drawer.getCellHeight();
        int offset = findWeekOfDay(day);
        return position - offset;
    }

    private int findWeekOfDay(Calendar day) {
        // A date before the current month, including December before January, lies in the grid's
        // first row.
        if (day.get(Calendar.MONTH) < calendarData.getCalendar().get(Calendar.MONTH)
                || (day.get(Calendar.MONTH) == 11 && calendarData.getCalendar().get(Calendar.MONTH) == 0))
            return 0;
        else {
            // Otherwise the row is found by matching the day number in the current month grid. If
            // nothing matches, the result falls back to row 0.
            int date = day.get(Calendar.DAY_OF_MONTH);
            DMYDate[][] dates = calendarData.currentMonth.dates;
            for (int week = 0; week < dates.length; week++)
                for (int d = 0; d < dates[0].length; d++)
                    if (dates[week][d] != null && dates[week][d].getDay() == date)
                        return week;
        }
        return 0;
    }

    /**
     * getWeekCount also resets currentMonth to the 1st of its month.
     */
    private int getCurrentMonthHeight() {
        return getWeekCount(currentMonth) * drawer.getCellHeight();
    }

    /**
     * Row count of the previous month, less the row it shares with the current month when the
     * current month starts mid-week.
     */
    private int getPrevMonthWeeks() {
        Calendar prevMonth = tempCalendar;
        prevMonth.setTimeInMillis(currentMonth.getTimeInMillis());
        prevMonth.set(Calendar.DAY_OF_MONTH, 1);
        boolean subtract = isNotFirstDayOfWeek(prevMonth);
        prevMonth.add(Calendar.MONTH, -1);
        int weeks = getWeekCount(prevMonth);
        if (subtract)
            --weeks;
        return weeks;
    }

    /**
     * Uses the current month's row count, less the row shared with the next month. This is the
     * distance the offset moves when the view switches forward.
     */
    private int getNextMonthWeeks() {
        Calendar nextMonth = tempCalendar;
        nextMonth.setTimeInMillis(currentMonth.getTimeInMillis());
        nextMonth.add(Calendar.MONTH, 1);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        int weeks = getWeekCount(currentMonth);
        if (isNotFirstDayOfWeek(nextMonth))
            --weeks;
        return weeks;
    }

    /**
     * The horizontal value is ignored. A fling ending more than one cell past rest carries on to
     * the neighbouring month; otherwise it snaps back to the current one.
     */
    private void snapAfterFling(int x, int y) {
        lastScrollY = 0;
        // A positive value comes from an upward fling, so the grid moves on toward the next month.
        if (y > 0) {
            if (scrollOffset < -drawer.getCellHeight()) {
                scroller.startScroll(0, 0, 0,
                        scrollOffset + getNextMonthWeeks() * drawer.getCellHeight());
            } else {
                scroller.startScroll(0, 0, 0, scrollOffset);
            }
        } else {
            // A downward fling: the grid must already be more than one cell below rest before it
            // carries on to the previous month.
            if (scrollOffset > drawer.getCellHeight()) {
                scroller.startScroll(0, 0, 0,
                        scrollOffset - getPrevMonthWeeks() * drawer.getCellHeight());
            } else {
                scroller.startScroll(0, 0, 0, scrollOffset);
            }
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Keeps the shown month across instance-state saving, on top of the base View state.
     */
    protected static class SavedState extends BaseSavedState {
        private DMYDate selectedMonth;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        protected SavedState(Parcel source) {
            super(source);
            // Reads fields in the same order writeToParcel writes them.
            selectedMonth = (DMYDate) source.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(selectedMonth);
        }

        public static final Creator<SavedState> CREATOR = ParcelableCompat.newCreator(
                new ParcelableCompatCreatorCallbacks<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                });

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState saveState = new SavedState(superState);
        // Stores the month on display, not a tapped date.
        saveState.selectedMonth = getSelectedMonth();
        return saveState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            // The restored year, month and day are written straight into currentMonth.
            currentMonth.set(savedState.selectedMonth.getYear(),
                    savedState.selectedMonth.getMonth(),
                    savedState.selectedMonth.getDay());
        }
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener =
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDown(MotionEvent e) {
                    // A touch stops any running animation at once and re-enables listener
                    // notifications.
                    scroller.forceFinished(true);
                    suppressCallback = false;
                    int x = (int) e.getX(), y = (int) e.getY();
                    if (isInsideCalendar(x, y)) {
                        highlightDate(x, y);
                    }
                    ViewCompat.postInvalidateOnAnimation(MonthView.this);
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                        float distanceY) {
                    clearHighlightedDate();
                    // distanceY is the previous Y minus the current Y, so its negation moves the
                    // grid with the finger.
                    scrollBy(0, (int) -distanceY);
                    ViewCompat.postInvalidateOnAnimation(MonthView.this);
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                       float velocityY) {
                    flinging = true;
                    clearHighlightedDate();
                    // Velocities are negated, so a positive Y means an upward fling in
                    // snapAfterFling.
                    snapAfterFling((int) -velocityX, (int) -velocityY);
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    selectIfClicked(x, y);
                    ViewCompat.postInvalidateOnAnimation(MonthView.this);
                    return true;
                }
            };

    /**
     * One month's grid of displayed dates plus its drawing offset relative to the current month.
     */
    public static class MonthInfo {
        DMYDate firstDate; /* First filled date of the month grid */
        /**
         * Rows beyond the month's row count are kept null by fillMonthInfo.
         */
        DMYDate[][] dates = new DMYDate[DISPLAY_WEEKS][DAYS_PER_WEEK];
        /**
         * Offset to render items of the month info on screen
         */
        int offsetY;
        /**
         * Tells whether the dates kept are those inside or those outside the current month,
         * matching the flag passed to fillMonthInfo.
         */
        final boolean inMonth;

        MonthInfo(boolean inMonth) {
            this.inMonth = inMonth;
        }
    }

    /**
     * onDateChanged receives the 1st of the newly shown month; onSelected receives the tapped
     * date.
     */
    public interface CalendarListener {
        void onDateChanged(DMYDate month);

        void onSelected(DMYDate date);
    }

}
