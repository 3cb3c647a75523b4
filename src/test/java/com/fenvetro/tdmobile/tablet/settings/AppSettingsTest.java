package com.fenvetro.tdmobile.tablet.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.TwoStatePreference;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.login.SecuritySettingsTest;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSettings;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tosmobile.model.SetDefaultAccountLO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.AppProcessRunner;

/** Job 57: the app settings the side menu's Settings shows do what their code says and are kept. */
@RunWith(AppProcessRunner.class)
public class AppSettingsTest {

    private static TDApplication app() {
        return (TDApplication) RuntimeEnvironment.getApplication();
    }

    /** Settings opened from the main screen's side menu, once the user's accounts are loaded. */
    private static SettingsFragment settings(ActivityController<PhoneMainActivity> main) throws Exception {
        assertNotNull("accounts not loaded", SessionTest.await(() -> AccountsModel.getInstance().count() >= 2 ? true : null));
        MenuItem item = SessionTest.await(() -> SessionTest.sideMenu(main).getUiState().getValue().getBottomItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuSettings.INSTANCE).findFirst().orElse(null));
        SessionTest.sideMenu(main).onItemSelected(item);
        return SecuritySettingsTest.fragment(SessionTest.open(SettingsActivity.class, main));
    }

    @Test
    public void defaultAccountIsKeptByTheServerAndGroupByAccountsByTheApp() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        SettingsFragment settings = settings(main);
        TwoStatePreference group = settings.findPreference(settings.getString(R.string.pref_group_by_accounts_key));
        boolean grouped = app().getConfiguration().isGroupByAccount();
        assertEquals(grouped, group.isChecked());
        group.performClick();
        assertEquals(!grouped, app().getConfiguration().isGroupByAccount());

        // another account chosen in the list the entry opens
        ListPreference account = settings.findPreference(settings.getString(R.string.pref_default_account_key));
        String before = account.getValue();
        String chosen = "90001001".equals(before) ? "90001002" : "90001001";
        int other = account.findIndexOfValue(chosen);
        account.performClick();
        AlertDialog list = SessionTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no account list", list);
        ListView items = list.getListView();
        items.performItemClick(items.getAdapter().getView(other, null, items), other, items.getItemIdAtPosition(other));
        assertNotNull("account not chosen", SessionTest.await(() -> chosen.equals(account.getValue()) ? true : null));
        assertNotNull("default account not set on the server",
                SessionTest.await(() -> SetDefaultAccountLO.getInstance().getResponse().isSucceeded() ? true : null));

        // signed in again, the login answer gives the kept default account; the app kept the grouping
        app().getAuthenticationManager().logout(true);
        main.pause().stop().destroy();
        SettingsFragment again = settings(SessionTest.signIn());
        assertEquals(chosen, ((ListPreference) again.findPreference(again.getString(R.string.pref_default_account_key))).getValue());
        assertNotEquals(before, chosen);
        assertEquals(!grouped, ((TwoStatePreference) again.findPreference(again.getString(R.string.pref_group_by_accounts_key))).isChecked());

        // inverting the colours restarts the app from its launcher, with the setting kept
        CheckBoxPreference inversion = again.findPreference(again.getString(R.string.pref_colors_inversion_key));
        inversion.performClick();
        assertTrue(inversion.isChecked());
        Intent restart = SessionTest.started(StartupActivity.class);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
