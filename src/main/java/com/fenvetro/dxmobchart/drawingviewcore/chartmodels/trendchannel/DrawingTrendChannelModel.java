/*
 * Ties a trend channel source to its pixel computer and touch detector, and translates between the
 * source and the points the user drags. Control points come out in a fixed order: first-line
 * start, first-line end, and a point above the start at start value plus distance; the index
 * constants in DrawingTrendChannelPixelData name these positions. A dragged control point is
 * written back to the source by its index. Dragging the single movement point shifts both
 * first-line points by the same offset and leaves the distance alone, so the second line moves
 * with them.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;

import java.util.List;

import javax.annotation.Nullable;

public class DrawingTrendChannelModel extends DrawingModel<DrawingTrendChannelDataSource, DrawingTrendChannelSettings, DrawingTrendChannelPixelData> {

    /**
     * Start, end and the second-line point.
     */
    public static final int MIN_CONTROL_POINTS_COUNT = 3;

    @Nullable
    @Override
    public DrawingTouchDetector<DrawingTrendChannelPixelData> createChartTouchDetector() {
        return new DrawingTrendChannelTouchDetector();
    }

    public DrawingTrendChannelModel(final DrawingTrendChannelDataSource dataSource,
                                    final DrawingTrendChannelSettings settings,
                                    final DataKey dataKey,
                                    final TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingTrendChannelPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    @Override
    public void addAllControlPoints(final ValueIndexListPool valueIndexListPool) {
        final DrawingTrendChannelSource source = getDataSource().getSource();

        // Points are added in index order, and each later one depends on the earlier ones being
        // present, so a channel may yield zero, one, two or three control points.
        if(source.isDataValid() && source.getStart() != null) {
            valueIndexListPool.addValueIndexCoordinates(
                    source.getStart().getIndex(),
                    source.getStart().getValue()
            );

            if(source.getEnd() != null) {
                valueIndexListPool.addValueIndexCoordinates(
                        source.getEnd().getIndex(),
                        source.getEnd().getValue()
                );

                // The third point lies at the start's index, offset vertically by the distance.
                if(!Double.isNaN(source.getDistance())) {
                    valueIndexListPool.addValueIndexCoordinates(
                            source.getStart().getIndex(),
                            source.getStart().getValue() + source.getDistance()
                    );
                }
            }
        }
    }

    @Override
    public void addAllMovementPoints(final ValueIndexListPool valueIndexListPool) {
        final DrawingTrendChannelSource source = getDataSource().getSource();

        if(!Double.isNaN(source.getDistance())) {
            // Places the point at the channel's centre, midway between the first line's end and
            // the second line's start. Example: start (0, 10), end (10, 20), distance 10 gives
            // index 5 and value (10 + 10 + 20) / 2 = 20.
            valueIndexListPool.addValueIndexCoordinates(
                    (source.getStart().getIndex() + source.getEnd().getIndex()) / 2,
                    (source.getStart().getValue() + source.getDistance() +
                            source.getEnd().getValue()) / 2
            );
        }
    }

    @Override
    public int getMinControlPointsCount() {
        return MIN_CONTROL_POINTS_COUNT;
    }

    @Override
    public int updateSourceWithControlPoint(final ValueIndexPoint valueIndexPoint, final int controlPointIndex) {
        final DrawingTrendChannelSource source = getDataSource().getSource();

        switch (controlPointIndex) {
            case DrawingTrendChannelPixelData.FIRST_LINE_START_CP_INDEX:
                source.setStart(valueIndexPoint);
                break;

            case DrawingTrendChannelPixelData.FIRST_LINE_END_CP_INDEX:
                source.setEnd(valueIndexPoint);
                break;

            case DrawingTrendChannelPixelData.SECOND_LINE_CP_INDEX:
                // The distance is measured against the first line at the dragged point's index,
                // not at the start, so the second line passes through the dragged point. Example:
                // start (0, 10), end (10, 20), drag to (5, 25): the difference is 15, widthY is
                // -10, and the correction is -10 * 5 / 10 = -5, so the distance is 10, and the
                // first line's value at index 5 is 15.
                double distance = valueIndexPoint.getValue() - source.getStart().getValue();

                float widthX = source.getEnd().getIndex() - source.getStart().getIndex();
                // When both first-line points share an index, the slope correction is skipped and
                // only the vertical difference from the start is used.
                if(widthX != 0) {
                    double widthY = source.getStart().getValue() - source.getEnd().getValue();
                    distance += widthY * (valueIndexPoint.getIndex() -
                            source.getStart().getIndex()) / widthX;
                }
                source.setDistance(distance);
                break;
        }

        return controlPointIndex;
    }

    @Override
    public int updateSourceWithMovementPoint(final ValueIndexPoint valueIndexPoint, final int movementPointIndex) {
        // The offset is taken against the movement point from the last computed points, then
        // applied to the stored control points rather than to the source.
        final ValueIndexCoordinates pointOffset = GeometryHelper.diff(valueIndexPoint, getMovementPoints().get(movementPointIndex));

        final List<ValueIndexCoordinates> controlPoints = getControlPoints();

        // Only the two first-line points are updated; the distance is relative to them, so the
        // second line follows without being rewritten.
        updateSourceWithControlPoint(
                GeometryHelper.sum(controlPoints.get(DrawingTrendChannelPixelData.FIRST_LINE_START_CP_INDEX), pointOffset),
                DrawingTrendChannelPixelData.FIRST_LINE_START_CP_INDEX
        );
        updateSourceWithControlPoint(GeometryHelper.sum(controlPoints.get(DrawingTrendChannelPixelData.FIRST_LINE_END_CP_INDEX), pointOffset),
                DrawingTrendChannelPixelData.FIRST_LINE_END_CP_INDEX);

        return movementPointIndex;
    }
}
