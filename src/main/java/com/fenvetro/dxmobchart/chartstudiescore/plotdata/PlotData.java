package com.fenvetro.dxmobchart.chartstudiescore.plotdata;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;

/**
 * Base plot data that pairs a data key with a visibility flag.
 */
public abstract class PlotData {

	/** Data source unique identifier. **/
	public final DataKey dataKey;

	/** Whether this data source should be visible on the chart or not. **/
	public final boolean visible;

	public PlotData(final DataKey dataKey, final boolean visible) {
		this.dataKey = dataKey;
		this.visible = visible;
	}

	public DataKey getDataKey() {
		return this.dataKey;
	}

	public boolean isVisible() {
		return this.visible;
	}

}
