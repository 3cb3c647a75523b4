package com.fenvetro.tdmobile.quotes;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuWatchlist;
import com.fenvetro.tdmobile.android.ui.quotes.PhoneWatchlistFragment;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuotesListItem;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.quotes.SearchSymbolActivity;
import com.fenvetro.tdmobile.model.UserPropertiesModel;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.colorlinking.ColorSelectionActivity;
import com.fenvetro.tdmobile.quotes.fullscreen.TabletWatchlistActivity;
import com.fenvetro.tdmobile.quotes.fullscreen.TabletWatchlistFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.utils.AndroidFavoritesWatchlistMerger;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tosmobile.api.UserPropertiesTO;
import com.fenvetro.tosmobile.api.userproperties.colorlinking.ColorEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.AppProcessRunner;
import standin.Dashboard;
import standin.Standins;

/** The phone's watchlist screen, opened from the side menu (its change colours and column sort), and the tablet's side drawer, with prices that follow the server's; the tablet's colour-linked full-screen list; the delayed-quotes flag's listeners. */
@RunWith(AppProcessRunner.class)
public class WatchlistTest {

    /** The texts the view shows, depth first. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown())
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The first view under root that the test accepts, depth first. */
    public static View find(View root, Predicate<View> test) {
        if (test.test(root))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Signs in and opens the watchlist from the side menu, as a phone user does. */
    public static PhoneWatchlistFragment openWatchlist(ActivityController<PhoneMainActivity> main) throws Exception {
        SideMenuViewModel menu = SessionTest.sideMenu(main);
        MenuItem item = await(() -> menu.getUiState().getValue().getItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuWatchlist.INSTANCE).findFirst().orElse(null));
        menu.onItemSelected(item);
        return await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            return f instanceof PhoneWatchlistFragment && f.isResumed() ? (PhoneWatchlistFragment) f : null;
        });
    }

    /** The first line of a symbol's row in the column at that place of the header (0 Last, 1 Net Chng). */
    static TextView cell(View list, String symbol, int column) {
        View row = find(list, v -> v instanceof QuotesListItem && find(v, t -> t.getId() == R.id.symbol
                && symbol.equals(((TextView) t).getText().toString())) != null);
        return ((ViewGroup) row.findViewById(R.id.scrolling_view)).getChildAt(column).findViewById(R.id.first_row);
    }

    /** The rows' symbols, top to bottom. */
    static List<String> symbols(View list) {
        ViewGroup rows = (ViewGroup) find(list, v -> v instanceof RecyclerView);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i) instanceof QuotesListItem)
                shown.add(rows.getChildAt(i));
        shown.sort(Comparator.comparingInt(View::getTop));
        return shown.stream().map(row -> ((TextView) row.findViewById(R.id.symbol)).getText().toString()).collect(Collectors.toList());
    }

    /**
     * The phone's watchlist with the rules it rests on: a net change is shown with its sign in the colour of its
     * sign, a tap on a column's header sorts the rows by it (ascending, then descending), and a
     * price the server moves re-sorts them.
     */
    @Test
    public void sideMenuWatchlistShowsTheSelectedListsSymbolsWithLivePrices() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneWatchlistFragment watchlist = openWatchlist(main);
        assertNotNull("watchlist not opened", watchlist);
        View list = watchlist.requireView();
        List<String> expected = Arrays.asList("AAPL", "Apple Inc. Common Stock", "MSFT", "Microsoft Corp. Common Stock");
        assertNotNull("symbols not shown: " + texts(list), await(() -> texts(list).containsAll(expected) ? "" : null));
        ThemeManager.ColorChangeHolder colors = ThemeManager.getColorChangeHolder(list.getContext());
        // MSFT below its close (410.20 against 412.00), AAPL above it
        TextView msftChange = cell(list, "MSFT", 1);
        assertNotNull("no change: " + texts(list), await(() -> msftChange.getText().toString().startsWith("-1.8") ? "" : null));
        assertEquals(colors.getColor(-1).getDefaultColor(), msftChange.getCurrentTextColor());
        assertEquals(colors.getColor(1).getDefaultColor(), cell(list, "AAPL", 1).getCurrentTextColor());
        View netChange = (View) find(list, v -> v.getId() == R.id.name && "Net Chng".equals(((TextView) v).getText().toString())).getParent();
        netChange.performClick();
        assertNotNull("not sorted ascending: " + symbols(list), await(() -> symbols(list).equals(Arrays.asList("MSFT", "AAPL")) ? "" : null));
        netChange.performClick();
        assertNotNull("not sorted descending: " + symbols(list), await(() -> symbols(list).equals(Arrays.asList("AAPL", "MSFT")) ? "" : null));
        // the server's last price of MSFT moves while the list is open: shown, green, and first by its change now
        Standins.start().data.setQuote("MSFT", "LAST", 430.25);
        assertNotNull("price not updated: " + texts(list), await(() -> texts(list).contains("430.25") ? "" : null));
        assertNotNull("not sorted again: " + symbols(list), await(() -> symbols(list).equals(Arrays.asList("MSFT", "AAPL")) ? "" : null));
        assertEquals("+18.25", cell(list, "MSFT", 1).getText().toString());
        assertEquals(colors.getColor(1).getDefaultColor(), cell(list, "MSFT", 1).getCurrentTextColor());
    }

    /** The favorites selection made after sign-in keeps the list the model reloads as selected, when none was selected before. */
    @Test
    public void favoritesSelectionKeepsTheReloadedSelection() {
        WatchlistModel model = WatchlistModel.getInstance();
        model.setSelectedID(2);
        model.resetSelectedID();
        AndroidFavoritesWatchlistMerger.applySelectedWatchlist(1);
        assertEquals(2, model.getSelectedID());
    }

    /** The tablet main screen's side watchlist, once shown. */
    static View sideWatchlist(ActivityController<TabletMainActivity> main) throws InterruptedException {
        View drawer = await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentById(R.id.side_watchlist);
            return f instanceof SideWatchlistFragment && f.getView() != null ? f.getView() : null;
        });
        assertNotNull("no side watchlist", drawer);
        return drawer;
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletSideDrawerShowsTheListWithLivePrices() throws Exception {
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("alice", Standins.start().issueAuthCode("alice")));
        View drawer = sideWatchlist(main);
        assertNotNull("symbols not shown: " + texts(drawer), await(() -> texts(drawer).containsAll(Arrays.asList("AAPL", "MSFT")) ? "" : null));
        Standins.start().data.setQuote("AAPL", "LAST", 193.45);
        assertNotNull("price not updated: " + texts(drawer), await(() -> texts(drawer).contains("193.45") ? "" : null));
    }

    /**
     * On the tablet a link colour is picked from the full-screen watchlist's quick-search panel
     * (the picker shows each colour's link as the server has it, a link changed on another device
     * too; the panel then shows the colour, and its search field opens quick quote), and a row of
     * that list (list mode) hands the main screen the row's quote, which it shows as the linked symbol
     * and sends the server as the colour's link.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletFullScreenWatchlistRowHandsOnTheColourLinkedSymbol() throws Exception {
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("alice", Standins.start().issueAuthCode("alice")));
        View drawer = sideWatchlist(main);
        drawer.findViewById(R.id.expand_watchlist).performClick();
        main.pause();
        ActivityController<TabletWatchlistActivity> full = SessionTest.open(TabletWatchlistActivity.class, main);
        TabletWatchlistFragment fragment = await(() -> (TabletWatchlistFragment) full.get().getSupportFragmentManager().findFragmentByTag("fragment"));
        assertNotNull("no full-screen watchlist", fragment);

        // the link colour: the quick-search panel's chain (no colour linked yet) opens the colour picker, Red is picked
        View panel = fragment.requireView().findViewById(R.id.quick_search_panel);
        panel.findViewById(R.id.chain_icon).performClick();
        ActivityController<ColorSelectionActivity> colors = SessionTest.open(ColorSelectionActivity.class, full);
        ListView picker = colors.get().findViewById(android.R.id.list);
        View red = await(() -> find(picker, v -> v.getId() == R.id.color_name && "Red".equals(((TextView) v).getText().toString())));
        assertNotNull("no Red in the picker: " + texts(picker), red);
        // Red linked to AAPL on another device: the server's properties bring it, and the open picker shows it on Red's row
        Standins.start().data.dashboard.link("alice", "RED", "AAPL");
        assertNotNull("link from elsewhere not shown: " + texts(picker), await(() -> find(picker, v -> v.getId() == R.id.color_name
                && "Red".equals(((TextView) v).getText().toString()) && texts((View) v.getParent()).contains("AAPL"))));
        View row = (View) find(picker, v -> v.getId() == R.id.color_name && "Red".equals(((TextView) v).getText().toString())).getParent();
        picker.performItemClick(row, picker.getPositionForView(row), 0);
        assertEquals(ColorEnum.RED, DynamicPropertiesModel.getInstance().getColorLinkingModel().getDeviceColor());
        // the device now follows Red's link
        assertEquals("AAPL", DynamicPropertiesModel.getInstance().getColorLinkingModel().getDeviceSymbol());
        assertTrue("picker not closed", colors.get().isFinishing());
        colors.pause().stop().destroy();
        // the panel shows Red's numbered circle in place of the chain; its search field opens quick quote
        TextView redIcon = panel.findViewById(R.id.color_icon);
        assertEquals(View.VISIBLE, redIcon.getVisibility());
        assertEquals("1", redIcon.getText().toString());
        assertEquals(View.INVISIBLE, panel.findViewById(R.id.chain_icon).getVisibility());
        panel.findViewById(R.id.search_quote).performClick();
        SessionTest.started(SearchSymbolActivity.class);

        // list mode, then a tap on MSFT's row: the main screen opens on its quote, the linked symbol
        full.get().findViewById(R.id.wl_list_mode).performClick();
        View list = fragment.requireView();
        View msft = await(() -> find(list, v -> v.getId() == R.id.bid_block) != null
                ? find(list, v -> v.getId() == R.id.symbol && "MSFT".equals(((TextView) v).getText().toString())) : null);
        assertNotNull("list mode rows not shown: " + texts(list), msft);
        View item = msft;
        while (!item.hasOnClickListeners())
            item = (View) item.getParent();
        item.performClick();
        // the main screen is handed MSFT's quote, to open it and make it the linked symbol
        Intent handed = SessionTest.started(TabletMainActivity.class);
        ShowFragmentEvent quote = ActivityNavigation.openFragmentEvent(handed);
        assertTrue("full-screen list not closed", full.get().isFinishing());
        assertEquals("MSFT", QuoteSymbolMarshaller.instrumentFromBundle(quote.getArguments()).getSymbol());
        assertTrue("not to become the linked symbol", QuoteSymbolMarshaller.isSetSymbolActive(quote.getArguments()));
        // the main screen (single task) takes it as a new intent and shows MSFT's quote, now the linked symbol
        full.pause().stop().destroy();
        main.newIntent(handed).resume().postResume();
        assertEquals("MSFT", QuoteDetailsTest.awaitDetails(main, TabletQuoteDetailsFragment.class, "MSFT").getInstrument().getSymbol());
        assertEquals("MSFT", ((TDApplication) main.get().getApplication()).getActiveSymbolModel().getActiveSymbol());
        // and the device's Red link, sent to the server, which keeps it
        Dashboard server = Standins.start().data.dashboard;
        assertNotNull("link not kept", await(() -> "MSFT".equals(server.linkedSymbol("alice", "RED")) ? "" : null));
    }

    /** The user's delayed-quotes flag turning on at sign-in tells the quotes screen that listens for it. */
    @Test
    public void delayedQuotesFlagChangeReachesItsListener() {
        int[] told = {0};
        UserPropertiesModel.getInstance().addUserPropertiesListener(() -> told[0]++);
        UserPropertiesTO properties = new UserPropertiesTO();
        properties.setDelayedQuotes(true);
        UserPropertiesModel.getInstance().setUserProperties(properties);
        assertEquals(1, told[0]);
    }
}
