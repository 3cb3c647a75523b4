/*
 * Presents the password change form as a tablet alert dialog, with the same model, holder and
 * progress handling as the editor fragment. The superclass builds the view, whose layout, title
 * and button label come from the overrides here. The apply button starts the request, and the
 * superclass apply runs only after the holder reports success. Listener registration follows
 * onResume and onPause through the holder, and the expired flag from the arguments controls the
 * hint and the logout events.
 */
package com.fenvetro.tdmobile.tablet.settings.password;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericAlertDialog;
import com.fenvetro.tosmobile.model.SetPasswordLO;

public class TabletChangePasswordFragment extends GenericAlertDialog
        implements ChangePasswordHolder.ChangePasswordListener {

    public ChangePasswordModel model;
    public ChangePasswordHolder holder;

    @Override
    public void onCloseButtonClick() {
        // With an expired password, closing without a change publishes the exit logout event
        // before the dialog closes.
        if (isPasswordExpired()) {
            getUiEventBus().publishEvent(LogoutEvent.EXIT_INSTANCE);
        }
        super.onCloseButtonClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ChangePasswordModel(SetPasswordLO.getInstance());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // An outside tap does not cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The holder binds to the view returned by the superclass, and its field lookups expect
        // the change-password layout named by getAlertDialogLayoutId.
        holder = new ChangePasswordHolder(view, model);
        holder.setChangePasswordListener(this);
        holder.setPasswordExpired(isPasswordExpired());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener makes any request callback that arrives after the view is gone be
        // dropped by the holder.
        holder.setChangePasswordListener(null);
        holder = null;
    }



    @Override
    public void onStartRequest() {
        getGenericActivity().showProgressDialog(R.string.changing_password);
    }

    @Override
    public void onEndRequest(boolean success) {
        // Dismissal of the progress dialog is posted to the application handler and runs later.
        getApplication().getHandler().post(() -> dismissProgress());
        if (success) {
            // A successful change of an expired password publishes the password-changed logout
            // event.
            if (isPasswordExpired()) {
                getUiEventBus().publishEvent(LogoutEvent.PASSWORD_CHANGED_INSTANCE);
            }
            // The superclass apply is called here because this class's own apply override only
            // starts the request.
            super.onApplyButtonClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        holder.onResume();
    }

    @Override
    public int getAlertDialogLayoutId() {
        return R.layout.change_password_fragment;
    }

    @Override
    public String getAlertDialogTitle() {
        return getString(R.string.change_password);
    }

    @Override
    public int getButtonsMode() {
        return 2;
    }

    @Override
    public String getApplyButtonName() {
        return getString(R.string.done);
    }

    @Override
    public String getScreenName() {
        return "Change Password";
    }

    @Override
    public void onApplyButtonClick() {
        // Apply starts validation and the request; the dialog stays open until success.
        holder.commitNewPassword();
    }

    @Override
    public void onPause() {
        super.onPause();
        holder.onPause();
    }

    private void dismissProgress() {
        getGenericActivity().ensureProgressDialogDismissed();
    }

    public final boolean isPasswordExpired() {
        return ShowChangePasswordEvent.getPasswordExpired(getArguments());
    }
}
