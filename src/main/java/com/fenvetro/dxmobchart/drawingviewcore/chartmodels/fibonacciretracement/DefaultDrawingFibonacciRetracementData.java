/*
 * Retracement drawing data keyed by a DataKey; all two-point storage and behaviour come from
 * DefaultBiPointedDrawingData, and the constructor only forwards the key.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

/**
 * DefaultDrawingFibonacciRetracementData is implementation of {@link DrawingFibonacciRetracementData}
 */
public class DefaultDrawingFibonacciRetracementData extends DefaultBiPointedDrawingData implements DrawingFibonacciRetracementData {

    public DefaultDrawingFibonacciRetracementData(DataKey dataKey) {
        super(dataKey);
    }
}
