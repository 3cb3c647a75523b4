/*
 * Alert saying an order can't be sent because the option has expired. Touching outside does not
 * cancel it, and every dismissal, the close button included, also sends a back press to the host
 * activity.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;

public class ExpiredOptionDialog extends GenericAlertDialog {
    @Override
    public int getAlertDialogLayoutId() {
        return R.layout.message_dialog;
    }

    @Override
    public String getAlertDialogSubTitle() {
        return this.getString(R.string.expired_option);
    }

    @Override
    public String getAlertDialogTitle() {
        return this.getString(R.string.order_cant_send_dialog_title);
    }

    @Override
    public String getScreenName() {
        return "Option expired dialog";
    }

    @Override
    public void onCloseButtonClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Any dismissal of this dialog also runs the activity's back handling; getActivity must
        // still be non-null at that point.
        getActivity().onBackPressed();
    }
}
