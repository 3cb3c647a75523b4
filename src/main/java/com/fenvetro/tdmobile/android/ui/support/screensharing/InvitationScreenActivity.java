/*
 * Hosts InvitationScreenFragment in a dialog-style activity and passes its intent extras on as the
 * fragment's arguments. Phones are forced to portrait. Tablets record the orientation the screen
 * opened in and keep it across recreation through the saved state. If a tablet recreates the
 * activity in another orientation, it finishes.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;

public class InvitationScreenActivity extends SimpleDialogWhenLargeActivity {

    // on tablets, remembers the orientation the screen was opened in;
    // the screen closes if that orientation changes
    public int lockedOrientation = 0;
    private static final String ORIENTATION_EXTRA = "ORIENTATION_EXTRA";

    @Override
    public boolean isPmIndicatorEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (UiUtils.isTablet(this)) {
            if (savedInstanceState != null) {
                // 0 means no orientation has been recorded yet; it is also the default when the
                // key is missing.
                lockedOrientation = savedInstanceState.getInt(ORIENTATION_EXTRA, 0);
            }

            int currentOrientation = getResources().getConfiguration().orientation;
            if (lockedOrientation == 0) {
                lockedOrientation = currentOrientation;
            } else if (lockedOrientation != currentOrientation) {
                finish();
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // would duplicate it.
        if (savedInstanceState == null) {
            Fragment fragment = new InvitationScreenFragment();
            fragment.setArguments(getIntent().getExtras());
            addFragment(fragment);
        }

        // needed to disallow closing on outside touches
        setFinishOnTouchOutside(false);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate compares against the first orientation rather than the current
        // one.
        outState.putInt(ORIENTATION_EXTRA, lockedOrientation);
    }
}
