/*
 * Marker type for time extensions drawing data that adds nothing to TerPointedDrawingData.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointedDrawingData;

public interface DrawingFibonacciTimeExtensionsData extends TerPointedDrawingData {
}
