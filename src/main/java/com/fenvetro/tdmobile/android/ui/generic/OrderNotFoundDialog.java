/*
 * Error dialog telling the user an order was not found, built from the generic alert dialog's
 * title, subtitle and layout hooks. Both closing paths, dismiss and cancel, also trigger the
 * activity's back navigation, so closing the dialog leaves the screen that showed it. Touching
 * outside is disabled, so the close button or the back key is the only way out.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;

/**
 * Dialog which displayed when we cannot find an order with some specific id
 */
public class OrderNotFoundDialog extends GenericAlertDialog {

    @Override
    public void dismiss() {
        super.dismiss();
        getActivity().onBackPressed();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        getActivity().onBackPressed();
    }

    @Override
    public int getAlertDialogLayoutId() {
        return R.layout.message_dialog;
    }

    @Override
    public String getAlertDialogSubTitle() {
        return getString(R.string.order_not_found);
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.error);
    }

    @Override
    public String getScreenName() {
        return "Order not found";
    }

    @Override
    public void onCloseButtonClick() {
        // Closing goes through dismiss so that the back navigation added there runs as well.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        getDialog().setCanceledOnTouchOutside(false);

        return v;
    }
}
