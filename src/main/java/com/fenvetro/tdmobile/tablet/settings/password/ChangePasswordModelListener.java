package com.fenvetro.tdmobile.tablet.settings.password;

/**
 * Receives the model's outcome: success, or an error tied to one field index and an error code.
 */
public interface ChangePasswordModelListener {
    void onPasswordChanged();
    void onError(@ChangePasswordModel.PasswordField int field, @ChangePasswordModel.PasswordError int error,
                 String errorMessage);
}
