/*
 * Shows the licence agreement in a dialog-style activity with navigation turned off, held in
 * portrait on phones. When started with is_first_start true, a back press is posted to the UI
 * event bus as EulaEvent.BACK_PRESSED instead of closing the screen, and touching outside does not
 * finish it.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.R;

import unnamed.EulaEvent;
import unnamed.BaseDialogActivity;

public class EulaActivity extends BaseDialogActivity {
    public boolean isFirstStart;

    @Override
    public CharSequence getTitleText() {
        return getResources().getString(R.string.eula_title);
    }

    @Override
    public void onBackPressed() {
        if (isFirstStart) {
            getUiEventBus().post(EulaEvent.BACK_PRESSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!getResources().getBoolean(R.bool.is_tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A missing extra means false, so the dialog behaves normally.
        isFirstStart = getIntent().getBooleanExtra("is_first_start", false);
        setFinishOnTouchOutside(!isFirstStart);
    }

    @Override
    public void onPostCreateView() {
        super.onPostCreateView();

        setNavigationEnabled(false);
    }
}
