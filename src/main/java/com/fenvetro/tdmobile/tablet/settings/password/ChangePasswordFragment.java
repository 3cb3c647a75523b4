/*
 * Hosts the password change form as an editor screen and relays the form's request start and end
 * to a progress dialog. In onCreate a model is built over the shared SetPasswordLO instance.
 * onCreateView then wraps the inflated layout in a ChangePasswordHolder that reports back through
 * the ChangePasswordListener callbacks. The holder subscribes to the model in onResume and
 * unsubscribes in onPause, so those calls must follow onCreateView. The password-expired flag
 * comes from the fragment arguments. It shows the expired hint, and it decides whether closing or
 * succeeding also publishes a logout event.
 */
package com.fenvetro.tdmobile.tablet.settings.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment;
import com.fenvetro.tosmobile.model.SetPasswordLO;

public class ChangePasswordFragment extends GenericEditorFragment implements ChangePasswordHolder.ChangePasswordListener {

    public ChangePasswordModel model;
    public ChangePasswordHolder holder;

    @Override
    public void onCloseClick() {
        // With an expired password, dismissing the form without changing it publishes the exit
        // logout event before the normal close.
        if (isPasswordExpired()) {
            getUiEventBus().publishEvent(LogoutEvent.EXIT_INSTANCE);
        }
        super.onCloseClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = new ChangePasswordModel(SetPasswordLO.getInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_password_fragment, container, false);
        holder = new ChangePasswordHolder(view, model);
        holder.setChangePasswordListener(this);
        holder.setPasswordExpired(isPasswordExpired());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener makes any request callback that arrives after the view is gone
        // fall through the holder's null check.
        holder.setChangePasswordListener(null);
        holder = null;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.change_password);
    }

    @Override
    public String getScreenName() {
        return "Change Password";
    }

    @Override
    public void onDoneClick() {
       // Done only starts the request; the editor's normal done handling runs later from
       // onEndRequest, and only on success.
       holder.commitNewPassword();
    }

    @Override
    public void onStartRequest() {
        getGenericActivity().showProgressDialog(R.string.changing_password);
    }

    @Override
    public void onEndRequest(boolean success) {
        // Dismissal is posted to the application handler's queue and runs later, not inside this
        // callback.
        getApplication().getHandler().post(() -> dismissProgress());
        if (success) {
            // An expired password that was changed publishes a password-changed logout event
            // before the editor finishes.
            if (isPasswordExpired()) {
                getUiEventBus().publishEvent(LogoutEvent.PASSWORD_CHANGED_INSTANCE);
            }
            super.onDoneClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        holder.onResume();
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
        // Missing arguments or a missing key both read as not expired.
        return ShowChangePasswordEvent.getPasswordExpired(getArguments());
    }
}
