/*
 * Hosts one symbol search fragment built from the intent extras, locks phones to portrait, and
 * finishes as soon as the fragment asks to close.
 */
package com.fenvetro.tdmobile.android.ui.quotes;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

/**
 * Activity hosting the symbol search fragments; locked to portrait orientation on phones.
 */
public class SearchSymbolActivity extends SimpleDialogWhenLargeActivity {

    public static final int SEARCH_SYMBOL_REQUEST_CODE = 111;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            addFragment(ShowActivityEvent.instantiateFragment(getIntent().getExtras()));
        }
    }

    @Override
    public void onCloseFragment() {
        finish();
    }
}
