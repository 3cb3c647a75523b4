/*
 * Activity that hosts the fragment described by its launch intent's extras, finishes when that
 * fragment closes, ignores outside touches and stays portrait on non-tablets.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class SelectEditableWatchlistActivity extends SimpleDialogWhenLargeActivity {
    @Override
    public void onCloseFragment() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Only on first creation; on recreation the fragment manager restores the fragment, so
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            addFragment(ShowActivityEvent.instantiateFragment(getIntent().getExtras()));
        }

        setFinishOnTouchOutside(false);
    }
}
