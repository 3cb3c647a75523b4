/*
 * Shows a camera view that scans for QR codes, with a hint line and a framed live area. The
 * constructor inflates the layout and registers itself as the camera's listener. It then applies a
 * default challenge that only requires a QR code to exist, which starts sampling from the back
 * camera. Each layout pass passes the live frame's bounds to the camera, and hint changes update
 * the text line. Collected responses and errors go straight to the Listener, so one must be set
 * before the camera reports.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ts.common.internal.ui.utils.qr.ImageSamplingQrCodeChallenge;
import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.sdk.control.BaseCameraInputView;
import com.ts.mobile.sdk.control.QrCameraInputView;
import com.ts.sdk.R;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * View that scans QR codes with the camera and reports the result to its Listener.
 */
public class QrScannerView extends FrameLayout implements BaseCameraInputView.Listener, View.OnLayoutChangeListener {

    public interface Listener {
        void onAcquisitionComplete(CameraInputResponse response);

        void onAcquisitionError(Throwable error);
    }

    private QrCameraInputView cameraInputView;
    private TextView hintsTextView;
    private View liveRectView;
    private List pendingChallenges;
    private int maxHeight;
    private Listener listener;

    static {
        // Runs once when the class loads, so the image-sampling QR challenge is registered before
        // any instance gives the camera view a challenge.
        ImageSamplingQrCodeChallenge.registerChallenge();
    }

    public QrScannerView(@NonNull Context context) {
        super(context);

        //noinspection ConstantConditions
        View content = LayoutInflater.from(context).inflate(R.layout.uihandler_otp_auth_qr, null);

        hintsTextView = content.findViewById(R.id.hints_text_view);

        liveRectView = content.findViewById(R.id.live_rect);

        cameraInputView = content.findViewById(R.id.camera_input_view);
        cameraInputView.setListener(this);

        // Default QR code challenge
        try {
            // One challenge of type qrcode whose only acquisition constraint is qrcode.exists; if
            // parsing throws, pendingChallenges stays null and sampling is never started.
            pendingChallenges = Arrays.asList(new JSONObject[]{
                    new JSONObject(" { \"type\": \"qrcode\",   \"acquisition_constraints\": [    {       \"type\": \"qrcode.exists\"    } ] } ")
            });

        } catch (Throwable e) {
            // ignored: no challenge is set
        }


        if (pendingChallenges != null) {
            setAcquisitionChallenges(pendingChallenges);
            pendingChallenges = null;
        }

        content.addOnLayoutChangeListener(this);

        addView(content);
    }

    /**
     * With a camera view present, the challenges are applied and sampling begins with indicators
     * shown, the back camera chosen and acquisition enabled; otherwise the list is kept in
     * pendingChallenges.
     */
    private void setAcquisitionChallenges(@NonNull List<JSONObject> acquisitionChallenges) {
        if (cameraInputView != null) {
            this.pendingChallenges = null;
            cameraInputView.setAcquisitionChallenges(acquisitionChallenges);
            cameraInputView.startSampling();
            cameraInputView.setShowIndicators(true);
            cameraInputView.setUseBackCamera(true);
            cameraInputView.setAcquisitionEnabled(true);
        } else {
            pendingChallenges = acquisitionChallenges;
        }
    }

    /**
     * Turns off acquisition and hides the indicators; startSampling is not undone here.
     */
    public void cancelScan() {
        cameraInputView.setAcquisitionEnabled(false);
        cameraInputView.setShowIndicators(false);
    }

    @Override
    public void onHintsChanged(List<String> hints) {
        // Only the first hint is shown, and an empty list keeps the current text.
        if (hints.size() > 0) {
            hintsTextView.setText(hints.get(0));
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The live frame's edges are relative to its parent, and are re-read after every layout
        // change so the camera's scan area follows resizes.
        Rect liveRect = new Rect(liveRectView.getLeft(), liveRectView.getTop(), liveRectView.getRight(), liveRectView.getBottom());
        cameraInputView.setLiveRect(liveRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A maxHeight of zero or less leaves the parent's spec unchanged. With maxHeight 800:
        // AT_MOST 1200 becomes AT_MOST 800, EXACTLY 600 stays EXACTLY 600, and UNSPECIFIED becomes
        // AT_MOST 800.
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);

            int spec = MeasureSpec.getMode(heightMeasureSpec);
            switch (spec) {
                case MeasureSpec.UNSPECIFIED:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.AT_MOST:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(size, maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(size, maxHeight), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onResponseCollected(CameraInputResponse cameraInputResponse) {
        listener.onAcquisitionComplete(cameraInputResponse);
    }

    @Override
    public void onResponseCollectionError(Throwable throwable) {
        listener.onAcquisitionError(throwable);
    }

    public void setInitialScanHint(String string) {
        hintsTextView.setText(string);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns this for chaining; the cap applies from the next measure pass, since no relayout is
     * requested here.
     */
    public QrScannerView setMaxHeight(int maxHeightPx) {
        maxHeight = maxHeightPx;
        return this;
    }
}
