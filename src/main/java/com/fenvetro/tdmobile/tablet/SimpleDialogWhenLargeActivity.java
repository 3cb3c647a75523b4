/*
 * Dialog-style activity hosting a single fragment in the fragment container. That fragment gets
 * first chance at back presses and show-activity events before the base class handles them.
 */
package com.fenvetro.tdmobile.tablet;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;

public class SimpleDialogWhenLargeActivity extends DialogWhenLargeActivity {

    public void addFragment(Fragment fragment) {
        // Adds rather than replaces, tagged "fragment"; calling this twice leaves two fragments in
        // the container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, fragment, "fragment").commit();
    }

    @Override
    public boolean backWasHandledByFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
        return fragment instanceof FragmentNavigable &&
                ((FragmentNavigable) fragment).onBackPressed();
    }

    @Override
    public boolean onShowActivity(ShowCustomActivityEvent event) {
        Fragment fragment = getCurrentFragment();
        // The base class handles the event only when the current fragment is not a GenericFragment
        // or does not consume it.
        if (fragment instanceof GenericFragment && ((GenericFragment)fragment).onShowActivity(event)) {
            return true;
        }
        return super.onShowActivity(event);
    }

}
