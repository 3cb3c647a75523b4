/*
 * Data source for the trend channel drawing; it only binds the trend channel source type to the
 * two-point base.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;

public class DrawingTrendChannelDataSource extends BiPointedDrawingDataSource<DrawingTrendChannelSource> {
    public DrawingTrendChannelDataSource(DrawingTrendChannelSource source) {
        super(source);
    }
}
