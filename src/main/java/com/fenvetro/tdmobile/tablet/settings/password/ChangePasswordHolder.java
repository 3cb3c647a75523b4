/*
 * Binds the three password fields of the change-password layout to a ChangePasswordModel and turns
 * model results into field errors and listener callbacks. commitNewPassword clears field
 * highlights, signals start, and passes the field texts to the model. The model answers through
 * onPasswordChanged or onError, and each answer ends the request with a success flag. The model
 * listener and the live-object subscription are held only between onResume and onPause.
 */
package com.fenvetro.tdmobile.tablet.settings.password;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.TextFieldWithErrorViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class ChangePasswordHolder extends GenericViewHolder<Void>
        implements ChangePasswordModelListener {

    public final ChangePasswordModel model;
    public final TextFieldWithErrorViewHolder currentPasswordField;
    public final TextFieldWithErrorViewHolder newPasswordField;
    public final TextFieldWithErrorViewHolder confirmPasswordField;
    public final View expiredHint;

    public ChangePasswordListener listener;

    public ChangePasswordHolder(View root, ChangePasswordModel model) {
        super(root.getContext());
        this.model = model;
        currentPasswordField = new TextFieldWithErrorViewHolder(root.findViewById(R.id.password_current),
                64, new TextWatcherTemplate(), R.string.current_password,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPasswordField = new TextFieldWithErrorViewHolder(root.findViewById(R.id.password_new),
                64, new TextWatcherTemplate(), R.string.new_password,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPasswordField = new TextFieldWithErrorViewHolder(root.findViewById(R.id.password_new_confirm),
                64, new TextWatcherTemplate(), R.string.confirm_password,
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        expiredHint = root.findViewById(R.id.expired_password_hint);
        // At construction the current-password field gets focus when it holds no text.
        focusEmptyField();
    }

    /**
     * Local validation codes get local strings, while any other code keeps the message supplied
     * with it; for example ERROR_CUSTOM with a server message "x" returns "x" unchanged.
     */
    public final String errorMessage(int code, String clientMessage) {
        String message = clientMessage;
        if (code == ChangePasswordModel.ERROR_EMPTY) {
            message = getResources().getString(R.string.password_empty);
        } else if (code == ChangePasswordModel.ERROR_NOT_EQUALS) {
            message = getResources().getString(R.string.passwords_not_equal);
        }
        return message;
    }

    @Nullable
    public final TextFieldWithErrorViewHolder fieldForError(int field) {
        TextFieldWithErrorViewHolder holder;
        switch (field) {
            case ChangePasswordModel.FIELD_CURRENT_PASSWORD:
                holder = currentPasswordField;
                break;
            case ChangePasswordModel.FIELD_NEW_PASSWORD:
                holder = newPasswordField;
                break;
            case ChangePasswordModel.FIELD_CONFIRM_PASSWORD:
                holder = confirmPasswordField;
                break;
            default:
                holder = null;
        }
        return holder;
    }

    public final void focusEmptyField() {
        if (TextUtils.isEmpty(currentPasswordField.getData())) {
            currentPasswordField.requestFocus();
        }
    }

    public void commitNewPassword() {
        // Highlights are cleared first so errors from an earlier attempt do not remain when this
        // one succeeds.
        currentPasswordField.highlight(false);
        newPasswordField.highlight(false);
        confirmPasswordField.highlight(false);
        // Start is signalled before the model call because the model can report a result during
        // that call, and end must follow start.
        notifyStartRequest();
        model.requestSetPassword(currentPasswordField.getData(), newPasswordField.getData(),
                confirmPasswordField.getData());
    }

    public void setChangePasswordListener(@Nullable ChangePasswordListener listener) {
        this.listener = listener;
    }

    public void setPasswordExpired(boolean isPasswordExpired) {
        UiUtils.changeVisibility(expiredHint, isPasswordExpired);
    }

    public final void notifyStartRequest() {
        // The field is read once so the null check and the call use the same listener even if it
        // is replaced in between.
        ChangePasswordListener listener = this.listener;
        if (listener != null) {
            listener.onStartRequest();
        }
    }

    public final void notifyEndRequest(boolean success) {
        ChangePasswordListener listener = this.listener;
        if (listener != null) {
            listener.onEndRequest(success);
        }
    }

    @Override
    public void onPasswordChanged() {
        notifyEndRequest(true);
    }

    @Override
    public void onError(int field, int error, String errorMsg) {
        TextFieldWithErrorViewHolder holder = fieldForError(field);
        if (holder != null) {
            // The error text and focus go to the field the model named.
            holder.setErrorText(errorMessage(error, errorMsg));
            holder.requestFocus();
        }
        // End is reported even when no field matches, so the progress shown at start is still
        // closed.
        notifyEndRequest(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the listener and unsubscribing here mirrors onResume, so a paused screen
        // receives no results.
        model.removeListener(this);
        model.unsubscribeFromLiveObject();
    }

    @Override
    public void onResume() {
        super.onResume();
        model.addListener(this);
        model.subscribeToLiveObject();
    }

    /**
     * Implemented by the hosting fragment to show and hide progress around one request.
     */
    public interface ChangePasswordListener {
        void onStartRequest();
        void onEndRequest(boolean success);
    }
}
