/*
 * Touch-test result for the crosshair, recording whether the value label was touched.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

public class CrosshairTouchObject {

	public boolean touchingValueLabel;

	public CrosshairTouchObject(boolean touchingValueLabel) {
		this.touchingValueLabel = touchingValueLabel;
	}

	public boolean isTouchingValueLabel() {
		return touchingValueLabel;
	}
}
