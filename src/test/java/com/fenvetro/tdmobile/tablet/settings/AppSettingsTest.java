/*
 * Opens Settings from the side menu of a signed-in main screen, and checks where each setting ends
 * up: in the app's configuration, on the server, or in an app restart. settings waits for the
 * accounts to load, picks the Settings item from the side menu's bottom items, and returns the
 * fragment of the activity that opens. choose makes a pick in a ListPreference's dialog the way a
 * user does. Several tests sign out, destroy the main screen and sign in again to see what was
 * kept. One test signs in a login whose preference changes the server refuses.
 */
package com.fenvetro.tdmobile.tablet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.TwoStatePreference;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.disclosures.SettingsDisclosureFragment;
import com.fenvetro.tdmobile.android.ui.generic.ReleaseNotesActivity;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.login.SecuritySettingsTest;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSettings;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.userproperties.pldisplay.PLDisplayMethodTO;
import com.fenvetro.tosmobile.model.SetDefaultAccountLO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.AppProcessRunner;
import standin.AppSettings;
import standin.Standins;

/** The app settings the side menu's Settings shows do what their code says and are kept. */
@RunWith(AppProcessRunner.class)
public class AppSettingsTest {

    /**
     * The application cast to TDApplication, which gives access to the configuration and the
     * authentication manager.
     */
    private static TDApplication app() {
        return (TDApplication) RuntimeEnvironment.getApplication();
    }

    /** Settings opened from the main screen's side menu, once the user's accounts are loaded. */
    static SettingsFragment settings(ActivityController<PhoneMainActivity> main) throws Exception {
        // The default login is expected to have two accounts. Other logins pass their own count.
        return settings(main, 2);
    }

