package com.fenvetro.tdmobile.banking;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.FullScreenActivity;
import com.fenvetro.tdmobile.banking.fragment.BankingFragment;

/**
 * Full-screen host for the banking pages, opened from the side menu. Inside it the banking page
 * always shows a back arrow.
 */
public class BankingActivity extends FullScreenActivity {

    @Override
    public boolean isAppAlertEnabled() {
        return true;
    }

    @Override
    public Fragment createFragment() {
        return new BankingFragment();
    }
}
