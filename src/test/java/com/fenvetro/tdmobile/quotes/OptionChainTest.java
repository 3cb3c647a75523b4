/*
 * Robolectric tests of the option chain. On the phone, the test opens AAPL's quote details and
 * waits for SpreadOptionsDataProvider, from the application's providers cache, to hold five
 * expirations. It then checks the page's OptionsAdapter, the laid-out rows, the full-screen chain
 * and an option's details against it. The tablet test reaches the chain from the watchlist
 * editor's search and checks that it opens on its own screen in option chain mode. A last test
 * round-trips an OptionOrderTemplate through OptionOrderTemplateMarshaller's bundle form.
 */
package com.fenvetro.tdmobile.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OptionOrderTemplateMarshaller;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.model.templates.OptionOrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.editor.TabletWatchlistEditorActivity;
import com.fenvetro.tdmobile.quotes.fullscreen.TabletWatchlistActivity;
import com.fenvetro.tdmobile.quotes.fullscreen.TabletWatchlistFragment;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsActivity;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionsDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadOptionsDataProvider;
import com.fenvetro.tdmobile.quotes.tablet.options.TabletQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tosmobile.api.ExpirationOptionPairsTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import standin.AppProcessRunner;
import standin.Standins;

/** The option chain of quote details, computed by the server from the underlying's price, its rows shown, and an option's details with their labels. */
@RunWith(AppProcessRunner.class)
public class OptionChainTest {

    /**
     * Reads one decimal field from the call or put side of a strike's pair as a double. For
     * example, call true with ASK gives the call's ask.
     */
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
        // The wait is on the provider, not the adapter. Once the provider has five expirations,
        // the adapter must have as many groups.
        assertNotNull("no chain", SessionTest.await(() -> chain.getExpirations().size() == 5 ? chain : null));
        assertEquals(5, options.optionsAdapter.getGroupCount());
        // Expiration times must rise strictly. previous starts at 0, so the first expiration only
        // needs a positive time.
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
        // the page shows the rows: the first expiration's row, whose tap lays out its strikes' rows
        ListView rows = options.requireView().findViewById(android.R.id.list);
        // The expiration row's text starts with the expiration's name followed by its days to
        // expiration in parentheses.
        String first = chain.getExpiration(0).getExpirationName() + " (" + chain.getExpiration(0).getDaysToExpiration().getInt(0) + ")";
        // A direct child of the list with positive height is a laid-out row. Its position and item
        // id go to performItemClick, as a tap would.
        View expiration = SessionTest.await(() -> WatchlistTest.find(rows, v -> v.getParent() == rows && v.getHeight() > 0
                && WatchlistTest.texts(v).stream().anyMatch(t -> t.startsWith(first))));
        assertNotNull("no expiration row laid out: " + WatchlistTest.texts(rows) + ", list height " + rows.getHeight(), expiration);
        int position = rows.getPositionForView(expiration);
        rows.performItemClick(expiration, position, rows.getItemIdAtPosition(position));
        // The "170" strike text is shown, with height, only after the group opens.
        View strike = SessionTest.await(() -> {
            View v = WatchlistTest.find(rows, t -> t instanceof TextView && t.isShown() && "170".equals(((TextView) t).getText().toString()));
            return v != null && v.getHeight() > 0 ? v : null;
        });
        assertNotNull("no row laid out: " + WatchlistTest.texts(rows) + ", list height " + rows.getHeight(), strike);

        // turned to landscape (auto-rotation on): the chain goes full screen
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        options.openFullscreen();
        ActivityController<FullScreenOptionsActivity> fullScreen =
                Robolectric.buildActivity(FullScreenOptionsActivity.class, SessionTest.started(FullScreenOptionsActivity.class)).setup();
        // The activity's first fragment is taken as the chain. The await accepts its list only
        // once the adapter is an OptionsAdapter with five groups.
        FullScreenOptionsFragment landscape = (FullScreenOptionsFragment) fullScreen.get().getSupportFragmentManager().getFragments().get(0);
        ListView chainList = landscape.requireView().findViewById(android.R.id.list);
        assertNotNull("no full-screen chain: " + chainList.getAdapter(), SessionTest.await(() -> chainList.getAdapter() instanceof OptionsAdapter
                && ((OptionsAdapter) chainList.getAdapter()).getGroupCount() == 5 ? chainList : null));
        fullScreen.pause().stop().destroy();

