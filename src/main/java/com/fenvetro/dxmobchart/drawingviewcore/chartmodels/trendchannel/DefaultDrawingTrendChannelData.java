/*
 * Holds the raw values of a trend channel: the two first-line points from the superclass plus the
 * offset of the second line.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

public class DefaultDrawingTrendChannelData extends DefaultBiPointedDrawingData implements DrawingTrendChannelData {
    /**
     * NaN until a distance is set; while it stays NaN the model adds neither the third control
     * point nor the movement point.
     */
    public double distance = Double.NaN;

    public DefaultDrawingTrendChannelData(DataKey dataKey) {
        super(dataKey);
    }

    @Override
    public double getDistance() {
        return distance;
    }

    @Override
    public void setDistance(double distance) {
        this.distance = distance;
    }
}
