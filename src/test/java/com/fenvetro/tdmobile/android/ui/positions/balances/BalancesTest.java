package com.fenvetro.tdmobile.android.ui.positions.balances;

import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.openFromSideMenu;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.waitForText;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBalances;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** Job 40: the balances screen from the side menu, with the account's values at the stand-in's prices. */
@RunWith(AppProcessRunner.class)
public class BalancesTest {

    @Test
    public void sideMenuBalancesShowsTheAccountSummary() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View root = openFromSideMenu(main, SideMenuBalances.INSTANCE, BalancesFragment.class).requireView();
        waitForText(root, "Net Liquidating Value");
        // cash 10,000.00 + AAPL 10 x 190.10 + SPY 5 x 520.00
        waitForText(root, "14,501.00");
        waitForText(root, "Long Stock Value");
    }
}
