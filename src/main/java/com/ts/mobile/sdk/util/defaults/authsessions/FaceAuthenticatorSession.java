/*
 * Connects a face-acquisition view to the session lifecycle. startSession adds the view to the
 * host group, endSession removes it, and promiseInput creates the promise that the view's
 * callbacks complete. Each step description passes its acquisition challenges to the view. The
 * promise completes with the acquired response, or with a CancelAuthenticator control response
 * when cancel is clicked or an error dialog is acknowledged. promiseInput must run before any
 * callback, because future is null until then.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.CameraAcquisitionStepDescription;
import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.Map;

public class FaceAuthenticatorSession
        extends AMultiInputAuthenticationSessionBase<CameraInputResponse, CameraAcquisitionStepDescription>
        implements FaceAuthenticatorView.Listener {

    /**
     * Created once in the constructor with the host's context, with this session as its listener.
     */
    public FaceAuthenticatorView view;
    /**
     * Replaced on each promiseInput; callbacks complete the most recent promise.
     */
    public PromiseFuture<InputOrControlResponse<CameraInputResponse>, Void> future;
    /**
     * Non-null only while an error dialog is open; this suppresses further error dialogs.
     */
    public AlertDialog dialog;

    public FaceAuthenticatorSession(ViewGroup view) {
        super(view);

        this.view = new FaceAuthenticatorView(view.getContext());
        this.view.setListener(this);
    }

    @Override
    public PromiseFuture<InputOrControlResponse<CameraInputResponse>, Void> promiseInput() {
        this.future = new PromiseFuture<>();
        return this.future;
    }

    @Override
    public void setInputStep(
        @NonNull final Integer stepIndex,
        @NonNull final Integer totalSteps,
        @NonNull final CameraAcquisitionStepDescription description) {
        // Only the challenges are used; stepIndex and totalSteps are ignored.
        view.setAcquisitionChallenges(description.getAcquisitionChallenges());
    }

    @Override
    public void startSession(@NonNull final AuthenticatorDescription description, @NonNull final AuthenticatorSessionMode mode, @Nullable final PolicyAction action, @Nullable final Map<String, Object> clientContext) {
        super.startSession(description, mode, action, clientContext);

        // Each start must be paired with endSession before the next start, because
        // ViewGroup.addView throws when the view already has a parent.
        getView().addView(this.view);
    }

    @Override
    public void endSession() {
        super.endSession();

        // Removes the view only when its parent is this session's host group.
        if(this.view.getParent() != null && this.getView() == this.view.getParent()) {
            this.getView().removeView(this.view);
        }
    }

    @Override
    public void onAcquisitionComplete(CameraInputResponse response) {
        this.future.complete(InputOrControlResponse.createInputResponse(response));
    }

    /**
     * Static setter used from the error dialog's click handler; returns the value it stored.
     */
    public static AlertDialog setDialog(FaceAuthenticatorSession thiz, AlertDialog dialog) {
        thiz.dialog = dialog;
        return dialog;
    }

    /**
     * Static accessor used from the error dialog's click handler.
     */
    public static PromiseFuture<InputOrControlResponse<CameraInputResponse>, Void> getFuture(FaceAuthenticatorSession thiz) {
        return thiz.future;
    }

    @Override
    public void onAcquisitionError(Throwable error) {
        // Only one error dialog at a time; errors reported while it is open are ignored.
        if(this.dialog != null) return;

        this.dialog = new AlertDialog.Builder(getView().getContext())
            .setCancelable(false)
            .setTitle("Image Acquisition")
            .setMessage("Received an error report: " + error.getMessage())
            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cleared before completing, so a later error can open a new dialog.
                    setDialog(FaceAuthenticatorSession.this, null);
                    // Acknowledging the error ends acquisition as a CancelAuthenticator control
                    // response.
                    getFuture(FaceAuthenticatorSession.this).complete(InputOrControlResponse.createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
                }
            })
            .show();
    }

    @Override
    public void onCancelClicked() {
        // The view's cancel button maps to the same CancelAuthenticator control response used
        // after errors.
        this.future.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
    }
}
