package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;
import com.ts.mobile.sdk.TotpChallenge;
import com.ts.mobile.sdk.TotpChallengeFormatQr;
import com.ts.mobile.sdk.TotpInput;
import com.ts.mobile.sdk.TotpInputCodeSubmission;
import com.ts.mobile.sdk.TotpTarget;
import com.ts.mobile.sdk.UIAuthenticatorSessionTotp;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.List;

/**
 * ATextualAuthenticatorSession<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>> class
 * implementing the PromiseInput method and the UIAuthenticatorSessionTotp class interface.
 *
 * This class handles the display of the input issued by the library for TOTP authenticators.
 * The user can choose a target device from the available targets, and then enter the TOTP code
 * in a dialog.
 *
 * Note that this class uses the List<TotpTarget> object, representing targets or devices on which the
 * TOTP code can be generated, and the TotpTarget object, which represents a unique device that can be used as a target,
 * as well as the TOTP challenge object, whose value is shown to the user when it is not in QR format.
 *
 */
public class TotpAuthenticatorSession extends ATextualAuthenticatorSession<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>> implements UIAuthenticatorSessionTotp {

    private static final String TAG = TotpAuthenticatorSession.class.getCanonicalName();

    private TotpChallenge challenge;
    private TotpTarget selectedTarget;
    private List<TotpTarget> availableTargets;
    private PromiseFuture pendingPromise;


    /**
     * Constructor of this class. This single parameter constructor is used to pass it up the hierarchy.
     *
     * @param parentView the ViewGroup on which the UI is drawn.
     */
    public TotpAuthenticatorSession(ViewGroup parentView) {
        super(parentView);
    }

    /**
     * Get a new Promise for the user input.
     *
     * @return the promise for the user interface input.
     */
    @Override
    public PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void> promiseInput() {
        // The dialogs' buttons complete whichever promise is stored here, so a later call
        // redirects them to the new promise.
        pendingPromise = new PromiseFuture<>();
        return pendingPromise;
    }

    /**
     * Set the list of possible targets that the user could trigger.
     *
     * If the list is null or empty, a Toast alerts the user that there are no devices. Otherwise the
     * list is stored and the targets are shown with 'showTargets()'.
     *
     * @param targets available targets used to generate a code.
     */
    @Override
    public void setAvailableTargets(@Nullable List<TotpTarget> targets) {
        if (targets == null) {
            Log.e(TAG, "setAvailableTargets() targets are null");
            // Returns without touching the stored list, so a previously stored target list stays
            // in use.
            Toast.makeText(mView.getContext(), "No devices", Toast.LENGTH_SHORT).show();
            return;
        } else if (targets.isEmpty()) {
            Log.e(TAG, "setAvailableTargets() targets are empty");
            Toast.makeText(mView.getContext(), "No devices", Toast.LENGTH_SHORT).show();
            return;
        } else {
            availableTargets = targets;
            showTargets();
        }
    }

    /**
     * Store the TOTP challenge, shown in the code input dialog.
     *
     * @param challenge the TOTP challenge, may be null.
     */
    @Override
    public void setChallenge(@Nullable TotpChallenge challenge) {
        if (challenge == null) {
            Log.e(TAG, "setChallenge() are null");
        } else {

            Log.e(TAG, "setChallenge() " + challenge.toString());
            // A null challenge leaves any earlier challenge in place, so it can still be shown by
            // showInput().
            this.challenge = challenge;
        }
    }

    /**
     * Shows the code input with 'showInput()' if the list of target devices is not null or empty.
     *
     * @param targets possible targets list (devices) that can be triggered.
     */
    @Override
    public void setTargetDevices(@Nullable List<TotpTarget> targets) {
        if (targets == null || targets.isEmpty()) {
            Log.e(TAG, "setTargetDevices() targets are null");
        } else {
            // The passed list is only checked for emptiness; the dialog does not use it.
            showInput();
        }
    }

    /**
     * Shows an Alert Dialog prompting the user to fill in the TOTP code.
     *
     * A TextView with the challenge value is displayed if a challenge is present and is not in QR format.
     * The user can send the code, change the target, or cancel the authentication.
     *
     */
    public void showInput() {
        LinearLayout content = new LinearLayout(mView.getContext());
        content.setOrientation(LinearLayout.VERTICAL);


        // A QR-format challenge is not shown as text; any other format shows its value.
        if (challenge != null && !(challenge.getFormat() instanceof TotpChallengeFormatQr)) {
            TextView textView = new TextView(mView.getContext());
            textView.setText("Challenge: " + challenge.getValue());
            content.addView(textView);
        }
        final EditText editText = new EditText(mView.getContext());
        editText.setHint("Your code");
        content.addView(editText);
        setDialogBuilder(getDialog("Set code")
                .setView(content)
                .setPositiveButton("Send", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String userCode = editText.getText().toString();
                        // The code is sent as typed, with no trimming or emptiness check.
                        pendingPromise.complete(InputOrControlResponse.createInputResponse(TargetBasedAuthenticatorInput.createAuthenticatorInput(TotpInputCodeSubmission.createTotpCodeSubmission(userCode))));
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Change target", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code dialog is not dismissed first, so the target list dialog opens
                        // over it.
                        showTargets();
                    }
                }).show()
        );
    }

    /**
     * Shows an Alert Dialog with the descriptions of the available targets of a TOTP authenticator.
     *
     * Selecting a target completes the input promise with a target selection request for it, and
     * the dialog is dismissed.
     *
     */
    public void showTargets() {

        // availableTargets must have been set by setAvailableTargets(); this method does not check
        // for null.
        String[] targetArray = new String[availableTargets.size()];

        for (int targetIndex = 0; targetIndex < availableTargets.size(); targetIndex++) {
            targetArray[targetIndex] = availableTargets.get(targetIndex).getDescription();
        }

        setDialogBuilder(getDialog("Available Targets")
                .setItems(targetArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the item's position, matching the index used to build
                        // targetArray.
                        selectedTarget = availableTargets.get(which);
                        pendingPromise.complete(InputOrControlResponse.createInputResponse(TargetBasedAuthenticatorInput.createTargetSelectionRequest(selectedTarget)));
                        dialog.dismiss();
                    }
                }).show()
        );
    }

    public AlertDialog.Builder getDialog(String name) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext()).setTitle(name)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendCancel();
                        dialog.dismiss();
                    }
                })
                .setCancelable(false);
        return builder;
    }

    private void sendCancel() {
        pendingPromise.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
    }


    @Override
    public void endSession() {
        super.endSession();

        Toast.makeText(mView.getContext(), "Session finished", Toast.LENGTH_SHORT).show();

        Log.e(TAG, "TOTP finished");
    }


}
