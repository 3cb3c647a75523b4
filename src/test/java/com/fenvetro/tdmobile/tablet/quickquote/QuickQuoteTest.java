/*
 * Signs in, opens the symbol search from the watchlist's search action, and checks what it finds.
 * The search helper types each query and waits for the expected texts. The queries run one after
 * another on the same screen, each replacing the last results: a full symbol, part of a symbol, a
 * word of a description, an unknown symbol, then part of a symbol again. The test taps the first
 * row of the last results and expects the main screen to be started.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.SearchSymbolActivity;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.WatchlistTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

import standin.AppProcessRunner;

/** The watchlist's search icon opens the quick quote search; a found symbol opens its quote. */
@RunWith(AppProcessRunner.class)
public class QuickQuoteTest {

    /** Types the query and waits until the screen shows the texts. */
    private static void search(View root, String query, String... expected) throws InterruptedException {
        ((EditText) root.findViewById(R.id.search_query)).setText(query);
        // Only presence is checked: the screen may show other texts as well.
        List<String> want = Arrays.asList(expected);
        assertNotNull(query + ": " + texts(root), await(() -> texts(root).containsAll(want) ? "" : null));
    }

    @Test
    public void searchFindsKnownAndPartialSymbolsShowsTheEmptyStateForAnUnknownOneAndOpensTheQuote() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        WatchlistTest.openWatchlist(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        ActivityController<SearchSymbolActivity> screen = SessionTest.open(SearchSymbolActivity.class, main);
        // The root view reaches the whole window, both the query box and the results.
        View root = screen.get().findViewById(R.id.search_box).getRootView();
        search(root, "SPY", "SPY", "Index Fund ETF");
        // a part of a symbol, and a word of a description
        search(root, "MS", "MSFT", "Microsoft Corp. Common Stock");
        search(root, "apple", "AAPL", "Apple Inc. Common Stock");
        // A symbol with no match shows the empty-state text in place of results.
        search(root, "ZZZQ", "No symbol found");
        // The row tapped below comes from this last query's results.
        search(root, "AAP", "AAPL");
        ListView results = root.findViewById(android.R.id.list);
        // The row is clicked through the list itself, so the list's item click handler runs.
        results.performItemClick(results.getChildAt(0), 0, 0);
        SessionTest.started(PhoneMainActivity.class);
    }
}
