/*
 * Single-fragment activity for the help screen that places its fragment in the fragment container,
 * turns off the PmIndicator and app alert hooks and uses the registration theme. Phones are locked
 * to portrait in onCreate while tablets keep free rotation, and the toolbar is hidden on every
 * resume.
 */
package com.fenvetro.tdmobile.android.ui.help;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ui.SingleFragmentActivity;

public class HelpActivity extends SingleFragmentActivity {

    @Override
    public int getContentViewId() {
        return R.id.fragment;
    }

    @Override public boolean isPmIndicatorEnabled() { return false; }

    @Override public boolean isAppAlertEnabled() { return false; }

    @Override public void setTheme() {
        ThemeManager.applyRegistrationTheme(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getToolbarHolder().hideToolbar();
    }
}
