/*
 * Activity that shows one fragment named in its launch extras (see ShowActivityEvent). The
 * fragment gets to handle back presses and activity-start events before the activity does.
 */
package com.fenvetro.tdmobile.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity;

public class SingleFragmentActivity extends GenericSnackBarActivity {
    @Override
    public boolean backWasHandledByFragment() {
        Fragment fragment = getCurrentFragment();
        // Only a FragmentNavigable fragment gets a say, and if its onBackPressed() returns false
        // the back press is left unhandled.
        return fragment instanceof FragmentNavigable && ((FragmentNavigable) fragment).onBackPressed();
    }

    public void addSingleFragment(Fragment fragment) {
        changeFragment(fragment, false);
    }

    public void attachFragment(Bundle savedInstanceState) {
        // Skipped after recreation, when the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            addSingleFragment(ShowActivityEvent.instantiateFragment(getIntent().getExtras()));
        }
    }

    @Override
    public void initializeActionBar() {
        super.initializeActionBar();
        setActionBarHomeEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachFragment(savedInstanceState);
        String title = ShowActivityEvent.getTitle(getIntent().getExtras());
        // Without a title extra the current title is kept.
        if (title != null) {
            setTitle(title);
        }
    }

    @Override
    public boolean onShowActivity(ShowCustomActivityEvent event) {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof GenericFragment) {
            // The current fragment goes first, and the default handling runs only if it returns
            // false.
            if (((GenericFragment) currentFragment).onShowActivity(event)) {
                return true;
            }
        }
        return super.onShowActivity(event);
    }
}
