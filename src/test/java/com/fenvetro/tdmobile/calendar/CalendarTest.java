package com.fenvetro.tdmobile.calendar;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuCalendar;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.WatchlistSelectorActivity;
import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.calendar.day.CalendarDayContentFragment;
import com.fenvetro.tdmobile.calendar.day.CalendarIndexerFragment;
import com.fenvetro.tdmobile.calendar.day.ShowCalendarDayEvent;
import com.fenvetro.tdmobile.calendar.event.AddCalendarSymbolToWatchlistFragment;
import com.fenvetro.tdmobile.calendar.event.CorporateEventFragment;
import com.fenvetro.tdmobile.calendar.event.CustomEventFragment;
import com.fenvetro.tdmobile.calendar.event.EconomicEventFragment;
import com.fenvetro.tdmobile.calendar.event.EventFragment;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.WatchlistTest;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.quotes.editor.WatchlistEditorTest;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.WatchListEditResponseTO;
import com.fenvetro.tosmobile.model.WatchListEditLO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.AppProcessRunner;
import standin.Standins;

/**
 * The calendar's month (events of the data file by day), a day's events, a day without any,
 * an earnings report, an economic and a custom event opened, the month filtered by a watch list (kept, on a tablet too
 * through its dialog), an event's symbol added to a watch list, events the server lists out of time order on their own days, and a tablet's day with its
 * index of hours.
 */
@RunWith(AppProcessRunner.class)
public class CalendarTest {

