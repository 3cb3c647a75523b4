/*
 * Concrete data object for the time extensions drawing. It passes the DataKey to
 * DefaultTerPointedDrawingData and adds no state beyond the DrawingFibonacciTimeExtensionsData
 * type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultTerPointedDrawingData;

public class DefaultDrawingFibonacciTimeExtensionsData extends DefaultTerPointedDrawingData implements DrawingFibonacciTimeExtensionsData {

    public DefaultDrawingFibonacciTimeExtensionsData(DataKey dataKey) {
        super(dataKey);
    }
}
