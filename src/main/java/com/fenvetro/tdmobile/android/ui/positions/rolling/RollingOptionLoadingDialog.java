/*
 * Loading dialog for rolling positions. It requests rolling options with its arguments and shows
 * an alert when none return. Otherwise it opens a roll order editor for a chosen option or shows a
 * RollingOptionsFragment with the extracted options. Unlike in the closing dialog, the editor
 * event does not depend on the option's order group marker.
 */
package com.fenvetro.tdmobile.android.ui.positions.rolling;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;

import unnamed.BaseOptionsLoadingDialog;
import unnamed.OrderOptionsRequester;

/**
 * This fragment is displayed on rolling option click. It provides path between known roll order options
 */
public class RollingOptionLoadingDialog extends BaseOptionsLoadingDialog {

    @Override
    public void requestOrderOptionsForArguments() {
        OrderOptionsRequester.requestRollingOptions(getArguments());
    }

    @Override
    public int getProgressTextId() {
        return R.string.rolling_options_dialog_message;
    }

    public int getToastMessageId() {
        return R.string.no_rolling_options_message;
    }

    /**
     * Uses a titled alert with a single OK button rather than a toast.
     */
    @Override
    public void handleEmptyOptionsResult() {
        SimpleAlertDialog.showDialog(getContext(),
                getString(R.string.no_rolling_options_title),
                getString(getToastMessageId()),
                getString(R.string.ok),
                false);
    }

    @Override
    public void openOrderEditorFor(RollingOptionTO option) {
        Bundle arguments = getArguments();
        // The option is passed unchanged to the roll-position event; the account comes from
        // ACCOUNT_KEY and the dialog flag from the arguments.
        ShowFragmentEvent event = ShowEditorEvent
                .newRollPositionEvent(getActivity(), arguments.getString(AbstractRollingOptionsFragment.ACCOUNT_KEY), option);
        event.setShowAsDialog(getShowResultAsDialogArgument());
        publishEvent(event);
        // Clears the activity-scoped checked positions once the editor event is published.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
        viewModelProvider.get(CheckedPositionsViewModel.class).clearCheckedPositions();
    }

    @Override
    public void openOrderOptionsFragmentFor(ListTO orderOptions) {
        RollingOptionTO[] positionItems = extractOrderOptionsFrom(orderOptions);
        String account = getArguments().getString(AbstractRollingOptionsFragment.ACCOUNT_KEY);
        // Passes the account on as the list fragment's first argument so its click listener can
        // read it under ACCOUNT_KEY.
        RollingOptionsFragment.newInstance(account, positionItems).show(getFragmentManager(), null);
    }

}
