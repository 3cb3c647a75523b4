/*
 * Drives the in-app help on the phone main activity under Robolectric after a sign-in: each test
 * opens a screen, waits for that screen's help singleton to report itself shown, then uses
 * firstHelpPage to start help and read the first page it opens. The quote-details test goes
 * further. A second tap on the help button raises a tip dialog. The settings switch is then turned
 * off, and the help on reopened details must stay hidden. Every wait goes through
 * SessionTest.await, whose lambdas return null until their condition holds, so a null result means
 * it never did.
 */
package com.fenvetro.tdmobile.helpAssistance;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.TwoStatePreference;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.AppProcessRunner;

/** The help button on the watchlist, positions and quote details, the help page its first highlight opens, the tip after it stops, and the settings switch that turns it off. */
@RunWith(AppProcessRunner.class)
public class HelpTipsTest {

    /**
     * Taps the help button shown over the screen, then the help's first highlight; gives the texts of
     * the help page that opens (its card shown once laid out).
     */
    static List<String> firstHelpPage(Activity activity) throws InterruptedException {
        // The decor view holds the whole window, so the help button and its highlight container
        // are found wherever they sit in it.
        View root = activity.getWindow().getDecorView();
        // Requiring isShown skips a help button that is in the hierarchy but hidden.
        View button = await(() -> WatchlistTest.find(root, v -> v.getId() == R.id.help_button && v.isShown()));
        assertNotNull("no help button shown", button);
        button.performClick();
        // Waiting for at least one child matters: right after the tap the container can still be
        // empty, and getChildAt(0) below would then return null.
        ViewGroup items = await(() -> (ViewGroup) WatchlistTest.find(root, v -> v.getId() == R.id.help_items_container
                && ((ViewGroup) v).getChildCount() > 0));
        assertNotNull("help started without highlights", items);
        items.getChildAt(0).performClick();
        ViewPager pager = (ViewPager) WatchlistTest.find(root, v -> v.getId() == R.id.view_pager);
        // A ViewPager keeps neighbouring pages as children too, so the current page is the child
        // whose left edge equals the pager's scroll offset; with 1080 px pages and scrollX 1080,
        // that is the child at left 1080. A page also counts only once its card is shown and it
        // holds more than one text, so a title without its body is not accepted.
        List<String> page = await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                List<String> texts = WatchlistTest.texts(child);
                if (child.getLeft() == pager.getScrollX() && child.findViewById(R.id.card_container).isShown() && texts.size() > 1)
                    return texts;
            }
            // Null tells await that no current page is ready yet.
            return null;
        });
        assertNotNull("no help page shown", page);
        return page;
    }

    @Test
    public void helpShowsOnQuoteDetailsUntilTheSettingsSwitchTurnsItOff() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // The help is a singleton, so the same instance is checked again after the details are
        // reopened with another symbol.
        QuoteDetailsHelpAssistance help = QuoteDetailsHelpAssistance.Companion.getInstance();
        QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "AAPL");
        // The true-or-null lambda turns isShown into something await can wait on.
        assertNotNull("no help button on quote details", await(() -> help.isShown() ? true : null));
        // "?" starts the help; the first highlight (the symbol's icons) opens its page
        List<String> page = firstHelpPage(main.get());
        // The page's first text is its title; the rest are the highlight's entries.
        assertEquals("Icons", page.get(0));
        assertTrue(page.toString(), page.contains("Working order") && page.contains("An order on this symbol is working."));
        // "?" again stops it, and the tip tells where help suggestions are turned off
        WatchlistTest.find(main.get().getWindow().getDecorView(), v -> v.getId() == R.id.help_button && v.isShown()).performClick();
        // ShadowDialog.getLatestDialog gives the most recently created dialog; the isShowing check
        // keeps an older dialog that is already closed from counting.
        android.app.Dialog tip = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        assertNotNull("no help tip after help stopped", tip);
        assertTrue(WatchlistTest.texts(tip.getWindow().getDecorView()).toString(),
                WatchlistTest.texts(tip.getWindow().getDecorView()).contains("You can turn help suggestions off in Settings at any time."));
        // Dismissing the tip leaves the side menu and settings steps free of it.
        tip.dismiss();

        // Settings > Help suggestions off
        MenuItem item = await(() -> SessionTest.sideMenu(main).getUiState().getValue().getBottomItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuSettings.INSTANCE).findFirst().orElse(null));
        // Selecting the Settings item is what starts SettingsActivity; the next line opens that
        // screen against the main controller.
        SessionTest.sideMenu(main).onItemSelected(item);
        ActivityController<SettingsActivity> screen = SessionTest.open(SettingsActivity.class, main);
        SettingsFragment settings = SecuritySettingsTest.fragment(screen);
        // The preference is looked up by its key string, the same key the application's
        // configuration reads.
        TwoStatePreference suggestions = settings.findPreference(settings.getString(R.string.pref_help_suggestions_key));
        // performClick toggles the switch, so the assertion below holds only if suggestions were
        // on before, as they were for help to have shown.
        suggestions.performClick();
        assertFalse(((com.fenvetro.tdmobile.android.app.TDApplication) settings.requireActivity().getApplication()).getConfiguration().isHelpSuggestions());
        // Tearing the settings screen down before main.resume returns the main activity to the
        // foreground, as going back would.
        screen.pause().stop().destroy();
        main.resume();

        // the details opened again show no help
        QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "MSFT");
        // With suggestions off, the help checked again on new details must not show.
        help.checkShow(false);
        assertFalse(help.isShown());
    }

    @Test
    public void helpShowsOnTheWatchlist() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        WatchlistTest.openWatchlist(main);
        // Positions' help appears only once their data has arrived, which is why this wait is
        // needed before the button is looked for.
        assertNotNull("no help button on the watchlist",
                await(() -> WatchlistHelpAssistance.Companion.getInstance().isShown() ? true : null));
        List<String> page = firstHelpPage(main.get());
        assertEquals("Watchlists", page.get(0));
        assertTrue(page.toString(), page.contains("Tap the watchlist's name to view another list."));
    }

    @Test
    public void helpShowsOnPositionsOnceTheirDataArrived() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PositionsTest.openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        assertNotNull("no help button on positions",
                await(() -> PositionsHelpAssistance.Companion.getInstance().isShown() ? true : null));
        List<String> page = firstHelpPage(main.get());
        assertEquals("Columns and grouping", page.get(0));
        assertTrue(page.toString(), page.contains("Tap the gear to pick the columns and how positions are grouped."));
    }
}
