package com.ts.mobile.sdk.control;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.ObservableFuture;
import com.ts.common.internal.ui.utils.image.challenge.ImageSamplingSampleChallenge;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;
import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.sdk.impl.CameraInputResponseImpl;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base view that samples camera input for an image challenge and reports hints,
 * collected responses and errors to a {@link Listener}.
 * <p>
 * Subclasses decide how hints are localized and how the sampled data is turned into a response.
 */
public abstract class BaseCameraInputView extends RelativeLayout implements ImageSamplerView.Listener {

    /**
     * Subclasses supply hint localization and response building; all listener events go through
     * ListenerWrapper.
     */
    public static final String LOG_TAG = Log.getLogTag(BaseCameraInputView.class);

    public ImageSamplerView samplerView;
    public ImageSamplingSampleChallenge challenge;
    public ListenerWrapper listenerWrapper;
    public CameraInputResponse response;

    public boolean panelShown;
    public GridLayout detectionButtonsPanel;
    public int detectionButtonMargin, detectionButtonHeight;

    public BaseCameraInputView(Context context) {
        this(context, null, 0);
    }

    public BaseCameraInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCameraInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Binding the wrapper to the main looper means every listener callback runs on the UI
        // thread, whichever thread raised it.
        listenerWrapper = new ListenerWrapper(context.getMainLooper());

