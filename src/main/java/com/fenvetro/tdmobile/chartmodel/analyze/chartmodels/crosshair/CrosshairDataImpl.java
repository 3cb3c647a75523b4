/*
 * Plain mutable holder of the crosshair price; it starts at NaN, so the first compute centres it.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

public class CrosshairDataImpl implements CrosshairData {

	public double price = Double.NaN;

	@Override
	public double getPrice() {
		return price;
	}

	@Override
	public void setPrice(double price) {
		this.price = price;
	}
}