        // a long press on the 190 call opens its details with its quote
        SpreadOptionPairDataTO atTheMoney = options.optionsAdapter.getChild(2, 4);
        // The expected bid is the provider's double as String.valueOf prints it, and the bid
        // view's text must contain that string.
        String expected = String.valueOf(value(atTheMoney, true, TOSDecimalFieldEnum.BID));
        options.onShowOptionDetails(options.optionsAdapter.createDetailsEvent(options.requireContext(), atTheMoney, 2, true));
        OptionsDetailsFragment optionDetails = SessionTest.await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OptionsDetailsFragment && f.getView() != null).map(f -> (OptionsDetailsFragment) f)
                .findFirst().orElse(null));
        assertNotNull("no option details", optionDetails);
        TextView bid = optionDetails.requireView().findViewById(R.id.bid);
        assertNotNull("bid " + bid.getText(), SessionTest.await(() -> bid.getText().toString().contains(expected) ? bid : null));
        // each value beside its label
        assertEquals(java.util.Arrays.asList("Bid", bid.getText().toString()), WatchlistTest.texts((View) bid.getParent()));
        assertTrue(WatchlistTest.texts(optionDetails.requireView()).toString(),
                WatchlistTest.texts(optionDetails.requireView()).containsAll(java.util.Arrays.asList("Last", "Ask", "Delta", "Open Interest")));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletChainOnAScreenOfItsOwnFromTheWatchlistEditorsSearch() throws Exception {
        // The test signs in with a newly issued auth code and opens the tablet main activity under
        // the tablet qualifiers of the Config above.
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("alice", Standins.start().issueAuthCode("alice")));
        // the side drawer's full-screen list, its Edit, and AAPL found in the editor's search
        WatchlistTest.sideWatchlist(main).findViewById(R.id.expand_watchlist).performClick();
        main.pause();
        ActivityController<TabletWatchlistActivity> full = SessionTest.open(TabletWatchlistActivity.class, main);
        // The list fragment is looked up by the tag "fragment", and the edit menu item is
        // dispatched to it directly.
        TabletWatchlistFragment list = SessionTest.await(() -> (TabletWatchlistFragment) full.get().getSupportFragmentManager().findFragmentByTag("fragment"));
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
        ActivityController<TabletWatchlistEditorActivity> editor = SessionTest.open(TabletWatchlistEditorActivity.class, full);
        View page = editor.get().getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.search_query)).setText("AAPL");
        // A search result matches when its shown symbol view reads "AAPL". Its parent row holds
        // the option_chain button.
        View row = SessionTest.await(() -> WatchlistTest.find(page.findViewById(R.id.search_results), v -> v.getId() == R.id.symbol
                && v.isShown() && "AAPL".equals(((TextView) v).getText().toString())));
        assertNotNull("AAPL not found: " + WatchlistTest.texts(page), row);

        // its option chain button opens the chain as a screen of its own, with the stand-in's chain and quote
        ((View) row.getParent()).findViewById(R.id.option_chain).performClick();
        ActivityController<TabletOrderEditActivity> screen = SessionTest.open(TabletOrderEditActivity.class, editor);
        SpreadOptionsDataProvider chain = ((TDApplication) RuntimeEnvironment.getApplication()).getProvidersCache().get(SpreadOptionsDataProvider.class);
        // The options fragment is accepted only once its adapter exists and both the provider and
        // the adapter show five expirations.
        TabletQuoteDetailsOptionsFragment options = SessionTest.await(() -> screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabletQuoteDetailsOptionsFragment && f.getView() != null).map(f -> (TabletQuoteDetailsOptionsFragment) f)
                .filter(f -> f.optionsAdapter != null && chain.getExpirations().size() == 5 && f.optionsAdapter.getGroupCount() == 5)
                .findFirst().orElse(null));
        assertNotNull("no option chain screen", options);
        assertTrue(options.isOptionChainMode());
        assertEquals("170", options.optionsAdapter.getChild(0, 0).getSpreadPair().getStrikeName());
        TextView last = options.summaryBriefBinding.quoteSummaryBrief.findViewById(R.id.last);
        // The brief quote summary's last field must read exactly "190.1".
        assertNotNull("no quote: " + last.getText(), SessionTest.await(() -> "190.1".equals(last.getText().toString()) ? last : null));
    }

    @Test
    public void anOptionTemplateKeepsItsLegsThroughItsBundle() {
        // A sell template with one leg from OrderTemplateLeg.leg goes through toBundle and
        // fromBundle. The leg, its symbol, a multiplier of -1 and the strike must all come back.
        OptionOrderTemplate template = new OptionOrderTemplate();
        template.setDirection(OrderDirectionEnum.SELL);
        template.setUnderlyingSymbol("AAPL");
        template.setCallSymbol(".AAPL250620C190");
        template.setStrike("190");
        template.setTemplateLegs(java.util.Arrays.asList(OrderTemplateLeg.leg(template)));
        OptionOrderTemplate back = OptionOrderTemplateMarshaller.fromBundle(OptionOrderTemplateMarshaller.toBundle(template));
        assertNotNull("legs lost", back.getTemplateLegs());
        assertEquals(1, back.getTemplateLegs().size());
        assertEquals(".AAPL250620C190", back.getTemplateLegs().get(0).getSymbol());
        assertEquals(-1, back.getTemplateLegs().get(0).getMultiplier());
        assertEquals("190", back.getStrike());
    }
}
