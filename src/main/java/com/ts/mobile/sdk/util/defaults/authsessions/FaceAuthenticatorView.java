package com.ts.mobile.sdk.util.defaults.authsessions;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.sdk.control.BaseCameraInputView;
import com.ts.mobile.sdk.control.FaceCameraInputView;
import com.ts.sdk.R;

import java.util.List;

import org.json.JSONObject;

/**
 * This is an example implementation of the face capture user interface.
 * This view is intended to be used with a {@link FaceCameraInputView} to
 * interact with a user to acquire a response to a face authentication
 * request.
 *
 * This default UI is intentionally simplified. It is recommended that it is
 * customized according to your UI guidelines.
 */
public class FaceAuthenticatorView extends FrameLayout implements BaseCameraInputView.Listener, View.OnLayoutChangeListener {

    /**
     * This is the interface that this {@link FaceAuthenticatorView} object will use to
     * communicate back the result of the face capture.
     */
    public interface Listener {

        /**
         * Called when the camera input response has been collected.
         *
         * @param faceCameraInputResponse The collected response.
         */
        void onAcquisitionComplete(CameraInputResponse faceCameraInputResponse);

        /**
         * Indicate that an error occurred.
         *
         * @param throwable The error
         */
        void onAcquisitionError(Throwable throwable);

        /**
         * User indicated that the operation was cancelled.
         */
        void onCancelClicked();

    }

    // Listener -------------------------------------------------------------------------------------------------------
    public Listener listener;

    // Challenges -----------------------------------------------------------------------------------------------------
    public List<JSONObject> pendingChallenges;

    // UI Components --------------------------------------------------------------------------------------------------
    public TextView hintsTextView;
    public FaceCameraInputView cameraInputView;
    public View liveRectView;

    public FaceAuthenticatorView(@NonNull Context context) {
        super(context);

        // The layout is inflated with no parent, so its root layout params are not applied until
        // it is added to this frame below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.uihandler_face_auth, null);

        hintsTextView = rootView.findViewById(R.id.hints_text_view);
        liveRectView = rootView.findViewById(R.id.live_rect);
        cameraInputView = rootView.findViewById(R.id.camera_input_view);
        cameraInputView.setListener(this);
        // pendingChallenges is always null here because field initializers run before this body,
        // so this branch only matters if the order changes.
        if (pendingChallenges != null) {
            setAcquisitionChallenges(pendingChallenges);
            pendingChallenges = null;
        }

        View.OnClickListener cancelOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acquisition and indicators are turned off before the listener is told, so no
                // late response follows a cancel.
                cameraInputView.setAcquisitionEnabled(false);
                cameraInputView.setShowIndicators(false);
                listener.onCancelClicked();
            }
        };

        // Cancellation Button
        View cancelButtonView = rootView.findViewById(R.id.cancel_btn);
        cancelButtonView.setOnClickListener(cancelOnClickListener);

        // The live rectangle is recomputed on every layout pass of the inflated root, so it
        // follows size and rotation changes.
        rootView.addOnLayoutChangeListener(this);

        addView(rootView);
    }

    public void setListener(Listener listener) {
        FaceAuthenticatorView.this.listener = listener;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The rectangle spans 7/11 of each side and starts 2/11 in, leaving 2/11 on the near edge
        // and 2/11 on the far edge. Example: width 1100 gives margin 100, left 200, right 900.
        int viewWidth = right - left;
        int viewHeight = bottom - top;

        final int marginRatio = 11;
        // Integer division truncates, so for a width under 11 the margin and the whole rectangle
        // collapse to zero.
        int xMargin = (viewWidth / marginRatio);
        int yMargin = (viewHeight / marginRatio);

        final int ratio = 2;
        int rectLeft = xMargin * ratio;
        int rectTop = yMargin * ratio;
        int rectRight = xMargin * 7 + rectLeft;
        int rectBottom = yMargin * 7 + rectTop;

        cameraInputView.setLiveRect(new Rect(rectLeft, rectTop, rectRight, rectBottom));
    }

    @Override
    public void onHintsChanged(List<String> list) {
        new StringBuilder().append("got hints: ").append(list);

        // just display the first one.
        if (list.isEmpty()) {
            hintsTextView.setText("");
        } else {
            hintsTextView.setText(list.get(0));
        }
    }

    @Override
    public void onResponseCollected(CameraInputResponse cameraInputResponse) {
        listener.onAcquisitionComplete(cameraInputResponse);
    }

    @Override
    public void onResponseCollectionError(Throwable throwable) {
        listener.onAcquisitionError(throwable);
    }

    // Public Methods -------------------------------------------------------------------------------------------------

    /**
     * Used to set the list of challenges.
     *
     * @param challenges List of challenges coming from the acquisition request.
     */
    public void setAcquisitionChallenges(@NonNull List<JSONObject> challenges) {
        // Challenges might arrive before view is created.
        if (cameraInputView != null) {
            // Sampling starts before indicators and acquisition are enabled, so the camera is
            // running when the user is first prompted.
            pendingChallenges = null;
            cameraInputView.setAcquisitionChallenges(challenges);
            cameraInputView.startSampling();
            cameraInputView.setShowIndicators(true);
            cameraInputView.setAcquisitionEnabled(true);
        } else {
            // The last list given before the camera view exists is kept and replaces any earlier
            // one.
            pendingChallenges = challenges;
        }
    }
}
