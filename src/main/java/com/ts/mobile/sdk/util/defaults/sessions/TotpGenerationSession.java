/*
 * Runs TOTP code generation in dialogs on a root view given to the constructor rather than taken
 * from session data. startSession stores the services and starts generation. promiseChallengeInput
 * lets the user enter a challenge as text or by QR and completes the future with it, or with
 * AbortAuthentication. setTotpCode creates a code dialog on its first call and updates that
 * dialog's text on every later call, and the dialog's OK button finishes the session through the
 * stored services.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TotpChallengeInput;
import com.ts.mobile.sdk.TotpGenerationSessionServices;
import com.ts.mobile.sdk.UITotpGenerationSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.defaults.common.QrDialog;

import java.util.Locale;
import java.util.Map;

public class TotpGenerationSession implements UITotpGenerationSession {

    private ViewGroup rootView;
    /**
     * Set in startSession and used only by the code dialog's OK button.
     */
    private TotpGenerationSessionServices services;
    /**
     * Read once, when the code dialog is first created, so a message set after the first code does
     * not change the title.
     */
    private String message;
    /**
     * Null until the first code arrives; being non-null marks that the code dialog already exists,
     * so later codes only update its text.
     */
    private TextView codeView;

    public TotpGenerationSession(ViewGroup root) {
        rootView = root;
    }

    @Override
    public void startSession(
            @NonNull TotpGenerationSessionServices sessionServices,
            @Nullable PolicyAction action,
            @Nullable Map<String, Object> data) {

        services = sessionServices;
        sessionServices.startCodeGeneration();
    }

    /**
     * Result bytes are turned into text with new String(byte[]), which uses the platform default
     * charset. Cancelling the QR dialog aborts authentication.
     */
    private void showQrChallenge(final PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> future) {
        new QrDialog(rootView, "QR", new QrDialog.QrDialogListener() {
            @Override
            public void onCancel() {
                future.complete(InputOrControlResponse.<TotpChallengeInput>createControlResponse(
                        ControlRequest.create(ControlRequestType.AbortAuthentication)));
            }

            @Override
            public void onComplete(byte[] result) {
                String challengeTxt = new String(result);
                future.complete(InputOrControlResponse.createInputResponse(TotpChallengeInput.create(challengeTxt)));
            }
        });
    }

    /**
     * The typed text is sent as-is, so an empty field yields an empty challenge.
     */
    private void showTextChallenge(final PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> future) {
        final EditText input = new EditText(rootView.getContext());
        input.setHint("challenge");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(rootView.getContext())
                .setTitle("TOTP")
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        future.complete(InputOrControlResponse.createInputResponse(
                                TotpChallengeInput.create(input.getText().toString())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        future.complete(InputOrControlResponse.<TotpChallengeInput>createControlResponse(
                                ControlRequest.create(ControlRequestType.AbortAuthentication)));
                    }
                })
                .setCancelable(false);

        dialogBuilder.show();
    }

    @Override
    public PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> promiseChallengeInput() {

        // The same future is handed to whichever follow-up dialog is picked, and that dialog
        // completes it, so the choice dialog itself completes it only on Cancel.
        final PromiseFuture<InputOrControlResponse<TotpChallengeInput>, Void> future
            = new PromiseFuture<>();

        final AlertDialog.Builder choiceBuilder = new AlertDialog.Builder(rootView.getContext())
                .setTitle("TOTP")
                .setPositiveButton("Textual", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showTextChallenge(future);
                    }
                })
                .setNeutralButton("QR", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showQrChallenge(future);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        future.complete(InputOrControlResponse.<TotpChallengeInput>createControlResponse(
                                ControlRequest.create(ControlRequestType.AbortAuthentication)));
                    }
                })
                .setCancelable(false);

        choiceBuilder.show();

        return future;
    }

    @Override
    public void setMessage(@NonNull String message) {
        // Only affects the title if it is called before the first setTotpCode.
        this.message = message;
    }

    @Override
    public void setTotpCode(@NonNull String code, @NonNull Integer timerMax, @NonNull Integer timeLeft) {
        String msg = String.format(
                "received TOTP code: %s, ttl: %d, remaining: %d",
                code, timerMax, timeLeft);
        // On the first code the dialog is created and shown; on later calls only the text below is
        // updated.
        if (null == codeView) {
            // first code received: create the dialog that shows it
            codeView = new TextView(rootView.getContext());
            codeView.setGravity(Gravity.CENTER);
            AlertDialog.Builder dialog = new AlertDialog.Builder(rootView.getContext())
                    .setTitle(null == message ? "TOTP" : message)
                    .setView(codeView)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Finishing the session is left to the user here; nothing else in this
                            // class calls finishSession.
                            services.finishSession();
                        }
                    })
                    .setCancelable(false);
            dialog.show();
        }
        // %3d pads the countdown to three characters, and Locale.US keeps ASCII digits. For
        // example, code "123456" with 7 seconds left shows "--- 123456 ---" and "(  7 seconds to
        // change )".
        codeView.setText(String.format(Locale.US, "--- %s ---\n(%3d seconds to change )", code, timeLeft));
    }

    @Override
    public void endSession() {

    }
}
