/*
 * Wrapper that passes every candle query straight to its source, so it reflects the source's
 * current data and needs no update step.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;

public class DefaultCandleSourceWrapper implements CandleSourceWrapper {

	/**
	 * All six data methods read from this source at call time, so nothing is stored that update
	 * would need to refresh.
	 */
	public final ChartCandleSource source;

	public DefaultCandleSourceWrapper(final ChartCandleSource source) {
		this.source = source;
	}

	@Override
	public double getClose(final int index) {
		return this.source.getClose(index);
	}

	@Override
	public double getMax(final int index) {
		return this.source.getMax(index);
	}

	@Override
	public double getMin(final int index) {
		return this.source.getMin(index);
	}

	@Override
	public double getOpen(final int index) {
		return this.source.getOpen(index);
	}

	@Override
	public int getSize() {
		return this.source.getSize();
	}

	@Override
	public double getVolume(final int index) {
		return this.source.getVolume(index);
	}

	@Override
	public void update() {
		/** Nothing is updated. **/
	}

}
