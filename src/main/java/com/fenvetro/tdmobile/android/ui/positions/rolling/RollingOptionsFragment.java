/*
 * Lists rolling options for a position. newInstance packs the account and options for the base
 * class. A tap publishes a roll-position editor event for that row's option on the fragment's UI
 * event bus and then clears the activity's checked positions.
 */
package com.fenvetro.tdmobile.android.ui.positions.rolling;

import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;

public class RollingOptionsFragment extends AbstractRollingOptionsFragment {

    public RollingOptionsFragment() {
    }

    public static RollingOptionsFragment newInstance(String actionBarTitle, RollingOptionTO... positionItems) {
        RollingOptionsFragment fragment = new RollingOptionsFragment();
        fragment.setArguments(packRollingOptionToBundle(actionBarTitle, positionItems));
        return fragment;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.rolling_options_action_bar_title);
    }

    @Override
    public AdapterView.OnItemClickListener getClickListener() {
        return new RollingOptionItemClickListener();
    }

    @Override
    public String getScreenName() {
        return "rolling options fragment";
    }

    public final class RollingOptionItemClickListener extends BaseOptionItemClickListener {
        @Override
        public void onOptionSelected(RollingOptionViewHolder holder) {
            // The event is built from the ACCOUNT_KEY argument and the tapped holder's option,
            // with no group-marker dispatch and no show-as-dialog flag.
            getEventBus(RollingOptionsFragment.this).publishEvent(ShowEditorEvent.newRollPositionEvent(getActivity(), getArguments().getString(ACCOUNT_KEY), holder.getOption()));
            final ViewModelProvider viewModelProvider = new ViewModelProvider((getActivity()));
            viewModelProvider.get(CheckedPositionsViewModel.class).clearCheckedPositions();
        }

    }

    /**
     * Static accessor giving the inner listener the fragment's UI event bus.
     */
    public static UiEventBus getEventBus(RollingOptionsFragment fragment) {
        return fragment.getUiEventBus();
    }

}
