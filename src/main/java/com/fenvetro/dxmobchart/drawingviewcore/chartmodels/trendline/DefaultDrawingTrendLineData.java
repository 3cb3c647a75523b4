/*
 * Default trend-line data: a two-point drawing-data implementation that is identified by a DataKey
 * and marked as trend-line data.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

public class DefaultDrawingTrendLineData extends DefaultBiPointedDrawingData implements DrawingTrendLineData {

    public DefaultDrawingTrendLineData(DataKey dataKey) {
        super(dataKey);
    }
}
