/*
 * Hosts the welcome screen with the title and home button off, keeps phones in portrait and hides
 * the keyboard on request. It places WelcomeScreenFragment in R.id.fragment under the tag
 * "fragment".
 */
package com.fenvetro.tdmobile.android.ui.welcome_screen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import unnamed.ScreenTransactionRecord;
import unnamed.WelcomeScreenFragment;
import unnamed.ScreenTransaction;

public class WelcomeScreenActivity extends GenericActivity {
    @Override
    public boolean isTitleEnabled() {
        return false;
    }

    @Override
    public boolean isHomeEnabled() {
        return false;
    }

    @Override
    public void onHideKeyboardRequested() {
        UiUtils.hideKeyboard(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The fragment is placed only on a fresh start, so an activity recreated from saved state
        // does not get a second one.
        if (savedInstanceState == null) {
            ScreenTransaction transaction = new ScreenTransactionRecord(getScreenFragmentManager());
            transaction.replace(R.id.fragment, new WelcomeScreenFragment(), "fragment");
            transaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        screenController.update();
    }
}
