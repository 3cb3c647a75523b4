/*
 * Abstract source of per-index histogram values, candle open and close prices, and a single
 * control value. The range max and min scan getValue over an inclusive index range. Both scans
 * start from the control value, so the baseline is always part of the range they report.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

public abstract class HistogramDataSource implements DataSource {

	public abstract double getControlValue();

	public abstract double getValue(int index);

	public abstract double getCandleOpen(int index);

	public abstract double getCandleClose(int index);

	@Override
	public Double getMaxValueInRange(int leftX, int rightX) {
		double maxValue = getControlValue();

		// A NaN value never wins a comparison and so is skipped. A range with leftX greater than
		// rightX returns the control value unchanged.
		for (int i = leftX; i <= rightX; i++) {
			if (maxValue < getValue(i)) {
				maxValue = getValue(i);
			}
		}

		return maxValue;
	}

	@Override
	public Double getMinValueInRange(int leftX, int rightX) {
		double minValue = getControlValue();

		for (int i = leftX; i <= rightX; i++) {
			if (minValue > getValue(i)) {
				minValue = getValue(i);
			}
		}

		return minValue;
	}
}
