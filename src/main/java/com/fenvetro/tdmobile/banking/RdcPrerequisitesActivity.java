package com.fenvetro.tdmobile.banking;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.banking.fragment.RdcPrerequisitesFragment;
import com.fenvetro.tdmobile.android.ui.FullScreenActivity;

/**
 * Full-screen host for the check deposit prerequisites. The fragment reads the enrollment data
 * from this activity's intent extras.
 */
public class RdcPrerequisitesActivity extends FullScreenActivity {

    @Override
    public Fragment createFragment() {
        return RdcPrerequisitesFragment.Companion.newInstance();
    }
}
