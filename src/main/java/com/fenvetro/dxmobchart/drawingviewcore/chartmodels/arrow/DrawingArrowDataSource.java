/*
 * Arrow data source that is a pointed drawing data source over a PointedDrawingSource, adding only
 * a constructor that hands the source to the base class.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.drawingviewcore.core.PointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.PointedDrawingSource;

public class DrawingArrowDataSource extends PointedDrawingDataSource<PointedDrawingSource> {

    public DrawingArrowDataSource(PointedDrawingSource source) {
        super(source);
    }
}
