/*
 * Concrete data object for the time ratios drawing. It passes the DataKey to
 * DefaultBiPointedDrawingData and adds no state beyond the DrawingFibonacciTimeRatiosData type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

public class DefaultDrawingFibonacciTimeRatiosData extends DefaultBiPointedDrawingData implements DrawingFibonacciTimeRatiosData {

    public DefaultDrawingFibonacciTimeRatiosData(DataKey dataKey) {
        super(dataKey);
    }

}
