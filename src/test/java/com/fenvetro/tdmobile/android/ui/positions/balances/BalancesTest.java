/*
 * Robolectric tests that sign in through SessionTest and check the balances data: the screen
 * opened from the side menu, a field-visibility choice saved to and reloaded from a Bundle, the
 * month's net-liq history, and the dashboard widget's net-liq chart. The screen checks go through
 * waitForText, and the other waits through await, which polls its lambda until it returns
 * non-null. Each test starts its own session, so none depends on another's state.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.openFromSideMenu;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.waitForText;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.find;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.BundleStorage;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBalances;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalanceItem;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesVisibilityDataSourceFactory;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesVisibilityDataSourceFactory.DataSourceType;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.DashboardTest;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.netliq.NetLiqHistoryProvider;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.NetLiqTickTO;
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;
import standin.Standins;

/** The balances screen from the side menu, with the account's values at the stand-in's prices, and the net-liq history. */
@RunWith(AppProcessRunner.class)
public class BalancesTest {

    @Test
    public void sideMenuBalancesShowsTheAccountSummary() throws Exception {
        // The default user, whose account holds cash, AAPL and SPY.
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View root = openFromSideMenu(main, SideMenuBalances.INSTANCE, BalancesFragment.class).requireView();
        waitForText(root, "Net Liquidating Value");
        // cash 10,000.00 + AAPL 10 x 190.10 + SPY 5 x 520.00
        waitForText(root, "14,501.00");
        waitForText(root, "Long Stock Value");
        waitForText(root, "Account summary");
    }

    /** The balances screen's field choice, saved into a storage the caller gives, reads back from that storage. */
    @Test
    public void balancesFieldsSavedIntoAStorageReadBackFromIt() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // The data source below is built only after the screen has shown its first label.
        waitForText(openFromSideMenu(main, SideMenuBalances.INSTANCE, BalancesFragment.class).requireView(), "Net Liquidating Value");
        PersistedVisibilityDataSource<BalanceItem> fields = BalancesVisibilityDataSourceFactory.createDataSource(DataSourceType.FRAGMENT, main.get(), false);
        // get(0) throws on an empty list, so the test needs at least one field visible by default.
        BalanceItem hidden = fields.getVisible().get(0);
        fields.toggleVisible(hidden);
        Bundle state = new Bundle();
        fields.save(new BundleStorage(state));
        // A second, separately built source reads the Bundle, so a matching result can only come
        // from the saved storage.
        PersistedVisibilityDataSource<BalanceItem> again = BalancesVisibilityDataSourceFactory.createDataSource(DataSourceType.FRAGMENT, main.get(), false);
        again.reload(new BundleStorage(state));
        // List equality compares order as well as contents.
        assertEquals(fields.getVisible(), again.getVisible());
        assertTrue(again.getInvisible().contains(hidden));
    }

    @Test
    public void netLiquidationHistoryOfTheMonthEndsAtTheValueNow() throws Exception {
        SessionTest.signIn();
        // The history is requested only once the selected account is the one the expected values
        // belong to.
        await(() -> "90001001".equals(AccountsModel.getInstance().selectedAccount()) ? true : null);
        NetLiqHistoryProvider history = new NetLiqHistoryProvider((TDApplication) RuntimeEnvironment.getApplication());
        history.sendRequest(BalancesTimePeriodEnum.MONTH);
        // A stale or empty answer yields null, so the poll keeps waiting until the provider
        // reports fresh data with at least one tick.
        ListTO<NetLiqTickTO> ticks = await(() -> history.isUpToDate() && history.getData().size() > 0 ? history.getData() : null);
        assertNotNull("no history", ticks);
        // the data file's values of 30, 7 and 1 days ago, then the value now (cash + AAPL + SPY at their marks)
        assertEquals(4, ticks.size());
        // The first tick is the oldest, from 30 days ago.
        assertEquals(14020.00, LongDecimalWide.toDouble(ticks.get(0).netLiq), 0.001);
        // The last tick equals the summary total from the first test: 14,501.00.
        assertEquals(14501.00, LongDecimalWide.toDouble(ticks.get(3).netLiq), 0.001);
    }

    /** The balances widget's arrow shows the account's net-liq chart (the chart is on for the user) with its periods. */
    @Test
    public void balancesWidgetArrowShowsTheNetLiqChart() throws Exception {
        // Signs in as zoe, the user who has the chart turned on.
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("zoe", Standins.start().issueAuthCode("zoe")));
        View dashboard = DashboardTest.dashboard(main).requireView();
        // The arrow sits two parents above the chart group, and it is returned only once it is
        // shown, so the poll waits for the widget's layout.
        View arrow = await(() -> {
            View chart = find(dashboard, v -> v.getId() == R.id.chart_view_group);
            View shown = chart == null ? null : ((View) chart.getParent().getParent()).findViewById(R.id.arrow);
            return shown != null && shown.isShown() ? shown : null;
        });
        assertNotNull("no chart arrow: " + texts(dashboard), arrow);
        arrow.performClick();
        // The group is looked up again after the click.
        View group = find(dashboard, v -> v.getId() == R.id.chart_view_group);
        // The chart counts as loaded only when the chart view is shown and neither the progress
        // view nor the empty view is.
        assertNotNull("chart not shown: " + texts(group), await(() -> group.isShown()
                && group.findViewById(R.id.chart_view).isShown() && !group.findViewById(R.id.chart_progress).isShown()
                && !group.findViewById(R.id.chart_empty).isShown() ? true : null));
        // "1M" is one of the chart's period labels.
        waitForText(group, "1M");
    }
}