        // Set the height of the buttons based on the screen density.
        detectionButtonHeight = (50 * context.getResources().getDisplayMetrics().densityDpi) / DisplayMetrics.DENSITY_DEFAULT;
        // The margin is in raw pixels and, unlike the height, is not scaled by density.
        detectionButtonMargin = 5;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The sampler view always fills this view. It must exist (through prepareView) before the
        // first layout pass; until then there is nothing to lay out.
        if (samplerView != null) {
            samplerView.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public void onSamplerViewCollected(final ImageSamplerView.Sample sample, final Map<String, Object> features) {
        // The future may complete off the UI thread; postChallengeResponse forwards through the
        // wrapper, which posts to the main looper.
        challenge.getResponseFromSampleWithFeatures(sample, features).addListener(new ObservableFuture.Listener<byte[]>() {
            @Override
            public void onComplete(byte[] data) {
                Log.d(LOG_TAG, "sampling completed");
                postChallengeResponse(data);
            }

            @Override
            public void onReject(Throwable e) {
                Log.e(LOG_TAG, " sampling rejected: " + e.getMessage());
                listenerWrapper.onResponseCollectionError(new IllegalArgumentException(" sampling rejected", e));
            }
        });
    }

    public abstract CameraInputResponseImpl setCameraInputResponse(byte[] data) throws Exception;

    /**
     * Called when the hint list has been updated when sampling images of the user
     *
     * @param hints The updated list of hints
     */
    @Override
    public void onSamplerViewHintsChanged(List<Integer> hints) {
        listenerWrapper.onHintsChanged(localizeHints(hints));
    }

    /**
     * Cancels the active sampling process
     */
    public void cancelSampling() {
        samplerView.cancelSampling();
    }

    public final void createButtonsPanel() {
        detectionButtonsPanel = new GridLayout(getContext());
        detectionButtonsPanel.setBackgroundColor(Color.argb(220, 0, 0, 0));

        // A width of 0 together with the left and right alignment rules stretches the panel across
        // the parent. Here -1 is RelativeLayout.TRUE.
        LayoutParams detectionLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        detectionLayoutParams.addRule(ALIGN_PARENT_BOTTOM, -1);
        detectionLayoutParams.addRule(ALIGN_PARENT_LEFT, -1);
        detectionLayoutParams.addRule(ALIGN_PARENT_RIGHT, -1);

        addView(detectionButtonsPanel, detectionLayoutParams);
    }

    private void setSingleDetectionButton(View detectionButton) {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.setGravity(Gravity.FILL_HORIZONTAL);
        layoutParams.setMargins(detectionButtonMargin, detectionButtonMargin, detectionButtonMargin, detectionButtonMargin);

        detectionButtonsPanel.addView(detectionButton, layoutParams);
    }

    private void setMultipleDetectionButtons(View[] detectionButtons) {

        // Layout: row 0 holds the first button in column 0 and "More..." in column 1. Buttons 1 to
        // n-1 then take rows 1 to n-1, each spanning both columns. The caller guarantees at least
        // two buttons.
        GridLayout.Spec rowSpec = GridLayout.spec(0);
        GridLayout.Spec columnSpec = GridLayout.spec(0, GridLayout.FILL);

        // Display first button and place it on the left
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        layoutParams.setMargins(detectionButtonMargin, detectionButtonMargin, detectionButtonMargin, detectionButtonMargin);
        layoutParams.setGravity(Gravity.LEFT);

        detectionButtonsPanel.addView(detectionButtons[0], layoutParams);

        columnSpec = GridLayout.spec(1, GridLayout.FILL);

        // Display the 'more details' button for the collapsible drawer
        layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        layoutParams.setMargins(detectionButtonMargin, detectionButtonMargin, detectionButtonMargin, detectionButtonMargin);
        layoutParams.setGravity(Gravity.RIGHT);

        Button moreButton = createDetectionButton("More...");
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animatePanelHeight();
            }
        });

        detectionButtonsPanel.addView(moreButton, layoutParams);

        columnSpec = GridLayout.spec(0, 2, GridLayout.FILL);

        // Add the rest of the buttons below the more button
        for (int i = 1; i < detectionButtons.length; ++i) {
            GridLayout.Spec currentRowSpec = GridLayout.spec(i);
            layoutParams = new GridLayout.LayoutParams(currentRowSpec, columnSpec);
            layoutParams.setMargins(detectionButtonMargin, detectionButtonMargin, detectionButtonMargin, detectionButtonMargin);
            layoutParams.setGravity(Gravity.FILL_HORIZONTAL);
            detectionButtonsPanel.addView(detectionButtons[i], layoutParams);
        }
    }

    public final void animatePanelHeight() {
        // Expands the panel to fit every row, for example 3 rows with height 150 and margin 5 give
        // 3 * (150 + 10) = 480 px. This does not change panelShown.
        ObjectAnimator anim = ObjectAnimator.ofInt(detectionButtonsPanel, new HeightProperty(), new int[]{detectionButtonsPanel.getRowCount() * (detectionButtonHeight + (detectionButtonMargin * 2))});
        anim.setDuration(500);
        anim.start();
    }

    public Button createDetectionButton(String buttonText) {
        // Create a button with the passed in text
        Button detectButton = new Button(getContext());
        detectButton.setText(buttonText);
        detectButton.setBackground(null);
        detectButton.setTextColor(Color.WHITE);
        detectButton.setHeight(detectionButtonHeight);

        return detectButton;
    }

    public ImageSamplingSampleChallenge getChallengeHandler() {
        return challenge;
    }

    public ListenerWrapper getListener() {
        return listenerWrapper;
    }

    public int getDetectionButtonHeight() {
        return detectionButtonHeight;
    }

    public int getDetectionButtonMargin() {
        return detectionButtonMargin;
    }

    /**
     * If the subclass throws, the error is reported and the response field keeps its previous
     * value.
     */
    public void postChallengeResponse(byte[] data) {
        try {
            response = setCameraInputResponse(data);
        } catch (Exception e) {
            listenerWrapper.onResponseCollectionError(new IllegalStateException("failed to build challenge response", e));
            return;
        }

        listenerWrapper.onResponseCollected(response);
    }

    /**
     * Replaces any existing sampler view with a new one and adds it to this view.
     */
    public void prepareView() {
        // Dropping the old view first avoids two sampler views stacked in the layout.
        if (samplerView != null) {
            removeView(samplerView);
        }

        samplerView = new ImageSamplerView(getContext());
        samplerView.addListener(this);

        // The hourglass is handed to the wrapper so that any reported error resets it.
        listenerWrapper.setHourglass(samplerView.getHourglass());

        addView(samplerView);
    }

    /**
     * Set the acquisition challenges that tell the view what/how it should acquire its data.
     * In most cases, this just takes one challenge, but it can accept multiple challenges
     * with the view using the first challenge it can parse.
     *
     * @param challenges A list of JSON objects containing the challenge descriptors
     */
    public void setAcquisitionChallenges(final @NonNull List<JSONObject> challenges) {

        try {
            JsonParser parser = new JsonParser();
            // The first challenge that parses wins. Only JSON syntax errors are skipped; any other
            // throwable falls to the outer catch and ends the call.
            challenge = null;
            for (JSONObject jo : challenges) {

                try {
                    challenge = ImageSamplingSampleChallenge.fromJson((JsonObject) parser.parse(jo.toString()));
                    break;
                } catch (JsonSyntaxException e) {
                    Log.w(LOG_TAG, "caught JSON exception: ", e);
                }
            }

            if (challenge == null) {
                Log.e(LOG_TAG, "Failed to find challenge");
                listenerWrapper.onResponseCollectionError(new IllegalArgumentException("failed to find challenge"));
                return;
            }
        } catch (Throwable e) {
            Log.w(LOG_TAG, "caught challenge exception: " + e.getMessage());
            listenerWrapper.onResponseCollectionError(e);
            return;
        }

        // The new sampler view must exist before the challenge configures it, so this order is
        // required.
        prepareView();
        challenge.prepareViewForAcquisition(samplerView);
    }

    /**
     * Set the listener to receive events from this view
     *
     * @param listener The listener which will receive the view's events, or null if no listeners
     *                 should be attached
     */
    public void setListener(@Nullable Listener listener) {
        listenerWrapper.setListener(listener);
    }

    /**
     * Selects the back camera if {@code true}, otherwise the front camera.
     */
    public void setUseBackCamera(boolean direction) {
        if (direction) {
            samplerView.setPreferredCameraDirection(Camera.CameraInfo.CAMERA_FACING_BACK);
        } else {
            samplerView.setPreferredCameraDirection(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
    }

    /**
     * Starts the sampling process of the {@link ImageSamplerView}. Any error is reported
     * to the listener.
     */
    public void startSampling() {
        try {
            samplerView.startSampling();
        } catch (Throwable e) {
            Log.e(LOG_TAG, "caught sampling exception: " + e.getMessage());
            listenerWrapper.onResponseCollectionError(e);
        }
    }

    /**
     * Enables or disables acquisition on the sampler view.
     *
     * @param state The desired acquisition state
     */
    public void setAcquisitionEnabled(boolean state) {
        samplerView.setAcquisitionEnabled(state);
    }

    /**
     * Set the detection timeout of the sampler view.
     *
     * @param detectionTimeout The detection timeout
     */
    public void setDetectionTimeout(double detectionTimeout) {
        samplerView.setDetectionTimeout(detectionTimeout);
    }

    /**
     * Set the region in which the sample should be taken.
     *
     * @param rect A {@link Rect} representing the desired sampling region
     */
    public void setLiveRect(@NonNull Rect rect) {
        samplerView.setLiveRect(rect);
    }

    /**
     * Set the visibility of the overlaid indicators of the sampler view.
     *
     * @param showIndicatorsFlag If {@code true}, indicators will be shown
     */
    public void setShowIndicators(boolean showIndicatorsFlag) {
        samplerView.setShowIndicators(showIndicatorsFlag);
    }

    /**
     * Translates the sampler's hint codes into localized messages
     *
     * @param hints List of hint codes describing the state of the sampling
     */
    public abstract List<String> localizeHints(List<Integer> hints);

    /**
     * An empty array clears and hides an existing panel. The panel is created lazily, only when
     * there is something to show.
     */
    public void setDetectionButtons(View[] detectionButtons) {

        if (detectionButtons.length == 0) {
            if (detectionButtonsPanel != null) {
                detectionButtonsPanel.removeAllViews();
                setDetectionButtonsPanelShown(false);
            }
        } else {
            if (detectionButtonsPanel == null) {
                createButtonsPanel();
            }

            detectionButtonsPanel.removeAllViews();

            if (detectionButtons.length == 1) {
                setSingleDetectionButton(detectionButtons[0]);
            } else {
                setMultipleDetectionButtons(detectionButtons);
            }

            setDetectionButtonsPanelShown(true);
        }
    }

    public void setDetectionButtonHeight(int detectionButtonHeight) {
        this.detectionButtonHeight = detectionButtonHeight;
    }

    public void setDetectionButtonMargin(int detectionButtonMargin) {
        this.detectionButtonMargin = detectionButtonMargin;
    }

    public void setDetectionButtonsPanelShown(boolean show) {
        // Skipping repeat calls prevents restarting the animation toward the same height.
        if (show == panelShown) {
            return;
        }

        panelShown = show;

        ObjectAnimator anim;

        if (!show) {
            anim = ObjectAnimator.ofInt(detectionButtonsPanel, new HeightProperty(), new int[]{0});
        } else {
            // The shown height fits a single row; "More..." expands it further through
            // animatePanelHeight.
            int buttonHeight = getDetectionButtonHeight() + (getDetectionButtonMargin() * 2);
            anim = ObjectAnimator.ofInt(detectionButtonsPanel, new HeightProperty(), new int[]{buttonHeight});
        }

        anim.setDuration(500);
        anim.start();
    }

    public interface Listener {
        /**
         * Notifications specifying the updates to the instructions to the user during sampling
         *
         * @param messages A list of localised messages which describe the current state
         *                 of the sampling phase
         */
        void onHintsChanged(List<String> messages);

        /**
         * Notifications indicating the extraction of the response during sampling.
         *
         * @param response The result of the extraction process
         */
        void onResponseCollected(CameraInputResponse response);

        /**
         * Reports any errors encountered during the response collection process or
         * during the sampling phase
         *
         * @param error An exception describing the error
         */
        void onResponseCollectionError(Throwable error);
    }

    /**
     * Lets ObjectAnimator drive a view's height through its layout params.
     */
    public static class HeightProperty extends Property<View, Integer> {

        public HeightProperty() {
            super(Integer.class, "height");
        }

        @Override
        public Integer get(View object) {
            return readHeight(object);
        }

        @Override
        public void set(View object, Integer value) {
            writeHeight(object, value);
        }

        public Integer readHeight(View object) {
            return object.getHeight();
        }

        public void writeHeight(View object, Integer value) {
            object.getLayoutParams().height = value;
            // Reassigning the same params object is what triggers a new layout with the changed
            // height.
            object.setLayoutParams(object.getLayoutParams());
        }
    }

    /**
     * Forwards every event to the delegate on the looper's thread. A null delegate silently drops
     * events.
     */
    public class ListenerWrapper extends Handler implements Listener {

        public Listener delegate;
        public ImageSamplerView.Hourglass hourglass;

        public ListenerWrapper(Looper looper) {
            super(looper);
        }

        public void setListener(final Listener listener) {
            // The swap is posted too, so events queued before this call still go to the previous
            // delegate.
            post(new Runnable() {
                @Override
                public void run() {
                    ListenerWrapper.this.delegate = listener;
                }
            });
        }

        @Override
        public void onHintsChanged(final List<String> hints) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onHintsChanged(hints);
                    }
                }
            });
        }

        @Override
        public void onResponseCollected(final CameraInputResponse response) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onResponseCollected(response);
                    }
                }
            });
        }

        @Override
        public void onResponseCollectionError(final Throwable error) {
            // The hourglass is reset right away on the calling thread, before the error reaches
            // the delegate.
            if (hourglass != null) {
                hourglass.reset();
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (delegate != null) {
                        delegate.onResponseCollectionError(error);
                    }
                }
            });
        }

        public void setHourglass(ImageSamplerView.Hourglass hourglass) {
            this.hourglass = hourglass;
        }
    }
}
