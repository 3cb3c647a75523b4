/*
 * Hosts the fragment named in its launch extras, such as CreateWatchlistFragment via
 * ShowCreateWatchlistEvent, keeping phones in portrait and finishing when the fragment asks to
 * close.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class CreateWatchlistActivity extends SimpleDialogWhenLargeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UiUtils.isTablet(this)) {
            // phones are locked to portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            Fragment fragment = ShowActivityEvent.instantiateFragment(getIntent().getExtras());
            addFragment(fragment);
        }
    }

    @Override
    public void onCloseFragment() {
        finish();
    }
}
