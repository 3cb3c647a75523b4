/*
 * Exposes one chart function as a linear data source, with the function supplying every value. The
 * optional line format decides the range rules. For a boolean-plot format or a value-above/below
 * format, the index range is clipped to the candle source and the vertical bounds follow each
 * candle's max and min. Every other format, including a null one, defers to the function and the
 * superclass.
 */
package com.fenvetro.dxmobchart.chartstudiescore.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.drawtype.LineFormat;
import com.fenvetro.dxmobchart.chartviewcore.core.drawtype.PlotType;

import javax.annotation.Nullable;

public class LinearDataSourceAdapter extends LinearDataSource {

	public final ChartFunction function;
	/**
	 * May be null, in which case none of the format checks match.
	 */
	public final LineFormat lineFormat;

	public LinearDataSourceAdapter(final @Nullable LineFormat lineFormat, final ChartFunction function, final String title, final ChartCandleSource candleSource) {
		super(title, candleSource);
		this.function = function;
		this.lineFormat = lineFormat;
	}

	public final boolean isBooleanOrValueFormat() {
		return this.isBooleanFormat() || this.isValueFormat();
	}

	public final boolean isBooleanFormat() {
		return this.lineFormat != null && this.lineFormat.getPlotType().equals(PlotType.BOOLEAN);
	}

	public final boolean isValueFormat() {
		return this.lineFormat != null && (this.lineFormat.equals(LineFormat.VALUE_ABOVE) || this.lineFormat.equals(LineFormat.VALUE_BELOW));
	}

	@Override
	public Integer getMaxIdX() {
		if(this.isBooleanOrValueFormat()) {
			// Clips to the last candle, so a function max of 120 with 100 candles gives 99.
			return Math.min(this.function.getMaxIdX(), this.getCandleSource().getSize() - 1);
		}

		return this.function.getMaxIdX();
	}

	@Override
	public double getMaxValue(final int index) {
		if(this.isBooleanOrValueFormat()) {
			return this.getCandleSource().getMax(index);
		}

		return super.getMaxValue(index);
	}

	@Override
	public Integer getMinIdX() {
		if(this.isBooleanOrValueFormat()) {
			// Negative function indices are raised to 0, the first candle.
			return Math.max(this.function.getMinIdX(), 0);
		}

		return this.function.getMinIdX();
	}

	@Override
	public double getMinValue(final int index) {
		if(this.isBooleanOrValueFormat()) {
			return this.getCandleSource().getMin(index);
		}

		return super.getMinValue(index);
	}

	@Override
	public double getValue(final int index) {
		return this.function.calculateAt(index);
	}

	@Override
	public boolean hasData() {
		return this.getMaxIdX() - this.getMinIdX() + 1 > 0;
	}

}
