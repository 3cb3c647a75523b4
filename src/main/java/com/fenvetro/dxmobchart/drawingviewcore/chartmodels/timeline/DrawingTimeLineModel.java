/*
 * Models a time line as two control points on the same index. The first is the stored point
 * (index, value), and the second is (same index, secondValue). Dragging either control point keeps
 * both on one index. The single movement point is the centre of the two, and dragging it shifts
 * both through applyOffsetToControlPoints. DrawingTimeLinePixelComputer turns the points into a
 * segment with labels, and DrawingSegmentTouchDetector handles hit testing.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.TimeZone;

import javax.annotation.Nullable;

public class DrawingTimeLineModel extends DrawingModel<DrawingTimeLineDataSource, DrawingTimeLineSettings,
        DrawingTimeLinePixelData> {

    /**
     * Returned by getMinControlPointsCount: one control point for the stored point and one for the
     * second value.
     */
    public static final int MIN_CONTROL_POINTS_COUNT = 2;

    public DrawingTimeLineModel(DrawingTimeLineDataSource data, DrawingTimeLineSettings settings, DataKey model,
                                TextMeasurerFactory textMeasurerFactory, TimeZone timeZone,
                                TimeIndexConverter timeIndexConverter) {
        super(new DrawingTimeLinePixelComputer(settings, textMeasurerFactory, timeZone, timeIndexConverter),
                data, model);
    }

    @Override
    public void addAllControlPoints(ValueIndexListPool pool) {
        DrawingTimeLineSource dataSource = getDataSource().getSource();

        // Without a point no control points are added at all, even when a second value exists. For
        // example, point (index 10, value 100) with secondValue 120 adds (10,100) and then
        // (10,120).
        if (dataSource.getPoint() != null) {
            pool.addValueIndexCoordinates(dataSource.getPoint().getIndex(), dataSource.getPoint().getValue());

            if (dataSource.getSecondValue() != null) {
                pool.addValueIndexCoordinates(dataSource.getPoint().getIndex(), dataSource.getSecondValue());
            }
        }
    }

    @Override
    public void addAllMovementPoints(ValueIndexListPool pool) {
        // The movement point is derived from the control points already collected, so it follows
        // any change made to them.
        DrawingUtils.addCenterOfFirstTwoPoints(pool, getControlPoints());
    }

    @Override
    public void compute() {
        // Marks every point as stale before each compute, so control and movement points are
        // always rebuilt from the source.
        setNeedsUpdateAllPoints();

        super.compute();
    }

    @Override
    public int getMinControlPointsCount() {
        return MIN_CONTROL_POINTS_COUNT;
    }

    @Override
    public int updateSourceWithControlPoint(ValueIndexPoint controlPoint, int controlPointIndex) {
        DrawingTimeLineSource source = getDataSource().getSource();

        switch (controlPointIndex) {
            case 0:
                // Control point 0 replaces the whole point, index included. Control point 1 reads
                // its index from the point, so it moves along with it.
                source.setPoint(controlPoint);

                break;
            case 1:
                // The second value is set first, and then the point is rebuilt at the dragged
                // index while keeping its old value. This needs a non-null point. For example,
                // point (10,100) with control point 1 dragged to (12,130) gives secondValue 130
                // and point (12,100).
                source.setSecondValue(controlPoint.getValue());
                source.setPoint(new ValueIndexCoordinates(
                        controlPoint.getIndex(), source.getPoint().getValue()));

                break;
        }

        // Any index other than 0 or 1 leaves the source untouched. The index is returned unchanged
        // in every case.
        return controlPointIndex;
    }

    @Override
    public int updateSourceWithMovementPoint(ValueIndexPoint movementPoint, int controlPointIndex) {
        // Takes the offset between the new movement position and the stored movement point at that
        // index, then applies it to the control points; the base model does the resulting source
        // updates.
        ValueIndexCoordinates diff = GeometryHelper.diff(movementPoint, getMovementPoints().get(controlPointIndex));

        applyOffsetToControlPoints(diff);

        return controlPointIndex;
    }

    @Nullable
    @Override
    public DrawingTouchDetector<DrawingTimeLinePixelData> createChartTouchDetector() {
        return new DrawingSegmentTouchDetector<>();
    }
}
