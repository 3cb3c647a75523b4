/*
 * Accepts a sample only when the detected face lies fully inside the sample and is at least a
 * minimum width and height. It also draws a rounded outline of the sample bounds, colored by that
 * result. Validation and drawing both read the Face stored under the "face" key of the shared
 * features map. Both first call updateRects, which refills three shared rectangles in place, so
 * the rectangles describe only the last sample seen.
 */
package com.ts.common.internal.core.external_authenticators.face.constraint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.face.Face;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAcquisitionConstraint;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;
import com.ts.sdk.R;

import java.util.List;
import java.util.Map;

/**
 * Class representing an image sampler constraint which requires a face in the image to
 * remain within a certain bounding box.
 */
public class ImageSamplerViewFaceBoundsConstraint extends ImageSamplerViewAcquisitionConstraint {

    public static final String logTag = Log.getLogTag(ImageSamplerViewFaceBoundsConstraint.class);

    /**
     * Minimum face size as a percentage of the sample's height and width; 50 means half of that
     * dimension. Values above 100 make the minimum larger than the sample, so no contained face
     * can pass.
     */
    public int minHeightPct;
    public int minWidthPct;

    /**
     * Scratch rectangles that updateRects overwrites on each call: the sample bounds, a centered
     * rectangle sized to the minimum face, and the face mapped into sample coordinates.
     */
    public RectF outerRect = new RectF();
    public RectF minFaceRect = new RectF();
    public RectF faceRect = new RectF();
    /**
     * Created on the first draw that has a face. The path then holds the sample bounds from that
     * moment and is not rebuilt for later samples.
     */
    public Paint strokePaint = null;
    public Path path;

    public ImageSamplerViewFaceBoundsConstraint(int minHeightPct, int minWidthPct, int maxHeightPct, int maxWidthPct) {
        this.minHeightPct = minHeightPct;
        this.minWidthPct = minWidthPct;
    }

    public ImageSamplerViewFaceBoundsConstraint(JsonObject paramsJsonObj) throws JsonSyntaxException {
        // The face is detected in a rotated frame, so its width spans the sample's height.
        minHeightPct = paramsJsonObj.getAsJsonPrimitive("min_width_pct").getAsInt();
        minWidthPct = paramsJsonObj.getAsJsonPrimitive("min_height_pct").getAsInt();
    }

    @Override
    public void prepareForAcquisition(ImageSamplerView imageSamplerView) {

    }

    @Override
    public void releaseAcquisition() {

    }

    @Override
    public void extractFeaturesFromImage(ImageSamplerView.Sample imageSample, Map<String, Object> acquiredFeaturesMap) {

    }

    @Override
    public boolean validateAcquiredImageWithFeatures(ImageSamplerView.Sample imageSample,
                                                     Map<String, Object> acquiredFeaturesMap,
                                                     List<Integer> errorStates) {
        // A missing face returns false without adding any error state.
        Face ts_face = (Face)acquiredFeaturesMap.get("face");
        if (ts_face != null) {
            updateRects(imageSample, ts_face);
            // Out-of-bounds is checked first, so a face that is both outside the sample and too
            // small reports only state 0.
            if (outerRect.contains(faceRect)) {
                if (faceRect.width() < minFaceRect.width() || faceRect.height() < minFaceRect.height()) {
                    // errorStates may be null; the draw method passes null so that drawing records
                    // no errors.
                    if (errorStates != null) {
                        errorStates.add(1);
                    }
                    Log.d(logTag, "validateAcquiredImageWithFeatures: Face ("
                            + faceRect + ") too small ("
                            + minFaceRect + ")");
                } else {
                    return true;
                }
            } else {
                if (errorStates != null) {
                    errorStates.add(0);
                }
                Log.d(logTag, "validateAcquiredImageWithFeatures: outerRect ("
                        + outerRect + ") does not contain faceRect ("
                        + faceRect + ")");
                // Have a face, but out of bounds.
            }
        }
        return false;
    }

    /**
     * Example with a 480x640 sample and 50% minimums: minFaceRect spans x 120..360 and y 160..480.
     * The face's y and height map to the horizontal axis and its x and width to the vertical axis.
     * A face at (100, 50) sized 200x220 gives faceRect left 480-50-220=210, right 430, top 100,
     * bottom 300.
     */
    public final void updateRects(ImageSamplerView.Sample imageSample, Face ts_face) {
        outerRect.left = 0;
        outerRect.right = imageSample.getWidth();
        outerRect.top = 0;
        outerRect.bottom = imageSample.getHeight();

        // Percentages become fractions; a fraction f is centered from (1-f)/2 to (1+f)/2 of each
        // dimension.
        float minHeightPctPct = (float) minHeightPct / 100.f;
        float minWidthPctPct = (float) minWidthPct / 100.f;

        float minLeftPct = (1.0f - minWidthPctPct) / 2.0f;
        float minRightPct = (1.0f + minWidthPctPct) / 2.0f;
        minFaceRect.left = imageSample.getWidth() * minLeftPct;
        minFaceRect.right = imageSample.getWidth() * minRightPct;
        float minTopPct = (1.0f - minHeightPctPct) / 2.0f;
        float minBottomPct = (1.0f + minHeightPctPct) / 2.0f;
        minFaceRect.top = imageSample.getHeight() * minTopPct;
        minFaceRect.bottom = imageSample.getHeight() * minBottomPct;

        faceRect.left = imageSample.getWidth() - ts_face.getPosition().y - ts_face.getHeight();
        faceRect.right = imageSample.getWidth() - ts_face.getPosition().y;
        faceRect.top = ts_face.getPosition().x;
        faceRect.bottom = ts_face.getPosition().x + ts_face.getWidth();
    }

    @Override
    public void drawIndicatorsForAcquiredImageWithFeatures(ImageSamplerView.Sample imageSample,
                                                           Map<String, Object> acquiredFeaturesMap,
                                                           Context context,
                                                           Canvas canvas) {
        // With no face, the sample's showing-constraint flag is cleared to null and nothing is
        // drawn.
        Face ts_face = (Face)acquiredFeaturesMap.get("face");
        if (ts_face == null) {
            imageSample.setShowingConstraint(null);
            return;
        }
        updateRects(imageSample, ts_face);

        // Two density-independent pixels; density 3.0 gives a 6 px stroke.
        float strokeWidth = context.getResources().getDisplayMetrics().density * 2.0f;
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAlpha(255);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);

            path = new Path();
            path.addRoundRect(outerRect, 8.f, 8.f, Path.Direction.CW);

            strokePaint.setShadowLayer(8.f, 0.1f, 0.1f, ContextCompat.getColor(context, R.color._TS_faceauth_target_shadow_color));
        }

        // Revalidates with a null error list, so drawing leaves error states untouched. The result
        // picks the success or default color and sets the sample's flag to TRUE or FALSE.
        if (validateAcquiredImageWithFeatures(imageSample, acquiredFeaturesMap, null)) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(ContextCompat.getColor(context, R.color._TS_faceauth_target_success_color));
            imageSample.setShowingConstraint(Boolean.TRUE);
        } else {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(ContextCompat.getColor(context, R.color._TS_faceauth_target_color));
            imageSample.setShowingConstraint(Boolean.FALSE);
        }

        canvas.drawPath(path, strokePaint);
    }
}
