package com.ts.common.internal.core.external_authenticators.face.constraint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.face.Face;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAcquisitionConstraint;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.util.List;
import java.util.Map;

/**
 * Class for detecting blinks.
 */
public class ImageSamplerViewFaceBlinkDetectedConstraint extends ImageSamplerViewAcquisitionConstraint {
    public Paint strokePaint = null;
    public Paint shadowPaint = null;

    public RectF defaultRect = new RectF();
    public RectF blinkRect;
    public RectF faceRect = new RectF();

    /**
     * Open-eye probability below this counts as closed.
     */
    public float eyeClosedThreshold = 0.2f;

    public ImageSamplerViewFaceBlinkDetectedConstraint() {}

    public ImageSamplerViewFaceBlinkDetectedConstraint(JsonObject json) throws JsonSyntaxException {
        
    }

    /**
     * Initialize, set up, and prepare resources for acquiring images from ImageSamplerView.
     *
     * @param imageSamplerView ImageSamplerView instance which will be used to acquire samples.
     */
    @Override
    public void prepareForAcquisition(ImageSamplerView imageSamplerView) {
        // Clearing the blink makes every acquisition start by waiting for a fresh blink.
        blinkRect = null;
    }

    /**
     * Release/cleanup all resources that are being used to acquire images.
     */
    @Override
    public void releaseAcquisition() {
        blinkRect = null;
    }

    /**
     * Extract image features from this constraint from the given sample.
     * @param imageSample      Image sample to extract features from
     * @param acquiredFeaturesMap Map of acquired image features, keyed by String. Will be created
     *                            in outer class and passed to every constraint in the ACQUIRING step.
     */
    @Override
    public void extractFeaturesFromImage(ImageSamplerView.Sample imageSample,
                                         Map<String, Object> acquiredFeaturesMap) {
    }

    @Override
    public boolean validateAcquiredImageWithFeatures(ImageSamplerView.Sample imageSample,
                                                     Map<String, Object> acquiredFeaturesMap,
                                                     List<Integer> errorStates) {
        boolean validated = true;
        // The face comes from the map under "face", the key the face-exists constraint fills, so
        // that constraint must extract first.
        Face ts_face = (Face)acquiredFeaturesMap.get("face");
        if (ts_face == null) {
            blinkRect = null;
            validated = false;
        } else {
            float leftEyeProb = ts_face.getIsLeftEyeOpenProbability();
            float rightEyeProb = ts_face.getIsRightEyeOpenProbability();
            // A blink needs both eyes below the threshold; an eye whose probability was not
            // computed never counts as closed.
            if (leftEyeProb != Face.UNCOMPUTED_PROBABILITY && leftEyeProb < eyeClosedThreshold 
                    && rightEyeProb != Face.UNCOMPUTED_PROBABILITY && rightEyeProb < eyeClosedThreshold) {
                // The first closed-eye frame takes defaultRect as the stored face box; later
                // closed frames overwrite it in place.
                if (blinkRect == null) {
                    blinkRect = defaultRect;
                }
                blinkRect.left = ts_face.getPosition().x;
                blinkRect.top = ts_face.getPosition().y;
                blinkRect.right = blinkRect.left + ts_face.getWidth();
                blinkRect.bottom = blinkRect.top + ts_face.getHeight();
                // A closed-eye frame itself never passes; only a later open-eye frame of the same
                // face does.
                validated = false;
                errorStates.add(3);
            } else if (blinkRect != null) {
                faceRect.left = ts_face.getPosition().x;
                faceRect.top = ts_face.getPosition().y;
                faceRect.right = faceRect.left + ts_face.getWidth();
                faceRect.bottom = faceRect.top + ts_face.getHeight();
                // Same face means width and height each differ by under 20% and the centres lie
                // within 20% of the current width. Example: width 200 allows up to 40 in size
                // change and centre shift.
                boolean sameFace = Math.abs(ts_face.getWidth() - blinkRect.width()) < ts_face.getWidth() * 0.2
                    && Math.abs(ts_face.getHeight() - blinkRect.height()) < ts_face.getHeight() * 0.2
                    && Math.sqrt(Math.pow(faceRect.centerX() - blinkRect.centerX(), 2)
                        + Math.pow(faceRect.centerY() - blinkRect.centerY(), 2))
                        < ts_face.getWidth() * 0.2;
                if (sameFace) {
                    validated = true;
                } else {
                    // A different face clears the blink, so a new blink must be seen before
                    // passing.
                    blinkRect = null;
                    validated = false;
                    
                    errorStates.add(3);
                }
            } else {
                // Eyes open and no blink seen yet.
                validated = false;
                errorStates.add(3);
            }                     
        }
        return validated;
    }

    /**
     * Draw indications on ImageSamplerView's surface view which will be visible to the user.
     *
     * @param imageSample      Image sample which was taken.
     * @param acquiredFeaturesMap Map of acquired image features, keyed by String
     * @param context          Context which can be used to resolve resources.
     * @param canvas           Canvas onto which we can draw the indicators.
     */
    @Override
    public void drawIndicatorsForAcquiredImageWithFeatures(ImageSamplerView.Sample imageSample,
                                                           Map<String, Object> acquiredFeaturesMap,
                                                           Context context, Canvas canvas) {
    }
}
