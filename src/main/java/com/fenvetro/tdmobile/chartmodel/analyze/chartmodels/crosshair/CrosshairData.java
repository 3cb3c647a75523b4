/*
 * Read-write access to the crosshair's current price, where NaN means unset.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

public interface CrosshairData {

	public double getPrice();

	public void setPrice(double price);
}
