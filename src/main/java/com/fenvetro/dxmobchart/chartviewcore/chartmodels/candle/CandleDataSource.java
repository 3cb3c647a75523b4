package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

/** An abstract price data source for candle-like representation. **/
public abstract class CandleDataSource implements DataSource {

	/**
	 * Returns candle closure value by specified data index.
	 * <p>If representing price data, in most cases closure value = close value.
	 * @param idx index of element (candle) in the data source.
	 * @return the closure value (or price).
	 */
	public abstract double getCandleClosePip(int idx);

	/**
	 * Returns candle max value by specified data index.
	 * <p>If representing price data, in most cases max value = high value.
	 * @param idx index of element (candle) in the data source.
	 * @return the max value (or price).
	 */
	public abstract double getCandleMaxPip(int idx);

	/**
	 * Returns candle min value by specified data index.
	 * <p>If representing price data, in most cases min value = low value.
	 * @param idx index of element (candle) in the data source.
	 * @return the min value (or price).
	 */
	public abstract double getCandleMinPip(int idx);

	/**
	 * Returns candle opening value by specified data index.
	 * <p>If representing price data, in most cases opening value = open value.
	 * @param idx index of element (candle) in the data source.
	 * @return the opening value (or price).
	 */
	public abstract double getCandleOpenPip(int idx);

	/**
	 * Number of candles held by the source.
	 */
	public abstract int getCandlesCount();

	@Override
	public Double getMaxValueInRange(final int leftIdx, final int rightIdx) {
		// The scan starts from the left index, so the left index must be no greater than the right
		// index.
		double max = this.getCandleMaxPip(leftIdx);
		if(Double.isNaN(max)) {
			// A NaN first value becomes -Double.MAX_VALUE, so any real high that follows replaces it.
			max = -Double.MAX_VALUE;
		}

		for(int i = leftIdx + 1; i <= rightIdx; i++) {
			// NaN at later indices never passes this comparison, so it is skipped.
			if(max < this.getCandleMaxPip(i)) {
				max = this.getCandleMaxPip(i);
			}
		}

		return max;
	}

	@Override
	public Double getMinValueInRange(final int leftIdx, final int rightIdx) {
		// A NaN first value becomes Double.MAX_VALUE, so any real low that follows replaces it.
		double min = this.getCandleMinPip(leftIdx);
		if(Double.isNaN(min)) {
			min = Double.MAX_VALUE;
		}

		for(int i = leftIdx + 1; i <= rightIdx; i++) {
			if(min > this.getCandleMinPip(i)) {
				min = this.getCandleMinPip(i);
			}
		}

		return min;
	}

}
