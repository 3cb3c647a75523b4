package com.fenvetro.tdmobile.android.ui.updated.dashboard;

import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import standin.AppProcessRunner;

/** Job 14: the main screen's dashboard of widgets shows the signed-in user's data. */
@RunWith(AppProcessRunner.class)
public class DashboardTest {

    @Test
    public void widgetsShowTheUsersPositionMoversOrdersAndAlerts() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View dashboard = await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            return f instanceof NewDashboardFragment ? f.getView() : null;
        });
        assertNotNull("no dashboard", dashboard);
        // position movers: alice's positions with their values; the orders and alerts widgets
        List<String> expected = Arrays.asList("My positions movers", "AAPL", "$1,901", "SPY", "$2,600", "Orders", "Alerts");
        assertNotNull("widgets not filled: " + texts(dashboard),
                await(() -> texts(dashboard).containsAll(expected) ? "" : null));
    }
}
