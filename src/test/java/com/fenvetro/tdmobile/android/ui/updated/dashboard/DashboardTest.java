package com.fenvetro.tdmobile.android.ui.updated.dashboard;

import static com.fenvetro.tdmobile.quotes.WatchlistTest.find;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.dashboard.settings.DashboardCustomizationFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.ui.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

import standin.AppProcessRunner;
import standin.StandinData;
import standin.Standins;

/** Jobs 14 and 15: the main screen's dashboard of widgets shows the signed-in user's data; its editor. */
@RunWith(AppProcessRunner.class)
public class DashboardTest {

    private static NewDashboardFragment dashboard(ActivityController<PhoneMainActivity> main) throws InterruptedException {
        NewDashboardFragment dashboard = await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            return f instanceof NewDashboardFragment && f.getView() != null ? (NewDashboardFragment) f : null;
        });
        assertNotNull("no dashboard", dashboard);
        return dashboard;
    }

    @Test
    public void widgetsShowTheUsersPositionMoversOrdersAndAlerts() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View dashboard = dashboard(main).requireView();
        // position movers: alice's positions with their values; the orders and alerts widgets
        List<String> expected = Arrays.asList("My positions movers", "AAPL", "$1,901", "SPY", "$2,600", "Orders", "Alerts");
        assertNotNull("widgets not filled: " + texts(dashboard),
                await(() -> texts(dashboard).containsAll(expected) ? "" : null));
    }

    /** Job 15: a widget hidden in the dashboard's editor leaves the dashboard, and the server keeps the layout. */
    @Test
    public void widgetHiddenInTheEditorLeavesTheDashboardAndTheServerKeepsIt() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        NewDashboardFragment dashboard = dashboard(main);
        View shown = dashboard.requireView();
        assertNotNull(await(() -> texts(shown).contains("Markets") ? "" : null));
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit_dashboard));
        ActivityController<EditorActivity> editor = SessionTest.open(EditorActivity.class, main);
        DashboardCustomizationFragment custom = await(() -> editor.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DashboardCustomizationFragment && f.getView() != null)
                .map(f -> (DashboardCustomizationFragment) f).findFirst().orElse(null));
        View root = custom.requireView();
        View markets = await(() -> find(root, v -> v.getId() == R.id.symbol && "Markets".equals(((TextView) v).getText().toString())));
        assertNotNull("no Markets item: " + texts(root), markets);
        ((View) markets.getParent()).findViewById(R.id.checkbox).performClick();
        custom.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done));
        editor.pause().stop().destroy();
        assertNotNull("Markets still shown: " + texts(shown), await(() -> texts(shown).contains("Markets") ? null : ""));
        StandinData server = Standins.start().data;
        assertNotNull("layout not kept: " + server.dashboard.settingsOf("alice"), await(() -> server.dashboard.settingsOf("alice").entrySet().stream()
                .filter(e -> e.getKey().endsWith("MARKETS") && e.getValue().startsWith("-"))
                .findFirst().orElse(null)));
    }
}
