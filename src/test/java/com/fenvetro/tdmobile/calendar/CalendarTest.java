package com.fenvetro.tdmobile.calendar;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuCalendar;
import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.calendar.day.CalendarDayContentFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.AppProcessRunner;

/** Job 48: the calendar's month (events of the data file by day), a day's events, a day without any. */
@RunWith(AppProcessRunner.class)
public class CalendarTest {

    static DMYDate inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new DMYDate(c);
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.name);
            if (name != null)
                names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void monthCountsEachDaysEventsAndADayListsThem() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        MessagesTest.sideMenu(main, SideMenuCalendar.INSTANCE);
        CalendarMonthFragment month = MessagesTest.shown(main, CalendarMonthFragment.class);
        assertNotNull("no calendar", month);
        CalendarDataModel model = CalendarDataModel.getInstance();
        DMYDate busy = inDays(2);
        CalendarEventsSummary summary = await(() -> model.isDownloaded() ? model.getEvents(busy) : null);
        assertNotNull("no events in two days", summary);
        assertEquals(1, summary.getCount(EventType.EARNINGS));
        assertEquals(1, summary.getCount(EventType.DIVIDENDS));
        assertNull("events on a free day", model.getEvents(inDays(1)));

        // the day the grid's tap opens lists its events
        month.showCalendarDay(busy);
        CalendarDayContentFragment day = MessagesTest.shown(main, CalendarDayContentFragment.class);
        assertNotNull("no day view", day);
        ListView list = day.requireView().findViewById(android.R.id.list);
        List<String> names = await(() -> names(list).size() >= 2 ? names(list) : null);
        assertNotNull("day's events not listed", names);
        assertTrue(names.toString(), names.contains("AAPL - Apple Inc.") && names.contains("MSFT - Microsoft Corp."));
    }
}
