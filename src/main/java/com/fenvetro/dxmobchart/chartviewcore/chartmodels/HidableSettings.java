package com.fenvetro.dxmobchart.chartviewcore.chartmodels;

/** {@link Settings} that can be shown or hidden. **/
public interface HidableSettings extends Settings {

	/**
	 * Returns true if visible.
	 * @return whether settings should be shown on the chart.
	 */
	boolean isVisible();

}
