package com.fenvetro.tdmobile.android.ui.positions;

import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.android.ui.positions.allOrders.AllOrdersPositionsBottomSheetFragment;
import com.fenvetro.tdmobile.android.ui.positions.combined.PhoneCombinedPositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsFragment;
import com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsTest;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionDataSourceType;
import com.fenvetro.tdmobile.android.ui.positions.settings.EditPositionColumnsFragment;
import com.fenvetro.tdmobile.android.ui.widget.recycler.LockableUpdatesHelper;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.positions.TabletPositionsFragment;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.quotes.WatchlistTest;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tdmobile.ui.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import standin.AppProcessRunner;
import standin.Standins;

/** The positions list from the side menu, with P/L and beta weighting at the stand-in's prices. */
@RunWith(AppProcessRunner.class)
public class PositionsTest {

    /** Opens a side-menu item of the main screen as a tap does, and waits for the fragment it shows. */
    public static <F extends Fragment> F openFromSideMenu(ActivityController<? extends FragmentActivity> main, SideMenuItem item,
                                                   Class<F> type) throws InterruptedException {
        Fragment menu = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SideNavigationFragment).findFirst().get();
        SideMenuViewModel model = new ViewModelProvider(menu).get(SideMenuViewModel.class);
        MenuItem entry = await(() -> model.getUiState().getValue().getItems().stream()
                .filter(i -> i.getSideMenuItem() == item).findFirst().orElse(null));
        assertNotNull(item + " not in the side menu", entry);
        model.onItemSelected(entry);
        F fragment = await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).filter(f -> f.getView() != null).findFirst().orElse(null));
        assertNotNull(type.getSimpleName() + " not shown", fragment);
        return fragment;
    }

    public static String waitForText(View root, String part) throws InterruptedException {
        String found = await(() -> texts(root).stream().filter(t -> t.contains(part)).findFirst().orElse(null));
        assertNotNull("no \"" + part + "\" on screen: " + texts(root), found);
        return found;
    }

    /** The texts of a list laid out in full (on the screen it lays out only the rows that fit). */
    static List<String> allRows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    @Test
    public void sideMenuPositionsShowsTheHeldSymbolsWithPlThatFollowsThePrice() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PositionsFragment positions = openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        View root = positions.requireView();
        waitForText(root, "AAPL");
        waitForText(root, "SPY");
        // P/L open: AAPL 10 x (190.10 - 150.00) + SPY 5 x (520.00 - 480.00); net liq: cash 10,000.00 + 1,901.00 + 2,600.00
        waitForText(root, "$601");
        waitForText(root, "$14,501.00");
        // AAPL beta-weighted to SPY: 10 x beta 1.25 x 190.10 / 520.00 shares
        PositionItemTO aapl = await(() -> PositionsModel.getInstance().balancesByKey.values().stream()
                .filter(p -> "AAPL".equals(p.getInstrument().getSymbol())).findFirst().orElse(null));
        assertEquals("4.5697", new PositionBetaWtColumn(R.string.beta_wt_column_pattern, "SPY", 7).getText(aapl));
        // the quote moves: AAPL's mark 200.10 adds 100.00 to the P/L and the value
        Standins.start().data.setQuote("AAPL", "BID", 200.05);
        Standins.start().data.setQuote("AAPL", "ASK", 200.15);
        waitForText(root, "$701");
        waitForText(root, "$14,601.00");
    }

    /** A price that moves while the list is scrolled is shown once a second scroll, begun right after the first, ends. */
    @Test
    public void anUpdateHeldByAScrollRunsAfterTheNextScrollEnds() {
        int[] refreshes = {0};
        LockableUpdatesHelper updates = new LockableUpdatesHelper(() -> refreshes[0]++);
        updates.lockUpdates();
        updates.update(false);
        updates.unlockUpdates();
        updates.lockUpdates();
        updates.unlockUpdates();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, refreshes[0]);
    }

    @Test
    public void accountWithoutPositionsShowsTheEmptyState() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PositionsFragment positions = openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        waitForText(positions.requireView(), "AAPL");
        // the account selector of the side menu's header: the IRA holds nothing
        SessionTest.sideMenu(main).onSwitchAccountClicked();
        SessionTest.selectIra(main);
        PositionsFragment shown = await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PositionsFragment && f.getView() != null).map(f -> (PositionsFragment) f)
                .findFirst().orElse(null));
        waitForText(shown.requireView(), "No positions");
        assertEquals(View.VISIBLE, shown.requireView().findViewById(R.id.empty_msg_holder).getVisibility());
    }

    /** Signs ivy in (MSFT held in two accounts) and picks all accounts in the account selector of the side menu's header. */
    public static ActivityController<PhoneMainActivity> ivyWithAllAccounts() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("ivy", Standins.start().issueAuthCode("ivy")));
        SessionTest.sideMenu(main).onSwitchAccountClicked();
        AccountSelectorViewModel selector = new ViewModelProvider(main.get()).get(AccountSelectorViewModel.class);
        AccountItem all = await(() -> selector.getAccountStatData().getValue() == null ? null
                : selector.getAccountStatData().getValue().getAccounts().stream()
                        .filter(a -> a.getAccountCode().equals("COMBINED ACCOUNT")).findFirst().orElse(null));
        assertNotNull("all accounts not listed", all);
        selector.updateSelectedAccount(all);
        assertEquals("COMBINED ACCOUNT", AccountsModel.getInstance().selectedAccount());
        return main;
    }

    @Test
    public void allAccountsUngroupedShowASymbolHeldInTwoAccountsAsOneRow() throws Exception {
        ActivityController<PhoneMainActivity> main = ivyWithAllAccounts();
        // the settings' "Group by accounts" switched off, as its preference does
        TDApplication.get(main.get()).getConfiguration().setGroupByAccount(false);
        PositionsFragment positions = openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        // MSFT: 4 in Trading at 400.00 and 6 in Joint at 420.00, one row of 10 at 412.00 (the trade
        // price of both), the mark 410.20: P/L open 4 x 10.20 - 6 x 9.80
        waitForText(positions.requireView(), "412");
        waitForText(positions.requireView(), "($18)");
        // the row opens the symbol's combined positions
        PositionDetailsTest.tapRow(positions.requireView(), "MSFT");
        PhoneCombinedPositionsFragment combined = PositionDetailsTest.shown(main.get(), PhoneCombinedPositionsFragment.class);
        // each account's position: Trading's 4 at 400.00 (P/L open 40.80), Joint's 6 at 420.00 (-58.80)
        List<String> both = List.of("+4", "400", "$40.8", "+6", "420", "($58.8)");
        assertNotNull("not both accounts: " + texts(combined.requireView()),
                await(() -> allRows(combined.positionsRecycler).containsAll(both) ? true : null));
    }

    @Test
    public void viewAllOfAPositionsTradesOpensAllOrdersOnThePosition() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("ivy", Standins.start().issueAuthCode("ivy")));
        // Trading's 4 MSFT, bought one at a time at 390.00, 395.00, 405.00 and 410.00
        PositionDetailsFragment details = PositionDetailsTest.openDetails(main, "MSFT", "+4");
        // the table's type selector: trades (the selector's choice goes to the table's view model)
        new ViewModelProvider(details, new PositionDetailsTableViewModel.Factory(details.requireContext()))
                .get(PositionDetailsTableViewModel.class).onTableTypeSelected(PositionDataSourceType.OPEN_TRADE_ITEM);
        // the position's row opens its trades: three of them, and the row that opens them all
        PositionDetailsTest.tapRow(details.requireView().findViewById(R.id.position_table_view), "+4");
        String viewAll = details.getString(R.string.view_all);
        View row = await(() -> WatchlistTest.find(details.requireView(),
                v -> v instanceof TextView && v.isShown() && viewAll.contentEquals(((TextView) v).getText())));
        assertNotNull("no \"" + viewAll + "\" row: " + texts(details.requireView()), row);
        row.performClick();
        AllOrdersPositionsBottomSheetFragment all = PositionDetailsTest.shown(main.get(), AllOrdersPositionsBottomSheetFragment.class);
        // its table lists the cost of each of the four
        RecyclerView table = (RecyclerView) WatchlistTest.find(all.requireView(), v -> v instanceof RecyclerView);
        List<String> costs = List.of("$390", "$395", "$405", "$410");
        assertNotNull("not all trades: " + texts(table), await(() -> allRows(table).containsAll(costs) ? true : null));
    }

    /** The list header's columns button opens the positions settings: the spread grouping and the columns shown. */
    @Test
    public void headerColumnsButtonOpensThePositionsSettings() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("zoe", Standins.start().issueAuthCode("zoe")));
        PositionsFragment positions = openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        waitForText(positions.requireView(), "NVDA");
        positions.requireView().findViewById(R.id.positions_header).findViewById(R.id.change_columns_btn).performClick();
        ActivityController<EditorActivity> editor = SessionTest.open(EditorActivity.class, main);
        EditPositionColumnsFragment settings = PositionDetailsTest.shown(editor.get(), EditPositionColumnsFragment.class);
        waitForText(settings.requireView(), "Group spreads");
        waitForText(settings.requireView(), "P/L Open");
    }

    /** The positions list on a tablet: the side menu's positions show the held symbols and, below them, the overall totals with the account's net liq. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletPositionsShowTheHeldSymbolsAndTheOverallTotals() throws Exception {
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("zoe", Standins.start().issueAuthCode("zoe")));
        TabletPositionsFragment positions = openFromSideMenu(main, SideMenuPositions.INSTANCE, TabletPositionsFragment.class);
        waitForText(positions.requireView(), "KO");
        // cash 19.55 + NVDA 10 x 130.55 + KO 12 x 62.40 + NKE 5 x 78.25
        waitForText(positions.requireView(), "Overall totals");
        waitForText(positions.requireView(), "$2,465.10");
    }
}
