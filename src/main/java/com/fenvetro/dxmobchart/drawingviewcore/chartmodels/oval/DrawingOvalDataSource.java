/*
 * Feeds a DrawingOvalModel from a BiPointedDrawingSource; all behavior comes from
 * BiPointedDrawingDataSource, and this class only fixes the generic source type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

/**
 * Data source for {@link DrawingOvalModel}
 */
public class DrawingOvalDataSource extends BiPointedDrawingDataSource<BiPointedDrawingSource> {

    public DrawingOvalDataSource(BiPointedDrawingSource source) {
        super(source);
    }
}
