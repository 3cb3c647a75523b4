/*
 * A companion model for a time line that offers a single drag handle on one of its extended ends.
 * It reads the same data source as DrawingTimeLineModel but adds no control points, so its minimum
 * is 0. A movement point is added only when both the point and the second value exist and the side
 * chosen by upperRoot is extended. Dragging that point changes only the point's index. The second
 * value is read at that index, so the whole line shifts sideways.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;

import javax.annotation.Nullable;

public class DrawingTimeLineSupportModel extends DrawingModel<DrawingTimeLineDataSource, DrawingTimeLineSettings,
        DrawingTimeLinePixelData> {

    public static final int MIN_CONTROL_POINTS_COUNT = 0;
    /**
     * Chooses the extension flag that must be on: true checks isUpwardExtended, false (the
     * default) checks isDownwardExtended.
     */
    public boolean upperRoot;

    public DrawingTimeLineSupportModel(DrawingTimeLineDataSource data, DrawingTimeLineSettings settings,
                                       DataKey model, TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingTimeLineSupportPixelComputer(settings, textMeasurerFactory), data, model);
    }

    @Override
    public void addAllControlPoints(ValueIndexListPool pool) {

    }

    @Override
    public void addAllMovementPoints(ValueIndexListPool pool) {
        DrawingTimeLineDataSource source = getDataSource();

        // Needs both the point and the second value. Without either, no movement point is added,
        // and no drag reaches updateSourceWithMovementPoint.
        if (!source.hasAllData())
            return;

        if (upperRoot && getComputer().getSettings().isUpwardExtended()) {
            // The handle sits at the line's index, halfway between the viewport's top and bottom
            // control values; a top of 200 and a bottom of 100 give 150.
            pool.addValueIndexCoordinates(
                    source.getSource().getPoint().getIndex(),
                    (getViewport().getTopControlValue() + getViewport().getBottomControlValue()) / 2.0);
        } else if (!upperRoot && getComputer().getSettings().isDownwardExtended()) {
            pool.addValueIndexCoordinates(
                    source.getSource().getPoint().getIndex(),
                    (getViewport().getTopControlValue() + getViewport().getBottomControlValue()) / 2.0);
        }
    }

    @Override
    public void compute() {
        setNeedsUpdateAllPoints();

        super.compute();
    }

    @Override
    public int getMinControlPointsCount() {
        return MIN_CONTROL_POINTS_COUNT;
    }

    public void setUpperRoot(boolean upperRoot) {
        this.upperRoot = upperRoot;
    }

    @Override
    public int updateSourceWithControlPoint(ValueIndexPoint controlPoint, int controlPointIndex) {
        // There are no control points to drag, so the source is left unchanged.
        return controlPointIndex;
    }

    @Override
    public int updateSourceWithMovementPoint(ValueIndexPoint movementPoint, int controlPointIndex) {
        DrawingTimeLineSource source = getDataSource().getSource();

        // Only the index is taken from the drag; the point keeps its value and the second value
        // stays as it is. A point must exist here, which the hasAllData check in
        // addAllMovementPoints ensures.
        source.setPoint(new ValueIndexCoordinates(movementPoint.getIndex(), source.getPoint().getValue()));

        return controlPointIndex;
    }

    @Nullable
    @Override
    public DrawingTouchDetector<DrawingTimeLinePixelData> createChartTouchDetector() {
        return new DrawingSegmentTouchDetector<>();
    }
}
