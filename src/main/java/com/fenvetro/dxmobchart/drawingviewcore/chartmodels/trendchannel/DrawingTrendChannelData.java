/*
 * Data contract for a trend channel: two points plus the second line's offset.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointedDrawingData;

public interface DrawingTrendChannelData extends BiPointedDrawingData {
    double getDistance();
    void setDistance(double distance);
}
