/*
 * Supplies device-biometrics prompt input from string resources and its own recovery dialogs for
 * biometric errors. promiseInput returns a promise already completed with the prompt texts, so it
 * needs no user interaction. showErrorMessage is silenced, so the base retry path shows no toast.
 * promiseRecoveryForError handles external configuration errors and invalidated authenticators
 * with an item dialog. Every other error code goes to the base chooseRecovery.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorProperty;
import com.ts.mobile.sdk.AuthenticationErrorPropertySymbol;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.DeviceBiometricsInput;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceBiometricsSession extends AAuthenticatorSessionBase<DeviceBiometricsInput>{

    public DeviceBiometricsSession(final ViewGroup view) {
        super(view);
    }

    @Override
    public PromiseFuture<InputOrControlResponse<DeviceBiometricsInput>, Void> promiseInput() {
        // Completed before it is returned, so callers receive a resolved promise.
        PromiseFuture<InputOrControlResponse<DeviceBiometricsInput>, Void> ourFuture = new PromiseFuture<>();
        final Context ctx = mView.getContext();
        // The four values are the resource strings for title, subtitle, description and
        // negative-button title, passed in that order.
        ourFuture.complete(InputOrControlResponse.createInputResponse(DeviceBiometricsInput.createFull(
            ctx.getString(R.string._TS_biometric_prompt_title),
            ctx.getString(R.string._TS_biometric_prompt_subtitle),
            ctx.getString(R.string._TS_biometric_prompt_description),
            ctx.getString(R.string._TS_biometric_prompt_negative_button_title)
        )));

        return ourFuture;
    }

    /**
     * Empty override: when chooseRecovery auto-retries for a code this class delegates, no toast
     * appears.
     */
    @Override
    public void showErrorMessage(final String errorMessage) {
        // no toast is shown for biometric sessions
    }

    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(@NonNull final AuthenticationError authError,
                                                                                    @NonNull final List<AuthenticationErrorRecovery> authErrorRecoveries,
                                                                                    @NonNull final AuthenticationErrorRecovery defaultRecovery) {
        final PromiseFuture<AuthenticationErrorRecovery, Void> ourFuture = new PromiseFuture<>();

        // Names are built from the full list in the same order, so tapped item i maps to
        // authErrorRecoveries.get(i). Unlike the base dialog, the default is not marked and both
        // select and change recoveries stay listed.
        List<String> recoveryNames = new ArrayList<>(authErrorRecoveries.size());

        for(AuthenticationErrorRecovery recovery : authErrorRecoveries) {
            recoveryNames.add(recovery.name());
        }

        // The error description determines the dialog title; the user picks the recovery.
        String dialogTitle;
        // Only this code and AuthenticatorInvalidated get a custom dialog here.
        if (authError.getErrorCode() == AuthenticationErrorCode.AuthenticatorExternalConfigError) {

            AuthenticationErrorPropertySymbol errorReason = authError.getPublicSymbolicProperty(AuthenticationErrorProperty.AuthenticatorExternalConfigErrorReason);
            // A missing reason is treated the same as biometrics not being enrolled.
            if (errorReason == null ||
                    errorReason == AuthenticationErrorPropertySymbol.AuthenticatorExternalConfigErrorReasonBiometricsNotEnrolled) {

                dialogTitle = "Please check biometrics enrollment in the device settings";

            } else if (errorReason == AuthenticationErrorPropertySymbol.AuthenticatorExternalConfigErrorReasonBiometricsOsLockTemporary) {
                
                dialogTitle = "Biometrics is temporarily locked by the OS, please wait";
                
            } else if(errorReason == AuthenticationErrorPropertySymbol.AuthenticatorExternalConfigErrorReasonBiometricsOsLockPermanent) {
                
                dialogTitle = "Biometrics is locked by the OS, please check device settings.";
                
            } else {
                // Any other reason falls back to the error's own message as the title.
                dialogTitle = authError.getMessage();
            }
        } else if(authError.getErrorCode() == AuthenticationErrorCode.AuthenticatorInvalidated) {
            dialogTitle = "Biometric authenticator must be re-registered in order to be used in authentication flow";
        } else {
            // All other codes use the base handling, including its immediate retry or fail
            // answers.
            return super.promiseRecoveryForError(authError, authErrorRecoveries, defaultRecovery);
        }

        // Stored in the tracked dialog field so endSession can dismiss it; the item list is built
        // from recoveryNames.
        dialogBuilder = new AlertDialog.Builder(getView().getContext())
            .setTitle(dialogTitle)
            .setCancelable(false)
            .setItems(recoveryNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialogInterface, final int i) {
                    // Completes with the recovery at the tapped position.
                    ourFuture.complete(authErrorRecoveries.get(i));
                }
            }
        ).show();

        return ourFuture;
    }

}
