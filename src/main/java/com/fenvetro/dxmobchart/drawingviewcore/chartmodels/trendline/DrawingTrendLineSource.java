/*
 * Marker contract for sources that feed trend lines.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public interface DrawingTrendLineSource extends BiPointedDrawingSource {

}
