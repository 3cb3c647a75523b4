package com.fenvetro.tdmobile.android.ui.updated.dashboard;

import static com.fenvetro.tdmobile.quotes.WatchlistTest.find;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.laidOut;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorFragment;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.dashboard.settings.DashboardCustomizationFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.ItemDragHelper;
import com.fenvetro.tdmobile.android.ui.generic.mvvm.ViewModelsAdapter;
import com.fenvetro.tdmobile.android.ui.navigation.AccountBalanceSummary;
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem;
import com.fenvetro.tdmobile.android.ui.navigation.AccountItemParams;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.PinnedAccountsCustomizationArguments;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.PinnedAccountsCustomizationFragment;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.PinnedAccountsCustomizationViewModel;
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.ShowPinnedAccountsCustomizationEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsTest;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetViewModel;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetViewModelFactory;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.model.OrdersWidgetViewModel;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.settings.PositionMoversWidgetSettingsFragment;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsData;
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsSettingsSyncModel;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncItem;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.ordereditor.settings.cells.cell.TwoLineVisibilityCell;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.ui.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import standin.AppProcessRunner;
import standin.StandinData;
import standin.Standins;

/** The main screen's dashboard of widgets shows the signed-in user's data; its editor. */
@RunWith(AppProcessRunner.class)
public class DashboardTest {

