/*
 * Robolectric test of the Level II page for MSFT's quote details. It opens the depth page and
 * checks the application's MarketDepthModel against the expected book and against a row laid out
 * on screen. The settings then turn exchanges off, and the page is reopened. The same model object
 * is kept across the settings, and it must then hold one row a price.
 */
package com.fenvetro.tdmobile.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.MarketDepthListHeader;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettingsFragment;
import com.fenvetro.tdmobile.model.MarketDepthModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsMarketDepthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** Level II from the server's book, its rows shown, and its settings: hiding the exchanges aggregates each price's venues into one row. */
@RunWith(AppProcessRunner.class)
public class MarketDepthTest {

    /**
     * This opens MSFT's quote details, selects the DEPTH page by its enum name, and waits for that
     * child fragment to have a view. It is called again after the settings so the page is shown
     * anew.
     */
    private static PhoneQuoteDetailsMarketDepthFragment depthPage(ActivityController<PhoneMainActivity> main) throws Exception {
        PhoneQuoteDetailsFragment details = QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "MSFT");
        details.selectPageByTag(QuoteDetailsPage.DEPTH.name());
        return SessionTest.await(() -> details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhoneQuoteDetailsMarketDepthFragment && f.getView() != null)
                .map(f -> (PhoneQuoteDetailsMarketDepthFragment) f).findFirst().orElse(null));
    }

    @Test
    public void levelTwoListsEachVenuesQuoteUntilTheSettingsHideExchanges() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsMarketDepthFragment depth = depthPage(main);
        MarketDepthModel book = ((TDApplication) RuntimeEnvironment.getApplication()).getMarketDepthModelHolder().getModel();
        // 5 price levels quoted by 4 venues; both sides run by rising price
        assertNotNull("no book", SessionTest.await(() -> book.isUpToDate() && book.getBidDataSize() == 20 ? book : null));
        assertEquals(20, book.getAskDataSize());
        // Prices are compared as doubles within 1e-9. Bid index 0 at 410.06 and index 19 at 410.10
        // show the bids rising, and ask index 0 is 410.30.
        assertEquals(410.06, LongDecimalWide.toDouble(book.getBidDataItem(0).getLongDecimalPrice()), 1e-9);
        assertEquals(410.10, LongDecimalWide.toDouble(book.getBidDataItem(19).getLongDecimalPrice()), 1e-9);
        assertEquals(410.30, LongDecimalWide.toDouble(book.getAskDataItem(0).getLongDecimalPrice()), 1e-9);
        // the page shows the rows: a row with the best ask is laid out on it
        View rows = depth.requireView().findViewById(android.R.id.list);
        // Only a shown TextView starting with "410.3" and of positive height counts. The await
        // therefore holds until the row has actually been laid out, not just bound.
        View bestAsk = SessionTest.await(() -> {
            View v = WatchlistTest.find(rows, t -> t instanceof TextView && t.isShown() && ((TextView) t).getText().toString().startsWith("410.3"));
            return v != null && v.getHeight() > 0 ? v : null;
        });
        assertNotNull("no row laid out: " + WatchlistTest.texts(rows) + ", list height " + rows.getHeight(), bestAsk);

        // the header's settings button opens the settings; exchanges off, then back to the details
        ((MarketDepthListHeader) depth.requireView().getRootView().findViewById(R.id.depth_header)).settingsButton.performClick();
        MarketDepthSettingsFragment settings = SessionTest.await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MarketDepthSettingsFragment && f.getView() != null)
                .map(f -> (MarketDepthSettingsFragment) f).findFirst().orElse(null));
        assertNotNull("no settings", settings);
        // Clicking exchange_item switches exchanges off. The back press then leaves the settings
        // before the depth page is opened again.
        CheckedTextView exchanges = settings.requireView().findViewById(R.id.exchange_item);
        exchanges.performClick();
        main.get().getOnBackPressedDispatcher().onBackPressed();
        depthPage(main);
        // one row a price: the 4 venues' sizes summed (100 × (1 + 2 + 3 + 1) at the best bid)
        assertNotNull("not aggregated", SessionTest.await(() -> book.getBidDataSize() == 5 ? book : null));
        // With the bids rising, index 4 is the fifth and highest of the five aggregated levels.
        assertEquals(700, book.getBidDataItem(4).getSize());
    }
}
