package com.ts.common.internal.ui.utils.image.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ts.common.internal.ui.utils.image.challenge.ImageSamplingSampleChallenge;
import android.os.AsyncTask;
import com.ts.sdk.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Simple exercise of ImageSamplerView features, with targeted type of acquisition daughter classes.
 */
public class ImageSampleAcquisitionView extends FrameLayout {
    /**
     * Listener to change state in sample acquisition
     */
    public interface ImageSampleAcquisitionViewListener {
        /**
         * Notify when a properly retrieved and validated view image sample was acquired, using features extracted.<br>
         * Remarks: means that retrieval of challenge response was requested to challenge-specific
         * {@link ImageSamplingSampleChallenge#getResponseFromSampleWithFeatures(ImageSamplerView.Sample, Map)} implementation.<br>
         * Response is passed here as byte array.
         *
         * @param view            the view instance
         * @param challengeResponse challenge response as read by specialized challenge implementation subclasses
         */
        void ImageSampleAcquisitionViewCollectedChallengeResponse(ImageSampleAcquisitionView view,
                                                                  byte[] challengeResponse);

        /**
         * Notify when acquisition failed completely somehow
         *
         * @param view  the view instance
         * @param error the cause for acquisition failure
         */
        void ImageSampleAcquisitionViewFinishedWithError(ImageSampleAcquisitionView view,
                                                         Throwable error);

    }

    public         TextView                                     hintsView;
    public         ImageSamplerView                             samplerView;
    // the sampling parametrable challenge
    public         ImageSamplingSampleChallenge                 acquisitionChallenge;
    // listener receiving acquisition callbacks, may be null
    public         ImageSampleAcquisitionViewListener listener;

    /**
     * Inflates the layout and wires the sampler's callbacks; acquisition itself starts only once
     * the view is attached to a window.
     */
    public ImageSampleAcquisitionView(Context context) {
        super(context);
        inflate(context, R.layout.view_image_sample_acquisition_view, this);
        hintsView = (TextView) findViewById(R.id._TS_hints_view);
        samplerView = (ImageSamplerView) findViewById(R.id._TS_image_sampler);
        samplerView.setShowIndicators(true);
        samplerView.addListener(new ImageSamplerView.Listener() {
            @Override
            public void onSamplerViewCollected(ImageSamplerView.Sample sample,
                                               Map<String, Object> features) {
                // Each collected sample starts its own background task, so several responses may
                // be in flight if the sampler delivers more than one sample.
                ImageSampleAcquisitionView.notifySampleCollected(ImageSampleAcquisitionView.this, sample, features);
            }

            @Override
            public void onSamplerViewHintsChanged(List<Integer> hints) {
                // Only the first hint is shown, and every hint value maps to the same "not
                // detected" text; an empty or null list clears the text.
                if (hints != null && !hints.isEmpty()) {
                    int id;
                    switch (hints.get(0)) {
                        default:
                            id = R.string._TS_otpauth_view_qr_hint_not_detected;
                            break;
                    }
                    hintsView.setText(id);
                } else {
                    hintsView.setText("");
                }
            }
        });
    }

    public static void notifySampleCollected(ImageSampleAcquisitionView view, final ImageSamplerView.Sample sample, final Map<String, Object> features) {
        view.acquireChallengeResponse(sample, features);
    }

    /**
     * Blocks on the challenge future off the main thread, then reports back on the main thread;
     * the challenge must be set before any sample arrives, or the background call hits a null
     * reference.
     */
    public final void acquireChallengeResponse(final ImageSamplerView.Sample sample, final Map<String, Object> features) {
        new AsyncTask<Void, Void, byte[]>() {
            private Throwable failure;

            @Override
            protected byte[] doInBackground(Void[] params) {
                try {
                    return acquisitionChallenge.getResponseFromSampleWithFeatures(sample, features).get();
                } catch (InterruptedException | ExecutionException e) {
                    // The failure is kept so it can be handed to the listener; the task then
                    // returns null, which selects the error path.
                    failure = e;
                }
                return null;
            }

            @Override
            protected void onPostExecute(byte[] bytes) {
                if (listener != null) {
                    // A null result always means failure, so a challenge that completes its future
                    // with null reaches the error callback with a null cause.
                    if(bytes != null) {
                        listener.ImageSampleAcquisitionViewCollectedChallengeResponse(ImageSampleAcquisitionView.this, bytes);
                    } else {
                        listener.ImageSampleAcquisitionViewFinishedWithError(ImageSampleAcquisitionView.this, failure);
                    }
                }
            }
        }.execute();
    }

    /**
     * Tells the used challenge handler
     *
     * @return the acquisition challenge currently set
     */
    public ImageSamplingSampleChallenge getAcquisitionChallenge() {
        return acquisitionChallenge;
    }

    /**
     * Tells current event listener
     *
     * @return the acquisition event listener currently set
     */
    public ImageSampleAcquisitionViewListener getListener() {
        return listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Constraints are cleared before the challenge adds its own, so repeated attach cycles do
        // not stack duplicate constraints.
        samplerView.clearAcquisitionConstraints();
        // Throws if no challenge was set before attaching.
        acquisitionChallenge.prepareViewForAcquisition(samplerView);
        // The challenge configures the sampler first, so this timeout and enabling acquisition
        // override whatever it chose for these settings.
        samplerView.setDetectionTimeout(0.5);
        samplerView.setAcquisitionEnabled(true);
        samplerView.startSampling();
    }

    @Override
    public void onLayout(boolean hasChanged, int left, int top, int right, int bottom) {
        super.onLayout(hasChanged, left, top, right, bottom);
        // Runs on every layout pass, resetting the live rectangle each time the size changes.
        samplerView.setLiveRect(null);
    }

    /**
     * Allows a caller to restart acquisition of new sample after a bad input was detected (and caller
     * ignored error)
     */
    public void restartAfterWrongInpput() {
        // Only restarts sampling; constraints and challenge setup from attach are kept.
        samplerView.startSampling();
    }

    /**
     * Sets acquisition specialized challenge. Must be done before the view is attached to a window
     *
     * @param challenge a {@link ImageSamplingSampleChallenge}-derived challenge instance
     */
    public void setAcquisitionChallenge(final ImageSamplingSampleChallenge challenge) {
        this.acquisitionChallenge = challenge;
    }

    /**
     * Sets acquisition event listener
     *
     * @param listener the listener to become the new event listener
     */
    public void setListener(final ImageSampleAcquisitionViewListener listener) {
        this.listener = listener;
    }

}
