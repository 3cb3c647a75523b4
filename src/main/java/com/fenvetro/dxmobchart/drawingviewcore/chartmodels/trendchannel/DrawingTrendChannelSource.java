/*
 * Source contract for a trend channel: the two-point source plus the second line's vertical
 * offset.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public interface DrawingTrendChannelSource extends BiPointedDrawingSource {
    double getDistance();
    void setDistance(double distance);
}
