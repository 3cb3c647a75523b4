/*
 * Phone version of the option leg editor. It supplies the phone layout and a phone leg parameter
 * holder, closes an open numpad on back, and reports a leg setup done tap for every back press and
 * every menu selection.
 */
package com.fenvetro.tdmobile.ordereditor.phone;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.legs.LegEditorFragment;
import com.fenvetro.tdmobile.ordereditor.legs.LegParamsHolder;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class PhoneLegEditorFragment extends LegEditorFragment {
    @Override
    public int getLayoutId() {
        return R.layout.phone_leg_editor_fragment;
    }

    @Override
    public LegParamsHolder createParamsHolder(Fragment parent, View rootView) {
        return new PhoneLegParamsHolder(viewModel, parent.getViewLifecycleOwner(), rootView);
    }

    @Override
    public boolean onBackPressed() {
        // The tap is reported before the numpad check, so a back press that only closes the numpad
        // is also counted.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(
                AnalyticsTapEvent.OPTION_LEG_SETUP_DONE);

        if (paramsHolder.isNumpadVisible()) {
            paramsHolder.setNumpadVisible(false);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reported for whichever menu item was chosen, before the base class handles it.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(
                AnalyticsTapEvent.OPTION_LEG_SETUP_DONE);

        return super.onOptionsItemSelected(item);
    }
}
