package com.ts.common.internal.core.external_authenticators.face.constraint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.gson.JsonObject;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAcquisitionConstraint;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Class representing an image sampler constraint which requires a Face to be present in the image.
 */
public class ImageSamplerViewFaceExistsConstraint extends ImageSamplerViewAcquisitionConstraint {

    /**
     * Other constraints read the detected face under this key.
     */
    public final static String FOUND_FACE_KEY = "face";

    public FaceDetector detector;

    public ImageSamplerViewFaceExistsConstraint() {}

    public ImageSamplerViewFaceExistsConstraint(JsonObject json) {}

    /**
     * Initialize, set up, and prepare resources for acquiring images from ImageSamplerView.
     *
     * @param imageSamplerView ImageSamplerView instance which will be used to acquire samples.
     */
    @Override
    public void prepareForAcquisition(ImageSamplerView imageSamplerView) {
        // Only the most prominent face is kept, and classification is on so eye-open probabilities
        // are filled for the blink check.
        detector = new FaceDetector.Builder(imageSamplerView.getContext())
                .setProminentFaceOnly(true)
                .setTrackingEnabled(false)
                .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                .build();

        // Fails early when detection is not available yet rather than finding no face on every
        // frame.
        if (!detector.isOperational()) {
            throw new RuntimeException("Face detection not ready. Please try again shortly.");
        }
    }

    /**
     * Release/cleanup all resources that are being used to acquire images.
     */
    @Override
    public void releaseAcquisition() {
        // Safe to call twice or before prepare; detector is nulled after release.
        if (detector != null) {
            detector.release();
            detector = null;
        }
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
        // The sample buffer is read as NV21 and rotated 270 degrees, so face coordinates are in
        // the rotated frame.
        Frame frame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(imageSample.buffer),
                        imageSample.getWidth(),
                        imageSample.getHeight(),
                        ImageFormat.NV21)
                .setRotation(Frame.ROTATION_270)
                .build();

        // Faces is a SparseArray. Use valueAt(0) to get the face.
        SparseArray<Face> faces = detector.detect(frame);

        // Only the first face is taken; with prominent-face-only there is at most one expected. No
        // face leaves the key absent.
        if (faces.size() > 0) {
            Face face = faces.valueAt(0);
            if (face != null) {
                acquiredFeaturesMap.put(FOUND_FACE_KEY, face);
            }
        }
    }

    @Override
    public boolean validateAcquiredImageWithFeatures(ImageSamplerView.Sample imageSample,
                                                     Map<String, Object> acquiredFeaturesMap,
                                                     List<Integer> errorStates) {
        boolean validated = true;
        Face ts_face = (Face)acquiredFeaturesMap.get(FOUND_FACE_KEY);
        if (ts_face == null) {
            validated = false;
            // Absent face adds error state 2.
            errorStates.add(2);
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
                                                           Context context,
                                                           Canvas canvas) {

    }
}
