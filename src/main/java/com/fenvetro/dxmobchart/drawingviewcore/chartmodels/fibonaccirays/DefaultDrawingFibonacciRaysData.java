/*
 * Default rays drawing data: all two-point storage comes from DefaultBiPointedDrawingData, and the
 * constructor only passes its key up.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

public class DefaultDrawingFibonacciRaysData extends DefaultBiPointedDrawingData implements DrawingFibonacciRaysData {

    public DefaultDrawingFibonacciRaysData(DataKey key) {
        super(key);
    }
}
