/*
 * Opens the transfer hub as a user would, through the Banking entry of the main screen's side
 * menu. It then checks that the check tile is shown and that the ACH tile starts the ACH screen
 * with the parameters it hands over. openHub is public and static, so other tests can reach the
 * hub from a signed-in main screen.
 */
package com.fenratia.thinkorswim.transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenratia.thinkorswim.transfers.ach.AchActivity;
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBanking;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.sidemenu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** The transfer hub from side menu Banking. */
@RunWith(AppProcessRunner.class)
public class TransferHubTest {

    /** Signs alice in and opens the hub through side menu Banking, once its tiles can be tapped. */
    public static TransferTypeSelectionFragment openHub(ActivityController<PhoneMainActivity> main) throws Exception {
        // get() throws if no side-navigation fragment is attached.
        Fragment menu = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SideNavigationFragment).findFirst().get();
        // Keyed to the menu fragment, the provider returns the same model instance that fragment
        // uses, so selecting an item here acts as a tap on the menu would.
        SideMenuViewModel model = new ViewModelProvider(menu).get(SideMenuViewModel.class);
        MenuItem banking = SessionTest.await(() -> model.getUiState().getValue().getItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuBanking.INSTANCE).findFirst().orElse(null));
        assertNotNull("no Banking in the side menu", banking);
        model.onItemSelected(banking);
        // Only a hub with a view counts, since its tiles are looked up in that view below.
        TransferTypeSelectionFragment hub = SessionTest.await(() -> main.get().getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof TransferTypeSelectionFragment && f.getView() != null)
                .map(f -> (TransferTypeSelectionFragment) f).findFirst().orElse(null));
        assertNotNull("hub not shown", hub);
        // The ACH tile's enabled state is taken as the sign that the tiles are ready.
        assertNotNull("tiles not enabled", SessionTest.await(() ->
                hub.requireView().findViewById(R.id.ach_layout).isEnabled() ? true : null));
        return hub;
    }

    @Test
    public void bankingShowsBothTilesAndTheCashTileStartsTheTransferHostWithTheBankingGateway() throws Exception {
        TransferTypeSelectionFragment hub = openHub(SessionTest.signIn());
        // The check tile must be visible alongside the ACH tile.
        assertEquals(View.VISIBLE, hub.requireView().findViewById(R.id.chk_layout).getVisibility());
        hub.requireView().findViewById(R.id.ach_layout).performClick();
        Intent ach = SessionTest.started(AchActivity.class);
        // The parameters arrive as a parcelable extra under this key.
        AchInitialParams params = ach.getParcelableExtra("transfersInitialParams");
        // the data file's banking service names the production environment
        assertEquals("PROD", params.getEnvironment().name());
        // The base URL must be the banking gateway's, as the data file's banking service gives it.
        assertEquals("https://ausgateway.brokerage.example/api/", params.getJfkBaseUrl());
    }
}
