/*
 * Supplies fingerprint input and chooses recovery options for fingerprint-specific errors.
 * promiseInput needs no user action here and returns a future that is already complete.
 * promiseRecoveryForError shows a non-cancelable list dialog for external configuration errors and
 * invalidated authenticators, and hands every other error code to the base class. The dialog's
 * item index maps straight back into recoveryOptions, so the list shown and the list answered from
 * keep the same order.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorProperty;
import com.ts.mobile.sdk.AuthenticationErrorPropertySymbol;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.ArrayList;
import java.util.List;

public class FingerprintAuthenticatorSession extends AAuthenticatorSessionBase<FingerprintInput> {

    public FingerprintAuthenticatorSession(ViewGroup parent) {
        super(parent);
    }

    @Override
    public PromiseFuture<InputOrControlResponse<FingerprintInput>, Void> promiseInput() {
        final PromiseFuture<InputOrControlResponse<FingerprintInput>, Void> future = new PromiseFuture<>();

        // The string becomes the FingerprintInput prompt text. The future is complete before it is
        // returned, so callers get the input without waiting.
        InputOrControlResponse<FingerprintInput> inputResponse = InputOrControlResponse.createInputResponse(
                FingerprintInput.create("Touch the sensor to continue"));
        future.complete(inputResponse);

        return future;
    }

    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(
            @NonNull AuthenticationError error,
            @NonNull final List<AuthenticationErrorRecovery> recoveryOptions,
            @NonNull AuthenticationErrorRecovery defaultRecovery) {
        final PromiseFuture<AuthenticationErrorRecovery, Void> future = new PromiseFuture<>();

        // Labels are the enum constant names in recoveryOptions order, which lets the click index
        // below pick the matching option.
        List<String> items = new ArrayList<>(recoveryOptions.size());
        for (AuthenticationErrorRecovery recovery : recoveryOptions) {
            items.add(recovery.name());
        }

        String message;
        AuthenticationErrorPropertySymbol errorPropertyReason;

        if (error.getErrorCode() == AuthenticationErrorCode.AuthenticatorExternalConfigError) {

            errorPropertyReason = error.getPublicSymbolicProperty(
                    AuthenticationErrorProperty.AuthenticatorExternalConfigErrorReason);

            // A missing reason is treated like missing enrollment, so the enrollment hint is
            // shown. Any reason other than the three listed falls back to the error's own message.
            if (errorPropertyReason == null || errorPropertyReason ==
                    AuthenticationErrorPropertySymbol.AuthenticatorExternalConfigErrorReasonBiometricsNotEnrolled) {
                message = "Please check fingerprint enrollment in the device settings";
            } else if (errorPropertyReason == AuthenticationErrorPropertySymbol
                    .AuthenticatorExternalConfigErrorReasonBiometricsOsLockTemporary) {
                message = "Fingerprint is temporarily locked by the OS, please wait";
            } else if (errorPropertyReason == AuthenticationErrorPropertySymbol
                    .AuthenticatorExternalConfigErrorReasonBiometricsOsLockPermanent) {
                message = "Fingerprint is locked by the OS, please check device settings.";
            } else {
                message = error.getMessage();
            }

        } else if (error.getErrorCode() == AuthenticationErrorCode.AuthenticatorInvalidated) {

            message = "Fingerprint authenticator must be re-registered in order to be used in " +
                    "authentication flow";
        } else {
            // Only the two codes above get the custom dialog, and every other code returns the
            // base class's future unchanged.
            return super.promiseRecoveryForError(error, recoveryOptions, defaultRecovery);
        }

        // The dialog is non-cancelable, so back presses and outside taps do not close it, and the
        // future completes only when an item is chosen.
        dialogBuilder = new AlertDialog.Builder(getView().getContext())
                .setTitle(message)
                .setCancelable(false)
                .setItems(items.toArray(new String[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        future.complete(recoveryOptions.get(which));
                    }
                }).show();

        return future;
    }

}
