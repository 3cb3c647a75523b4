/*
 * Turns a price line's control point coordinates into a screen segment and its text labels.
 * applySettings copies the settings into fields and forwards the label-related ones to the labels
 * calculator. isNeedToCompute decides when the pixel data must be rebuilt.
 * calculateDrawingPixelData orders the two points, extends and clips the segment to the viewport,
 * then calls calculateLabels, which places the level name and formatted price along the visible
 * part of the line.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingLabelsCalculator;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.LabelsForLine;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingPriceLinePixelComputer
    extends DrawingPixelComputer<DrawingPriceLineDataSource, DrawingPriceLineSettings, DrawingPriceLinePixelData> {

    /**
     * Created after the superclass constructor returns, so it is null during any applySettings
     * call made from that constructor.
     */
    public final DrawingLabelsCalculator labelsCalculator;
    public final ValueFormatter formatter;

    // settings
    public boolean leftExtended;
    public boolean rightExtended;
    /**
     * Used only by calculateLabels, where it is subtracted from the first point's y; it is not
     * forwarded to the labels calculator.
     */
    public float labelsVerticalOffset;
    public float labelsHorizontalOffset;
    public Side priceTextLineSide;
    public Side chartTextLineSide;
    public boolean drawChartTextLine;
    public boolean drawPriceTextLine;
    public TextMeasurer textMeasurer;
    public String levelName;

    public DrawingPriceLinePixelComputer(DrawingPriceLineSettings drawingSettings,
        TextMeasurerFactory measurerFactory, ValueFormatter priceFormatter) {
        super(drawingSettings, measurerFactory);
        this.formatter = priceFormatter;
        labelsCalculator = new DrawingLabelsCalculator(true);
        // If the superclass constructor ran applySettings, these fields already hold the copied
        // settings. They have no initializers, so those values survive into this call, which hands
        // them to the newly created calculator.
        labelsCalculator.applySettings(
            chartTextLineSide,
            priceTextLineSide,
            drawChartTextLine,
            drawPriceTextLine,
            labelsHorizontalOffset,
            textMeasurer);
    }

    @Override
    public void applySettings() {
        super.applySettings();
        leftExtended = getSettings().isLeftExtended();
        rightExtended = getSettings().isRightExtended();
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
        priceTextLineSide = getSettings().getPriceTextLineSide();
        chartTextLineSide = getSettings().getChartTextLineSide();
        labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
        labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
        levelName = getSettings().getLevelName();
        drawChartTextLine = getSettings().isDrawChartTextLine();
        drawPriceTextLine = getSettings().isDrawPriceTextLine();
        // may still be null when called from the superclass constructor
        if (labelsCalculator != null) {
            labelsCalculator.applySettings(
                chartTextLineSide,
                priceTextLineSide,
                drawChartTextLine,
                drawPriceTextLine,
                labelsHorizontalOffset,
                textMeasurer);
        }
    }

    @Override
    public DrawingPriceLinePixelData createPixelData() {
        return new DrawingPriceLinePixelData();
    }

    @Override
    public boolean isNeedToCompute(DrawingPriceLineDataSource source, Viewport viewport) {
        // Incomplete data or an active edit always forces a recompute. Past this check hasAllData
        // is true, so getMinIdX and getMaxIdX return non-null values and unboxing them below
        // cannot fail.
        if (!source.hasAllData() || getDelegate().isEditing()) {
            return true;
        }
        // A left-extended line is recomputed whenever its index range begins at or after the
        // viewport's left control index, and a right-extended one when it ends at or before the
        // right control index, because the extensions are built from the current viewport.
        if (leftExtended && source.getMinIdX() >= viewport.getLeftControlIndex()) {
            return true;
        }
        if (rightExtended && source.getMaxIdX() <= viewport.getRightControlIndex()) {
            return true;
        }
        return super.isNeedToCompute(source, viewport);
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingPriceLinePixelData drawingPixelData) {
        // Needs at least two point coordinates; with fewer, the segment and labels are cleared in
        // the else branch.
        List<PointCoordinates> controlPoints = drawingPixelData.getControlPointCoordinates();

        if (controlPoints.size() > 1) {
            if (controlPoints.get(0).getX() == controlPoints.get(1).getX()) {
                //Vertical line
                drawingPixelData.setSegment(controlPoints.get(0), controlPoints.get(1));
                // In this branch the extensions only move the start and end x to the viewport's
                // left and right x, without calling calculateLineExtensions.
                if (leftExtended) {
                    drawingPixelData.getSegment().getStartPoint().setX(viewport.getLeftX());
                }
                if (rightExtended) {
                    drawingPixelData.getSegment().getEndPoint().setX(viewport.getRightX());
                }
            } else {
                // The segment always starts at the point with the smaller x: x values 300 and 120
                // give a segment from 120 to 300, which calculateLineExtensions then extends as
                // the flags ask.
                if (controlPoints.get(0).getX() < controlPoints.get(1).getX()) {
                    drawingPixelData.setSegment(controlPoints.get(0), controlPoints.get(1));
                } else {
                    drawingPixelData.setSegment(controlPoints.get(1), controlPoints.get(0));
                }

                DrawingUtils.calculateLineExtensions(drawingPixelData.getSegment(), leftExtended, rightExtended, viewport);
            }

            // Clipping runs after extension, so the stored segment is the part of the extended
            // line that cutSegmentInCamera keeps for the viewport.
            drawingPixelData.setSegment(DrawingUtils.cutSegmentInCamera(drawingPixelData.getSegment(), viewport));

            // The price shown is the value of the control point at index 1 from the control points
            // source.
            calculateLabels(drawingPixelData,
                getControlPointsSource().getControlPoints().get(1).getValue(), viewport);
        } else {
            drawingPixelData.setSegment(null);
            drawingPixelData.setLabels(null);
        }
    }

    public final void calculateLabels(DrawingPriceLinePixelData drawingPixelData, double price, Viewport viewport) {
        // Without a segment there is nothing to label, so the method returns before touching the
        // calculator or the labels.
        if (drawingPixelData.getSegment() == null) {
            return;
        }

        // The text line sits labelsVerticalOffset away from the first point's y: y 200 with offset
        // 12 gives 188.
        float textLineY = drawingPixelData.getControlPointCoordinates().get(0).getY()
            - labelsVerticalOffset;
        String priceLabel = formatter.format(price);
        labelsCalculator.reset();
        float contentLeft = viewport.getContentLeft();
        float contentRight = viewport.getContentRight();

        final float startX = drawingPixelData.getSegment().getStartPoint().getX();
        final float endX = drawingPixelData.getSegment().getEndPoint().getX();

        // Labels are placed only when lineIsWithingContentByX accepts the segment's x range;
        // otherwise they are set to null.
        if (DrawingUtils.lineIsWithingContentByX(startX, endX, viewport)) {
            // The x range handed to the calculator is clamped to the content area: a segment from
            // -50 to 900 with content from 0 to 800 is labelled between 0 and 800.
            LabelsForLine descriptor = labelsCalculator.positionLabels(
                viewport.getContentRight(),
                textLineY,
                levelName,
                priceLabel,
                Math.max(startX, contentLeft),
                Math.min(endX, contentRight));
            drawingPixelData.setLabels(descriptor);
        } else {
            drawingPixelData.setLabels(null);
        }
    }
}
