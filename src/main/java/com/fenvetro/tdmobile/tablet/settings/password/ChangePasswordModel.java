/*
 * Validates a password change locally, then sends it through a SetPasswordLO live object and
 * reports the outcome as model events. requestSetPassword validates first and passes only valid
 * input on to the live object. Results arrive through liveObjectListener, either when the live
 * object calls it or directly when a result is already up to date. Each result becomes a
 * PasswordChangedEvent or an ErrorEvent for registered listeners. The subscription must be made
 * with subscribeToLiveObject and undone with unsubscribeFromLiveObject.
 */
package com.fenvetro.tdmobile.tablet.settings.password;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.model.ModelEvent;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tosmobile.api.password.SetPasswordResponseTO;
import com.fenvetro.tosmobile.api.password.SetPasswordStatusEnum;
import com.fenvetro.tosmobile.model.SetPasswordLO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChangePasswordModel extends ObservableModel<ChangePasswordModelListener> {

    /**
     * Field indices that name which input an error belongs to; the holder's switch maps them to
     * views.
     */
    public static final int FIELD_CURRENT_PASSWORD = 0;
    public static final int FIELD_NEW_PASSWORD = 1;
    public static final int FIELD_CONFIRM_PASSWORD = 2;

    /**
     * ERROR_CUSTOM means the message comes from the server response and is shown as is; the other
     * two codes are replaced by local strings.
     */
    public static final int ERROR_CUSTOM = 0;
    public static final int ERROR_EMPTY = 1;
    public static final int ERROR_NOT_EQUALS = 2;

    @IntDef({FIELD_CURRENT_PASSWORD, FIELD_NEW_PASSWORD, FIELD_CONFIRM_PASSWORD })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PasswordField {}

    @IntDef({ERROR_EMPTY, ERROR_NOT_EQUALS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PasswordError {}
    public final SetPasswordLO setPasswordLO;
    /**
     * Reads the live object's current response and maps its status to an event. Statuses other
     * than the three checked fire nothing, so no end-of-request reaches the holder for them.
     */
    public final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject dataProvider) {
            // The cast assumes the live object's current value is a SetPasswordResponseTO.
            SetPasswordResponseTO response = (SetPasswordResponseTO) dataProvider.getCurrent();
            BaseEnum status = response.getStatus();
            if (status.equals(SetPasswordStatusEnum.NEW_PASSWORD_ACCEPTED)) {
                firePasswordChanged();
            } else if (status.equals(SetPasswordStatusEnum.OLD_PASSWORD_REJECTED)) {
                // A rejected old password is attached to the current-password field with the
                // server's message.
                fireError(FIELD_CURRENT_PASSWORD, ERROR_CUSTOM, response.getError());
            } else if (status.equals(SetPasswordStatusEnum.NEW_PASSWORD_REJECTED)) {
                fireError(FIELD_NEW_PASSWORD, ERROR_CUSTOM, response.getError());
            }
        }
    };

    public ChangePasswordModel(SetPasswordLO setPasswordLO) {
        this.setPasswordLO = setPasswordLO;
    }

    /**
     * Invalid input fires a validation error and sends nothing.
     */
    public void requestSetPassword(String oldPassword, String newPassword, String confirmPassword) {
        if (validate(oldPassword, newPassword, confirmPassword)) {
            setPasswordLO.requestSetPassword(oldPassword, newPassword);
            // A result that is already available is delivered right away
            if (isUpToDate()) {
                liveObjectListener.dataChanged(setPasswordLO);
            }
        }
    }

    public boolean isUpToDate() {
        return setPasswordLO.isUpToDate();
    }

    public void subscribeToLiveObject() {
        setPasswordLO.addLiveObjectListener(liveObjectListener);
    }

    public void unsubscribeFromLiveObject() {
        setPasswordLO.removeLiveObjectListener(liveObjectListener);
    }

    /**
     * Checks run in order and only the first failure is reported. Old "a", new "", confirm ""
     * gives ERROR_EMPTY on the new field. New "abc", confirm "abd" gives ERROR_NOT_EQUALS on the
     * confirm field. An empty confirm with a non-empty new password is also reported as not equal.
     */
    public final boolean validate(String oldPassword, String newPassword, String confirmPassword) {
        boolean valid = true;
        if (TextUtils.isEmpty(oldPassword)) {
            fireError(FIELD_CURRENT_PASSWORD, ERROR_EMPTY, null);
            valid = false;
        } else if (TextUtils.isEmpty(newPassword)) {
            fireError(FIELD_NEW_PASSWORD, ERROR_EMPTY, null);
            valid = false;
        } else if (!newPassword.equals(confirmPassword)) {
            fireError(FIELD_CONFIRM_PASSWORD, ERROR_NOT_EQUALS, null);
            valid = false;
        }
        return valid;
    }

    /**
     * Errors are wrapped as events so they reach every listener through fireEvent.
     */
    public final void fireError(final int field, final int error, final String errorMsg) {
        fireEvent(new ErrorEvent(field, error, errorMsg));
    }

    public final void firePasswordChanged() {
        fireEvent(new PasswordChangedEvent());
    }

    /**
     * Carries one error to ChangePasswordModelListener.onError; the message is null for local
     * validation errors.
     */
    public static class ErrorEvent implements ModelEvent<ChangePasswordModelListener> {

        public final int fieldIndex;
        public final int errorCode;
        public final String message;

        public ErrorEvent(int field, int error, String errorMsg) {
            fieldIndex = field;
            errorCode = error;
            message = errorMsg;
        }

        @Override
        public void fire(ChangePasswordModelListener listener) {
            listener.onError(fieldIndex, errorCode, message);
        }
    }

    public static class PasswordChangedEvent implements ModelEvent<ChangePasswordModelListener> {

        @Override
        public void fire(ChangePasswordModelListener listener) {
            listener.onPasswordChanged();
        }
    }
}
