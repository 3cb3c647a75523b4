/*
 * Computes screen geometry for a Fibonacci drawing whose levels are vertical segments. Each
 * level's x is the level's multiplier times the horizontal distance between the first two control
 * points, measured from a base point that subclasses choose. applySettings caches the multipliers,
 * hidden flags and label text metrics; calculateDrawingPixelData then fills the pixel data with
 * the trend and extension segments and one curve and one label pair per level. LevelGeometry
 * supplies each level's x, and subclasses supply the curves' y range and add the labels. Segments
 * come from a pool that is reset at the start of each pass, and the calendar, geometry and labels
 * context objects are reused from pass to pass.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.chartviewcore.tools.TimeAxisCachingCalculator;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public abstract class DrawingFibonacciVerticalRatiosPixelComputer<DS extends DrawingDataSource<?>, T extends DrawingFibonacciRatiosSettings>
        extends DrawingPixelComputer<DS, T, DrawingFibonacciRatiosPixelData> {

    /**
     * This calendar is set to the drawing's time zone in the constructor, and each
     * buildTimeLabelText call overwrites its time.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Every segment stored in the pixel data comes from this pool, which is reset once per pass
     * before any segment is taken.
     */
    public final SegmentListPool segmentPool = new SegmentListPool();

    public final TimeIndexConverter timeConverter;
    public final ValueFormatter valueFormatter;
    public final LevelGeometry geometry;
    public final LabelsLayoutContext labelsContext;

    /**
     * Read from the curves settings in applySettings; hidden is indexed in step with multipliers,
     * so it must be at least as long.
     */
    public float[] multipliers;
    public boolean[] hidden;
    /**
     * The text height plus labelsVerticalOffset serves both as the margin kept past the viewport's
     * right edge and as the smallest gap between neighbouring levels that still get labels.
     */
    protected float textHeight;
    protected float labelsVerticalOffset;
    protected float labelsHorizontalOffset;
    protected TextMeasurer textMeasurer;

    public DrawingFibonacciVerticalRatiosPixelComputer(T settings,
                                                       TextMeasurerFactory textMeasurerFactory,
                                                       TimeZone timeZone,
                                                       TimeIndexConverter timeConverter,
                                                       ValueFormatter valueFormatter) {
        super(settings, textMeasurerFactory);
        calendar.setTimeZone(timeZone);
        this.timeConverter = timeConverter;
        this.valueFormatter = valueFormatter;
        this.geometry = new LevelGeometry();
        this.labelsContext = new LabelsLayoutContext();
    }

    public static float[] multipliersOf(DrawingFibonacciVerticalRatiosPixelComputer computer) {
        return computer.multipliers;
    }

    public static TimeIndexConverter timeConverterOf(DrawingFibonacciVerticalRatiosPixelComputer computer) {
        return computer.timeConverter;
    }

    @Override
    public void addNameLabelRestrictingRects(RectangleFListPool rectPool,
                                             DrawingFibonacciRatiosPixelData pixelData) {
        NameLabelLayoutHelper.addAllRestrictingRects(rectPool, pixelData);
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingFibonacciRatiosPixelData pd) {
        // Reset to default state
        pd.getCurves().clear();
        pd.getStartLabels().clear();
        pd.getEndLabels().clear();
        // Fast track
        List<PointCoordinates> points = pd.getControlPointCoordinates();
        // With zero or one control point there is nothing to draw, so both lines are set to null
        // rather than keeping the previous pass's segments.
        if (points.size() <= 1) {
            pd.setTrendLine(null);
            pd.setExtensionLine(null);
            return;
        }
        segmentPool.reset();
        // Setup trend line
        pd.setTrendLine(segmentPool.addSegment(points.get(0), points.get(1)));
        pd.setExtensionLine(null);
        // Unless exactly getControlPointsCount points are placed, only the trend line is produced
        // and no levels are computed.
        if (points.size() != getControlPointsCount())
            return;
        // Setup extension (zigzag) line
        if (points.size() > 2)
            pd.setExtensionLine(segmentPool.addSegment(points.get(1), points.get(2)));
        // Calculate vertical bounds of curves
        LevelGeometry.setPointsOf(geometry, points.get(0), points.get(1), points.get(getBasePointIndex()));
        float height = LevelGeometry.verticalSpanOf(geometry);
        // forward is true when the second point's y is not smaller than the first's, including
        // when they are equal.
        boolean forward = LevelGeometry.isUpwardOf(geometry);
        PointCoordinates basePoint = LevelGeometry.basePointOf(geometry);
        float cutCurvesStartY = calculateCurvesStartY(points, viewport, forward, height, basePoint);
        float cutCurvesEndY = calculateCurvesEndY(points, viewport, forward, height, basePoint);
        // Create curves
        for (int i = 0; i < multipliers.length; i++) {
            if (hidden[i]) {
                pd.getCurves().add(null);
                addEmptyLabels(pd);
                continue;
            }
            float x = LevelGeometry.levelXOf(geometry, i, viewport);
            // Curve is outside viewport
            if (!(x > viewport.getLeftX() && x < viewport.getRightX() + textHeight + labelsVerticalOffset)) {
                pd.getCurves().add(null);
                addEmptyLabels(pd);
                continue;
            }
            // Create curve
            SegmentCoordinates curve = segmentPool.addSegment(x, cutCurvesStartY, x, cutCurvesEndY);
            // Clipping to the viewport can return null; that null is stored as the level's curve,
            // and the level then gets no labels.
            curve = DrawingUtils.cutSegmentInCamera(curve, viewport);
            pd.getCurves().add(curve);
            // Setup labels
            float neighborLx = LevelGeometry.neighborLevelXOf(geometry, i, viewport);
            // Labels are laid out only when the level is far enough from its neighbour; with a
            // text height of 12 and an offset of 4, levels 16 px apart or closer get empty labels.
            if (curve != null && Math.abs(x - neighborLx) > textHeight + labelsVerticalOffset) {
                // The pixel x is passed in the context's level slot, while the ratio goes in as
                // multiplier.
                LabelsLayoutContext.updateContext(labelsContext, multipliers[i], x, cutCurvesStartY, cutCurvesEndY, pd, viewport, forward);
                addLabels(labelsContext);
            } else {
                addEmptyLabels(pd);
            }
        }
    }

    public abstract float calculateCurvesEndY(List<PointCoordinates> points, Viewport viewport, boolean forward, float height, PointCoordinates basePoint);

    public abstract float calculateCurvesStartY(List<PointCoordinates> points, Viewport viewport, boolean forward, float height, PointCoordinates basePoint);

    @Override
    public DrawingFibonacciRatiosPixelData createPixelData() {
        return new DrawingFibonacciRatiosPixelData();
    }

    @Override
    public boolean isNeedToCompute(DS dataSource, Viewport viewport) {
        // With no data there is nothing to place.
        if (!dataSource.hasData())
            return false;
        // While the drawing is being edited it is always computed, bypassing the visibility
        // shortcut below.
        if (getDelegate().isEditing())
            return true;
        ValueIndexPoint firstPoint = getFirstPoint(dataSource);
        ValueIndexPoint secondPoint = getSecondPoint(dataSource);
        // If whole range has data and it's out of view - skip calculation
        if (dataSource.hasAllData()) {
            float totalLeftX = viewport.getXByIndex(dataSource.getMinIdX().intValue());
            float totalRightX = viewport.getXByIndex(dataSource.getMaxIdX().intValue());
            float startDataX = viewport.getXByIndex(firstPoint.getIndex());
            float endDataX = viewport.getXByIndex(secondPoint.getIndex());
            if (endDataX >= startDataX) {
                if (viewport.getRightX() < totalLeftX)
                    return false;
            } else if (viewport.getLeftX() > totalRightX) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void applySettings() {
        super.applySettings();
        // calculateDrawingPixelData indexes these arrays and uses the text metrics below, so this
        // method must run before it.
        multipliers = getSettings().getCurvesSettings().getMultipliers();
        hidden = getSettings().getCurvesSettings().getHidden();
        TextPaint labelsPaint = getSettings().getLabelsPaint();
        textMeasurer = getMeasurerFactory().createTextMeasurer(labelsPaint);
        textHeight = textMeasurer.measureTextHeight();
        labelsHorizontalOffset = getSettings().getLabelsHorizontalOffset();
        labelsVerticalOffset = getSettings().getLabelsVerticalOffset();
    }

    public abstract void addLabels(LabelsLayoutContext context);

    public abstract int getBasePointIndex();

    public abstract int getControlPointsCount();

    public abstract ValueIndexPoint getFirstPoint(DS dataSource);

    /**
     * Builds the text for one side of a level. The formatted ratio comes first, followed by four
     * spaces, when coefficients are shown on that side, and the time at the level's bar index is
     * added when values are shown on that side. The result is an empty string when neither option
     * matches the side.
     */
    public String getLabelText(float level, double index, Side side, Viewport viewport) {
        StringBuilder labelText = new StringBuilder();
        DrawingFibonacciRatiosSettings settings = getSettings();
        if (settings.isShowCoefficients() && settings.getCoefficientsPosition() == side) {
            labelText.append(valueFormatter.format(level));
            labelText.append("    ");
        }
        if (settings.isShowValue() && settings.getValuePosition() == side)
            labelText.append(buildTimeLabelText(index, viewport));
        // trim drops the four spaces that trail the coefficient when no time text follows it.
        return labelText.toString().trim();
    }

    public abstract ValueIndexPoint getSecondPoint(DS dataSource);

    /**
     * Keeps both label lists the same length as the curves list when a level has no labels.
     */
    public final void addEmptyLabels(DrawingFibonacciRatiosPixelData pixelData) {
        pixelData.getStartLabels().add(null);
        pixelData.getEndLabels().add(null);
    }

    public final String buildTimeLabelText(double lineIndexD, Viewport viewport) {
        // The fractional index is rounded to the nearest bar; for example, 41.6 uses bar 42.
        int lineIndex = (int)Math.round(lineIndexD);
        long currentTime = timeConverter.indexToTime(lineIndex);
        long selectionTime = Long.MAX_VALUE;
        // Current time of previous (closer to left border)
        if (lineIndex > 0) {
            long previousTime = timeConverter.indexToTime(lineIndex - 1);
            selectionTime = Math.min(selectionTime, currentTime - previousTime);
        }
        // Current time to next (closer to right border)
        if (lineIndex < viewport.getRightControlIndex() - 1.0f) {
            long nextTime = timeConverter.indexToTime(lineIndex + 1);
            selectionTime = Math.min(selectionTime, nextTime - currentTime);
        }
        // Format label
        long periodTimeInSeconds = selectionTime == Long.MAX_VALUE ? 0 : selectionTime / 1000;
        calendar.setTimeInMillis(currentTime);
        return TimeAxisCachingCalculator.buildShortLabelText(calendar, (int)periodTimeInSeconds, false);
    }

    /**
     * One instance is reused for every labelled level, and its values are overwritten for the next
     * level.
     */
    public static class LabelsLayoutContext {
        public float multiplier;
        public float level;
        public float curvesStartY;
        public float curvesEndY;
        public DrawingFibonacciRatiosPixelData pixelData;
        public Viewport viewport;
        public boolean forwardDirection;

        public static void updateContext(LabelsLayoutContext context, float multiplier, float x, float cutCurvesStartY,
                                         float cutCurvesEndY, DrawingFibonacciRatiosPixelData pd, Viewport viewport, boolean forwardDirection) {
            context.assign(multiplier, x, cutCurvesStartY, cutCurvesEndY, pd, viewport, forwardDirection);
        }

        public float getCurvesEndY() {
            return curvesEndY;
        }

        public float getCurvesStartY() {
            return curvesStartY;
        }

        public float getLevel() {
            return level;
        }

        public float getMultiplier() {
            return multiplier;
        }

        public DrawingFibonacciRatiosPixelData getPixelData() {
            return pixelData;
        }

        public Viewport getViewport() {
            return viewport;
        }

        public boolean isForwardDirection() {
            return forwardDirection;
        }

        public final void assign(float multiplier, float level, float curvesStartY, float curvesEndY,
                                 DrawingFibonacciRatiosPixelData pixelData, Viewport viewport, boolean forwardDirection) {
            this.multiplier = multiplier;
            this.level = level;
            this.curvesStartY = curvesStartY;
            this.curvesEndY = curvesEndY;
            this.pixelData = pixelData;
            this.viewport = viewport;
            this.forwardDirection = forwardDirection;
        }
    }

    /**
     * Holds the current pass's start, end and base points and derives each level's x from them,
     * reading the enclosing computer's settings, multipliers and time converter.
     */
    public class LevelGeometry {
        public PointCoordinates startPoint;
        public PointCoordinates endPoint;
        public PointCoordinates basePoint;

        public static PointCoordinates basePointOf(DrawingFibonacciVerticalRatiosPixelComputer.LevelGeometry levelGeometry) {
            return levelGeometry.getBasePoint();
        }

        public static float levelXOf(DrawingFibonacciVerticalRatiosPixelComputer.LevelGeometry levelGeometry, int i, Viewport viewport) {
            return levelGeometry.computeLevelX(i, viewport);
        }

        public static float verticalSpanOf(DrawingFibonacciVerticalRatiosPixelComputer.LevelGeometry levelGeometry) {
            return levelGeometry.getVerticalSpan();
        }

        public static boolean isUpwardOf(DrawingFibonacciVerticalRatiosPixelComputer.LevelGeometry levelGeometry) {
            return levelGeometry.isUpward();
        }

        public static float neighborLevelXOf(DrawingFibonacciVerticalRatiosPixelComputer.LevelGeometry levelGeometry, int i, Viewport viewport) {
            return levelGeometry.computeNeighborLevelX(i, viewport);
        }

        public static void setPointsOf(DrawingFibonacciVerticalRatiosPixelComputer.LevelGeometry levelGeometry, PointCoordinates startPoint,
                                       PointCoordinates endPoint, PointCoordinates basePoint) {
            levelGeometry.setPoints(startPoint, endPoint, basePoint);
        }

        public final PointCoordinates getBasePoint() {
            return basePoint;
        }

        /**
         * In TIME mode, the x positions of the three points become bar indexes and then
         * timestamps, and the level time is the base time plus the multiplier times (end time
         * minus start time), mapped back to an x. For example, with a start at 0 min, an end at 10
         * min, a base at 20 min and a multiplier of 1.618, the level time is 36.18 min. BAR mode
         * uses pixels directly: with start x 100, end x 200, base x 250 and a multiplier of 0.5,
         * the level is at x 300. The two modes can differ where bars are unevenly spaced in time.
         */
        public final float computeLevelX(int i, Viewport viewport) {
            if (getSettings().getCalculationMode() == DrawingFibonacciRatiosSettings.CalculationMode.TIME) {
                long startTime = timeConverterOf(DrawingFibonacciVerticalRatiosPixelComputer.this).indexToTime(viewport.getIndexByX(this.startPoint.getX()));
                long endTime = timeConverterOf(DrawingFibonacciVerticalRatiosPixelComputer.this).indexToTime(viewport.getIndexByX(this.endPoint.getX()));
                long actualEndTime = (long)(timeConverterOf(DrawingFibonacciVerticalRatiosPixelComputer.this).indexToTime(viewport.getIndexByX(this.basePoint.getX()))
                        + (double)multipliersOf(DrawingFibonacciVerticalRatiosPixelComputer.this)[i] * (endTime - startTime));
                return viewport.getXByIndex(timeConverterOf(DrawingFibonacciVerticalRatiosPixelComputer.this).timeToIndex(actualEndTime));
            } else {
                float xDistance = this.endPoint.getX() - this.startPoint.getX();
                return this.basePoint.getX() + multipliersOf(DrawingFibonacciVerticalRatiosPixelComputer.this)[i] * xDistance;
            }
        }

        public final float getVerticalSpan() {
            return Math.abs(this.endPoint.getY() - this.startPoint.getY());
        }

        /**
         * The neighbour is the previous level when the drawing runs left to right, and the next
         * level otherwise. When there is no such level, the viewport's left x is returned, so an
         * edge level is spaced against the left border instead.
         */
        public final float computeNeighborLevelX(int i, Viewport viewport) {
            int neighborIndex;
            if (this.endPoint.getX() >= this.startPoint.getX())
                neighborIndex = i > 0 ? i - 1 : i;
            else
                neighborIndex = i < multipliersOf(DrawingFibonacciVerticalRatiosPixelComputer.this).length - 1 ? i + 1 : i;
            if (neighborIndex == i)
                return viewport.getLeftX();
            else
                return computeLevelX(neighborIndex, viewport);
        }

        public final boolean isUpward() {
            // This returns true when the end point's y is greater than or equal to the start
            // point's y.
            return this.endPoint.getY() >= this.startPoint.getY();
        }

        public final void setPoints(PointCoordinates startPoint, PointCoordinates endPoint, PointCoordinates basePoint) {
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            this.basePoint = basePoint;
        }
    }
}
