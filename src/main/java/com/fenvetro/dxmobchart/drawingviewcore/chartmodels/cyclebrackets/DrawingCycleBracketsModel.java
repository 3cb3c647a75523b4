/*
 * Models cycle brackets as a start index plus an integer period, and expands them into one control
 * point per cycle across the viewport. addAllControlPoints stores the viewport's left control
 * index in leftControlIndex, and computeStartCycle reads that field, so the indices returned by
 * the update methods depend on a control-point pass having run for the current viewport. During
 * initialization, the first control point placed sets the start and the second sets the period.
 * Later control-point drags and movement-point moves rewrite the start and period and return a
 * position in the regenerated point list.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;

import java.util.List;

import javax.annotation.Nullable;

public class DrawingCycleBracketsModel extends DrawingModel<DrawingCycleBracketsDataSource, DrawingCycleBracketsSettings,
        DrawingCycleBracketsPixelData> {

    /**
     * Two points are needed to define a period; with fewer control points no movement points are
     * made either.
     */
    public static final int MIN_CONTROL_POINTS_COUNT = 2;
    /**
     * The viewport's left control index from the last addAllControlPoints call, and zero before
     * any such call.
     */
    public float leftControlIndex;

    @Nullable
    @Override
    public DrawingCycleBracketsTouchDetector createChartTouchDetector() {
        return new DrawingCycleBracketsTouchDetector();
    }

    public DrawingCycleBracketsModel(DrawingCycleBracketsDataSource dataSource,
                                     DrawingCycleBracketsSettings settings,
                                     DataKey dataKey,
                                     TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingCycleBracketsPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    @Override
    public void addAllControlPoints(ValueIndexListPool controlPoints) {
        Viewport viewport = getViewport();
        leftControlIndex = viewport.getLeftControlIndex();
        DrawingCycleBracketsSource source = getDataSource().getSource();

        if (source.getStartIndex() != null) {
            float start = source.getStartIndex();
            // Every point sits at the bottom of the content; only the indices vary.
            double value = viewport.getBottomContentValue();

            if (source.getPeriod() != null) {
                int period = source.getPeriod();
                // Cycles are counted from the start index. Example: start 10, period 5, left index
                // 22 and right index 40 give startCycle floor(12/5)=2 and lastCycle ceil(30/5)=6,
                // so points at 20, 25, 30, 35 and 40.
                int startCycle = computeStartCycle(start, period);
                // Last cycle reaching the right edge of the viewport
                int lastCycle = (int) Math.ceil((viewport.getRightControlIndex() - start) / (float) period);
                // A start index to the right of the left edge gives a negative startCycle, so
                // cycles before the start are still laid out back to the edge.
                for (int i = startCycle; i <= lastCycle; i++) {
                    controlPoints.addValueIndexCoordinates(i * period + start, value);
                }
            } else {
                // With a start but no period yet, which is the state after control point 0 is
                // placed during initialization, only the single start point is shown.
                controlPoints.addValueIndexCoordinates(start, value);
            }
        }
    }

    @Override
    public void addAllMovementPoints(ValueIndexListPool movementPoints) {
        Viewport viewport = getViewport();
        List<ValueIndexCoordinates> controlPoints = getControlPoints();
        // With only a start point there is no cycle width from which to place movement points.
        if (controlPoints.size() < MIN_CONTROL_POINTS_COUNT) {
            return;
        }

        if (getSettings().getStyle() == DrawingCycleBracketsStyle.LINES) {
            // Movement points for line style are placed on the lines at the vertical center of the content
            double middleValue = (viewport.getBottomContentValue() + viewport.getTopContentValue()) / 2;
            for (ValueIndexCoordinates controlPoint : controlPoints) {
                movementPoints.addValueIndexCoordinates(controlPoint.getIndex(), middleValue);
            }
        } else {
            // Movement points for arc style are middle points between control points, located under the arc
            float pixelWidth = viewport.getXByIndex(controlPoints.get(1).getIndex()) -
                    viewport.getXByIndex(controlPoints.get(0).getIndex());
            float pixelMovementOffset = pixelWidth / 2;
            // The width is taken from the first pair only, so every arc's movement point gets this
            // same value, half a cycle's pixel width above the content bottom.
            double value = viewport.getValueByY(viewport.getContentBottom() - pixelMovementOffset);
            for (int i = 1; i < controlPoints.size(); i++) {
                ValueIndexCoordinates current = controlPoints.get(i - 1);
                ValueIndexCoordinates next = controlPoints.get(i);
                // There is one midpoint per adjacent pair, so n control points give n-1 movement
                // points.
                movementPoints.addValueIndexCoordinates((current.getIndex() + next.getIndex()) / 2, value);
            }
        }
    }

    @Override
    public int getMinControlPointsCount() {
        return MIN_CONTROL_POINTS_COUNT;
    }

    @Override
    public boolean isInitialized() {
        DrawingCycleBracketsSource source = getDataSource().getSource();
        return source.getStartIndex() != null && source.getPeriod() != null;
    }

    @Override
    public int updateSourceWithControlPoint(ValueIndexPoint newPoint, int controlPointIndex) {
        DrawingCycleBracketsSource source = getDataSource().getSource();
        // Initialization lasts until both the start and the period exist.
        boolean initialization = !isInitialized();

        if (initialization) {
            // Placing the first point sets only the start, and the index stays 0.
            if (controlPointIndex == 0) {
                source.setStartIndex(newPoint.getIndex());
                return controlPointIndex;
            }

            if (controlPointIndex == 1) {
                // The period is the rounded distance between the start and the second point, at
                // least 1; for example, start 10 and a point at 17.4 give 7.
                int period = computePeriod(source.getStartIndex(), newPoint.getIndex());
                source.setPeriod(period);
                // Returns the point's position in the list that addAllControlPoints rebuilds. With
                // left index 0, start 10 and period 7, a point at 17 gives -floor(-17/7)=3, and
                // the list, built from cycle floor(-10/7)=-2, holds -4, 3, 10 and 17, so 17 is at
                // position 3.
                return -computeStartCycle(newPoint.getIndex(), period);
            }
        }

        int period = source.getPeriod();

        // The old neighbour one period to the left of the dragged point becomes the new start, so
        // the drag changes the spacing while that neighbour stays in place.
        float newStartIndex = getControlPoints().get(controlPointIndex).getIndex() - period;
        // For example, with period 5 and the dragged point at 30, the start becomes 25, and
        // dropping the point at 33 gives a period of 8.
        int newPeriod = computePeriod(newStartIndex, newPoint.getIndex());

        // When rounding leaves the period unchanged, nothing is written and the same index is
        // returned.
        if (newPeriod != period) {
            source.setStartIndex(newStartIndex);
            source.setPeriod(newPeriod);

            // The dragged point now sits one cycle after the new start, so its position is 1 minus
            // the start's cycle number. For example, left 22, start 25 and period 8 give cycle
            // floor(-3/8)=-1, so the list is 17, 25, 33 and the index is 2.
            int recentBracketIndex = 1 - computeStartCycle(source.getStartIndex(), newPeriod);
            // Any negative result is reported as -1.
            return recentBracketIndex < 0 ? -1 : recentBracketIndex;
        }

        return controlPointIndex;
    }

    @Override
    public int updateSourceWithMovementPoint(ValueIndexPoint newMovementPoint, int movementPointIndex) {
        DrawingCycleBracketsSource source = getDataSource().getSource();
        if (getSettings().getStyle() == DrawingCycleBracketsStyle.LINES) {
            // For the lines style the movement point lies on a line, so its index becomes the new
            // start directly.
            source.setStartIndex(newMovementPoint.getIndex());
        } else {
            // For arc style the movement point is in the middle of a period
            source.setStartIndex(newMovementPoint.getIndex() - source.getPeriod() / 2f);
        }

        // The start is itself a listed point, so minus its cycle number is its position. For
        // example, left 22, start 30 and period 5 give floor(-8/5)=-2 and index 2 in the list 20,
        // 25, 30.
        int recentBracketIndex = -computeStartCycle(source.getStartIndex(), source.getPeriod());
        return recentBracketIndex < 0 ? -1 : recentBracketIndex;
    }

    public static int computePeriod(float startIndex, float endIndex) {
        // Takes the absolute rounded distance, floored at 1 so that the cycle math never divides
        // by a zero period; for example, 10 to 10.3 gives 1.
        return Math.max(1, Math.round(Math.abs(startIndex - endIndex)));
    }

    @Override
    public void compute() {
        // Every point is regenerated on each compute, because the control points depend on the
        // viewport's visible index range.
        setNeedsUpdateAllPoints();
        super.compute();
    }

    // Returns first visible cycle number
    public final int computeStartCycle(float start, int period) {
        // Floor division makes a start to the right of the left edge give a negative cycle; for
        // example, left 0, start 12 and period 5 give -3.
        return (int) Math.floor((leftControlIndex - start) / period);
    }
}
