/*
 * Loading dialog for closing positions. It requests closing options with its own arguments and
 * shows a long toast when none come back. Otherwise it either opens an order editor for one chosen
 * option or shows a ClosingOptionsFragment with the extracted options. The static createEvent
 * picks the editor event from the option's order group, and ClosingOptionsFragment uses it too
 * when the user picks from that list. After an editor event is published, the activity's checked
 * positions are cleared.
 */
package com.fenvetro.tdmobile.android.ui.positions.rolling;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ordereditor.OrderEditorUtils;
import com.fenvetro.tdmobile.ordereditor.events.ShowAdvancedEditorEvent;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.NamedTransferObject;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;

import unnamed.BaseOptionsLoadingDialog;
import unnamed.OrderOptionsRequester;

/**
 * This fragment is displayed on close position option click. It provides path between known
 * closing order options (SINGLE or any predefined (from {@link com.fenvetro.tdmobile.ordereditor.OrderEditorUtils#SUPPORTED_ADVANCED_ORDER_TYPES})*/
public class ClosingOptionLoadingDialog extends BaseOptionsLoadingDialog {

    /**
     * There are three outcomes when there are group descriptions and a defined marker. A marker in
     * SUPPORTED_ADVANCED_ORDER_TYPES gives an advanced editor event built from every description's
     * name. SINGLE gives a close-position event for a new option carrying only that marker and the
     * first description's name. Any other defined marker leaves the result null. With the EMPTY
     * list or an UNDEFINED marker, the option itself goes to a close-position event.
     */
    public static ShowFragmentEvent createEvent(Context context, String accountId, RollingOptionTO option) {
        ShowFragmentEvent result = null;
        ListTO<NamedTransferObject> groupDescriptions = option.getOrderGroupDescriptions();
        OrderGroupMarkerEnum orderGroupMarker = option.getOrderGroupMarker();
        // groupDescriptions is compared by reference with the shared ListTO.EMPTY instance, so
        // only that exact object counts as empty here.
        if (ListTO.EMPTY != groupDescriptions && !OrderGroupMarkerEnum.UNDEFINED.equals(orderGroupMarker)) {
            if (OrderEditorUtils.SUPPORTED_ADVANCED_ORDER_TYPES.contains(orderGroupMarker)) {
                String[] orderDescriptions = new String[groupDescriptions.size()];
                for (int j = 0; j < groupDescriptions.size(); j++) {
                    orderDescriptions[j] = groupDescriptions.get(j).getName();
                }
                result = ShowAdvancedEditorEvent.newOrderGroupEvent(context, accountId, orderGroupMarker, orderDescriptions);
            } else if (OrderGroupMarkerEnum.SINGLE.equals(orderGroupMarker)) {
                RollingOptionTO rollingOption = new RollingOptionTO();
                rollingOption.setOrderGroupMarker(orderGroupMarker);
                rollingOption.setDescription(groupDescriptions.get(0).getName());
                result = ShowEditorEvent.newClosePositionEvent(context, accountId, rollingOption);
            }
        } else {
            result = ShowEditorEvent.newClosePositionEvent(context, accountId, option);
        }
        return result;
    }

    @Override
    public void requestOrderOptionsForArguments() {
        OrderOptionsRequester.requestClosingOptions(getArguments());
    }

    @Override
    public int getProgressTextId() {
        return R.string.closing_options_dialog_message;
    }

    /**
     * Closing-specific message shown by handleEmptyOptionsResult.
     */
    public int getToastMessageId() {
        return R.string.no_closing_options_message;
    }

    @Override
    public void handleEmptyOptionsResult() {
        Toast.makeText(getContext(), getToastMessageId(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void openOrderEditorFor(RollingOptionTO option) {
        Bundle arguments = getArguments();
        // The account id is read back from the ACCOUNT_KEY argument.
        final ShowFragmentEvent event = createEvent(getActivity(), arguments.getString(AbstractRollingOptionsFragment.ACCOUNT_KEY), option);
        event.setShowAsDialog(getShowResultAsDialogArgument());
        publishEvent(event);
        // A ViewModelProvider on the activity returns the activity-scoped
        // CheckedPositionsViewModel, so the cleared checks are the ones shared with other
        // fragments of that activity.
        final ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
        viewModelProvider.get(CheckedPositionsViewModel.class).clearCheckedPositions();
    }

    @Override
    public void openOrderOptionsFragmentFor(ListTO orderOptions) {
        RollingOptionTO[] positionItems = extractOrderOptionsFrom(orderOptions);
        String account = getArguments().getString(AbstractRollingOptionsFragment.ACCOUNT_KEY);
        // The account goes in as the list fragment's first argument, which
        // packRollingOptionToBundle stores under ACCOUNT_KEY, so a later pick there still finds
        // it.
        ClosingOptionsFragment.newInstance(account, positionItems).show(getFragmentManager(), null);
    }

}
