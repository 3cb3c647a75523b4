/*
 * Callback that receives the panel and the new crosshair pixel position.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

public interface CrosshairPanelListener {

	void onUpdatePosition(CrosshairPanel crosshairPanel, float x, float y);

}
