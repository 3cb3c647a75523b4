package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;

import standin.AppProcessRunner;

/**
 * Job 47: the markets widget's market status, from the market hours of the stand-in (the data
 * file's equity session, 09:30 to 16:00 New York time on trading days): open, it counts down to
 * the close; closed, to the next open.
 */
@RunWith(AppProcessRunner.class)
public class MarketHoursTest {

    @Test
    public void timerCountsToTheCloseWhileOpenElseToTheOpen() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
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
}
