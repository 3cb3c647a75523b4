/*
 * Turns the time extensions drawing into pixel geometry by supplying the hooks that
 * DrawingFibonacciVerticalRatiosPixelComputer overrides for points, line spans and labels. The
 * first and second points come straight from the source. The count and base hooks declare three
 * control points, with the third reported as base. Each line's y span is measured from the base
 * point by time: in forward direction it runs toward the viewport bottom, otherwise toward the
 * top. Either end can be stretched to the viewport edge through the extension settings.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciVerticalRatiosPixelComputer;

import java.util.List;
import java.util.TimeZone;

public class DrawingFibonacciTimeExtensionsPixelComputer
        extends DrawingFibonacciVerticalRatiosPixelComputer<DrawingFibonacciTimeExtensionsDataSource,
                                                            DrawingFibonacciTimeExtensionsSettings> {


    public DrawingFibonacciTimeExtensionsPixelComputer(DrawingFibonacciTimeExtensionsSettings settings,
                                                       TextMeasurerFactory textMeasurerFactory,
                                                       TimeZone timeZone,
                                                       TimeIndexConverter timeIndexConverter,
                                                       ValueFormatter valueFormatter) {
        super(settings, textMeasurerFactory, timeZone, timeIndexConverter, valueFormatter);
    }

    @Override
    public ValueIndexPoint getFirstPoint(DrawingFibonacciTimeExtensionsDataSource drawingData) {
        return drawingData.getSource().getFirst();
    }

    @Override
    public ValueIndexPoint getSecondPoint(DrawingFibonacciTimeExtensionsDataSource drawingData) {
        return drawingData.getSource().getSecond();
    }

    /**
     * Places up to two rotated labels on the line at x = level. The index under that x is looked
     * up once, and both texts are built from it and the multiplier. labelY is the bottom of each
     * text, which spans labelY minus its width up to labelY. The start label stays near the curve
     * start and the end label near the curve end, and each reserves room for the other.
     */
    @Override
    public void addLabels(LabelsLayoutContext labelsLayoutContext) {
        double baseIndex = labelsLayoutContext.getViewport().getIndexByX(labelsLayoutContext.getLevel());
        String startLabelText = getLabelText(labelsLayoutContext.getMultiplier(), baseIndex, Side.START,
                                             labelsLayoutContext.getViewport());
        String endLabelText = getLabelText(labelsLayoutContext.getMultiplier(), baseIndex, Side.END,
                                           labelsLayoutContext.getViewport());
        float startLabelTextWidth = textMeasurer.measureTextWidth(startLabelText);
        float endLabelTextWidth = textMeasurer.measureTextWidth(endLabelText);
        // Both labels share this x, shifted left by the vertical offset, and their boundaries
        // extend textHeight further left.
        float labelX = labelsLayoutContext.getLevel() - labelsVerticalOffset;
        if (!startLabelText.isEmpty()) {
            // Space kept for the end label: four horizontal offsets plus its width, or nothing
            // when it measures zero wide.
            float offset = endLabelTextWidth == 0f ? 0f : (labelsHorizontalOffset * 4 + endLabelTextWidth);
            // In forward direction the start label may rise no higher than the curve end;
            // backward, only the viewport top limits it.
            float minY = labelsLayoutContext.isForwardDirection() ? labelsLayoutContext.getCurvesEndY() :
                         labelsLayoutContext.getViewport().getTopY();
            // The bottom sits one offset above the curve start, unless that leaves too little room
            // below minY for the end label and this text. It is also capped one offset above the
            // viewport bottom. Example with offset 4, start 500, minY 100, start width 50 and end
            // width 60: the reserve is 76 and the floor is 100+76+50+4 = 230, so labelY = 496.
            // With start 200 it becomes 230.
            float labelY = Math.min(Math.max(labelsLayoutContext.getCurvesStartY() - labelsHorizontalOffset,
                                             minY + offset + startLabelTextWidth + labelsHorizontalOffset),
                                    labelsLayoutContext.getViewport().getBottomY() - labelsHorizontalOffset);
            Label startLabel = new Label(labelX, labelY, startLabelText);
            // Boundaries cover the vertical text, its height along x and its width along y, so the
            // name label keeps clear of the whole text.
            startLabel.setBoundaries(labelX - textHeight, labelY - startLabelTextWidth, labelX, labelY);
            labelsLayoutContext.getPixelData().getStartLabels().add(startLabel);
        }
        if (!endLabelText.isEmpty()) {
            // Mirror of the start case: reserve the start label's width plus four offsets, or
            // nothing if it measures zero wide.
            float offset = startLabelTextWidth == 0f ? 0f : (startLabelTextWidth + labelsHorizontalOffset * 4);
            // Forward, the end label may drop as far as the viewport bottom; backward, it must
            // stay above the curve start.
            float maxY = labelsLayoutContext.isForwardDirection() ? labelsLayoutContext.getViewport().getBottomY()
                                                                  : labelsLayoutContext.getCurvesStartY();
            // The text begins one offset below the curve end, so its bottom is end + offset +
            // width. It is lifted to keep the reserved space above maxY, but never so far that it
            // crosses the viewport top. Example with end 100, offset 4, width 60, maxY 800 and
            // start width 50: min(164, 730) = 164, and the top floor 0+4+60 = 64 leaves it at 164.
            float labelY = Math.max(Math.min(labelsLayoutContext.getCurvesEndY() + labelsHorizontalOffset + endLabelTextWidth,
                                             maxY - offset - labelsHorizontalOffset),
                                    labelsLayoutContext.getViewport().getTopY() + labelsHorizontalOffset + endLabelTextWidth);
            Label endLabel = new Label(labelX, labelY, endLabelText);
            endLabel.setBoundaries(labelX - textHeight, labelY - endLabelTextWidth, labelX, labelY);
            labelsLayoutContext.getPixelData().getEndLabels().add(endLabel);
        }
    }

    /**
     * Upper y of the lines. An end extension always reaches the viewport top. Otherwise, forward
     * lines stop at the base point, and backward lines rise time above it, clipped at the top.
     */
    @Override
    public float calculateCurvesEndY(List<PointCoordinates> controlPoints,
                                     Viewport viewport,
                                     boolean forwardDirection,
                                     float time,
                                     PointCoordinates basePoint) {
        if (forwardDirection) {
            return  getSettings().isEndExtension() ? viewport.getTopY() : basePoint.getY();
        } else {
            return getSettings().isEndExtension() ?
                   viewport.getTopY() : Math.max(basePoint.getY() - time, viewport.getTopY());
        }
    }

    /**
     * Lower y of the lines, the counterpart of calculateCurvesEndY. A start extension always
     * reaches the viewport bottom. Otherwise, forward lines run time below the base point, clipped
     * at the bottom, and backward lines start at the base point. Example: base y 300, time 120,
     * bottom 400 gives 400 forward and 300 backward.
     */
    @Override
    public float calculateCurvesStartY(List<PointCoordinates> controlPoints,
                                       Viewport viewport,
                                       boolean forwardDirection,
                                       float time,
                                       PointCoordinates basePoint) {
        if (forwardDirection) {
            return getSettings().isStartExtension() ?
                    viewport.getBottomY() : Math.min(basePoint.getY() + time, viewport.getBottomY());
        } else {
            return getSettings().isStartExtension() ? viewport.getBottomY() : basePoint.getY();
        }
    }

    @Override
    public int getControlPointsCount() {
        return 3;
    }

    /**
     * The third control point, at index 2, is the one reported as base.
     */
    @Override
    public int getBasePointIndex() {
        return 2;
    }
}
