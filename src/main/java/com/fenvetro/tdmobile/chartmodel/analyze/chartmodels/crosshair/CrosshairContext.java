/*
 * Pairs a fixed crosshair price holder with a replaceable plot panel; the target function and
 * viewport are read through whichever panel is current, and both are null while no panel is set.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotModel;

@SuppressWarnings("NullableProblems")
public class CrosshairContext {

	public final CrosshairData data = new CrosshairDataImpl();

	public CrosshairData getData() {
		return data;
	}

	public ElementPanel<PlotModel> plotPanel;

	public void setPlotPanel(ElementPanel<PlotModel> plotPanel) {
		this.plotPanel = plotPanel;
	}

	public ElementPanel<PlotModel> getPlotPanel() {
		return plotPanel;
	}

	public PriceToValueFunction getTargetFunction() {
		return plotPanel != null ? plotPanel.getDataModel().getDataSource().getFunction() : null;
	}

	public Viewport getTargetViewport() {
		return plotPanel != null ? plotPanel.getViewport() : null;
	}

	/**
	 * NaN marks the price as unset, and RiskGraphCrosshairModel.compute then recentres the
	 * crosshair.
	 */
	public void resetData() {
		data.setPrice(Double.NaN);
	}
}
