package unnamed;

import com.fenvetro.tdmobile.android.ui.widget.calendar.CalendarData;

/**
 * Getters only: the calendar data plus the page and scroll position.
 */
public interface CalendarViewState {
    CalendarData getData();

    // A single-month host has one page, shown at index 0.
    default int getCurrentPage() { return 0; }

    default int getPageCount() { return 1; }

    int getViewWidth();

    int getViewHeight();

    int getScrollOffset();
}
