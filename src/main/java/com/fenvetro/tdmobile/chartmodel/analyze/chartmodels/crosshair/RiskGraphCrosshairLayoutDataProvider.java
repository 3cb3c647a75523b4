/*
 * Supplies the price axis viewport, which holds the price label band, and the plot viewport that
 * confines the value label.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

public interface RiskGraphCrosshairLayoutDataProvider {

	public Viewport getPriceAxisViewport();

	public Viewport getTargetPlotViewport();
}
