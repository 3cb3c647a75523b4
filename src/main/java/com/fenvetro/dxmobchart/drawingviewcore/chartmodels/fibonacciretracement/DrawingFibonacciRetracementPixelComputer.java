/*
 * Computes pixel geometry for a retracement drawing: one horizontal line per level across the
 * control points' x range, optionally extended to the viewport edges, plus level and price labels
 * for each visible line. applySettings caches settings into fields and feeds them to the
 * DrawingLabelsCalculator and a CurveLabelFilter. calculateDrawingPixelData then rebuilds curves
 * and labels from empty, keeping both lists index-aligned with the multipliers. addLabels reads
 * the control point values from the control points source to turn each level into a price.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.CurveLabelFilter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingLabelsCalculator;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.FilledCurvesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingFibonacciRetracementPixelComputer extends DrawingPixelComputer<DrawingFibonacciRetracementDataSource,
        DrawingFibonacciRetracementSettings,
        DrawingFibonacciRetracementPixelData> {

    // All working arrays must contain data in the corresponding order
    public final SegmentListPool segmentPool = new SegmentListPool();
    public TextMeasurer textMeasurer;
    public final ValueFormatter levelFormatter;
    public final ValueFormatter priceFormatter;
    /**
     * Shared across calls and reset before each label pass; it is built with true, and its
     * settings are pushed in the constructor and again on every applySettings.
     */
    public final DrawingLabelsCalculator labelsCalculator;
    public float[] multipliers;
    public boolean[] hidden;
    public Side priceLabelsSide;
    public Side levelLabelsSide;
    /**
     * When set, level lines run to the viewport's left or right X instead of stopping at the
     * control points, and the label bounds reach the content edge.
     */
    public boolean leftExtended;
    public boolean rightExtended;
    public float labelsHorizontalOffset;
    public float labelsVerticalOffset;
    public boolean drawLevelLabels;
    public boolean drawPriceLabels;
    public boolean drawBackground;
    /**
     * Rebuilt on every applySettings from the multipliers, the hidden flags and the current text
     * height; addLabels asks it whether the label for curve i is shown.
     */
    public CurveLabelFilter curveLabelFilter;

    public DrawingFibonacciRetracementPixelComputer(DrawingFibonacciRetracementSettings settings,
                                                    TextMeasurerFactory measurerFactory,
                                                    ValueFormatter levelFormatter,
                                                    ValueFormatter priceFormatter) {
        super(settings, measurerFactory);
        this.levelFormatter = levelFormatter;
        this.priceFormatter = priceFormatter;
        this.labelsCalculator = new DrawingLabelsCalculator(true);
        // Pushes the cached label settings into the new calculator, because an applySettings call
        // made before the calculator existed would have skipped it.
        labelsCalculator.applySettings(levelLabelsSide, priceLabelsSide, drawLevelLabels, drawPriceLabels, labelsHorizontalOffset, textMeasurer);
    }

    @Override
    public void applySettings() {
        super.applySettings();
        FilledCurvesSettings curvesSettings = getSettings().getCurvesSettings();
        multipliers = curvesSettings.getMultipliers();
        priceLabelsSide = getSettings().getPriceLabelsSide();
        levelLabelsSide = getSettings().getLevelLabelsSide();
        hidden = curvesSettings.getHidden();
        leftExtended = getSettings().isLeftExtended();
        rightExtended = getSettings().isRightExtended();
        drawBackground = curvesSettings.isFilled();
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
        labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
        labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
        drawLevelLabels = getSettings().isDrawLevelLabels();
        drawPriceLabels = getSettings().isDrawPriceLabels();

        // applySettings() may run from the super constructor, before the calculator exists
        if (labelsCalculator != null) {
            labelsCalculator.applySettings(
                    levelLabelsSide,
                    priceLabelsSide,
                    drawLevelLabels,
                    drawPriceLabels,
                    labelsHorizontalOffset,
                    textMeasurer);
        }
        // Needs the text measurer created above, so it must stay after that assignment.
        curveLabelFilter = new CurveLabelFilter(multipliers, hidden, textMeasurer.measureTextHeight());
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingFibonacciRetracementPixelData pixelData) {

        pixelData.getCurves().clear();
        pixelData.getLabels().clear();

        if (pixelData.getControlPointCoordinates().size() > 1) {
            List<PointCoordinates> controlPointCoordinates = pixelData.getControlPointCoordinates();
            PointCoordinates start = controlPointCoordinates.get(0);
            PointCoordinates end = pixelData.getControlPointCoordinates().get(1);
            // Unlike the rays drawing, the segment keeps the control points in their given order.
            pixelData.setSegment(start, end);
            pixelData.setSegment(DrawingUtils.cutSegmentInCamera(pixelData.getSegment(), viewport));

            // Level lines span from the leftmost to the rightmost control point x; an extended
            // side uses the viewport's left or right X instead.
            float startX = leftExtended ? viewport.getLeftX() : Math.min(start.getX(), end.getX());
            float endX = rightExtended ? viewport.getRightX() : Math.max(start.getX(), end.getX());
            // Pixel and value deltas both run from the second point toward the first, so level m
            // sits at endY + deltaY * m and is priced at value1 + delta * m. Example: point y
            // values 100 and 300 give deltaY = -200, so m = 0.5 lands at y = 200; values 120 and
            // 100 give delta = 20 and a price of 110.
            float deltaY = start.getY() - end.getY();

            // Values come from the control points source, not from the pixel data, so the source
            // must hold at least two control points whenever the pixel data does.
            List<ValueIndexCoordinates> controlPoints = getControlPointsSource().getControlPoints();
            double delta = controlPoints.get(0).getValue() - controlPoints.get(1).getValue();

            segmentPool.reset();

            // hidden levels are kept as null entries
            for (int i = 0; i < multipliers.length; i++) {
                if (!hidden[i]) {
                    float y = end.getY() + deltaY * multipliers[i];
                    SegmentCoordinates segment = segmentPool.addSegment(startX, y, endX, y);
                    DrawingUtils.cutSegmentInCamera(segment, viewport);
                } else {
                    // Hidden levels keep a null slot so that curve index i matches multipliers[i]
                    // and hidden[i].
                    segmentPool.addNull();
                }
            }
            pixelData.getCurves().addAll(segmentPool.getList());
            addLabels(viewport, pixelData, delta);
        } else {
            pixelData.setSegment(null);
        }
        // Set on both branches, so the fill flag follows the settings even when no lines are
        // built.
        pixelData.setDrawBackground(drawBackground);
    }

    @Override
    public DrawingFibonacciRetracementPixelData createPixelData() {
        return new DrawingFibonacciRetracementPixelData();
    }

    /**
     * Forces recomputation while data is incomplete or the drawing is being edited. It also forces
     * it on an extended side, because that line end comes from the viewport rather than the
     * control points. The left check fires when the drawing's min index is at or past the
     * viewport's left control index, and the right check when its max index is at or before the
     * right one. Otherwise the base class decides.
     */
    @Override
    public boolean isNeedToCompute(DrawingFibonacciRetracementDataSource dataSource, Viewport viewport) {
        if (!dataSource.hasAllData() || getDelegate().isEditing()) {
            return true;
        }
        if (leftExtended && dataSource.getMinIdX() >= viewport.getLeftControlIndex()) {
            return true;
        }
        if (rightExtended && dataSource.getMaxIdX() <= viewport.getRightControlIndex()) {
            return true;
        }
        return super.isNeedToCompute(dataSource, viewport);
    }

    /**
     * Produces one LabelsForLine or null per curve, in curve order, so labels stay index-aligned
     * with curves and multipliers. A curve gets labels only when it exists, overlaps the content
     * horizontally and passes the filter. Its labels are anchored at the content's right edge,
     * lifted above the line by the vertical offset and kept within the bounds computed below.
     */
    public final void addLabels(Viewport viewport, DrawingFibonacciRetracementPixelData pixelData, double delta) {
        curveLabelFilter.setCurves(pixelData.getCurves());
        // Prices are interpolated from the second control point's value, matching the pixel
        // formula used for the line positions.
        double baseValue = getControlPointsSource().getControlPoints().get(1).getValue();
        // Clears state left from the previous pass before this pass positions its labels.
        labelsCalculator.reset();
        float controlPointAx = pixelData.getControlPointCoordinates().get(0).getX();
        float controlPointBx = pixelData.getControlPointCoordinates().get(1).getX();
        float leftBound = leftBound(controlPointAx, controlPointBx, viewport);
        float rightBound = rightBound(controlPointAx, controlPointBx, viewport);

        for (int i = 0; i < pixelData.getCurves().size(); i++) {
            SegmentCoordinates segment = pixelData.getCurves().get(i);
            if (segment != null && DrawingUtils.lineIsWithingContentByX(segment.getStartPoint().getX(), segment.getEndPoint().getX(), viewport)
                    && curveLabelFilter.isLabelVisible(i))
            {
                float y = pixelData.getCurves().get(i).getStartPoint().getY();
                float indent = labelsVerticalOffset;
                float multiplier = multipliers[i];
                // Level labels
                String levelLabel = levelFormatter.format((double) multiplier);

                // Price labels
                double price = baseValue +
                        delta * multiplier;
                String priceLabel = priceFormatter.format(price);
                pixelData.getLabels().add(
                        labelsCalculator.positionLabels(
                                viewport.getContentRight(),
                                y - indent,
                                levelLabel,
                                priceLabel,
                                leftBound,
                                rightBound
                        ));
            } else {
                pixelData.getLabels().add(null);
            }
        }
    }

    /**
     * Left limit for labels: the content left edge when extended to the left, otherwise the
     * leftmost control point x clamped to no less than content left. Example: points at 50 and 300
     * with content left 80 give 80.
     */
    public final float leftBound(float controlPointAx, float controlPointBx, Viewport viewport) {
        return leftExtended
                ? viewport.getContentLeft()
                : rightExtended
                ? Math.max(viewport.getContentLeft(), Math.min(controlPointAx, controlPointBx))
                : Math.max(Math.min(controlPointAx, controlPointBx), viewport.getContentLeft());
    }

    /**
     * Right limit, mirroring leftBound: the content right edge when extended to the right,
     * otherwise the rightmost control point x clamped to content right. Example: points at 50 and
     * 300 with content right 250 give 250.
     */
    public final float rightBound(float controlPointAx, float controlPointBx, Viewport viewport) {
        return rightExtended
                ? viewport.getContentRight()
                : leftExtended
                ? Math.min(viewport.getContentRight(), Math.max(controlPointAx, controlPointBx))
                : Math.min(Math.max(controlPointAx, controlPointBx), viewport.getContentRight());
    }
}
