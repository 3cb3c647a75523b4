/*
 * Feeds a DrawingParallelLinesModel from a TerPointedDrawingSource; all behavior comes from
 * TerPointedDrawingDataSource, and this class only fixes the generic source type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.drawingviewcore.core.TerPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.TerPointedDrawingSource;

/**
 * Data source for {@link DrawingParallelLinesModel}
 */
public class DrawingParallelLinesDataSource extends TerPointedDrawingDataSource<TerPointedDrawingSource> {

    public DrawingParallelLinesDataSource(TerPointedDrawingSource source) {
        super(source);
    }
}
