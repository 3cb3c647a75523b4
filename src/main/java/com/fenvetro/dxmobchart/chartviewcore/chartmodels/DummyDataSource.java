/*
 * Data source that reports no index range and no value bounds, returning null from every such
 * query, while still claiming to have data.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

/** A dummy data source. **/
public class DummyDataSource implements DataSource {

	/**
	 * It holds no state, so one shared instance can serve every caller.
	 */
	public static final DummyDataSource EMPTY_INSTANCE = new DummyDataSource();

	@Override
	public Integer getMaxIdX() {
		return null;
	}

	@Override
	public Double getMaxValueInRange(final int leftIdx, final int rightIdx) {
		return null;
	}

	@Override
	public Integer getMinIdX() {
		return null;
	}

	@Override
	public Double getMinValueInRange(final int leftIdx, final int rightIdx) {
		return null;
	}

	@Override
	public boolean hasData() {
		return true;
	}

}
