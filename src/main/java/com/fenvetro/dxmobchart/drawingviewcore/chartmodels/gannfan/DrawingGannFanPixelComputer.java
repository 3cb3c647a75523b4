/*
 * Builds the Gann fan in pixels. From the left end of the two control points it draws one ray per
 * visible multiplier, each passing the right end's x at a height scaled by that multiplier, and
 * can add a "numerator/denominator" label near each ray. applySettings caches the curve arrays,
 * offsets and a text measurer that the other methods read, so it has to run first. Curves and
 * labels keep one slot per multiplier, null where absent, so index i matches across them.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingGannFanPixelComputer extends DrawingPixelComputer<DrawingGannFanDataSource, DrawingGannFanSettings, DrawingGannFanPixelData> {

    public final SegmentListPool segmentPool = new SegmentListPool();
    public final ValueFormatter valueFormatter;
    /**
     * multipliers, numerators, denominators and hidden are read at the same index i up to
     * multipliers.length, so the other three arrays must be at least that long.
     */
    public float[] multipliers;
    public double[] numerators;
    public double[] denominators;
    public boolean[] hidden;
    public TextMeasurer textMeasurer;
    public float labelsHorizontalOffset;
    public float labelsVerticalOffset;

    public DrawingGannFanPixelComputer(DrawingGannFanSettings settings,
                                       TextMeasurerFactory measurerFactory,
                                       ValueFormatter valueFormatter) {
        super(settings, measurerFactory);

        this.valueFormatter = valueFormatter;
    }

    @Override
    public void applySettings() {
        super.applySettings();

        multipliers = getSettings().getCurvesSettings().getMultipliers();
        numerators = getSettings().getCurvesSettings().getNumerators();
        denominators = getSettings().getCurvesSettings().getDenominators();
        hidden = getSettings().getCurvesSettings().getHidden();
        labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
        labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingGannFanPixelData pixelData) {
        List<PointCoordinates> controlPointCoordinates = pixelData.getControlPointCoordinates();
        pixelData.getLevelLabels().clear();
        pixelData.getCurves().clear();

        if (controlPointCoordinates.size() > 1) {
            PointCoordinates startPoint = controlPointCoordinates.get(0);
            PointCoordinates endPoint = controlPointCoordinates.get(1);

            // Orders the segment so its start has the smaller x; when both x values are equal, the
            // second control point becomes the start.
            if (controlPointCoordinates.get(0).getX() < controlPointCoordinates.get(1).getX()) {
                pixelData.setSegment(startPoint, endPoint);
            } else {
                pixelData.setSegment(endPoint, startPoint);
            }

            SegmentCoordinates segmentCoordinates = pixelData.getSegment();
            startPoint = segmentCoordinates.getStartPoint();
            endPoint = segmentCoordinates.getEndPoint();

            // Example: start (100, 300) and end (200, 200) give yt = -100. Multiplier 2 gives y2 =
            // 250 and multiplier 0.5 gives y2 = 100. Each line runs from the start to x = 200 at
            // that height before being extended and clipped.
            float yt = endPoint.getY() - startPoint.getY();
            float y2;
            segmentPool.reset();
            for (int i = 0; i < multipliers.length; ++i) {
                if (!hidden[i]) {
                    y2 = 1.0f * yt / multipliers[i];
                    // When both points share an x, every line collapses onto the segment itself
                    // and ends at the end point.
                    if (startPoint.getX() == endPoint.getX()) {
                        y2 = endPoint.getY();
                    } else {
                        y2 += startPoint.getY();
                    }
                    SegmentCoordinates curve = segmentPool.addSegment(startPoint.getX(), startPoint.getY(), endPoint.getX(), y2);
                    DrawingUtils.calculateRayInCamera(curve, viewport);
                    DrawingUtils.cutSegmentInCamera(curve, viewport);
                } else {
                    // The null placeholder keeps curve i aligned with multipliers[i] for
                    // addLevelLabels.
                    segmentPool.addNull();
                }
            }
            // The segment is clipped only after the loop, because the fan lines are built from its
            // unclipped end points.
            pixelData.setSegment(DrawingUtils.cutSegmentInCamera(segmentCoordinates, viewport));
            pixelData.getCurves().addAll(segmentPool.getList());
            if (getSettings().isDrawLevelLabels())
                addLevelLabels(viewport, pixelData);
        } else {
            pixelData.setSegment(null);
        }
    }

    /**
     * Each label reads numerator/denominator, so 1 and 2 give "1/2". A label sits at the end of
     * its line and is moved along the line's slope k when it would cross the content's right, top
     * or bottom edge.
     */
    public final void addLevelLabels(Viewport viewport, DrawingGannFanPixelData pixelData) {
        List<Label> labels = pixelData.getLevelLabels();
        for (int i = 0; i < multipliers.length; ++i) {
            String num = formatLevel(numerators[i]);
            String denum = formatLevel(denominators[i]);
            String text = num + "/" + denum;
            float tw = textMeasurer.measureTextWidth(text);
            float th = textMeasurer.measureTextHeight();
            SegmentCoordinates curve = pixelData.getCurves().get(i);
            // A missing line, or one outside the content in x, gets a null label so that labels
            // stay indexed like curves.
            if (curve != null && DrawingUtils.lineIsWithingContentByX(curve.getStartPoint().getX(), curve.getEndPoint().getX(), viewport)) {
                float x = curve.getEndPoint().getX();
                float y = curve.getEndPoint().getY();
                float k = (curve.getStartPoint().getY() - curve.getEndPoint().getY())
                        / (curve.getStartPoint().getX() - curve.getEndPoint().getX());

                // When the label would overflow on the right, x is pulled in to half a label width
                // plus twice labelsHorizontalOffset from the right edge. y moves along the slope
                // by (contentRight - x - tw) * k.
                if (viewport.getContentRight() < x + tw / 2) {
                    y = y + (viewport.getContentRight() - x - tw) * k;
                    x = viewport.getContentRight() - tw / 2 - 2 * labelsHorizontalOffset;
                } else if (y < viewport.getContentTop() + th) {
                    float dx = (viewport.getContentTop() - y + th) / k;
                    y = y + th;
                    x = x + dx;
                } else if (y > viewport.getContentBottom() - 2 * th) {
                    float dx = (viewport.getContentBottom() - y - th) / k;
                    y = y - th;
                    x = x + dx;
                }

                // Text starts at x - tw/2 with its top coordinate at y + th/4; the bounds form a
                // tw by th box centred on (x, y).
                float stringStartX = x - tw / 2;
                float top = y + th/4;
                Label label = new Label(stringStartX, top, text);
                label.setBoundaries(stringStartX, y - th/2, x + tw / 2, y + th/2);
                labels.add(label);
            } else
                labels.add(null);
        }
    }

    /**
     * Whole values print without a decimal part, so 3.0 gives "3" and 1.5 gives "1.5".
     */
    public final String formatLevel(double lev) {
        int levInt = (int)lev;
        String res;
        if ((lev - levInt) > 0.)
            res = Double.toString(lev);
        else
            res = Integer.toString(levInt);
        return res;
    }

    @Override
    public DrawingGannFanPixelData createPixelData() {
        return new DrawingGannFanPixelData();
    }
}
