/*
 * Presents a candle source as Heikin-Ashi candles. update computes them ahead of time into four
 * lists, one per price, which the getters then read by index. Volume and size are read live from
 * the source, so update must run again after the source changes, or size and the stored prices may
 * disagree. A candle with any NaN or infinite raw price becomes NaN in all four lists and is
 * skipped as a predecessor, so the next valid candle builds on the last valid one.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;

import java.util.ArrayList;
import java.util.List;

public class HeikinAshiCandleSourceWrapper implements CandleSourceWrapper {

	public final ChartCandleSource source;
	/**
	 * update adds to all four lists together, keeping them the same length and indexed like the
	 * source.
	 */
	public final List<Double> openValues = new ArrayList<>(), closeValues = new ArrayList<>(), maxValues = new ArrayList<>(),
		minValues = new ArrayList<>();

	public final boolean hasValidPrices(final int i) {
		return
			!Double.isNaN(this.source.getOpen(i)) &&
				!Double.isNaN(this.source.getClose(i)) &&
				!Double.isNaN(this.source.getMax(i)) &&
				!Double.isNaN(this.source.getMin(i)) &&
				!Double.isInfinite(this.source.getOpen(i)) &&
				!Double.isInfinite(this.source.getClose(i)) &&
				!Double.isInfinite(this.source.getMax(i)) &&
				!Double.isInfinite(this.source.getMin(i));
	}

	public final double maxOf3(final double el1, final double el2, final double el3) {
		return Math.max(el1, Math.max(el2, el3));
	}

	public final double minOf3(final double el1, final double el2, final double el3) {
		return Math.min(el1, Math.min(el2, el3));
	}

	public HeikinAshiCandleSourceWrapper(final ChartCandleSource source) {
		this.source = source;
	}

	@Override
	public double getClose(final int index) {
		// Before update runs, or for out-of-range indices, close and open return 0, max returns
		// -Double.MAX_VALUE and min returns Double.MAX_VALUE.
		if(index >= 0 && index < this.closeValues.size()) {
			return this.closeValues.get(index);
		}

		return 0;
	}

	@Override
	public double getMax(final int index) {
		if(index >= 0 && index < this.maxValues.size()) {
			return this.maxValues.get(index);
		}

		return -Double.MAX_VALUE;
	}

	@Override
	public double getMin(final int index) {
		if(index >= 0 && index < this.minValues.size()) {
			return this.minValues.get(index);
		}

		return Double.MAX_VALUE;
	}

	@Override
	public double getOpen(final int index) {
		if(index >= 0 && index < this.openValues.size()) {
			return this.openValues.get(index);
		}

		return 0;
	}

	@Override
	public int getSize() {
		return this.source.getSize();
	}

	@Override
	public double getVolume(final int index) {
		return this.source.getVolume(index);
	}

	/**
	 * Updates {@link #openValues}, {@link #closeValues}, {@link #maxValues} and {@link #minValues} - OHLC items.
	 * Here we create items for logic Heikin-Ashi representation.
	 */
	@Override
	public void update() {
		this.openValues.clear();
		this.closeValues.clear();
		this.maxValues.clear();
		this.minValues.clear();

		// With an empty source the lists stay empty and every getter returns its fallback.
		if(this.source.getSize() == 0) {
			return;
		}

		double currMax = this.source.getMax(0), currMin = this.source.getMin(0), currClose = this.source.getClose(0),
			currOpen = this.source.getOpen(0);

		// The first candle is stored unchanged as the seed for later ones.
		this.openValues.add(currOpen);
		this.closeValues.add(currClose);
		this.maxValues.add(currMax);
		this.minValues.add(currMin);

		double prevClose = currClose;
		double prevOpen = currOpen;

		for(int i = 1; i < this.source.getSize(); i++) {
			// Checking if all prices of every axis is valid
			if(!this.hasValidPrices(i)) {
				this.openValues.add(Double.NaN);
				this.closeValues.add(Double.NaN);
				this.maxValues.add(Double.NaN);
				this.minValues.add(Double.NaN);
			} else {

				currMax = this.source.getMax(i);
				currMin = this.source.getMin(i);
				// With a previous open of 10 and close of 12, the new open is 11. Raw open 12,
				// high 15, low 11 and close 14 give a close of 13, a max of max(15, 13, 11) = 15
				// and a min of min(11, 13, 11) = 11.
				currClose = (this.source.getOpen(i) + this.source.getClose(i) +
							   this.source.getMax(i) + this.source.getMin(i)) / 4.0;
				currOpen = (prevOpen + prevClose) / 2.0;

				// The high and low are widened to cover the new open and close, which can lie
				// outside the raw range.
				final double nM = this.maxOf3(currMax, currClose, currOpen);
				final double nL = this.minOf3(currMin, currClose, currOpen);

				this.openValues.add(currOpen);
				this.closeValues.add(currClose);
				this.maxValues.add(nM);
				this.minValues.add(nL);

				prevClose = currClose;
				prevOpen = currOpen;
			}
		}
	}

}
