package com.ts.common.internal.ui.utils.image;

import android.content.Context;
import android.graphics.Canvas;

import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.util.List;
import java.util.Map;

/**
 * A condition a camera sample must meet before the {@link ImageSamplerView} accepts it, such as a
 * face or a QR code being present. For each preview frame the view first lets every constraint
 * extract its features into one shared map, then asks every constraint to validate the sample
 * with those features, and draws each constraint's indicators over the preview.
 * <p>Subclasses registered with ImageSamplingSimpleSampleChallenge need a public constructor
 * taking the constraint's JsonObject.</p>
 */
public abstract class ImageSamplerViewAcquisitionConstraint {

    /**
     * Called when the view starts acquiring, before the first frame.
     */
    public abstract void prepareForAcquisition(ImageSamplerView view);

    /**
     * Called when the view stops acquiring; frees what prepareForAcquisition set up.
     */
    public abstract void releaseAcquisition();

    /**
     * Adds the features this constraint finds in the sample to the shared map.
     */
    public abstract void extractFeaturesFromImage(ImageSamplerView.Sample sample, Map<String, Object> features);

    /**
     * Whether the sample passes; a failing constraint adds its hint codes to feedbackNow.
     */
    public abstract boolean validateAcquiredImageWithFeatures(ImageSamplerView.Sample sample, Map<String, Object> features, List<Integer> feedbackNow);

    /**
     * Draws this constraint's indicators for the latest sample over the preview.
     */
    public abstract void drawIndicatorsForAcquiredImageWithFeatures(ImageSamplerView.Sample sample, Map<String, Object> features, Context context, Canvas canvas);

}
