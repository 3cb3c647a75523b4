package com.fenvetro.tdmobile.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsAdapter;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsActivity;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionsDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadOptionsDataProvider;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** Job 22: the option chain of quote details, computed by the server from the underlying's price, and an option's details. */
@RunWith(AppProcessRunner.class)
public class OptionChainTest {

    private static double value(SpreadOptionPairDataTO pair, boolean call, TOSDecimalFieldEnum field) {
        return LongDecimalWide.toDouble((call ? pair.getCallValues() : pair.getPutValues()).getLongDecimal(field));
    }

    @Test
    public void optionsPageListsExpirationsInTimeOrderWithStrikesAroundThePriceAndOpensAnOptionsDetails() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsFragment details = QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "AAPL");
        details.selectPageByTag(QuoteDetailsPage.OPTIONS.name());
        PhoneQuoteDetailsOptionsFragment options = SessionTest.await(() -> details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhoneQuoteDetailsOptionsFragment).map(f -> (PhoneQuoteDetailsOptionsFragment) f)
                .findFirst().orElse(null));
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        SpreadOptionsDataProvider chain = app.getProvidersCache().get(SpreadOptionsDataProvider.class);
        assertNotNull("no chain", SessionTest.await(() -> chain.getExpirations().size() == 5 ? chain : null));
        assertEquals(5, options.optionsAdapter.getGroupCount());
        long previous = 0;
        for (int i = 0; i < 5; i++) {
            ExpirationOptionPairsTO expiration = chain.getExpiration(i);
            assertTrue("expirations out of order", expiration.getExpirationTime() > previous);
            previous = expiration.getExpirationTime();
            // the default 8 strikes around the last price 190.10, 5 apart
            assertEquals(8, options.optionsAdapter.getChildrenCount(i));
            for (int k = 0; k < 8; k++)
                assertEquals(String.valueOf(170 + 5 * k), options.optionsAdapter.getChild(i, k).getSpreadPair().getStrikeName());
        }
        // quotes as priced from the underlying: a call is worth more, and a put less, at a lower strike
        SpreadOptionPairDataTO low = options.optionsAdapter.getChild(2, 0), high = options.optionsAdapter.getChild(2, 7);
        assertTrue(value(low, true, TOSDecimalFieldEnum.ASK) > value(high, true, TOSDecimalFieldEnum.ASK));
        assertTrue(value(low, false, TOSDecimalFieldEnum.ASK) < value(high, false, TOSDecimalFieldEnum.ASK));
        assertTrue(value(low, true, TOSDecimalFieldEnum.BID) < value(low, true, TOSDecimalFieldEnum.ASK));

        // turned to landscape (auto-rotation on): the chain goes full screen
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        options.openFullscreen();
        ActivityController<FullScreenOptionsActivity> fullScreen =
                Robolectric.buildActivity(FullScreenOptionsActivity.class, SessionTest.started(FullScreenOptionsActivity.class)).setup();
        FullScreenOptionsFragment landscape = (FullScreenOptionsFragment) fullScreen.get().getSupportFragmentManager().getFragments().get(0);
        ListView chainList = landscape.requireView().findViewById(android.R.id.list);
        assertNotNull("no full-screen chain: " + chainList.getAdapter(), SessionTest.await(() -> chainList.getAdapter() instanceof OptionsAdapter
                && ((OptionsAdapter) chainList.getAdapter()).getGroupCount() == 5 ? chainList : null));
        fullScreen.pause().stop().destroy();

        // a long press on the 190 call opens its details with its quote
        SpreadOptionPairDataTO atTheMoney = options.optionsAdapter.getChild(2, 4);
        String expected = String.valueOf(value(atTheMoney, true, TOSDecimalFieldEnum.BID));
        options.onShowOptionDetails(options.optionsAdapter.createDetailsEvent(options.requireContext(), atTheMoney, 2, true));
        OptionsDetailsFragment optionDetails = SessionTest.await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OptionsDetailsFragment && f.getView() != null).map(f -> (OptionsDetailsFragment) f)
                .findFirst().orElse(null));
        assertNotNull("no option details", optionDetails);
        TextView bid = optionDetails.requireView().findViewById(R.id.bid);
        assertNotNull("bid " + bid.getText(), SessionTest.await(() -> bid.getText().toString().contains(expected) ? bid : null));
    }
}
