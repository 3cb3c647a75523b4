/*
 * Maps the start and end anchors of any FibonacciDrawingModel for BiPointedDrawingDataAdapter. The
 * arcs, fans and retracements adapters therefore only add their own dispatch and extra fields.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.models.base.FibonacciDrawingModel;

/**
 * Wrapper class over the {@link FibonacciDrawingModel} object
 *
 */
public abstract class FibonacciDrawingAdapter<T extends FibonacciDrawingModel> extends BiPointedDrawingDataAdapter<T>{

	public FibonacciDrawingAdapter(T model, DataKey dataKey) {
		super(model, dataKey);
	}

	@Override
	public DrawingPointTO getModelEndPoint() {
		// Reads the model on every call; nothing is cached in the adapter.
		return getModel().getEnd();
	}

	@Override
	public DrawingPointTO getModelStartPoint() {
		return getModel().getStart();
	}

	@Override
	public void setModelEndPoint(DrawingPointTO point) {
		getModel().setEnd(point);
	}

	@Override
	public void setModelStartPoint(DrawingPointTO point) {
		getModel().setStart(point);		
	}

}
