package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.drawingviewcore.core.source.TerPointedDrawingSource;

/**
 * Source for parallel lines drawing data
 */
public interface DrawingParallelLinesSource extends TerPointedDrawingSource {
}
