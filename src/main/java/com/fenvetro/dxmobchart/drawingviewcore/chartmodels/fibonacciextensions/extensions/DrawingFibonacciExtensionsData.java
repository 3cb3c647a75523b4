/*
 * Marker interface that adds no members to the three-point drawing data contract.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions;

import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointedDrawingData;

public interface DrawingFibonacciExtensionsData extends TerPointedDrawingData
{

}
