/*
 * Default spiral data that adds nothing to its base class, only declaring the spiral data
 * interface and passing the key up.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedBasingDrawingData;

public class DefaultDrawingFibonacciSpiralData extends DefaultBiPointedBasingDrawingData
        implements DrawingFibonacciSpiralData {

    public DefaultDrawingFibonacciSpiralData(DataKey key) {
        super(key);
    }

}
