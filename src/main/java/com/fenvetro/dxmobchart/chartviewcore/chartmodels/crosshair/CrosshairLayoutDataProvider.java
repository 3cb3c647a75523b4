/*
 * Supplies the x-axis and y-axis viewports that crosshair layout is computed against.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

public interface CrosshairLayoutDataProvider {

	Viewport getXAxisViewport();

	Viewport getYAxisViewport();

}
