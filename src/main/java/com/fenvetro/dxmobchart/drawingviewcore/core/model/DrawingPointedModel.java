/*
 * Base model for drawings placed at a single point. When the source's point is set, it becomes the
 * only control point. Any control point edit overwrites that point, and movement points cause no
 * change beyond returning the given index.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.PointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.PointedDrawingSource;

public abstract class DrawingPointedModel<TDataSource extends PointedDrawingDataSource<? extends PointedDrawingSource>, TSettings extends DrawingSettings, TPixelData extends DrawingPixelData>
        extends DrawingModel<TDataSource, TSettings, TPixelData> {

    /**
     * Returned by getMinControlPointsCount: a single control point fixes the drawing.
     */
    public static final int MIN_CONTROL_POINTS_COUNT = 1;

    public DrawingPointedModel(final DrawingPixelComputer<TDataSource, TSettings, TPixelData> pixelComputer,
                               final TDataSource dataSource,
                               final DataKey dataKey) {
        super(pixelComputer, dataSource, dataKey);
    }

    // Builders

    @Override
    public void addAllControlPoints(final ValueIndexListPool valueIndexListPool) {
        final ValueIndexPoint point = getDataSource().getSource().getPoint();
        // A null point adds nothing, so the pool stays empty for a drawing that has not been
        // placed.
        if (point != null) {
            valueIndexListPool.addValueIndexCoordinates(point.getIndex(), point.getValue());
        }
    }

    @Override
    public int getMinControlPointsCount() {
        return MIN_CONTROL_POINTS_COUNT;
    }

    // Updaters

    @Override
    public int updateSourceWithControlPoint(final ValueIndexPoint point,
                                            final int controlPointIndex) {
        // controlPointIndex is not checked, so every index writes the one point. For example,
        // index 3 with point P still sets the point to P and returns 3.
        getDataSource().getSource().setPoint(point);
        return controlPointIndex;
    }

    @Override
    public int updateSourceWithMovementPoint(final ValueIndexPoint point,
                                             final int movementPointIndex) {
        // Movement points are ignored: the source is not touched and the index is returned as
        // given.
        return movementPointIndex;
    }
}
