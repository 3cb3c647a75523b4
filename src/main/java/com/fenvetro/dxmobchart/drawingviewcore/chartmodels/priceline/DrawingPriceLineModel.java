/*
 * Edit model for a price line made of two control points that share one price: the first comes
 * from the source point, and the second from the second index at the same value. Dragging a
 * control point writes back into the source. Dragging the single movement point, placed at the
 * centre of the first two control points, shifts the control points by one offset. Pixel layout is
 * delegated to DrawingPriceLinePixelComputer and hit testing to a segment touch detector.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import javax.annotation.Nullable;

public class DrawingPriceLineModel
    extends DrawingModel<DrawingPriceLineDataSource, DrawingPriceLineSettings, DrawingPriceLinePixelData> {
    public static final int MIN_CONTROL_POINTS_COUNT = 2;

    @Override
    @Nullable
    public DrawingTouchDetector<DrawingPriceLinePixelData> createChartTouchDetector() {
        return new DrawingSegmentTouchDetector<>();
    }

    public DrawingPriceLineModel(DrawingPriceLineDataSource dataSource, DrawingPriceLineSettings drawingSettings,
        DataKey dataKey, TextMeasurerFactory measurerFactory, ValueFormatter priceFormatter) {
        super(new DrawingPriceLinePixelComputer(drawingSettings, measurerFactory, priceFormatter), dataSource,
            dataKey);
    }

    @Override
    public void addAllControlPoints(ValueIndexListPool listPool) {
        DrawingPriceLineSource source = getDataSource().getSource();

        // Nothing is added until the first point exists, and the second point is added only once
        // its index is set, so the list gains zero, one or two points.
        if (source.getPoint() != null) {
            listPool.addValueIndexCoordinates(source.getPoint().getIndex(), source.getPoint().getValue());

            if (source.getSecondIndex() != null) {
                // The second point reuses the first point's value, which keeps the line level:
                // point (10, 100) with second index 15 gives (10, 100) and (15, 100).
                listPool.addValueIndexCoordinates(source.getSecondIndex(), source.getPoint().getValue());
            }
        }
    }

    @Override
    public void addAllMovementPoints(ValueIndexListPool listPool) {
        DrawingUtils.addCenterOfFirstTwoPoints(listPool, getControlPoints());
    }

    @Override
    public int getMinControlPointsCount() {
        return MIN_CONTROL_POINTS_COUNT;
    }

    @Override
    public int updateSourceWithControlPoint(ValueIndexPoint point, int index) {
        DrawingPriceLineSource source = getDataSource().getSource();

        switch (index) {
            case 0:
                source.setPoint(point);
                break;
            // Dragging the second point moves its index and sets the first point to the new value
            // at its old index, so both ends stay at one price. For example, dragging (15, 100) to
            // (18, 105) leaves (10, 105) and (18, 105). The first point must already be set. Any
            // other index changes nothing and is returned unchanged.
            case 1:
                source.setSecondIndex(point.getIndex());
                source.setPoint(new ValueIndexCoordinates(source.getPoint().getIndex(), point.getValue()));
                break;
        }

        return index;
    }

    @Override
    public int updateSourceWithMovementPoint(ValueIndexPoint point, int index) {
        // The offset is what GeometryHelper.diff gives for the new position against the current
        // movement point at this index, and it is passed whole to applyOffsetToControlPoints.
        ValueIndexCoordinates oldLeadingPoint = getMovementPoints().get(index);
        ValueIndexPoint diff = GeometryHelper.diff(point, oldLeadingPoint);

        applyOffsetToControlPoints(diff);

        return index;
    }
}
