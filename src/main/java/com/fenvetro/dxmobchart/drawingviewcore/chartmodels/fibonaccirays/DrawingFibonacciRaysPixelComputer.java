/*
 * Turns the two control points of a rays drawing into pixel geometry. applySettings caches the
 * level multipliers, the hidden flags, the label offsets and a text measurer.
 * calculateDrawingPixelData depends on those caches: it builds one ray per level from the leftmost
 * point and, when enabled, one level label per ray. Curves and labels are rebuilt from empty on
 * each call. Both stay index-aligned with the multipliers, holding null for hidden or off-screen
 * entries.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays;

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

public class DrawingFibonacciRaysPixelComputer extends DrawingPixelComputer<DrawingFibonacciRaysDataSource,
        DrawingFibonacciRaysSettings,
        DrawingFibonacciRaysPixelData> {

    // All working arrays must contain data in the corresponding order
    public final SegmentListPool segmentPool = new SegmentListPool();
    /**
     * Created in applySettings from the settings' text paint, so label sizing in addLevelLabels
     * needs applySettings to have run first.
     */
    public TextMeasurer textMeasurer;
    public final ValueFormatter valueFormatter;
    /**
     * Level multipliers and their hidden flags are read together by index, so hidden must be at
     * least as long as multipliers.
     */
    public float[] multipliers;
    public boolean[] hidden;
    /**
     * Padding added on each side of the label text, horizontally and vertically, when sizing a
     * label plate.
     */
    public float labelsHorizontalOffset;
    public float labelsVerticalOffset;

    public DrawingFibonacciRaysPixelComputer(DrawingFibonacciRaysSettings settings,
                                      TextMeasurerFactory measurerFactory,
                                      ValueFormatter levelFormatter) {
        super(settings, measurerFactory);
        this.valueFormatter = levelFormatter;
    }

    @Override
    public void applySettings() {
        super.applySettings();
        multipliers = getSettings().getCurvesSettings().getMultipliers();
        hidden = getSettings().getCurvesSettings().getHidden();
        labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
        labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingFibonacciRaysPixelData pixelData) {

        final List<PointCoordinates> controlPointCoordinates = pixelData.getControlPointCoordinates();

        pixelData.getLevelLabels().clear();
        pixelData.getCurves().clear();

        // With fewer than two control points the drawing has no segment, and the cleared curves
        // and labels stay empty.
        if (controlPointCoordinates.size() > 1) {
            PointCoordinates start = controlPointCoordinates.get(0);
            PointCoordinates end = controlPointCoordinates.get(1);

            // Orders the main segment so that its start has the smaller x; when both x values are
            // equal, the second point becomes the start.
            if (controlPointCoordinates.get(0).getX() < controlPointCoordinates.get(1).getX()) {
                pixelData.setSegment(start, end);
            } else {
                pixelData.setSegment(end, start);
            }

            SegmentCoordinates segments = pixelData.getSegment();
            PointCoordinates startCoordinates = segments.getStartPoint();
            PointCoordinates endCoordinates = segments.getEndPoint();
            // Each visible level ends at the end point's x with y = endY - m * deltaY, so m = 0
            // hits the end point and m = 1 is level with the start. Example: start (100, 300) and
            // end (200, 200) give deltaY = -100, and m = 0.5 gives y = 250.
            float deltaY = endCoordinates.getY() - startCoordinates.getY();

            segmentPool.reset();
            for (int i = 0; i < multipliers.length; i++) {
                if (!hidden[i]) {
                    // A vertical segment sends every visible level to the end point itself.
                    float y = startCoordinates.getX() == endCoordinates.getX()
                            ? endCoordinates.getY()
                            : endCoordinates.getY() - multipliers[i] * deltaY;
                    // Every ray starts at the main segment's start point; only its far end depends
                    // on the level.
                    SegmentCoordinates segment = segmentPool.addSegment(startCoordinates.getX(), startCoordinates.getY(), endCoordinates.getX(), y);
                    DrawingUtils.calculateRayInCamera(segment, viewport);
                    DrawingUtils.cutSegmentInCamera(segment, viewport);
                } else {
                    // Hidden levels still take a null slot, so curve index i keeps matching
                    // multipliers[i]; addLevelLabels relies on this.
                    segmentPool.addNull();
                }
            }

            // The main segment is clipped only after every ray has been built from its unclipped
            // endpoints.
            pixelData.setSegment(DrawingUtils.cutSegmentInCamera(segments, viewport));

            pixelData.getCurves().addAll(segmentPool.getList());
            if (getSettings().isDrawLevelLabels()) {
                addLevelLabels(viewport, pixelData);
            }
        } else {
            pixelData.setSegment(null);
        }
    }

    @Override
    public DrawingFibonacciRaysPixelData createPixelData() {
        return new DrawingFibonacciRaysPixelData();
    }

    /**
     * Builds one label entry per multiplier by reading curve i directly, so it expects the curves
     * list just rebuilt by calculateDrawingPixelData. A null curve, or one outside the content
     * horizontally, yields a null label, which keeps labels aligned with curves.
     */
    public final void addLevelLabels(Viewport viewport, DrawingFibonacciRaysPixelData pixelData) {
        List<Label> levelLabels = pixelData.getLevelLabels();
        for (int i = 0; i < multipliers.length; i++) {
            float level = multipliers[i];
            String levelString = valueFormatter.format(level);
            float textWidth = textMeasurer.measureTextWidth(levelString);
            float textHeight = textMeasurer.measureTextHeight();
            float height = textHeight + labelsVerticalOffset * 2;
            float width = textWidth + labelsHorizontalOffset * 2;
            SegmentCoordinates segment = pixelData.getCurves().get(i);

            if (segment != null && DrawingUtils.lineIsWithingContentByX(segment.getStartPoint().getX(), segment.getEndPoint().getX(), viewport)) {
                float x = segment.getEndPoint().getX();
                float y = segment.getEndPoint().getY();

                // When the ray's end lies past the content's right edge, the anchor slides back
                // along the ray to that edge. Example: start (100, 300), end (500, 100) and
                // content right 400 give slope = 200 / -400 = -0.5, then y = 100 + (400 - 500) *
                // -0.5 = 150 and x = 400.
                if (viewport.getContentRight() < x) {
                    float slope = (segment.getStartPoint().getY() - segment.getEndPoint().getY())
                            / (segment.getStartPoint().getX() - segment.getEndPoint().getX());
                    y += (viewport.getContentRight() - x) * slope;
                    x = viewport.getContentRight();
                }

                // A plate that would cross the right or bottom content edge moves to the left of,
                // or above, the anchor by its own width or height.
                x = x > viewport.getContentRight() - width
                        ? x - width
                        : x;
                float right = x + width;
                y = y > viewport.getContentBottom() - height
                        ? y - height
                        : y;
                float bottom = y + height;
                // The text sits inside the plate, offset by the padding from its left and bottom
                // edges, while the boundaries cover the whole padded box.
                Label label = new Label(x + labelsHorizontalOffset, bottom - labelsVerticalOffset, levelString);
                label.setBoundaries(x, y, right, bottom);
                levelLabels.add(label);

            } else {
                levelLabels.add(null);
            }
        }
    }
}
