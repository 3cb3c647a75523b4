/*
 * Base model for drawings defined by three ordered points. The source's first, second and third
 * points feed the control point pool in that order, and a movement point is derived from the
 * control points. Edits are written back: control point indices 0 to 2 replace the matching point,
 * and a movement point drag passes an offset to applyOffsetToControlPoints. Because control points
 * are added as a prefix, the pool never holds a later point without all the earlier ones.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.TerPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.TerPointedDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

public abstract class DrawingTerPointedModel<TDataSource extends TerPointedDrawingDataSource<? extends TerPointedDrawingSource>, TSettings extends DrawingSettings, TPixelData extends DrawingPixelData>
        extends DrawingModel<TDataSource, TSettings, TPixelData> {

    /**
     * Returned by getMinControlPointsCount: one control point each for first, second and third.
     */
    public static final int MIN_CONTROL_POINTS_COUNT = 3;

    public DrawingTerPointedModel(final DrawingPixelComputer<TDataSource, TSettings, TPixelData> pixelComputer,
                                  final TDataSource dataSource,
                                  final DataKey dataKey) {
        super(pixelComputer, dataSource, dataKey);
    }

    // Builders

    @Override
    public void addAllControlPoints(final ValueIndexListPool valueIndexListPool) {
        // The source is typed as a raw TerPointed, so each getter returns Object and each point is
        // cast to ValueIndexPoint.
        final TerPointed source = getDataSource().getSource();
        final ValueIndexPoint first = (ValueIndexPoint) source.getFirst();
        // Points are added as a prefix, and the first null ends the walk. For example, with first
        // and third set but second null, only first reaches the pool.
        if (first != null) {
            valueIndexListPool.addValueIndexCoordinates(first.getIndex(), first.getValue());
        } else {
            return;
        }
        final ValueIndexPoint second = (ValueIndexPoint) source.getSecond();
        if (second != null) {
            valueIndexListPool.addValueIndexCoordinates(second.getIndex(), second.getValue());
        } else {
            return;
        }
        final ValueIndexPoint third = (ValueIndexPoint) source.getThird();
        if (third != null) {
            valueIndexListPool.addValueIndexCoordinates(third.getIndex(), third.getValue());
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
        final TerPointed source = getDataSource().getSource();
        // Indices 0, 1 and 2 write first, second and third; any other index leaves the source
        // unchanged. For example, index 2 with point P sets third to P and returns 2.
        switch (controlPointIndex) {
            case 0:
                source.setFirst(point);
                break;
            case 1:
                source.setSecond(point);
                break;
            case 2:
                source.setThird(point);
            default:
                break;
        }
        // The index is returned unchanged for the caller to use.
        return controlPointIndex;
    }

    @Override
    public int updateSourceWithMovementPoint(final ValueIndexPoint point,
                                             final int movementPointIndex) {
        // The offset is the difference between the new position and the movement point stored at
        // this index, and it is passed to applyOffsetToControlPoints as a relative shift.
        applyOffsetToControlPoints(GeometryHelper.diff(point, getMovementPoints().get(movementPointIndex)));
        return movementPointIndex;
    }
}
