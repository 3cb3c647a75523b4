/*
 * Runs an OTP authenticator in two phases, chosen by whether setGeneratedOtp has supplied both a
 * format and a target. Without them, promiseInput asks for a delivery target: it picks the only
 * one automatically or shows a selection dialog. With them, it collects the code through a QR
 * dialog for QR formats or through the textual prompt for the others. Each promiseInput call
 * replaces the promise field and every dialog callback completes that field, so
 * setAvailableTargets and setGeneratedOtp must be called before promiseInput to steer it.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.OtpFormat;
import com.ts.mobile.sdk.OtpFormatExternal;
import com.ts.mobile.sdk.OtpFormatNumeric;
import com.ts.mobile.sdk.OtpFormatQr;
import com.ts.mobile.sdk.OtpInput;
import com.ts.mobile.sdk.OtpInputOtpSubmission;
import com.ts.mobile.sdk.OtpInputRequestResend;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.defaults.common.QrDialog;

import java.util.List;

/**
 * This session demonstrates an OTP authenticator that supports multiple formats, targets and request types.
 *
 */
public class OTPAuthenticatorSession extends ATextualAuthenticatorSession<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>
    implements UIAuthenticatorSessionOtp {

    /**
     * Targets offered in the selection phase, replaced by setAvailableTargets.
     */
    public List<OtpTarget> availableTargets;
    /**
     * Future for the current promiseInput call, completed by whichever dialog callback fires.
     */
    public PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void> promise;

    /**
     * Both stay null until setGeneratedOtp is called, and a null in either one keeps promiseInput
     * in target selection.
     */
    public OtpFormat format;
    public OtpTarget target;

    public OTPAuthenticatorSession(ViewGroup parent, List<OtpTarget> availableTargets) {
        super(parent);
        this.availableTargets = availableTargets;

    }


    /**
     * Callbacks from showTargetSelectionDialog, for a chosen target or Cancel.
     */
    public interface TargetSelectionCallbacks {
        void onTargetPicked(OtpTarget singleResult);

        void onCancelSelected();
    }

    /**
     * Callbacks from showResendDialog, for its Yes and No buttons.
     */
    public interface ResendOtpCallbacks {
        void onResendRequested();

        void onCancelRequested();
    }

    @Override
    public PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void>
        promiseInput() {
        promise = new PromiseFuture<>();

        if (format != null && target != null) {

            // Builds a readable label by stripping those two substrings from the runtime class
            // name. For example, a simple name OtpFormatNumeric becomes Numeric, and the numeric
            // branch below then appends " with length 6" for a six-digit code, giving "Numeric
            // with length 6".
            String formatString = format.getClass().getSimpleName()
                .replace("OtpFormat", "")
                .replace("JsToJavaProxy", "");

            // A QR format is shown in a QR dialog, any other format in a text input dialog.
            boolean displayQR = false;

            if (format instanceof OtpFormatNumeric) {
                formatString += " with length " + ((OtpFormatNumeric) format).getOtpLength();
            } else if (format instanceof OtpFormatExternal) {
                formatString += " with data " + ((OtpFormatExternal) format).getData().toString();
            } else if (format instanceof OtpFormatQr) {
                displayQR = true;
            }

            if (displayQR) {
                new QrDialog(getView(), formatString, new QrDialog.QrDialogListener() {
                    @Override
                    public void onComplete(byte[] barcodeData) {
                        // The scanned bytes are decoded with the platform default charset and
                        // submitted as the OTP value.
                        String qrStr = new String(barcodeData);
                        promise.complete(InputOrControlResponse.createInputResponse(
                            TargetBasedAuthenticatorInput.createAuthenticatorInput(OtpInputOtpSubmission.createOtpSubmission(qrStr))));
                    }

                    @Override
                    public void onCancel() {
                        promise.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(
                            ControlRequestType.CancelAuthenticator)));
                    }
                });
            } else {

                // Uses the builder variant so the format label can be added as a message before
                // the dialog is shown.
                dialogBuilder = getInputForTextualAuthenticatorBuilder(AuthenticatorType.Otp, new OnInputTextListener() {
                    @Override
                    public void onCancelSelected() {
                        // Cancel here does not end the session. It opens the resend question,
                        // where Yes requests a new OTP and No cancels the authenticator.
                        showResendDialog(new ResendOtpCallbacks() {
                            @Override
                            public void onResendRequested() {
                                promise.complete(InputOrControlResponse.createInputResponse(
                                    TargetBasedAuthenticatorInput.createAuthenticatorInput(OtpInputRequestResend.createOtpResendRequest())));
                            }

                            @Override
                            public void onCancelRequested() {
                                promise.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(
                                    ControlRequestType.CancelAuthenticator)));
                            }
                        });
                    }

                    @Override
                    public void onSecretSubmitted(String secret) {
                        promise.complete(InputOrControlResponse.createInputResponse(
                            TargetBasedAuthenticatorInput.createAuthenticatorInput(OtpInputOtpSubmission.createOtpSubmission(secret))));
                    }
                }).setMessage("Format: " + formatString).show();

            }
        } else {
            // A single target needs no user choice and is submitted at once. With zero targets,
            // the dialog below shows only its Cancel button.
            if (availableTargets.size() == 1) {
                promise.complete(InputOrControlResponse.createInputResponse(TargetBasedAuthenticatorInput.createTargetSelectionRequest(
                    availableTargets.get(0))));
            } else {
                showTargetSelectionDialog(availableTargets, new TargetSelectionCallbacks() {
                    @Override
                    public void onTargetPicked(OtpTarget singleResult) {
                        promise.complete(InputOrControlResponse.createInputResponse(TargetBasedAuthenticatorInput.createTargetSelectionRequest(
                            singleResult)));
                    }

                    @Override
                    public void onCancelSelected() {
                        promise.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(
                            ControlRequestType.CancelAuthenticator)));
                    }
                });
            }
        }

        return promise;

    }

    public final void showResendDialog(final ResendOtpCallbacks callbacks) {
        // The dialog is non-cancelable, so the promise is completed only through Yes or No.
        new AlertDialog.Builder(getView().getContext())
            .setTitle("Resend OTP")
            .setMessage("Would you like to resend the OTP?")
            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callbacks.onResendRequested();
                }
            })
            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callbacks.onCancelRequested();
                }
            })
            .setCancelable(false)
            .show();
    }

    public final void showTargetSelectionDialog(final List<OtpTarget> availableTargets, final TargetSelectionCallbacks callbacks) {
        CharSequence[] options = new CharSequence[availableTargets.size()];
        for (int i = 0; i < availableTargets.size(); i++) {
            // Each row reads channel name, colon, description. Its index matches availableTargets,
            // so the click handler can look the target up directly.
            options[i] = availableTargets.get(i).getChannel().name() + ": " + availableTargets.get(i).getDescription();
        }

        // The dialog is non-cancelable, so only an item or the Cancel button closes it.
        new AlertDialog.Builder(getView().getContext())
            .setTitle("Select OTP Target")
            .setItems(options, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The 'which' argument contains the index position of the selected item
                    callbacks.onTargetPicked(availableTargets.get(which));
                }
            }).setNegativeButton(android.R.string.cancel,  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callbacks.onCancelSelected();
            }
        })
            .setCancelable(false)
            .show();
    }

    @Override
    public void setAvailableTargets(@Nullable List<OtpTarget> list) {
        availableTargets = list;
    }

    @Override
    public void setGeneratedOtp(@Nullable OtpFormat otpFormat, @Nullable OtpTarget otpTarget) {
        // Storing both values switches the next promiseInput call to code entry, and passing null
        // for either switches it back to target selection.
        format = otpFormat;
        target = otpTarget;
    }
}