    static SettingsFragment settings(ActivityController<PhoneMainActivity> main, int accounts) throws Exception {
        // Waits until at least that many accounts are loaded, so the default-account list is
        // complete. The supplier gives true or null.
        assertNotNull("accounts not loaded", SessionTest.await(() -> AccountsModel.getInstance().count() >= accounts ? true : null));
        // The bottom items may be filled in after sign-in, so the Settings item is awaited.
        MenuItem item = SessionTest.await(() -> SessionTest.sideMenu(main).getUiState().getValue().getBottomItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuSettings.INSTANCE).findFirst().orElse(null));
        SessionTest.sideMenu(main).onItemSelected(item);
        return SecuritySettingsTest.fragment(SessionTest.open(SettingsActivity.class, main));
    }

    /** Opens the list the entry shows and taps the choice with this value, as the user does. */
    public static void choose(ListPreference entry, String value) throws Exception {
        // The index of the value among the entry's values, which is also the row's position in the
        // dialog's list.
        int index = entry.findIndexOfValue(value);
        entry.performClick();
        // The latest dialog must be an AlertDialog that is showing, so an earlier dialog that was
        // dismissed is not taken.
        AlertDialog list = SessionTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no list for " + entry.getKey(), list);
        ListView items = list.getListView();
        // Clicks the row through the list, using the adapter's view for that position and the
        // list's id for it, as a tap does.
        items.performItemClick(items.getAdapter().getView(index, null, items), index, items.getItemIdAtPosition(index));
        // Idling runs the work the pick posts, before the caller checks its effect.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The default account is checked on the server. The grouping is checked in the app's
     * configuration after signing in again.
     */
    @Test
    public void defaultAccountIsKeptByTheServerAndGroupByAccountsByTheApp() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SettingsFragment settings = settings(main);
        // This login gets no close-account entry, while the guest-pass test below does get one.
        assertNull("close account for a customer's login", settings.findPreference(settings.getString(R.string.pref_close_account_key)));
        TwoStatePreference group = settings.findPreference(settings.getString(R.string.pref_group_by_accounts_key));
        // The grouping toggle should flip the configuration value, whichever state it starts in.
        boolean grouped = app().getConfiguration().isGroupByAccount();
        assertEquals(grouped, group.isChecked());
        group.performClick();
        assertEquals(!grouped, app().getConfiguration().isGroupByAccount());

        // another account chosen in the list the entry opens
        ListPreference account = settings.findPreference(settings.getString(R.string.pref_default_account_key));
        String before = account.getValue();
        // Picks whichever of the two account values is not the current default, so the change is
        // always real.
        String chosen = "90001001".equals(before) ? "90001002" : "90001001";
        int other = account.findIndexOfValue(chosen);
        // These steps are the same as in choose, done inline.
        account.performClick();
        AlertDialog list = SessionTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no account list", list);
        ListView items = list.getListView();
        items.performItemClick(items.getAdapter().getView(other, null, items), other, items.getItemIdAtPosition(other));
        assertNotNull("account not chosen", SessionTest.await(() -> chosen.equals(account.getValue()) ? true : null));
        // The success flag on the set-default response shows that the server accepted the change.
        assertNotNull("default account not set on the server",
                SessionTest.await(() -> SetDefaultAccountLO.getInstance().getResponse().isSucceeded() ? true : null));

        // signed in again, the login answer gives the kept default account; the app kept the grouping
        app().getAuthenticationManager().logout(true);
        main.pause().stop().destroy();
        SettingsFragment again = settings(SessionTest.signIn());
        assertEquals(chosen, ((ListPreference) again.findPreference(again.getString(R.string.pref_default_account_key))).getValue());
        // Guards that the kept value came from a change, not from the default that was already
        // set.
        assertNotEquals(before, chosen);
        // The grouping was never sent to the server, yet the app kept it.
        assertEquals(!grouped, ((TwoStatePreference) again.findPreference(again.getString(R.string.pref_group_by_accounts_key))).isChecked());

        // inverting the colours restarts the app from its launcher, with the setting kept
        CheckBoxPreference inversion = again.findPreference(again.getString(R.string.pref_colors_inversion_key));
        // The click changes the checked state at once, before the restart.
        inversion.performClick();
        assertTrue(inversion.isChecked());
        // started returns the intent that started StartupActivity.
        Intent restart = SessionTest.started(StartupActivity.class);
        // The clear-task flag must be set, so the restart replaces the old task.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * The volatility, corporate-action and P/L display choices are sent to the server and shown
     * again after the next sign-in.
     */
    @Test
    public void tradingPreferencesAreKeptByTheServerAndShownAfterSigningInAgain() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SettingsFragment settings = settings(main);
        CustomTitleListPreference volatility = settings.findPreference(settings.getString(R.string.pref_volatility_key));
        // The preference is enabled only once the volatility strategies have loaded, so it is
        // awaited before its value is read.
        assertNotNull("volatility strategies not loaded", SessionTest.await(() -> volatility.isEnabled() ? true : null));
        // The default value for this login.
        assertEquals("Implied volatility", volatility.getValue());
        choose(volatility, "Historical volatility");
        CustomTitleListPreference corporate = settings.findPreference(settings.getString(R.string.pref_mark_corporate_actions_key));
        // The server stores "Mark" as the integer 1, as the check below expects.
        choose(corporate, "Mark");

        // P/L display: its own screen, cost basis tapped
        settings.findPreference(settings.getString(R.string.pref_pl_display_method_key)).performClick();
        // The P/L page is awaited until it is attached and has a view, so its frame can be
        // clicked.
        PLDisplayMethodPreferenceFragment pl = SessionTest.await(() -> settings.requireActivity().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PLDisplayMethodPreferenceFragment && f.getView() != null)
                .map(f -> (PLDisplayMethodPreferenceFragment) f).findFirst().orElse(null));
        assertNotNull("P/L display screen not shown", pl);
        pl.requireView().findViewById(R.id.frame_pl_display_cost).performClick();
        // Tapping the cost frame shows its check mark.
        assertEquals(android.view.View.VISIBLE, pl.requireView().findViewById(R.id.iv_cost_check_box).getVisibility());

        AppSettings server = Standins.start().data.appSettings;
        // The three values may reach the server at different times, so a single wait checks all
        // three for the default login.
        assertNotNull("not kept", SessionTest.await(() -> "GAINSKEEPER_COST".equals(server.preference("alice", "plDisplay"))
                && "Historical volatility".equals(server.preference("alice", "volatility"))
                && Integer.valueOf(1).equals(server.preference("alice", "corporateActions")) ? true : null));

        app().getAuthenticationManager().logout(true);
        main.pause().stop().destroy();
        SettingsFragment again = settings(SessionTest.signIn());
        CustomTitleListPreference shown = again.findPreference(again.getString(R.string.pref_volatility_key));
        // The preference takes its value only after the server's preferences load, so it is
        // awaited.
        assertNotNull(SessionTest.await(() -> "Historical volatility".equals(shown.getValue()) ? true : null));
        assertEquals("Mark", ((ListPreference) again.findPreference(again.getString(R.string.pref_mark_corporate_actions_key))).getValue());
        // The P/L choice is read back from the model, not from a preference.
        assertEquals(PLDisplayMethodTO.GAINSKEEPER_COST, DynamicPropertiesModel.getInstance().getPlDisplayMethods().getSelectedObject());
    }

    /**
     * A choice the server refuses must go back to the value kept before.
     */
    @Test
    public void aPreferenceTheServerRefusesGoesBackToTheKeptOne() throws Exception {
        // bob's login may not change its preferences
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("bob", Standins.start().issueAuthCode("bob")));
        // This login has a single account.
        SettingsFragment settings = settings(main, 1);
        CustomTitleListPreference volatility = settings.findPreference(settings.getString(R.string.pref_volatility_key));
        assertNotNull(SessionTest.await(() -> volatility.isEnabled() ? true : null));
        choose(volatility, "Mixed volatility");
        // After the refusal, the entry goes back to its kept value.
        assertNotNull("refused choice kept", SessionTest.await(() -> "Implied volatility".equals(volatility.getValue()) ? true : null));
        // The model keeps the old selection as well, not only the preference.
        assertEquals("Implied volatility", DynamicPropertiesModel.getInstance().getVolatilityStrategies().getSelectedName());
        // so does marking corporate actions
        CustomTitleListPreference corporate = settings.findPreference(settings.getString(R.string.pref_mark_corporate_actions_key));
        choose(corporate, "Mark");
        // The corporate-action entry goes back to its kept value in the same way.
        assertNotNull("refused choice kept", SessionTest.await(() -> "Do not mark".equals(corporate.getValue()) ? true : null));
    }

    @Test
    public void languageThemeStatisticsReleaseNotesAndDisclosures() throws Exception {
        // Language, theme, statistics, release notes and disclosures, each checked through the
        // settings screen.
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SettingsFragment settings = settings(main);
        TwoStatePreference statistics = settings.findPreference(settings.getString(R.string.pref_send_statistics_key));
        boolean sending = app().getConfiguration().isSendStatistics();
        statistics.performClick();
        // The statistics switch flips the configuration value, whichever state it starts in.
        assertEquals(!sending, app().getConfiguration().isSendStatistics());

        // version: the release notes of this version
        settings.findPreference(settings.getString(R.string.pref_version_key)).performClick();
        // The version entry starts the release notes screen.
        SessionTest.started(ReleaseNotesActivity.class);

        // disclosures: the server's list
        settings.findPreference(settings.getString(R.string.pref_view_disclosures_key)).performClick();
        // The disclosures page is awaited until it has a view, so its list can be read.
        SettingsDisclosureFragment disclosures = SessionTest.await(() -> settings.requireActivity().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof SettingsDisclosureFragment && f.getView() != null)
                .map(f -> (SettingsDisclosureFragment) f).findFirst().orElse(null));
        assertNotNull("disclosures not shown", disclosures);
        androidx.recyclerview.widget.RecyclerView list = disclosures.requireView().findViewById(R.id.disclosureList);
        // The list fills from the server, and the test expects 2 entries.
        assertNotNull("disclosures not listed", SessionTest.await(() -> list.getAdapter().getItemCount() == 2 ? true : null));
        // Going back leaves the disclosures page, so the settings entries can be used again.
        settings.requireActivity().getOnBackPressedDispatcher().onBackPressed();

        // the dark theme, then Chinese: each restarts the app from its launcher, the choice kept
        ListPreference theme = settings.findPreference(settings.getString(R.string.pref_color_theme_key));
        // The dark theme's value comes from resources, so the test follows the value the app
        // itself stores.
        choose(theme, settings.getString(R.string.theme_dark_value));
        assertFalse(ThemeManager.isLightThemeEnabled(app()));
        assertEquals(settings.getString(R.string.theme_dark_value), app().getConfiguration().getTheme());
        // The theme change restarts the app at StartupActivity.
        SessionTest.started(StartupActivity.class);
        ListPreference language = settings.findPreference(settings.getString(R.string.pref_language_key));
        choose(language, "zh-CN");
        assertEquals("zh-CN", app().getConfiguration().getLanguagePreference());
        // The chosen language is also applied to the app's resources: the first locale becomes
        // zh-CN.
        assertEquals("zh-CN", app().getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        SessionTest.started(StartupActivity.class);
    }

    @Test
    public void closeAccountIsAGuestPassesEntryThatShowsTheStepsAndOpensTheContactPage() throws Exception {
        // a guest pass (what the welcome screen's Guest pass sets) signs in on the paper platform
        app().getConfiguration().setGuestpass(true);
        // A guest pass has one account.
        SettingsFragment settings = settings(SessionTest.signIn(), 1);
        settings.findPreference(settings.getString(R.string.pref_close_account_key)).performClick();
        CloseAccountPreferenceFragment screen = SessionTest.await(() -> settings.requireActivity().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CloseAccountPreferenceFragment && f.getView() != null)
                .map(f -> (CloseAccountPreferenceFragment) f).findFirst().orElse(null));
        assertNotNull("close account screen not shown", screen);
        String steps = ((TextView) screen.requireView().findViewById(R.id.bullets)).getText().toString();
        // The steps text must contain the first bullet and end with the fifth, so the whole list
        // is shown.
        assertTrue(steps, steps.contains(settings.getString(R.string.close_account_bullets_item1))
                && steps.endsWith(settings.getString(R.string.close_account_bullets_item5)));
        screen.requireView().findViewById(R.id.callSchwab).performClick();
        Intent contact = SessionTest.await(() -> {
            // Drains the intents the app has started, skips the others, and returns the first VIEW
            // intent. It gives null when there is none, so polling goes on.
            for (Intent i; (i = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()) != null; )
                if (Intent.ACTION_VIEW.equals(i.getAction()))
                    return i;
            return null;
        });
        assertNotNull("no contact page opened", contact);
        // The opened page must be the contact page's address.
        assertEquals("https://www.brokerage.example/contact-us", contact.getDataString());
    }
}
