/*
 * Routes fragment display requests from a ShowFragmentEvent into the wrapped FragmentManager.
 * Dialog events go through showDialog under the fixed tag "Dialog". Other events replace the
 * content of R.id.fragment and may join the back stack. The manager is fixed at construction, and
 * each call begins and finishes its own transaction.
 */
package com.fenvetro.tdmobile.editor;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;

public class OrderEditorFragmentNavigation {

    public final FragmentManager fragmentManager;

    public OrderEditorFragmentNavigation(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Any fragment already under the tag is removed in the same transaction that
     * DialogFragment.show commits, so a second dialog shown as "Dialog" replaces the first instead
     * of stacking on it.
     */
    public final void showDialog(DialogFragment dialog, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            ft.remove(fragment);
        }

        dialog.show(ft, tag);
    }

    public void openFragment(ShowFragmentEvent event, boolean enableAnimation) {

        if (event.showAsDialog()) {
            showDialog((DialogFragment)event.fragmentWithArgs(), "Dialog");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment fragment = event.fragmentWithArgs();

        transaction.replace(R.id.fragment, fragment);

        if (event.isAddToBackStack()) {
            transaction.addToBackStack(event.getBackStackName());
            // The open transition is set only for back-stacked replacements, so a plain replace is
            // never animated even when enableAnimation is true.
            if (enableAnimation) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
        }

        transaction.commit();
    }
}
