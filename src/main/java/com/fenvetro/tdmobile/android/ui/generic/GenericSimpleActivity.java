/*
 * Base activity for simple screens. Fragment navigation goes through a NavigationHelper, the
 * current fragment may consume back presses, and the status bar turns red while an app alert is
 * visible. onResume subscribes to the alert holder and onPause unsubscribes, so onAlertShow and
 * onAlertHide recolor the bar only while the activity is in the foreground. onResume also recolors
 * once, which picks up any alert change made while the activity was paused. Phones are locked to
 * portrait when the theme is set.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.misc.AppAlertHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.NavigationHelper;

public abstract class GenericSimpleActivity extends GenericActivity
    implements AppAlertHolder.AppAlertListener
{

    /**
     * Assigned in onCreate and used by onShowFragment, so it is null before onCreate has run.
     */
    public NavigationHelper navigationHelper;

    public final void updateStatusBarColor() {
        AppAlertHolder alertHolder = getAppAlertHolder();
        if (alertHolder != null && alertHolder.isVisible()) {
            // A visible alert takes priority over the theme's status bar color; otherwise the
            // theme color is restored.
            UiUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.tda_red_33_600));
        } else {
            UiUtils.setStatusBarColor(this, ThemeManager.getStatusBarColor(this));
        }
    }

    @Override
    public boolean backWasHandledByFragment() {
        Fragment currentFragment = getCurrentFragment();
        // Back counts as handled only if the current fragment implements FragmentNavigable and its
        // onBackPressed returns true; any other fragment, or none, yields false.
        return currentFragment instanceof FragmentNavigable &&
                ((FragmentNavigable) currentFragment).onBackPressed();
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        setActionBarHomeEnabled(true);
    }

    @Override
    public void onAlertHide() {
        updateStatusBarColor();
    }

    @Override
    public void onAlertShow() {
        updateStatusBarColor();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigationHelper = new NavigationHelper(getSupportFragmentManager(), 0, this, false);
    }

    @Override
    public void onPause() {
        // The listener is removed before super.onPause, mirroring onResume, which adds it after
        // super.onResume.
        if (getAppAlertHolder() != null) {
            getAppAlertHolder().removeAlertListener(this);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getAppAlertHolder()!= null) {
            getAppAlertHolder().addAlertListener(this);
        }
        updateStatusBarColor();
    }

    @Override
    public void onShowFragment(ShowFragmentEvent event) {
        navigationHelper.openFragment(event,true);
    }

    @Override
    public void setTheme() {
        super.setTheme();
        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
