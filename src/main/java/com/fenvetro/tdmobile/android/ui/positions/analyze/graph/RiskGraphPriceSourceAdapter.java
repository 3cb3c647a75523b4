/*
 * Holds the starting price and price step that the risk graph reads. Both stay 0.0 until their
 * setters run, and no check is made on the values set.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph;

import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphPriceSource;

public class RiskGraphPriceSourceAdapter implements RiskGraphPriceSource {

	public double startPrice;
	public double priceStep;

	@Override
	public double getPriceStep() {
		return priceStep;
	}

	@Override
	public double getStartingPrice() {
		return startPrice;
	}

	public void setPriceStep(double priceStep) {
		this.priceStep = priceStep;
	}

	public void setStartPrice(double startPrice) {
		this.startPrice = startPrice;
	}
}
