package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointedDrawingData;

/**
 * Data for drawing parallel lines
 */
public interface DrawingParallelLinesData extends TerPointedDrawingData {
}
