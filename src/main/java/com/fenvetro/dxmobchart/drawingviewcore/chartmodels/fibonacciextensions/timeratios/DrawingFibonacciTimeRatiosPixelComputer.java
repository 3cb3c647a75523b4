/*
 * Computes pixels for the two-point time ratios drawing by supplying the overrides
 * DrawingFibonacciVerticalRatiosPixelComputer calls for points, line spans and labels. The first
 * and second points are the source's start and end. The startRatioFromEnd setting picks which
 * control index is reported as base. The line span is taken from control point 0 in forward
 * direction and from control point 1 otherwise. It runs downward by time and is stretched to the
 * viewport edges by the extension settings.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios;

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

public class DrawingFibonacciTimeRatiosPixelComputer
        extends DrawingFibonacciVerticalRatiosPixelComputer<DrawingFibonacciTimeRatiosDataSource,
                                                            DrawingFibonacciTimeRatiosSettings> {

    public DrawingFibonacciTimeRatiosPixelComputer(DrawingFibonacciTimeRatiosSettings settings,
                                                   TextMeasurerFactory textMeasurerFactory,
                                                   TimeZone timeZone,
                                                   TimeIndexConverter timeIndexConverter,
                                                   ValueFormatter valueFormatter) {
        super(settings, textMeasurerFactory, timeZone, timeIndexConverter, valueFormatter);
    }

    @Override
    public ValueIndexPoint getFirstPoint(DrawingFibonacciTimeRatiosDataSource drawingData) {
        return drawingData.getSource().getStart();
    }

    @Override
    public ValueIndexPoint getSecondPoint(DrawingFibonacciTimeRatiosDataSource drawingData) {
        return drawingData.getSource().getEnd();
    }

    /**
     * The end label is laid out first because the start label's position depends on where it
     * landed. labelY begins at the curve end and is advanced past the end text.
     */
    @Override
    public void addLabels(LabelsLayoutContext context) {
        double baseIndex = context.getViewport().getIndexByX(context.getLevel());
        String startLabelText = getLabelText(context.getMultiplier(), baseIndex, Side.START, context.getViewport());
        String endLabelText = getLabelText(context.getMultiplier(), baseIndex, Side.END, context.getViewport());
        float startLabelTextWidth = textMeasurer.measureTextWidth(startLabelText);
        float endLabelTextWidth = textMeasurer.measureTextWidth(endLabelText);
        float labelX = context.getLevel() - labelsVerticalOffset;
        float labelY = context.getCurvesEndY();
        if (!endLabelText.isEmpty()) {
            // The rotated end text begins one offset below the curve end, so its bottom is end +
            // offset + width, for example 100 + 4 + 60 = 164.
            labelY += labelsHorizontalOffset + endLabelTextWidth;
            Label endLabel = new Label(labelX, labelY, endLabelText);
            endLabel.setBoundaries(labelX - textHeight, labelY - endLabelTextWidth, labelX, labelY);
            context.getPixelData().getEndLabels().add(endLabel);
        }
        if (!startLabelText.isEmpty()) {
            float topY = context.getCurvesStartY();
            // The start label sits one offset above the curve start, but is pushed down so it
            // stays four offsets clear of the end label. With no end label, that clearance is
            // measured from the curve end itself. Continuing the example with width 50: start 300
            // gives max(296, 230) = 296, and start 200 gives 230.
            labelY = Math.max(topY - labelsHorizontalOffset, labelY + startLabelTextWidth + labelsHorizontalOffset * 4);
            Label startLabel = new Label(labelX, labelY, startLabelText);
            startLabel.setBoundaries(labelX - textHeight, labelY - startLabelTextWidth, labelX, labelY);
            context.getPixelData().getStartLabels().add(startLabel);
        }
    }

    /**
     * Upper y: the viewport top under an end extension; otherwise the y of control point 0
     * forward, or of control point 1 backward.
     */
    @Override
    public float calculateCurvesEndY(List<PointCoordinates> controlPoints,
                                     Viewport viewport,
                                     boolean forwardDirection,
                                     float time,
                                     PointCoordinates basePoint) {
        if (forwardDirection) {
            return getSettings().isEndExtension() ? viewport.getTopY() : controlPoints.get(0).getY();
        } else {
            return getSettings().isEndExtension() ? viewport.getTopY() :  controlPoints.get(1).getY();
        }
    }

    /**
     * Lower y: the viewport bottom under a start extension. Otherwise it is the same control point
     * as the upper end, moved down by time and clipped at the bottom. For y 150, time 300 and
     * bottom 400, that gives 400.
     */
    @Override
    public float calculateCurvesStartY(List<PointCoordinates> controlPoints,
                                       Viewport viewport,
                                       boolean forwardDirection,
                                       float time,
                                       PointCoordinates basePoint) {
        if (forwardDirection) {
            return getSettings().isStartExtension() ? viewport.getBottomY() : Math.min(controlPoints.get(0).getY() + time, viewport.getBottomY());
        } else {
            return getSettings().isStartExtension() ? viewport.getBottomY() : Math.min(controlPoints.get(1).getY() + time, viewport.getBottomY());
        }
    }

    @Override
    public int getControlPointsCount() {
        return 2;
    }

    /**
     * Index 1 is reported as base when startRatioFromEnd is set; otherwise index 0.
     */
    @Override
    public int getBasePointIndex() {
        return getSettings().isStartRatioFromEnd() ? 1 : 0;
    }
}
