/*
 * Bundles what the crosshair element reads while computing: the shared price holder, the function
 * mapping price to value, and the converter between price and horizontal index. It reports that
 * data is present but gives no index or value extent, so all four range queries return null.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;

@SuppressWarnings("NullableProblems")
public class RiskGraphCrosshairDataSource implements DataSource {

	public CrosshairData data;
	public PriceToValueFunction targetFunction;
	public PriceIndexConverter priceIndexConverter;

	/**
	 * No argument is checked for null; the model and pixel computer use data and the converter
	 * unconditionally, while a null targetFunction only hides the value label.
	 */
	public RiskGraphCrosshairDataSource(CrosshairData data,
										PriceToValueFunction targetFunction,
										PriceIndexConverter priceIndexConverter) {
		this.data = data;
		this.targetFunction = targetFunction;
		this.priceIndexConverter = priceIndexConverter;
	}

	@Override
	public boolean hasData() {
		return true;
	}

	@Override
	public Integer getMinIdX() {
		return null;
	}

	@Override
	public Integer getMaxIdX() {
		return null;
	}

	@Override
	public Double getMinValueInRange(int firstVisibleIndex, int lastVisibleIndex) {
		return null;
	}

	@Override
	public Double getMaxValueInRange(int firstVisibleIndex, int lastVisibleIndex) {
		return null;
	}

	public CrosshairData getData() {
		return data;
	}

	public PriceToValueFunction getTargetFunction() {
		return targetFunction;
	}

	public PriceIndexConverter getPriceIndexConverter() {
		return priceIndexConverter;
	}
}
