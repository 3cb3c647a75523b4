package unnamed;

import com.fenvetro.tdmobile.android.ui.widget.calendar.CalendarData;

/**
 * Getters only: the calendar data plus the page and scroll position.
 */
public interface CalendarViewState {
    CalendarData getData();

    int getCurrentPage();

    int getPageCount();

    int getScrollOffset();
}
