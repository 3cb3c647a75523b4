/*
 * Turns a time line's two control points into a pixel segment and its labels. applySettings copies
 * the settings into fields and passes the label options to labelsCalculator.
 * calculateDrawingPixelData orders the points so the start has the smaller y, stretches the ends
 * to the content top or bottom when extension is on, clips the segment to the viewport, and then
 * calls updateLabels. That method formats the time at control point 0 with the shared calendar and
 * asks labelsCalculator to place the level name and time label along the segment.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.TimeAxisCachingCalculator;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingLabelsCalculator;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.LabelsForLine;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class DrawingTimeLinePixelComputer extends DrawingPixelComputer<DrawingTimeLineDataSource,
        DrawingTimeLineSettings, DrawingTimeLinePixelData> {

    /**
     * Maps indexes to times in milliseconds; used both for the label time and for the step between
     * neighbouring bars.
     */
    public final TimeIndexConverter timeIndexConverter;
    public final DrawingLabelsCalculator labelsCalculator;

    public boolean upwardExtended;
    public boolean downwardExtended;

    public Side timeLabelSide;
    public Side chartLabelSide;
    public float labelsVerticalOffset;
    public float labelsHorizontalOffset;
    public TextMeasurer textMeasurer;
    public String levelName;
    public boolean drawChartLabel;
    public boolean drawTimeLabel;

    /**
     * A single calendar is reused for every label, so each updateLabels call overwrites its time.
     * The time zone is set once, in the constructor.
     */
    public final Calendar calendar = Calendar.getInstance();

    public DrawingTimeLinePixelComputer(DrawingTimeLineSettings settings, TextMeasurerFactory textMeasurerFactory,
                                        TimeZone timeZone, TimeIndexConverter timeIndexConverter) {
        super(settings, textMeasurerFactory);

        this.timeIndexConverter = timeIndexConverter;
        calendar.setTimeZone(timeZone);
        labelsCalculator = new DrawingLabelsCalculator(false);
        // labelsCalculator is a final field and is still null while the super constructor runs, so
        // an applySettings call made then skips it. This call passes on whatever those fields
        // hold: the copied settings if applySettings already ran, or null, false and 0 if it did
        // not.
        labelsCalculator.applySettings(
                chartLabelSide,
                timeLabelSide,
                drawChartLabel,
                drawTimeLabel,
                labelsHorizontalOffset,
                textMeasurer);
    }

    @Override
    public void applySettings() {
        super.applySettings();

        upwardExtended = getSettings().isUpwardExtended();
        downwardExtended = getSettings().isDownwardExtended();
        // A new text measurer is built from the current text paint on every applySettings call, so
        // changes to the paint take effect only then.
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getTextPaint());
        timeLabelSide = getSettings().getTimeLabelSide();
        chartLabelSide = getSettings().getChartLabelSide();
        labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
        labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
        levelName = getSettings().getLevelName();
        drawChartLabel = getSettings().isDrawChartLabel();
        drawTimeLabel = getSettings().isDrawTimeLabel();

        // applySettings() may run from the super constructor, before the calculator exists
        if (labelsCalculator != null) {
            labelsCalculator.applySettings(chartLabelSide, timeLabelSide, drawChartLabel, drawTimeLabel, labelsHorizontalOffset, textMeasurer);
        }
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingTimeLinePixelData pixelData) {
        List<PointCoordinates> controlPoints = pixelData.getControlPointCoordinates();

        // Labels are cleared first, so a pass that builds no segment, or stops early in
        // updateLabels, leaves no stale labels behind.
        pixelData.setLabels(null);

        if (controlPoints.size() > 1) {
            // The control point with the smaller y becomes the start; when both y values are
            // equal, control point 1 comes first. Upward extension then moves the start, and
            // downward extension moves the end.
            if (controlPoints.get(0).getY() < controlPoints.get(1).getY()) {
                pixelData.setSegment(controlPoints.get(0), controlPoints.get(1));
            } else {
                pixelData.setSegment(controlPoints.get(1), controlPoints.get(0));
            }

            if (pixelData.getSegment() != null) {
                if (upwardExtended) {
                    // Only y changes; x is kept, so the extended line stays on the same index.
                    pixelData.getSegment().setStartPoint(pixelData.getSegment().getStartPoint().getX(),
                            viewport.getContentTop());
                }

                if (downwardExtended) {
                    pixelData.getSegment().setEndPoint(pixelData.getSegment().getEndPoint().getX(),
                            viewport.getContentBottom());
                }

                // The segment is replaced by its copy clipped to the viewport, and updateLabels
                // uses the clipped ends.
                pixelData.setSegment(DrawingUtils.cutSegmentInCamera(pixelData.getSegment(),
                        viewport));

                updateLabels(viewport, pixelData);
            }
        } else {
            // With fewer than two control points there is no segment, and the labels were already
            // cleared above.
            pixelData.setSegment(null);
        }
    }

    @Override
    public DrawingTimeLinePixelData createPixelData() {
        return new DrawingTimeLinePixelData();
    }

    /**
     * Returns the bar spacing in seconds around currentIndex. It takes the time deltas to the
     * previous and next index. When exactly one delta is non-zero, the larger of the two is used;
     * otherwise the smaller. Deltas of 60000 ms on both sides give 60. A previous delta of 0 and a
     * next delta of 300000 give 300. Both 0 give 0. Division by 1000 drops leftover milliseconds.
     */
    public final long computeTimeStepSeconds(int currentIndex) {
        long currentIndexTime = timeIndexConverter.indexToTime(currentIndex);
        long previousIndexTimeDelta = currentIndexTime - timeIndexConverter.indexToTime(currentIndex - 1);
        long nextIndexTimeDelta = timeIndexConverter.indexToTime(currentIndex + 1) - currentIndexTime;
        boolean hasPrevious = previousIndexTimeDelta != 0;
        boolean hasNext = nextIndexTimeDelta != 0;

        if (!(hasPrevious ^ hasNext)) {
            long timeStep = Math.min(previousIndexTimeDelta, nextIndexTimeDelta) / 1000;

            return timeStep;
        } else {
            long timeStep = Math.max(previousIndexTimeDelta, nextIndexTimeDelta) / 1000;

            return timeStep;
        }
    }

    public final void updateLabels(Viewport viewport, DrawingTimeLinePixelData pixelData) {
        // Skipped when there is no segment or the converter is not valid, which leaves the labels
        // null.
        if (pixelData.getSegment() == null)
            return;

        if (!timeIndexConverter.isValid())
            return;

        // Labels are anchored at control point 0's x, not at the clipped segment. The time is
        // looked up from getIndexByX as returned, while the step uses Math.round of the same
        // index.
        float labelsXCoord = pixelData.getControlPointCoordinates().get(0).getX();

        long x0time = timeIndexConverter.indexToTime(viewport.getIndexByX(labelsXCoord));
        int roundedX0Index = Math.round(viewport.getIndexByX(labelsXCoord));
        // offsetX is the anchor x minus labelsVerticalOffset, and it is the horizontal position
        // handed to the calculator.
        float offsetX = labelsXCoord - labelsVerticalOffset;

        // The calendar must hold the anchor time before buildShortLabelText reads it; the step in
        // seconds is cast to int for that call.
        calendar.setTimeInMillis(x0time);

        int timeStep = (int) computeTimeStepSeconds(roundedX0Index);

        String timeLabel = TimeAxisCachingCalculator.buildShortLabelText(calendar, timeStep, false);

        // The calculator is reset before each positioning, so nothing from an earlier pass is
        // carried into this one.
        labelsCalculator.reset();

        float levelLineStartCoord = pixelData.getSegment().getStartPoint().getY();
        float levelLineEndCoord = pixelData.getSegment().getEndPoint().getY();

        // Places the level name and time label between the clipped segment's start and end y,
        // using the viewport's top y.
        LabelsForLine labelsForLine = labelsCalculator.positionLabels(
                viewport.getTopY(),
                offsetX,
                levelName,
                timeLabel,
                levelLineStartCoord,
                levelLineEndCoord
        );

        pixelData.setLabels(labelsForLine);
    }
}
