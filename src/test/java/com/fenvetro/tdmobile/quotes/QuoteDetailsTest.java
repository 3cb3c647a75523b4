/*
 * Drives quote details end to end on a signed-in main activity. A symbol is opened either by
 * publishing the show event on the application's bus or, on a tablet, by tapping a side watchlist
 * row. The tests then poll until the details fragment has a view, a loaded view state and quote
 * data; other tests in this package reuse openDetails and awaitDetails, so that readiness rule is
 * shared. The tests then check the header, the page adapter, the News empty state and the tablet
 * option chain. Each Buy tap ends with a read of the current order model that the editor fills.
 */
package com.fenvetro.tdmobile.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.details.GenericQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsNewsFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadOptionsDataProvider;
import com.fenvetro.tdmobile.quotes.tablet.options.TabletQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenratia.thinkorswim.transfers.ach.AchTransferTest;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.AppProcessRunner;
import standin.Standins;

/** Quote details of a symbol, opened as the app's screens open them, with its pages and Buy / Sell, on phone and tablet; the header's net change and the News tab's empty state. */
@RunWith(AppProcessRunner.class)
public class QuoteDetailsTest {

    /** Posts the screens' show event for the symbol and waits until the details show its loaded quote. */
    public static <F extends GenericQuoteDetailsFragment> F openDetails(ActivityController<? extends android.app.Activity> main,
                                                                     Class<F> type, String symbol) throws Exception {
        // The event bus lives on the application, so the Robolectric application must be a
        // TDApplication for this cast.
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        app.getUiEventBus().publishEvent(new ShowQuoteDetailsEvent(app, symbol));
        // The caller gets the typed fragment only once it is fully loaded, so its widgets can be
        // read at once.
        return awaitDetails(main, type, symbol);
    }