    /**
     * Dates are relative to the run's current date and default time zone; Calendar.add carries
     * over month ends, so on 30 January inDays(2) gives 1 February.
     */
    static DMYDate inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new DMYDate(c);
    }

    /**
     * Each row is inflated afresh with a null convertView, so every poll reads what the adapter
     * binds now; rows lacking an R.id.name view are skipped, so the result can be shorter than the
     * adapter's count.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // The count is re-read on each pass, so rows the adapter gains while the loop runs are
        // still read.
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
        // The lambda yields null until the model reports its download and has a summary for that
        // day, so a download still in flight is not mistaken for an empty day; a null result fails
        // the next assertion.
        CalendarEventsSummary summary = await(() -> model.isDownloaded() ? model.getEvents(busy) : null);
        assertNotNull("no events in two days", summary);
        assertEquals(1, summary.getCount(EventType.EARNINGS));
        assertEquals(1, summary.getCount(EventType.DIVIDENDS));
        // A day with no events gives null rather than an empty summary, which is why the earlier
        // poll could use null to mean "not yet".
        assertNull("events on a free day", model.getEvents(inDays(1)));

        // the day the grid's tap opens lists its events
        month.showCalendarDay(busy);
        CalendarDayContentFragment day = MessagesTest.shown(main, CalendarDayContentFragment.class);
        assertNotNull("no day view", day);
        ListView list = day.requireView().findViewById(android.R.id.list);
        // Waiting for at least two named rows keeps the contains check from running against a
        // half-bound list.
        List<String> names = await(() -> names(list).size() >= 2 ? names(list) : null);
        assertNotNull("day's events not listed", names);
        assertTrue(names.toString(), names.contains("AAPL - Apple Inc.") && names.contains("MSFT - Microsoft Corp."));
        // AAPL's earnings, reported at 16:30, after the session's close; not yet confirmed
        CorporateEventFragment earnings = open(main, list, "AAPL - Apple Inc.", CorporateEventFragment.class);
        // The earnings screen's parameter views are flattened to their texts; the timing row is
        // matched by its suffix only, so the formatted time before it does not matter.
        List<String> details = WatchlistTest.texts(earnings.paramsContainer);
        assertTrue(details.toString(), details.stream().anyMatch(text -> text.endsWith(", after market"))
                && details.contains("Unconfirmed"));
    }

    /**
     * In the data file NKE's earnings in four days come before AAPL's in two days; each must still
     * be counted on its own date, and the four-day list must show NKE alone.
     */
    @Test
    public void eventsTheServerListsOutOfTimeOrderShowOnTheirOwnDays() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        MessagesTest.sideMenu(main, SideMenuCalendar.INSTANCE);
        assertNotNull("no calendar", MessagesTest.shown(main, CalendarMonthFragment.class));
        CalendarDataModel model = CalendarDataModel.getInstance();
        // NKE's earnings in four days come before AAPL's in two days in the data file
        assertNotNull(await(() -> model.isDownloaded() ? model.getEvents(inDays(4)) : null));
        // Exactly one earnings entry on each of the two days shows that neither event was moved
        // onto the other's date.
        assertEquals(1, model.getEvents(inDays(4)).getCount(EventType.EARNINGS));
        assertEquals(1, model.getEvents(inDays(2)).getCount(EventType.EARNINGS));
        // The day is opened through the bus event, which also checks that the fragment's arguments
        // carry that date.
        ListView list = day(main, inDays(4));
        List<String> names = await(() -> names(list).contains("NKE - Nike Inc.") ? names(list) : null);
        assertNotNull("NKE's earnings not on their day: " + names(list), names);
        // Whole-list equality proves that AAPL's or MSFT's rows from day two did not spill onto
        // day four.
        assertEquals(List.of("NKE - Nike Inc."), names);
    }

    /**
     * The sw800dp landscape qualifiers make Robolectric pick the tablet resources, under which the
     * day shows its hour index beside the event list.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheDayShowsItsIndexOfHoursBesideItsEvents() throws Exception {
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("alice", Standins.start().issueAuthCode("alice")));
        // the side menu's Calendar
        main.get().getUiEventBus().publishEvent(ShowMonthViewCalendarEvent.INSTANCE);
        CalendarMonthFragment month = MessagesTest.shown(main, CalendarMonthFragment.class);
        assertNotNull("no calendar", month);
        CalendarDataModel model = CalendarDataModel.getInstance();
        assertNotNull(await(() -> model.isDownloaded() ? model.getEvents(inDays(2)) : null));
        month.showCalendarDay(inDays(2));
        CalendarDayContentFragment day = MessagesTest.shown(main, CalendarDayContentFragment.class);
        assertNotNull("no day view", day);
        ListView list = day.requireView().findViewById(android.R.id.list);
        // Exactly two rows are required here, not at least two, so an extra row on the tablet's
        // day would fail the test.
        List<String> names = await(() -> names(list).size() == 2 ? names(list) : null);
        assertNotNull("day's events not listed: " + names(list), names);
        assertTrue(names.toString(), names.contains("AAPL - Apple Inc.") && names.contains("MSFT - Microsoft Corp."));
        // beside them the index: the two hours that have events
        CalendarIndexerFragment indexer = MessagesTest.shown(main, CalendarIndexerFragment.class);
        assertNotNull("no index", indexer);
        ListView hours = indexer.requireView().findViewById(android.R.id.list);
        // The index's row count is polled until it reaches two, the two distinct hours of day
        // two's events; true is only a non-null marker for the poll.
        assertNotNull("hours not indexed", await(() -> hours.getAdapter().getCount() == 2 ? true : null));
    }

    /** The calendar's month from the side menu, with the user's watch lists loaded as the watch list screen loads them. */
    private static CalendarMonthFragment monthWithWatchLists(ActivityController<PhoneMainActivity> main) throws Exception {
        // The request goes to the authenticated user's domain; the personal lists are awaited
        // before the calendar opens, so the filter and the symbol picker find them already loaded.
        WatchlistModel.getInstance().sendRequest(((TDApplication) RuntimeEnvironment.getApplication())
                .getAuthenticationManager().getUserDomain());
        assertNotNull("no watch lists", await(() -> WatchlistModel.getInstance().getPersonalWatchlists()));
        MessagesTest.sideMenu(main, SideMenuCalendar.INSTANCE);
        CalendarMonthFragment month = MessagesTest.shown(main, CalendarMonthFragment.class);
        assertNotNull("no calendar", month);
        return month;
    }

    @Test
    public void corporateEventsSymbolIsAddedToTheChosenWatchList() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        CalendarMonthFragment month = monthWithWatchLists(main);
        CalendarDataModel model = CalendarDataModel.getInstance();
        assertNotNull(await(() -> model.isDownloaded() ? model.getEvents(inDays(2)) : null));
        month.showCalendarDay(inDays(2));
        CalendarDayContentFragment day = MessagesTest.shown(main, CalendarDayContentFragment.class);
        ListView list = day.requireView().findViewById(android.R.id.list);
        // The lambda yields the row's position only once MSFT is listed; until then it yields null
        // and the poll goes on.
        int msft = await(() -> names(list).indexOf("MSFT - Microsoft Corp.") >= 0 ? positionOf(list, "MSFT - Microsoft Corp.") : null);
        // performItemClick with the row's view, position and id drives the list's item click
        // listener the same way a tap would, opening the event screen.
        list.performItemClick(list.getAdapter().getView(msft, null, list), msft, list.getAdapter().getItemId(msft));
        CorporateEventFragment event = MessagesTest.shown(main, CorporateEventFragment.class);
        assertNotNull("no event screen", event);
        // the event's "Add MSFT to watch list" button
        event.addToWatchlist();
        AddCalendarSymbolToWatchlistFragment picker = MessagesTest.shown(main, AddCalendarSymbolToWatchlistFragment.class);
        assertNotNull("no watch list picker", picker);
        ListView lists = picker.listView;
        // Rows of the watch-list picker carry their label in R.id.text, not R.id.name, so
        // positionOfText is used here.
        int index = await(() -> positionOfText(lists, "Index"));
        lists.performItemClick(lists.getAdapter().getView(index, null, lists), index, lists.getAdapter().getItemId(index));
        // the server keeps the list with the symbol added
        WatchListEditLO edit = WatchListEditLO.getInstance();
        // The poll reads the edit singleton's latest server response and yields true only once the
        // returned list contains MSFT; a missing response or list means "not yet".
        assertNotNull("symbol not added", await(() -> {
            WatchListEditResponseTO answer = edit.getWatchList();
            if (answer == null || answer.getWatchList() == null)
                return null;
            for (InstrumentTO i : answer.getWatchList().getInstruments())
                if (i.getSymbol().equals("MSFT"))
                    return true;
            return null;
        }));
        // The toast text combines the symbol and the chosen list's name.
        assertEquals("MSFT was added to Index", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the day through the event the month grid's tap posts; gives the list of its events. */
    private static ListView day(ActivityController<PhoneMainActivity> main, DMYDate date) throws InterruptedException {
        // This posts the event that a tap on the month grid would post, so the day opens through
        // the bus rather than through the month fragment's method.
        main.get().getUiEventBus().publishEvent(new ShowCalendarDayEvent(date));
        CalendarDayContentFragment day = MessagesTest.shown(main, CalendarDayContentFragment.class);
        assertNotNull("no day view", day);
        // The day fragment gets its date only from its arguments; decoding them with the
        // marshaller proves that the event's date reached it.
        assertEquals(date, CalendarParamsMarshaller.getDate(day.getArguments()));
        return day.requireView().findViewById(android.R.id.list);
    }

    /** Taps the day's row of that name and gives the event screen it opens. */
    private static <F extends EventFragment> F open(ActivityController<PhoneMainActivity> main, ListView list, String name, Class<F> type) throws InterruptedException {
        // The position is kept as an Integer so that a row that never appears surfaces as a
        // failure listing the names that were shown.
        Integer at = await(() -> positionOf(list, name));
        assertNotNull(name + " not listed: " + names(list), at);
        list.performItemClick(list.getAdapter().getView(at, null, list), at, list.getAdapter().getItemId(at));
        F event = MessagesTest.shown(main, type);
        assertNotNull("no event screen", event);
        return event;
    }

    @Test
    public void economicAndCustomEventsOpenWithTheirDetails() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        MessagesTest.sideMenu(main, SideMenuCalendar.INSTANCE);
        assertNotNull("no calendar", MessagesTest.shown(main, CalendarMonthFragment.class));
        CalendarDataModel model = CalendarDataModel.getInstance();
        // Only day three is awaited; day six is read from the same completed download.
        assertNotNull(await(() -> model.isDownloaded() ? model.getEvents(inDays(3)) : null));

        // The Consumer Price Index is listed on day three, and its screen must show the name in
        // the action bar and the description among its parameters.
        EconomicEventFragment economic = open(main, day(main, inDays(3)), "Consumer Price Index", EconomicEventFragment.class);
        assertEquals("Consumer Price Index", economic.getActionBarTitle());
        assertTrue(WatchlistTest.texts(economic.paramsContainer).toString(), WatchlistTest.texts(economic.paramsContainer)
                .contains("The change in the prices of a basket of consumer goods and services."));

        // The custom holiday event is on day six, and its screen is checked the same way.
        CustomEventFragment custom = open(main, day(main, inDays(6)), "Markets closed", CustomEventFragment.class);
        assertEquals("Markets closed", custom.getActionBarTitle());
        assertTrue(WatchlistTest.texts(custom.paramsContainer).toString(), WatchlistTest.texts(custom.paramsContainer)
                .contains("Exchanges are closed for the holiday."));
    }

    @Test
    public void aWatchListFiltersTheMonthToItsSymbolsAndIsKept() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        CalendarMonthFragment month = monthWithWatchLists(main);
        CalendarDataModel model = CalendarDataModel.getInstance();
        // Day nine's events are awaited first; they belong to SPY, so once the filter applies,
        // their disappearance marks it.
        assertNotNull(await(() -> model.isDownloaded() ? model.getEvents(inDays(9)) : null));
        // the filter field opens the watch list picker; the personal list Tech holds AAPL and MSFT
        // (Tech: another test of this class adds MSFT to Index on the server this class shares)
        View filter = await(() -> month.requireView().findViewById(R.id.filter).isShown() ? month.requireView().findViewById(R.id.filter) : null);
        assertNotNull("no filter", filter);
        filter.performClick();
        // On a phone the picker is a separate activity started from main; SessionTest.open takes
        // that started activity and drives it.
        ActivityController<WatchlistSelectorActivity> picker = SessionTest.open(WatchlistSelectorActivity.class, main);
        // The group row "Personal" is tapped first to reveal its lists, then "Tech" is tapped to
        // pick it.
        WatchlistEditorTest.tapRow(picker.get().getWindow().getDecorView(), "Personal");
        WatchlistEditorTest.tapRow(picker.get().getWindow().getDecorView(), "Tech");
        // The empty string only serves as a non-null marker that the picker has finished after the
        // pick.
        assertNotNull("picker not closed", await(() -> picker.get().isFinishing() ? "" : null));
        // The picker's lifecycle is wound down so that it does not outlive the test alongside
        // main.
        picker.pause().stop().destroy();
        // SPY's dividend drops out once the list's quotes give its symbols; AAPL's earnings and MSFT's dividend stay
        CalendarEventsSummary tech = await(() -> model.getEvents(inDays(9)) == null ? model.getEvents(inDays(2)) : null);
        assertNotNull("month not filtered", tech);
        assertEquals(1, tech.getCount(EventType.EARNINGS));
        assertEquals(1, tech.getCount(EventType.DIVIDENDS));
        // the chosen list is kept in the app's configuration, from which the month is filtered again
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // The configuration's stored id must come to equal the id of the list the model filters
        // by; this shows the choice is persisted and not only applied.
        assertNotNull("filter not kept", await(() -> app.getConfiguration().getMonthCalendarSelectedWatchlistId()
                == model.getFilteredWatchlist().getIdentificator() ? "" : null));
        // Resolving the stored id back through WatchlistModel confirms that it names Tech and not
        // some other list.
        assertEquals("Tech", WatchlistModel.getInstance().findWlById(app.getConfiguration().getMonthCalendarSelectedWatchlistId()).getName());
    }

    /** On a tablet the watch list picked in the filter's dialog is kept in the app's configuration as it is applied. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheWatchListPickedInTheFilterDialogIsKept() throws Exception {
        // The tablet path uses the same alice session as the other tablet test, but loads the
        // watch lists itself before the month opens.
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("alice", Standins.start().issueAuthCode("alice")));
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        WatchlistModel.getInstance().sendRequest(app.getAuthenticationManager().getUserDomain());
        assertNotNull("no watch lists", await(() -> WatchlistModel.getInstance().getPersonalWatchlists()));
        main.get().getUiEventBus().publishEvent(ShowMonthViewCalendarEvent.INSTANCE);
        CalendarMonthFragment month = MessagesTest.shown(main, CalendarMonthFragment.class);
        assertNotNull("no calendar", month);
        View filter = await(() -> month.requireView().findViewById(R.id.filter).isShown() ? month.requireView().findViewById(R.id.filter) : null);
        assertNotNull("no filter", filter);
        filter.performClick();
        // On a tablet the picker is a fragment in the main activity, found by polling its
        // fragments, instead of a separate activity.
        CalendarFilterWatchlistFragment picker = MessagesTest.shown(main, CalendarFilterWatchlistFragment.class);
        assertNotNull("no watch list picker", picker);
        WatchlistEditorTest.tapRow(picker.requireView(), "Personal");
        WatchlistEditorTest.tapRow(picker.requireView(), "Tech");
        // Checked with no poll: the tap on Tech sets the model's filtered list before it returns.
        assertEquals("Tech", CalendarDataModel.getInstance().getFilteredWatchlist().getName());
        // The stored id is resolved by name, and a missing list compares as null so that the
        // failure message shows it.
        WatchlistData kept = WatchlistModel.getInstance().findWlById(app.getConfiguration().getMonthCalendarSelectedWatchlistId());
        assertEquals("Tech", kept == null ? null : kept.getName());
    }

    /** The calendar's filter field tapped and a symbol typed into it: the month keeps only that symbol's events. */
    @Test
    public void aSymbolTypedIntoTheTappedFilterFieldFiltersTheMonth() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        MessagesTest.sideMenu(main, SideMenuCalendar.INSTANCE);
        CalendarMonthFragment month = MessagesTest.shown(main, CalendarMonthFragment.class);
        assertNotNull("no calendar", month);
        CalendarDataModel model = CalendarDataModel.getInstance();
        assertNotNull(await(() -> model.isDownloaded() ? model.getEvents(inDays(9)) : null));
        // The field is awaited until it is shown and has a text layout, since TextView's touch
        // handling needs the layout to place the touch.
        TextView field = await(() -> {
            TextView input = month.requireView().findViewById(R.id.filter_input);
            return input.isShown() && input.getLayout() != null ? input : null;
        });
        assertNotNull("no filter field", field);
        // A down event at (10, 10) and an up event 50 ms later form a tap inside the field, which
        // focuses it the way a user's touch would.
        long t = android.os.SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Appending the text fires the field's text watchers just as typing would, and that drives
        // the month's filtering.
        field.append("AAPL");
        // SPY's dividend and MSFT's drop out; AAPL's earnings stay
        CalendarEventsSummary aapl = await(() -> model.getEvents(inDays(9)) == null ? model.getEvents(inDays(2)) : null);
        assertNotNull("month not filtered", aapl);
        assertEquals(1, aapl.getCount(EventType.EARNINGS));
        // Zero dividends on day two shows that MSFT's dividend was removed along with SPY's, and
        // only AAPL's earnings were kept.
        assertEquals(0, aapl.getCount(EventType.DIVIDENDS));
    }

    /** The month selector on a 31st and February picked in it: February is shown, not March. */
    @Test
    public void theMonthPickedAfterAThirtyFirstIsTheOneShown() {
        // The adapter is built directly on the application context, so this check needs no sign-in
        // or server.
        MonthSwitchAdapter months = new MonthSwitchAdapter(RuntimeEnvironment.getApplication());
        // Starting on 31 January makes the day of month one that February lacks.
        months.setCurrent(new DMYDate(31, Calendar.JANUARY, 2025));
        // Carrying the day over naively would turn 31 February 2025 into 3 March, since 2025 is
        // not a leap year; the selected index must still give February.
        months.setSelectedIndex(months.toIndex(2025, Calendar.FEBRUARY));
        assertEquals(Calendar.FEBRUARY, months.getCurrent().getMonth());
    }

    /** The list position of the row showing the text as its name, or null. */
    static Integer positionOf(ListView list, String name) {
        // The first row whose R.id.name text equals the name wins; null means no match, which lets
        // a poll keep trying.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView view = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
            if (view != null && view.getText().toString().equals(name))
                return i;
        }
        return null;
    }

    static Integer positionOfText(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched on R.id.text, which the watch-list picker uses for its labels, and
            // the first match's position is returned.
            TextView view = list.getAdapter().getView(i, null, list).findViewById(R.id.text);
            if (view != null && view.getText().toString().equals(text))
                return i;
        }
        return null;
    }
}
