/*
 * Activity that hosts an editor fragment named in its launch extras and sends fragment opening and
 * closing through a NavigationHelper built on every onCreate.
 */
package com.fenvetro.tdmobile.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.NavigationHelper;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;

public class EditorActivity extends SimpleDialogWhenLargeActivity {
    protected NavigationHelper navigationHelper;

    @Override
    public void onCloseFragment() {
        navigationHelper.onBackPressed(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back counter is read from saved state under this key, or starts at 0 on a fresh
        // launch.
        navigationHelper = new NavigationHelper(getSupportFragmentManager(),
            savedInstanceState != null ? savedInstanceState.getInt("com.fenvetro:back_counter") : 0,
            this, false);

        // Phones are locked to portrait, while tablets keep any orientation.
        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Runs only on a fresh launch, because after recreation the fragment manager restores the
        // fragment and adding it again would duplicate it.
        if (savedInstanceState == null) {
            addFragment(ShowActivityEvent.instantiateFragment(getIntent().getExtras()));
        }
        // Stops a touch outside the dialog-style window from closing the editor.
        setFinishOnTouchOutside(false);
        setActionBarHomeEnabled(true);
    }

    @Override
    public void onShowFragment(ShowFragmentEvent event) {
        navigationHelper.openFragment(event, isFragmentAnimationEnabled(), event.isAddToBackStack());
    }

    @Override
    public boolean showFullScreen() {
        return ShowActivityEvent.getShowFullScreen(getIntent().getExtras());
    }
}
