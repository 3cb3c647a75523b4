/*
 * Plot data for a cloud. It adds the two bounding functions to the data key and visibility flag
 * kept by the base class, and both are fixed once constructed.
 */
package com.fenvetro.dxmobchart.chartstudiescore.plotdata;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;

public class CloudPlotData extends PlotData {

	public final ChartFunction firstFunction, secondFunction;

	public CloudPlotData(final DataKey dataKey, final boolean visible, final ChartFunction firstFunction, final ChartFunction secondFunction) {
		super(dataKey, visible);
		this.firstFunction = firstFunction;
		this.secondFunction = secondFunction;
	}

	public ChartFunction getFirstFunction() {
		return this.firstFunction;
	}

	public ChartFunction getSecondFunction() {
		return this.secondFunction;
	}

}
