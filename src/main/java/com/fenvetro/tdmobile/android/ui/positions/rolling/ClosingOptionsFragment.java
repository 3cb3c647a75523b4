/*
 * Lists predefined ways to close a position and opens the matching order editor when one is
 * tapped. newInstance packs the account and options for the base class. A tap goes through
 * ClosingOptionLoadingDialog.createEvent, so picking here follows the same marker rules as picking
 * in the loading dialog, and the activity's checked positions are cleared afterward.
 */
package com.fenvetro.tdmobile.android.ui.positions.rolling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;

/**
 * Represents list of different predefined options for closing of a position
 */
public class ClosingOptionsFragment extends AbstractRollingOptionsFragment {

    public ClosingOptionsFragment() {
    }

    public static ClosingOptionsFragment newInstance(String actionBarTitle, RollingOptionTO... positionItems) {
        ClosingOptionsFragment fragment = new ClosingOptionsFragment();
        fragment.setArguments(packRollingOptionToBundle(actionBarTitle, positionItems));
        return fragment;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return "Closing options";
    }

    @Override
    public AdapterView.OnItemClickListener getClickListener() {
        return new ClosingOptionItemClickListener();
    }

    @Override
    public String getScreenName() {
        return "closing options fragment";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Tablets stay open in either orientation; on a landscape phone the created view is still
        // returned after close.
        if (!UiUtils.isPortrait(getContext()) && !UiUtils.isTablet(getContext())) {
            // phones show this dialog only in portrait
            close();
        }
        return view;
    }

    /**
     * Static accessor so the inner listener can reach the fragment's UI event bus.
     */
    public static UiEventBus getEventBus(ClosingOptionsFragment fragment) {
        return fragment.getUiEventBus();
    }

    public final class ClosingOptionItemClickListener extends BaseOptionItemClickListener {
        @Override
        public void onOptionSelected(RollingOptionViewHolder holder) {
            // The account comes from the ACCOUNT_KEY argument and the option from the tapped row's
            // holder; unlike in the loading dialog, no show-as-dialog flag is set on the event.
            final ShowFragmentEvent event = ClosingOptionLoadingDialog
                    .createEvent(getActivity(), getArguments().getString(ACCOUNT_KEY), holder.getOption());
            getEventBus(ClosingOptionsFragment.this).publishEvent(event);
            final ViewModelProvider viewModelProvider = new ViewModelProvider((getActivity()));
            viewModelProvider.get(CheckedPositionsViewModel.class).clearCheckedPositions();
        }
    }

}
