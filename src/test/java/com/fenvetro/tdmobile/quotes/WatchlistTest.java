package com.fenvetro.tdmobile.quotes;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuWatchlist;
import com.fenvetro.tdmobile.android.ui.quotes.PhoneWatchlistFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.sidemenu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import standin.AppProcessRunner;
import standin.Standins;

/** Job 16: the phone's watchlist screen, opened from the side menu, and the tablet's side drawer, with prices that follow the server's. */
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

    @Test
    public void sideMenuWatchlistShowsTheSelectedListsSymbolsWithLivePrices() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneWatchlistFragment watchlist = openWatchlist(main);
        assertNotNull("watchlist not opened", watchlist);
        View list = watchlist.requireView();
        List<String> expected = Arrays.asList("AAPL", "Apple Inc. Common Stock", "MSFT", "Microsoft Corp. Common Stock");
        assertNotNull("symbols not shown: " + texts(list), await(() -> texts(list).containsAll(expected) ? "" : null));
        // the server's last price of MSFT moves while the list is open
        Standins.start().data.setQuote("MSFT", "LAST", 415.55);
        assertNotNull("price not updated: " + texts(list), await(() -> texts(list).contains("415.55") ? "" : null));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletSideDrawerShowsTheListWithLivePrices() throws Exception {
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("alice", Standins.start().issueAuthCode("alice")));
        View drawer = await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentById(R.id.side_watchlist);
            return f instanceof SideWatchlistFragment && f.getView() != null ? f.getView() : null;
        });
        assertNotNull("no side watchlist", drawer);
        assertNotNull("symbols not shown: " + texts(drawer), await(() -> texts(drawer).containsAll(Arrays.asList("AAPL", "MSFT")) ? "" : null));
        Standins.start().data.setQuote("AAPL", "LAST", 193.45);
        assertNotNull("price not updated: " + texts(drawer), await(() -> texts(drawer).contains("193.45") ? "" : null));
    }
}
