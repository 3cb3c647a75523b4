/*
 * Feeds a cloud chart from two chart functions. Each graph value is computed on demand by its own
 * function, while the index range and the data check come from the first function alone.
 */
package com.fenvetro.dxmobchart.chartstudiescore.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;

public class CloudDataSourceAdapter extends CloudDataSource {

	public final ChartFunction firstFunction, secondFunction;

	public CloudDataSourceAdapter(final ChartFunction firstFunction, final ChartFunction secondFunction) {
		this.firstFunction = firstFunction;
		this.secondFunction = secondFunction;
	}

	@Override
	public double getFirstGraphValue(final int index) {
		return this.firstFunction.calculateAt(index);
	}

	@Override
	public Integer getMaxIdX() {
		return this.firstFunction.getMaxIdX();
	}

	@Override
	public Integer getMinIdX() {
		return this.firstFunction.getMinIdX();
	}

	@Override
	public double getSecondGraphValue(final int index) {
		return this.secondFunction.calculateAt(index);
	}

	@Override
	public boolean hasData() {
		// Data exists when the range holds at least one index. For min 5 and max 4 the count is 0,
		// so this returns false.
		return this.getMaxIdX() - this.getMinIdX() + 1 > 0;
	}

}