    /** Waits until the main screen shows the details of the symbol with its loaded quote. */
    static <F extends GenericQuoteDetailsFragment> F awaitDetails(ActivityController<? extends android.app.Activity> main,
                                                                  Class<F> type, String symbol) throws Exception {
        // The lookup uses the support fragment manager, so the main activity must be a
        // FragmentActivity or the cast throws.
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main.get()).getSupportFragmentManager();
        // The supplier returns null until the fragment is ready, which keeps await polling; the
        // assertNotNull below turns a null result into a failure that names the symbol.
        F details = SessionTest.await(() -> {
            // Takes the first fragment of the requested class, so a details fragment of another
            // class, such as the tablet one on a phone, is ignored.
            F f = fm.getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
            // All four conditions must hold: without the view no widget can be found, and without
            // the loaded state and quote data the header fields would still be empty.
            return f != null && f.getView() != null && f.getViewModel().getViewState().isLoaded()
                    && f.getViewModel().getQuoteItemData() != null ? f : null;
        });
        assertNotNull("quote details of " + symbol + " not loaded", details);
        return details;
    }

    @Test
    public void detailsShowTheSymbolsQuoteAndPagesAndBuyOpensTheOrderEditor() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsFragment details = openDetails(main, PhoneQuoteDetailsFragment.class, "AAPL");
        assertEquals("Apple Inc. Common Stock", details.getInstrument().getDescription());
        // The price text fills in after load, so the next line waits until it has more than one
        // character before comparing the exact value.
        TextView last = details.requireView().findViewById(R.id.last);
        SessionTest.await(() -> last.getText().length() > 1 ? last : null);
        assertEquals("190.1", last.getText().toString());
        // a stock with options: overview, research, news, options and depth
        GenericViewPagerAdapter pages = (GenericViewPagerAdapter) ((ViewPager) details.requireView().findViewById(R.id.pager)).getAdapter();
        // Five matches the page rules for a stock whose options flag is on: Research and Depth
        // apply to stocks and Options needs options.
        assertEquals(5, pages.getCount());
        // Only a non-negative index is required, so the order of the pages is not tested, only
        // their presence by tag.
        for (String page : new String[] {"OVERVIEW", "RESEARCH", "NEWS", "OPTIONS", "DEPTH"})
            assertTrue(page, pages.findPageByTag(page) >= 0);
        // On the phone, Buy starts the order editor as its own activity, which SessionTest.started
        // then reports.
        details.requireView().findViewById(R.id.buy).performClick();
        Intent editor = SessionTest.started(PhoneOrderEditorActivity.class);
        assertNotNull(editor);
        // the editor's order ticket, as the server answers it: a buy of the symbol
        OrderEntryModel order = CurrentOrderModelHolder.getCurrentOrderModel(false).orderEntryForIndex(0);
        assertNotNull(SessionTest.await(() -> "AAPL".equals(order.getUnderlyingSymbol()) ? order : null));
        assertTrue(order.isBuyOrder());
    }

    @Test
    public void headerShowsTheSignedNetChangeAndItsPercent() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsFragment details = openDetails(main, PhoneQuoteDetailsFragment.class, "SPY");
        // SPY last 520.00 against its close 517.40: 2.60 up (in the colour of a rise, as its percent), +0.50%
        TextView net = details.requireView().findViewById(R.id.net_change);
        TextView percent = details.requireView().findViewById(R.id.net_change_percent);
        // Worked numbers: 520.00 minus 517.40 is 2.60, shown as "2.6", and 2.60 / 517.40 is about
        // 0.5025%, shown as "+0.5%". Only the net change is polled, so the percent must already be
        // set once it shows.
        assertNotNull("net change " + net.getText(), SessionTest.await(() -> "2.6".equals(net.getText().toString()) ? net : null));
        assertEquals("(+0.5%)", percent.getText().toString());
        // Comparing the two colours checks that both fields take the same sign colour without
        // fixing which colour the theme uses.
        assertEquals(percent.getCurrentTextColor(), net.getCurrentTextColor());
    }

    @Test
    public void newsTabOfASymbolWithoutNewsNamesTheSymbol() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsFragment details = openDetails(main, PhoneQuoteDetailsFragment.class, "/ES");
        // Selecting by the enum's name works because the pager tags its pages with the
        // QuoteDetailsPage names, as the tag list in the first test relies on.
        details.selectPageByTag(QuoteDetailsPage.NEWS.name());
        // The News page is a child of the details fragment and may not have a view yet after
        // selection, so it is polled.
        PhoneQuoteDetailsNewsFragment news = SessionTest.await(() -> details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhoneQuoteDetailsNewsFragment && f.getView() != null)
                .map(f -> (PhoneQuoteDetailsNewsFragment) f).findFirst().orElse(null));
        assertNotNull("no News tab", news);
        // The news view is passed through AchTransferTest.laidOut, and then AchTransferTest.node
        // searches it for the exact text naming the symbol.
        assertNotNull("no empty state naming /ES", SessionTest.await(() -> AchTransferTest.node(
                AchTransferTest.laidOut(news.requireView()), false, "No news for /ES")));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletDetailsFromTheSideWatchlistShowTheQuoteAndOptionsAndBuyOpensTheOrderEditor() throws Exception {
        // The tablet activity opens on a session signed in as alice with an auth code the server
        // issues. The qualifiers above give the large landscape layout that has the side
        // watchlist.
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("alice", Standins.start().issueAuthCode("alice")));
        // a tap on AAPL's row in the side watchlist opens its details on the main screen
        View row = SessionTest.await(() -> {
            Fragment f = main.get().getSupportFragmentManager().findFragmentById(R.id.side_watchlist);
            return f == null || f.getView() == null ? null : WatchlistTest.find(f.getView(),
                    v -> v.hasOnClickListeners() && WatchlistTest.texts(v).contains("AAPL") && !WatchlistTest.texts(v).contains("MSFT"));
        });
        assertNotNull("no AAPL row in the side watchlist", row);
        row.performClick();
        // No show event is published here: the row tap has already opened the details, so only
        // readiness is awaited.
        TabletQuoteDetailsFragment details = awaitDetails(main, TabletQuoteDetailsFragment.class, "AAPL");
        assertEquals("Apple Inc. Common Stock", details.getInstrument().getDescription());
        // On the tablet the last price sits inside the quote summary view, so it is looked up
        // there.
        TextView last = details.requireView().findViewById(R.id.quote_summary).findViewById(R.id.last);
        assertNotNull(SessionTest.await(() -> "190.1".equals(last.getText().toString()) ? last : null));
        // its Options page lists the chain's expirations as the server computes them
        details.selectPageByTag(QuoteDetailsPage.OPTIONS.name());
        // The chain provider is taken from the application's providers cache so that the server's
        // expirations can be checked alongside what the page shows.
        SpreadOptionsDataProvider chain = ((TDApplication) RuntimeEnvironment.getApplication()).getProvidersCache().get(SpreadOptionsDataProvider.class);
        // The filter waits for the page to have a view and an adapter, and for both the provider
        // and the adapter to hold five expiration groups.
        TabletQuoteDetailsOptionsFragment options = SessionTest.await(() -> details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabletQuoteDetailsOptionsFragment && f.getView() != null).map(f -> (TabletQuoteDetailsOptionsFragment) f)
                .filter(f -> f.optionsAdapter != null && chain.getExpirations().size() == 5 && f.optionsAdapter.getGroupCount() == 5)
                .findFirst().orElse(null));
        assertNotNull("no option chain on the tablet's Options page", options);
        // The adapter must also be the one attached to the list, not only built.
        assertEquals(options.optionsAdapter, options.getListView().getAdapter());
        // On the tablet, Buy is found inside the quote summary, like the last price.
        details.requireView().findViewById(R.id.quote_summary).findViewById(R.id.buy).performClick();
        assertNotNull(SessionTest.started(TabletOrderEditActivity.class));
        OrderEntryModel order = CurrentOrderModelHolder.getCurrentOrderModel(false).orderEntryForIndex(0);
        assertNotNull(SessionTest.await(() -> "AAPL".equals(order.getUnderlyingSymbol()) ? order : null));
        assertTrue(order.isBuyOrder());
    }
}
