/*
 * Plot data for a single line, pairing the function that computes its values and its title with
 * the inherited data key and visibility flag.
 */
package com.fenvetro.dxmobchart.chartstudiescore.plotdata;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;

public class LinearPlotData extends PlotData {

	public final ChartFunction function;
	public final String title;

	public LinearPlotData(final DataKey dataKey, final boolean visible, final ChartFunction function, final String title) {
		super(dataKey, visible);

		this.function = function;
		this.title = title;
	}

	public ChartFunction getFunction() {
		return this.function;
	}

	public String getTitle() {
		return this.title;
	}

}
