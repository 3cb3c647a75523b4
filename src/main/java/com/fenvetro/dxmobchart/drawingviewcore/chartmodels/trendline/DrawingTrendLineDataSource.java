/*
 * Data source for trend lines; all of its range and readiness logic comes from the two-point base
 * class.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;

public class DrawingTrendLineDataSource extends BiPointedDrawingDataSource<DrawingTrendLineSource> {

    public DrawingTrendLineDataSource(DrawingTrendLineSource source) {
        super(source);
    }
}
