/*
 * Default Fibonacci-circles data that passes its key to the bi-pointed basing base class and adds
 * no members of its own.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedBasingDrawingData;

public class DefaultDrawingFibonacciCirclesData extends DefaultBiPointedBasingDrawingData implements DrawingFibonacciCirclesData {
	public DefaultDrawingFibonacciCirclesData(DataKey key) {
		super(key);
	}
}
