package com.fenvetro.tdmobile.helpAssistance;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.preference.TwoStatePreference;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.PositionsTest;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSettings;
import com.fenvetro.tdmobile.helpAssistance.positions.PositionsHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.watchlist.WatchlistHelpAssistance;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.QuoteDetailsTest;
import com.fenvetro.tdmobile.quotes.WatchlistTest;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tdmobile.android.ui.login.SecuritySettingsTest;
import com.fenvetro.tdmobile.tablet.settings.SettingsActivity;
import com.fenvetro.tdmobile.tablet.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** Job 54: the help button on the watchlist, positions and quote details, and the settings switch that turns it off. */
@RunWith(AppProcessRunner.class)
public class HelpTipsTest {

    @Test
    public void helpShowsOnQuoteDetailsUntilTheSettingsSwitchTurnsItOff() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        QuoteDetailsHelpAssistance help = QuoteDetailsHelpAssistance.Companion.getInstance();
        QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "AAPL");
        assertNotNull("no help button on quote details", await(() -> help.isShown() ? true : null));

        // Settings > Help suggestions off
        MenuItem item = await(() -> SessionTest.sideMenu(main).getUiState().getValue().getBottomItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuSettings.INSTANCE).findFirst().orElse(null));
        SessionTest.sideMenu(main).onItemSelected(item);
        ActivityController<SettingsActivity> screen = SessionTest.open(SettingsActivity.class, main);
        SettingsFragment settings = SecuritySettingsTest.fragment(screen);
        TwoStatePreference suggestions = settings.findPreference(settings.getString(R.string.pref_help_suggestions_key));
        suggestions.performClick();
        assertFalse(((com.fenvetro.tdmobile.android.app.TDApplication) settings.requireActivity().getApplication()).getConfiguration().isHelpSuggestions());
        screen.pause().stop().destroy();
        main.resume();

        // the details opened again show no help
        QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "MSFT");
        help.checkShow(false);
        assertFalse(help.isShown());
    }

    @Test
    public void helpShowsOnTheWatchlist() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        WatchlistTest.openWatchlist(main);
        assertNotNull("no help button on the watchlist",
                await(() -> WatchlistHelpAssistance.Companion.getInstance().isShown() ? true : null));
    }

    @Test
    public void helpShowsOnPositionsOnceTheirDataArrived() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PositionsTest.openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        assertNotNull("no help button on positions",
                await(() -> PositionsHelpAssistance.Companion.getInstance().isShown() ? true : null));
    }
}
