/*
 * Base model for drawings defined by a start point and an end point. It copies the source's points
 * into a control point pool and derives one movement point from the control points. Edits are
 * written back: dragging a control point replaces start or end, and dragging the movement point
 * passes the drag offset to applyOffsetToControlPoints.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

public abstract class DrawingBiPointedModel<TDataSource extends BiPointedDrawingDataSource<? extends BiPointedDrawingSource>, TSettings extends DrawingSettings, TPixelData extends DrawingPixelData>
        extends DrawingModel<TDataSource, TSettings, TPixelData> {

    /**
     * Returned by getMinControlPointsCount: one control point for start and one for end.
     */
    public static final int MIN_CONTROL_POINTS_COUNT = 2;

    public DrawingBiPointedModel(final DrawingPixelComputer<TDataSource, TSettings, TPixelData> pixelComputer,
                                 final TDataSource dataSource,
                                 final DataKey dataKey) {
        super(pixelComputer, dataSource, dataKey);
    }

    // Builders

    @Override
    public void addAllControlPoints(final ValueIndexListPool valueIndexListPool) {
        // The source is typed as a raw BiPointed, so its getters return Object and each point is
        // cast to ValueIndexPoint.
        final BiPointed source = getDataSource().getSource();
        final ValueIndexPoint start = (ValueIndexPoint) source.getStart();
        // Order matters here: end is added only after start, so the pool ends up with zero points,
        // start alone, or both, and never with end alone.
        if (start != null) {
            valueIndexListPool.addValueIndexCoordinates(start.getIndex(), start.getValue());
        } else {
            return;
        }
        final ValueIndexPoint end = (ValueIndexPoint) source.getEnd();
        if (end != null) {
            valueIndexListPool.addValueIndexCoordinates(end.getIndex(), end.getValue());
        }
    }

    @Override
    public void addAllMovementPoints(final ValueIndexListPool valueIndexListPool) {
        DrawingUtils.addCenterOfFirstTwoPoints(valueIndexListPool, getControlPoints());
    }

    @Override
    public int getMinControlPointsCount() {
        return MIN_CONTROL_POINTS_COUNT;
    }

    // Updaters

    @Override
    public int updateSourceWithControlPoint(final ValueIndexPoint point,
                                            final int controlPointIndex) {
        final BiPointed source = getDataSource().getSource();
        // Index 0 writes start and index 1 writes end; any other index leaves the source
        // unchanged. For example, index 1 with point P sets end to P and returns 1.
        switch (controlPointIndex) {
            case 0:
                source.setStart(point);
                break;
            case 1:
                source.setEnd(point);
            default:
                break;
        }
        // The index is returned unchanged, and subclasses such as the basing model pass it on
        // after their own extra work.
        return controlPointIndex;
    }

    @Override
    public int updateSourceWithMovementPoint(final ValueIndexPoint point,
                                             final int movementPointIndex) {
        // The offset is the difference between the new position and the movement point stored at
        // this index, so applyOffsetToControlPoints receives a relative shift rather than absolute
        // coordinates.
        applyOffsetToControlPoints(GeometryHelper.diff(point, getMovementPoints().get(movementPointIndex)));
        return movementPointIndex;
    }
}
