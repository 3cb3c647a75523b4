package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.MarketHoursViewModel;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.TimeRangesRepository;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRange;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRangeResponse;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import standin.AppProcessRunner;

/**
 * The markets widget's index groups (the data file's indices, each opening to the symbols
 * under it, with their prices) and its market status, from the market hours of the stand-in (the data
 * file's equity session, 09:30 to 16:00 New York time on trading days): open, it counts down to
 * the close; closed, to the next open. The same rule at given times: sessions starting and ending
 * at set distances from now, as the market hours would give them.
 */
@RunWith(AppProcessRunner.class)
public class MarketHoursTest {

    /** The symbol and price each shown row of the index list names. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.symbol)).getText() + " "
                    + ((TextView) row.findViewById(R.id.symbol_price)).getText());
        }
        return rows;
    }

    @Test
    public void marketsShowIndexGroupsTheirSymbolsAndTheMarketStatus() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        RecyclerView list = await(() -> main.get().findViewById(R.id.indexList));
        assertNotNull("no markets widget", list);
        // the indices of the data file, collapsed, with their quotes
        Object quoted = await(() -> rows(list).equals(List.of("$SPX.X 5210.4", "$COMPX 16350.2")) ? true : null);
        assertNotNull(rows(list).toString(), quoted);
        // a group's arrow opens it to its symbols, priced from the server's quotes
        list.getChildAt(1).findViewById(R.id.arrow).performClick();
        List<String> expanded = await(() -> rows(list).size() == 4 && !rows(list).get(3).endsWith(" ") ? rows(list) : null);
        assertNotNull(rows(list).toString(), expanded);
        assertEquals(List.of("AAPL 190.1", "MSFT 410.2"), expanded.subList(2, 4));

        String text = await(() -> {
            TextView timer = main.get().findViewById(R.id.marketTimer);
            return timer == null || timer.getText().length() == 0 ? null : timer.getText().toString();
        });
        assertNotNull("no market status", text);
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("America/New_York"));
        boolean tradingDay = now.getDayOfWeek() != DayOfWeek.SATURDAY && now.getDayOfWeek() != DayOfWeek.SUNDAY
                && !Arrays.asList("2026-12-25", "2027-01-01", "2027-01-18").contains(now.toLocalDate().toString());
        boolean open = tradingDay && !now.toLocalTime().isBefore(LocalTime.of(9, 30)) && now.toLocalTime().isBefore(LocalTime.of(16, 0));
        assertTrue(text, text.endsWith(open ? "until close" : "until open"));
    }

    private static final long HOUR = 3600_000;

    /** The market status the timer shows now for a session of the given start and end matches the pattern. */
    private static void assertStatus(String pattern, TDApplication app, long start, long end) throws InterruptedException {
        TimeRangeResponse session = new TimeRangeResponse(new TimeRange(new Date(start), new Date(end)), false);
        MarketHoursViewModel model = new MarketHoursViewModel(app, new TimeRangesRepository(app.getProvidersCache(), null) {
            @Override
            public Object getNextValidTimeRange(Date date, Continuation<? super TimeRangeResponse> continuation) {
                return session;
            }
        });
        model.getMarketHoursLiveData().observeForever(text -> {});
        String text = await(() -> model.getMarketHoursLiveData().getValue() == null
                || model.getMarketHoursLiveData().getValue().isEmpty() ? null : model.getMarketHoursLiveData().getValue());
        assertTrue(text, text != null && text.matches(pattern));
    }

    @Test
    public void beforeASessionTheTimerCountsToItsOpenWithinItToItsClose() throws Exception {
        SessionTest.signIn();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        assertStatus("02:\\d\\d:\\d\\d until open", app, now + 2 * HOUR + HOUR / 2, now + 9 * HOUR);
        assertStatus("05:\\d\\d:\\d\\d until close", app, now - HOUR, now + 5 * HOUR + HOUR / 2);
        // closed over days (a weekend, a holiday): the days before the next open, then the hours
        assertStatus("1 day 04:\\d\\d:\\d\\d until open", app, now + 28 * HOUR + HOUR / 2, now + 35 * HOUR);
        assertStatus("3 days 04:\\d\\d:\\d\\d until open", app, now + 76 * HOUR + HOUR / 2, now + 83 * HOUR);
    }
}
