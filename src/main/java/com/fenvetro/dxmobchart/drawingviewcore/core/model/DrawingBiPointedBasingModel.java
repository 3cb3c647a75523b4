/*
 * Extends the two-point model so that the source also records how far apart its two points are on
 * screen. When a control point is written through updateSourceWithControlPoint, the base class
 * stores the point first. Then updateBaseLengths converts both points to pixels through the
 * current viewport and saves the absolute X and Y distances on the source. updateBaseLengths is
 * public, so callers can also run it on its own.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedBasingDrawingSource;

/**
 * DrawingBiPointedBasingModel
 * biPointed model that stores the pixel distance between its two points as base lengths
 */

public abstract class DrawingBiPointedBasingModel<TDataSource extends BiPointedDrawingDataSource<? extends BiPointedBasingDrawingSource>, TSettings extends DrawingSettings, TPixelData extends DrawingPixelData>
        extends DrawingBiPointedModel<TDataSource, TSettings, TPixelData> {

    public DrawingBiPointedBasingModel(final DrawingPixelComputer<TDataSource, TSettings, TPixelData> pixelComputer,
                                       final TDataSource dataSource,
                                       final DataKey dataKey) {
        super(pixelComputer, dataSource, dataKey);
    }

    // Calculating

    public final void updateBaseLengths() {
        // Without both points there is nothing to measure, so the stored lengths keep their
        // previous values.
        if (getDataSource().hasAllData()) {
            final Viewport viewport = getViewport();
            final BiPointedBasingDrawingSource source = getDataSource().getSource();
            final ValueIndexPoint start = source.getStart();
            final ValueIndexPoint end = source.getEnd();
            // The pixel width comes from the two indices. For example, if the viewport maps index
            // 10 to x=100 and index 14 to x=140, base length X becomes 40 whichever point is the
            // start.
            source.setBaseLengthX(Math.abs(viewport.getXByIndex(start.getIndex()) - viewport.getXByIndex(end.getIndex())));
            // The pixel height comes from the two values; Math.abs keeps it non-negative whichever
            // point lies higher on screen.
            source.setBaseLengthY(Math.abs(viewport.getYByValue(start.getValue()) - viewport.getYByValue(end.getValue())));
        }
    }

    // Updaters

    @Override
    public int updateSourceWithControlPoint(final ValueIndexPoint point,
                                            final int controlPointIndex) {
        final int pointIndex = super.updateSourceWithControlPoint(point, controlPointIndex);
        // This runs after super has written the new point, so the lengths are measured from the
        // updated start and end.
        updateBaseLengths();
        return pointIndex;
    }
}
