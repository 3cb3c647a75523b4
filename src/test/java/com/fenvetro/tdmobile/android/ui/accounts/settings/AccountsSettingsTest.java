/*
 * Signs in, opens the account selector through the side menu's switch-account handler, and from
 * the selector opens the accounts settings in an EditorActivity. It then sets a new default
 * account and moves one account row through the settings view model, and saves with Done. The test
 * then drops the server's sockets, waits for the authentication manager to report a restored
 * login, and checks that the default account code and the account order read afterwards match the
 * saved settings. The server therefore kept both. All waits use SessionTest.await, and waitForText
 * comes from the positions tests.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorFragment;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.ui.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.AppProcessRunner;
import standin.Standins;

/** Account settings from the account selector: default account and account order, kept by the server. */
@RunWith(AppProcessRunner.class)
public class AccountsSettingsTest {

    @Test
    public void defaultAccountAndOrderSetInSettingsComeBackAtTheNextLogin() throws Exception {
        // signIn hands back the main activity's controller after login; the side menu is looked up
        // among its top-level fragments, and get() throws if it is absent.
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        Fragment menu = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SideNavigationFragment).findFirst().get();
        // ViewModelProvider returns the instance already held for this owner and class, so calling
        // its handler has the same effect as tapping switch-account.
        new ViewModelProvider(menu).get(SideMenuViewModel.class).onSwitchAccountClicked();
        // The selector is waited for only to confirm it opened; the settings are then requested
        // through the activity-scoped selector view model.
        assertNotNull("no account selector", await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountSelectorFragment).findFirst().orElse(null)));
        new ViewModelProvider(main.get()).get(AccountSelectorViewModel.class).showAccountsSettings();
        // SessionTest.open builds the EditorActivity that the main activity started.
        ActivityController<EditorActivity> editor = SessionTest.open(EditorActivity.class, main);
        // A settings fragment counts only once its screen state is Content, so the account rows
        // exist before the view model is edited.
        AccountsSettingsFragment settings = await(() -> editor.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountsSettingsFragment).map(f -> (AccountsSettingsFragment) f)
                .filter(f -> f.getViewModel().getScreenStateLiveData().getValue()
                        instanceof AccountsSettingsViewModel.AccountsSettingsScreenState.Content)
                .findFirst().orElse(null));
        assertNotNull("account settings not shown", settings);
        // The visible "Default account" text confirms the content is actually rendered, not just
        // present in the state.
        waitForText(settings.requireView(), "Default account");
        AccountsSettingsViewModel model = settings.getViewModel();
        // the IRA becomes the default and moves above the individual account (first two rows after the 3 fixed cells)
        model.setDefaultAccount("90001002");
        // Adapter positions count the three fixed cells first, so positions 3 and 4 are the first
        // two account rows; moving 4 to 3 puts the second account where the first was.
        model.moveItem(4, 3);
        // Done saves both edits; everything after depends on them reaching the server.
        model.onDoneMenuClicked();

        // a new connection logs in again: the server's login and account list follow the settings
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous listener set a flag that the await lambda can
        // read, because captured locals must be effectively final.
        boolean[] restored = {false};
        app.getAuthenticationManager().addListener(new AuthStateChangedListener.Template() {
            @Override
            public void onRestoreLogin() {
                restored[0] = true;
            }
        });
        // Waits until the new default is visible locally before the connection is cut.
        await(() -> "90001002".equals(DynamicPropertiesModel.getInstance().getDefaultAccountCode()) ? true : null);
        Thread.sleep(500); // the settings reach the server
        // Dropping the server's sockets makes the app reconnect and log in again, which fires
        // onRestoreLogin.
        Standins.start().dropSockets();
        assertNotNull("no relogin", await(() -> restored[0] ? true : null));
        // This supplier never returns null, so await returns after its first call. A mismatch is
        // reported with the actual code followed by a question mark.
        assertEquals("90001002", await(() -> "90001002".equals(DynamicPropertiesModel.getInstance().getDefaultAccountCode())
                ? "90001002" : DynamicPropertiesModel.getInstance().getDefaultAccountCode() + "?"));
        // Account codes are collected in model order; the wait ends only once the list also holds
        // the other account, so a list still filling in is not judged.
        List<String> codes = await(() -> {
            List<String> c = new ArrayList<>();
            for (int i = 0; i < AccountsModel.getInstance().count(); i++)
                c.add(AccountsModel.getInstance().code(i));
            return c.contains("90001001") ? c : null;
        });
        // Order is checked by index: the new default must come before the account it was moved
        // above.
        assertTrue("order not kept: " + codes, codes.indexOf("90001002") < codes.indexOf("90001001"));
    }
}
