/*
 * Turns a regression channel's control points into pixel geometry: a base segment plus one
 * parallel line per deviation multiplier. `applySettings` copies the extension flags and the
 * multiplier and hidden arrays from the settings. `calculateDrawingPixelData` then reads those
 * fields, together with the `DeviationSource` set through `setDeviationSource`, to offset each
 * line. `isNeedToCompute` uses the same extension flags to decide whether the channel can reach
 * the visible index range.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingRegressionChannelPixelComputer
        extends DrawingPixelComputer<DrawingRegressionChannelDataSource, DrawingRegressionChannelSettings, SegmentAndCurvesDrawingPixelData> {
    /**
     * Reset at the start of every pixel computation and reused, so its list holds only the
     * deviation lines from the latest pass.
     */
    public final SegmentListPool segmentListPool = new SegmentListPool();

    public boolean leftExtended;
    public boolean rightExtended;
    /**
     * Index-aligned arrays: `hidden[i]` is read for every `multipliers[i]`, so `hidden` must be at
     * least as long as `multipliers`.
     */
    public float[] multipliers;
    public boolean[] hidden;
    /**
     * Must be set before any non-hidden multiplier is drawn, because it is called for each one.
     */
    public DeviationSource deviationSource;

    @Override
    public void addNameLabelRestrictingRects(RectangleFListPool pool, SegmentAndCurvesDrawingPixelData pixelData) {
        super.addNameLabelRestrictingRects(pool, pixelData);
        // Deviation lines block name-label placement unless the channel runs to both edges.
        if (!leftExtended || !rightExtended)
            NameLabelLayoutHelper.addSegmentsRestrictingRects(pool, pixelData.getCurves(), false);
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, SegmentAndCurvesDrawingPixelData pixelData) {
        pixelData.getCurves().clear();
        List<PointCoordinates> controlPoints = pixelData.getControlPointCoordinates();
        if (controlPoints.size() > 1) {
            // The two control points are ordered by x, so the segment's start point is always the
            // leftmost one.
            if (controlPoints.get(0).getX() < controlPoints.get(1).getX())
                pixelData.setSegment(controlPoints.get(0), controlPoints.get(1));
            else
                pixelData.setSegment(controlPoints.get(1), controlPoints.get(0));
            segmentListPool.reset();
            if (multipliers != null) {
                // build deviation lines
                PointCoordinates pointA = pixelData.getSegment().getStartPoint();
                PointCoordinates pointB = pixelData.getSegment().getEndPoint();
                for (int i = 0; i < multipliers.length; i++) {
                    // A hidden entry still adds a null slot, which keeps curve positions matching
                    // multiplier indices.
                    if (!hidden[i]) {
                        // The deviation is scaled by the viewport factor and negated, so a
                        // positive deviation shifts the line toward smaller y.
                        float dist = (float) (-viewport.getPxToValueFactor() * deviationSource.computeDeviation(multipliers[i]));
                        SegmentCoordinates segment = segmentListPool.addSegment(
                                pointA.getX(), pointA.getY() + dist, pointB.getX(), pointB.getY() + dist);
                        // Each deviation line is extended and clipped on its own, after being
                        // offset from the base segment's endpoints.
                        DrawingUtils.calculateLineExtensions(segment, leftExtended, rightExtended, viewport);
                        DrawingUtils.cutSegmentInCamera(segment, viewport);
                    } else {
                        segmentListPool.addNull();
                    }
                }
            }
            // The base segment is extended and clipped only after every deviation line has copied
            // its coordinates from the same two points.
            DrawingUtils.calculateLineExtensions(pixelData.getSegment(), leftExtended, rightExtended, viewport);
            DrawingUtils.cutSegmentInCamera(pixelData.getSegment(), viewport);
            // Curves were cleared at the top, so this leaves exactly the current deviation lines,
            // including null slots for hidden ones.
            pixelData.getCurves().addAll(segmentListPool.getList());
        } else {
            // With fewer than two control points there is no segment and the curve list stays
            // empty.
            pixelData.setSegment(null);
        }
    }

    @Override
    public SegmentAndCurvesDrawingPixelData createPixelData() {
        return new SegmentAndCurvesDrawingPixelData();
    }

    public DrawingRegressionChannelPixelComputer(DrawingRegressionChannelSettings settings, TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        super.applySettings();
        leftExtended = getSettings().isLeftExtended();
        rightExtended = getSettings().isRightExtended();
        // Read on each `applySettings` call, so later changes to the settings take effect only
        // after it runs again.
        multipliers = getSettings().getCurvesSettings().getMultipliers();
        hidden = getSettings().getCurvesSettings().getHidden();
    }

    @Override
    public boolean isNeedToCompute(DrawingRegressionChannelDataSource drawingDataSource, Viewport viewport) {
        // Missing data or an active edit always forces a recompute.
        if (drawingDataSource.hasAllData() && !getDelegate().isEditing()) {
            DrawingRegressionChannelSource source = drawingDataSource.getSource();
            int leftCheckIndex = Math.min(source.getStartIndex(), source.getEndIndex());
            int rightCheckIndex = Math.max(source.getStartIndex(), source.getEndIndex());
            // Overlap test on bar indices. For example, a channel over 10..20 with the viewport at
            // 30..50 does not overlap, but if it is right-extended then 10 <= 50 and it is
            // computed.
            return leftCheckIndex <= viewport.getRightControlIndex() && rightCheckIndex >= viewport.getLeftControlIndex() ||
                    leftExtended && rightCheckIndex >= viewport.getLeftControlIndex() ||
                    rightExtended && leftCheckIndex <= viewport.getRightControlIndex();
        }
        return true;
    }

    /**
     * Supplies the value-space distance of a channel line from the regression line for a given
     * multiplier.
     */
    public interface DeviationSource {
        double computeDeviation(double multiplier);
    }

    public void setDeviationSource(DeviationSource deviationSource) {
        this.deviationSource = deviationSource;
    }

}
