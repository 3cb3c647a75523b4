/*
 * Hosts the welcome screen. On first creation it places a CyoaWelcomeScreenFragment in the
 * fragment container. It locks phones to portrait and starts loading server parameters if they are
 * not loaded yet. It also hides the toolbar on each resume, applies the registration theme, and
 * opts out of content locking, watch authentication and app alerts.
 */
package com.fenvetro.tdmobile.android.ui.welcomescreen;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

@SuppressWarnings("SameReturnValue")
public class WelcomeScreenActivity extends GenericActivity {

    public final Fragment createWelcomeFragment() {
        return new CyoaWelcomeScreenFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UiUtils.isTablet(this)) {
            // don't allow landscape orientation on phones
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // After recreation, the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, createWelcomeFragment(), "fragment").commit();
        }

        if (!getTDApplication().getServerInfo().isLoaded()) {
            getTDApplication().ensureServerParamsLoaded();
        }
    }

    @Override
    public void handleIntent() {
        CombineDebugSettingsActivity.Companion.handleIntent(this, getIntent());
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Pops one back stack entry if there is one, otherwise closes the activity; super is not
        // called, so only this logic handles Back.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public boolean isContentLockable() {
        return false;
    }

    @Override
    public boolean isWatchAuthentication() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarHolder().hideToolbar();
    }

    @Override
    public boolean isAppAlertEnabled() {
        return false;
    }

    @Override
    public void setTheme() {
        ThemeManager.applyRegistrationTheme(this);
    }
}
