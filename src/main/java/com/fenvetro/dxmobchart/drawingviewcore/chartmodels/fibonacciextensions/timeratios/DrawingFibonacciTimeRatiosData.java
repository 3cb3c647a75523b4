/*
 * Marker type for time ratios drawing data that adds nothing to BiPointedDrawingData.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointedDrawingData;

public interface DrawingFibonacciTimeRatiosData extends BiPointedDrawingData {

}