    public static NewDashboardFragment dashboard(ActivityController<PhoneMainActivity> main) throws InterruptedException {
        NewDashboardFragment dashboard = await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            return f instanceof NewDashboardFragment && f.getView() != null ? (NewDashboardFragment) f : null;
        });
        assertNotNull("no dashboard", dashboard);
        return dashboard;
    }

    @Test
    public void widgetsShowTheUsersBalancesWatchlistPositionMoversOrdersAndAlerts() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View dashboard = dashboard(main).requireView();
        // position movers: alice's positions with their values; the orders and alerts widgets
        List<String> expected = Arrays.asList("My positions movers", "AAPL", "$1,901", "SPY", "$2,600", "Orders", "Alerts");
        assertNotNull("widgets not filled: " + texts(dashboard),
                await(() -> texts(dashboard).containsAll(expected) ? "" : null));
        // balances: the account's net liquidating value (cash 10,000.00 + AAPL 10 x 190.10 + SPY 5 x 520.00), its option
        // buying power and day P/L over its value at the close, (10 x 2.10 + 5 x 2.60) / (14,501 - 34), which position movers
        // show too (the widgets are looked up on each try: the dashboard builds them again once the synced layout is in)
        assertNotNull("balances not shown: " + texts(dashboard), await(() -> {
            View value = find(dashboard, v -> v.getId() == R.id.net_liq_value);
            return value != null && texts((View) value.getParent()).containsAll(Arrays.asList("$14,501.00", "0.235%"))
                    && texts(dashboard).containsAll(Arrays.asList("Option Buying Power", "$10,000.00", "P/L day"))
                    && Collections.frequency(texts(dashboard), "0.235%") == 2 ? "" : null;
        }));
        // the watchlists widget: the selected list's name and its symbols
        assertNotNull("watchlist not shown: " + texts(dashboard), await(() -> {
            View list = find(dashboard, v -> v.getId() == R.id.watchList);
            return list != null && texts((View) list.getParent().getParent()).containsAll(Arrays.asList("Tech", "AAPL", "MSFT")) ? "" : null;
        }));
        // back from the background, the balances widget keeps its balances, not a progress
        main.pause().stop().restart().resume();
        BalancesWidgetViewModel balances = new ViewModelProvider(main.get(),
                new BalancesWidgetViewModelFactory(main.get().getTDApplication())).get(BalancesWidgetViewModel.class);
        assertTrue(String.valueOf(balances.getBalancesLiveData().getValue()),
                balances.getBalancesLiveData().getValue() instanceof BalancesWidgetViewModel.BalancesResponse.DataResponse);
    }

    /** The orders widget follows the account's balances for its day trades left: once they are in, its progress is hidden and its text set (empty, as alice's balances give none). */
    @Test
    public void ordersWidgetPublishesTheDayTradesLeftOfTheBalances() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View shown = dashboard(main).requireView();
        assertNotNull(await(() -> texts(shown).contains("Orders") ? "" : null));
        OrdersWidgetViewModel orders = new ViewModelProvider(main.get()).get(OrdersWidgetViewModel.class);
        assertNotNull("day trades left not published", await(() -> "".equals(orders.getInfoText().getValue())
                && Boolean.FALSE.equals(orders.getInfoProgressLiveData().getValue()) ? "" : null));
    }

    /** One net liq for an account: the pinned account shows the one the balances widget computes; the account list shows its day P/L. */
    @Test
    public void pinnedAccountShowsTheBalancesNetLiqAndTheAccountListItsDayPl() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("zoe", Standins.start().issueAuthCode("zoe")));
        View dashboard = dashboard(main).requireView();
        // cash 19.55 + NVDA 10 x 130.55 + KO 12 x 62.40 + NKE 5 x 78.25, in the widget and on the pinned account's row
        assertNotNull("balances not shown: " + texts(dashboard), await(() -> {
            View value = find(dashboard, v -> v.getId() == R.id.net_liq_value);
            return value != null && "$2,465.10".contentEquals(((TextView) value).getText()) ? "" : null;
        }));
        View pinned = find(dashboard, v -> v.getId() == R.id.pinned_accounts);
        Object row = await(() -> node(laidOut(pinned), false, "Growth") != null ? node(pinned, false, "$2,465.10") : null);
        assertNotNull("pinned account not shown so: " + composeTexts(pinned), row);
        // the account list: the day P/L, NVDA 10 x 2.15 + KO 12 x -0.50 + NKE 5 x 1.15
        SessionTest.sideMenu(main).onSwitchAccountClicked();
        View list = await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountSelectorFragment && f.getView() != null).map(Fragment::requireView).findFirst().orElse(null));
        assertNotNull("no account list", list);
        Object plDay = await(() -> node(laidOut(list), false, "$21.25"));
        assertNotNull("no day P/L in the account list: " + composeTexts(list), plDay);
    }

    /** The account list, a bottom sheet, opens on its handle bar: the first text it shows is its own header. */
    @Test
    public void accountListShowsItsHeaderFirst() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SessionTest.sideMenu(main).onSwitchAccountClicked();
        View list = await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountSelectorFragment && f.getView() != null).map(Fragment::requireView).findFirst().orElse(null));
        assertNotNull("no account list", list);
        String header = main.get().getString(R.string.select_account);
        assertNotNull("no header: " + composeTexts(list), await(() -> node(laidOut(list), false, header)));
        assertEquals(Collections.singletonList(header).toString(), composeTexts(list).get(0));
    }

    /** The texts of the Compose nodes under the view, for a failure's message. */
    private static List<String> composeTexts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof androidx.compose.ui.node.RootForTest)
            collect(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), out);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++)
            out.addAll(composeTexts(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static void collect(androidx.compose.ui.semantics.SemanticsNode node, List<String> out) {
        Object text = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null)
            out.add(String.valueOf(text));
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren())
            collect(child, out);
    }

    /** The editor's row titled so, or null. */
    private static View row(View root, String title) {
        View t = find(root, v -> v.getId() == R.id.symbol && title.equals(((TextView) v).getText().toString()));
        return t == null ? null : (View) t.getParent();
    }

    /** Drags an editor's row by its handle up onto another's place, as a finger does: press, move, release. */
    private static void dragUp(RecyclerView list, View row, View onto) {
        View handle = row.findViewById(R.id.drag);
        int[] at = new int[2], origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + handle.getWidth() / 2f, y = at[1] - origin[1] + handle.getHeight() / 2f;
        int target = list.getChildAdapterPosition(onto);
        float to = y - (row.getTop() - onto.getTop()) - 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 10 && list.getChildAdapterPosition(row) != target; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, to, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The server's stored slot of a widget (1-based visible, negative hidden), or 0 while it has none. */
    private static int slot(StandinData server, String widget) {
        return server.dashboard.settingsOf("alice").entrySet().stream().filter(e -> e.getKey().matches(".*[^_]" + widget))
                .map(e -> Integer.valueOf(e.getValue())).findFirst().orElse(0);
    }

    /** In the dashboard's editor a widget hidden, one added and one dragged up; the dashboard shows so and the server keeps the layout. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void widgetsHiddenAddedAndReorderedInTheEditorShowSoAndTheServerKeepsThem() throws Exception {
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
        View markets = await(() -> row(root, "Markets"));
        assertNotNull("no Markets item: " + texts(root), markets);
        markets.findViewById(R.id.checkbox).performClick();
        // the messages, hidden at first, added; the alerts dragged up above the orders
        row(root, "Messages").findViewById(R.id.checkbox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dragUp(root.findViewById(android.R.id.list), row(root, "Alerts"), row(root, "Orders"));
        custom.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done));
        editor.pause().stop().destroy();
        assertNotNull("Markets still shown or the rest not so: " + texts(shown), await(() -> !texts(shown).contains("Markets")
                && texts(shown).contains("Messages") && texts(shown).indexOf("Alerts") < texts(shown).indexOf("Orders") ? "" : null));
        StandinData server = Standins.start().data;
        assertNotNull("layout not kept: " + server.dashboard.settingsOf("alice"), await(() -> slot(server, "MARKETS") < 0
                && slot(server, "MESSAGES") > 0 && slot(server, "ALERTS") < slot(server, "ORDERS") ? "" : null));
    }

    /** Opens the pinned accounts editor as the balances settings do, once the accounts are listed. */
    private static ActivityController<EditorActivity> pinnedAccountsEditor(ActivityController<PhoneMainActivity> main,
                                                                          ActivityController<?> from) throws Exception {
        main.get().getUiEventBus().publishEvent(ShowPinnedAccountsCustomizationEvent.Companion.newInstance(new PinnedAccountsCustomizationArguments(false)));
        ActivityController<EditorActivity> editor = SessionTest.open(EditorActivity.class, from);
        assertNotNull("accounts not listed", await(() -> ira(editor)));
        return editor;
    }

    /** The IRA's row of the pinned accounts editor, or null. */
    private static View ira(ActivityController<EditorActivity> editor) {
        return find(editor.get().getWindow().getDecorView(), v -> v instanceof TwoLineVisibilityCell
                && String.join(" ", texts(v)).matches(".*(1002|Retirement|IRA).*"));
    }

    /** Whether the IRA's row shows under the pinned accounts' header, above the others' one; null while it is not shown. */
    private static Boolean iraPinned(ActivityController<EditorActivity> editor) {
        View ira = ira(editor);
        List<String> shown = texts(editor.get().getWindow().getDecorView());
        int row = ira == null ? -1 : shown.indexOf(((TextView) ira.findViewById(R.id.title)).getText().toString());
        return row < 0 || !shown.contains("Not pinned") ? null : row < shown.indexOf("Not pinned");
    }

    private static void assertShown(ActivityController<EditorActivity> editor, boolean pinned) throws InterruptedException {
        Object shown = await(() -> Boolean.valueOf(pinned).equals(iraPinned(editor)) ? "" : null);
        assertNotNull("IRA not shown " + (pinned ? "pinned: " : "unpinned: ") + texts(editor.get().getWindow().getDecorView()), shown);
    }

    /** Ticks the IRA's row and taps Done; the server's synced key that ends so then holds the IRA. */
    private static void toggleIraAndKeep(ActivityController<EditorActivity> editor, String key) throws Exception {
        ira(editor).findViewById(R.id.checkbox).performClick();
        editor.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_done));
        assertNotNull("editor not closed", await(() -> editor.get().isFinishing() ? "" : null));
        StandinData server = Standins.start().data;
        String kept = await(() -> server.dashboard.settingsOf("alice").entrySet().stream()
                .filter(e -> e.getKey().endsWith(key) && e.getValue().contains("90001002"))
                .map(e -> e.getValue()).findFirst().orElse(null));
        assertNotNull(key + " not kept: " + server.dashboard.settingsOf("alice"), kept);
        // the app has the server's answer too, as it would before the editor is opened again
        SettingsSyncModel synced = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getModel();
        assertNotNull("answer not taken", await(() -> synced.isUpToDate()
                && kept.equals(synced.getValueForItem(new SettingsSyncItem(PinnedAccountsSettingsSyncModel.STORAGE_ID, key.substring(2)))) ? "" : null));
    }

    /** An account unpinned and pinned again in the pinned accounts editor, each change kept by the server and shown so after reopening (a screen tall enough for all its rows). */
    @Test
    @Config(qualifiers = "h1000dp")
    public void accountPinnedInTheEditorIsKeptAndShownSoAfterReopening() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // the first accounts come pinned; the IRA is unpinned
        ActivityController<EditorActivity> editor = pinnedAccountsEditor(main, main);
        assertShown(editor, true);
        toggleIraAndKeep(editor, "##unpinned.codes");
        ActivityController<EditorActivity> again = pinnedAccountsEditor(main, editor);
        assertShown(again, false);
        // pinned again: kept, and so shown when the editor opens once more
        toggleIraAndKeep(again, "##pinned.codes");
        ActivityController<EditorActivity> last = pinnedAccountsEditor(main, again);
        assertShown(last, true);
    }

    /** An account dragged from the first to the third place among the pinned ones at one move is kept in the order the editor shows. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void pinnedAccountDraggedTwoPlacesIsKeptInTheShownOrder() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        ActivityController<EditorActivity> editor = pinnedAccountsEditor(main, main);
        PinnedAccountsCustomizationFragment custom = (PinnedAccountsCustomizationFragment) editor.get().getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PinnedAccountsCustomizationFragment).findFirst().orElse(null);
        List<String> codes = Arrays.asList("90009001", "90009002", "90009003");
        new ViewModelProvider(custom).get(PinnedAccountsCustomizationViewModel.class).applyPinnedAccountsData(codes.stream()
                .map(c -> new AccountItem(c, "Acct " + c, "", c, new AccountItemParams(), new AccountBalanceSummary(0, 0, 0)))
                .collect(Collectors.toList()), new PinnedAccountsData(new ArrayList<>(codes), new ArrayList<>(), null), true);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) find(custom.requireView(), v -> v instanceof RecyclerView);
        // rows: the header, the switch, the pinned header, then the three accounts
        ItemDragHelper drag = ((ViewModelsAdapter) list.getAdapter()).getItemDragHelper();
        drag.new DragCallback().onMove(list, list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String shown = java.util.stream.IntStream.rangeClosed(3, 5).mapToObj(i -> texts(list.findViewHolderForAdapterPosition(i).itemView).stream()
                .filter(t -> t.startsWith("Acct ")).findFirst().orElse("Acct ?").substring(5))
                .collect(Collectors.joining(","));
        assertEquals("90009002,90009003,90009001", shown);
        editor.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_done));
        StandinData server = Standins.start().data;
        Object kept = await(() -> server.dashboard.settingsOf("alice").entrySet().stream()
                .anyMatch(e -> e.getKey().endsWith("##pinned.codes") && e.getValue().equals(shown)) ? "" : null);
        assertNotNull("not kept as shown: " + server.dashboard.settingsOf("alice"), kept);
    }

    /** The positions movers' info button opens its settings, whose switch shows positions per account. */
    @Test
    public void positionsMoversInfoOpensItsSettings() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View dashboard = dashboard(main).requireView();
        View info = await(() -> find(dashboard, v -> v.getId() == R.id.widget_info && v.isShown()));
        assertNotNull("no positions movers info: " + texts(dashboard), info);
        info.performClick();
        PositionMoversWidgetSettingsFragment settings = PositionDetailsTest.shown(main.get(), PositionMoversWidgetSettingsFragment.class);
        assertNotNull(await(() -> texts(settings.requireView()).contains("Separate positions by account") ? "" : null));
    }
}
