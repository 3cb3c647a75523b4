/*
 * Keeps a fixed pixel width per index; zooming multiplies that width, and the visible index count
 * is the control width divided by it.
 */
package com.fenvetro.dxmobchart.chartviewcore.helpers;

public class AbsoluteIndexesGuideImpl extends BaseIndexesGuideImpl {
	public float indexWidth;

	@Override
	public void applyZoomScale(float zoomScale) {
		setIndexWidth(indexWidth * zoomScale);
	}

	@Override
	public float getIndexAmount() {
		// Example: a 300 px control with 20 px indexes shows 15 indexes.
		return controlWidth / indexWidth;
	}

	@Override
	public float getIndexWidth() {
		return indexWidth;
	}

	public void setIndexWidth(float newIndexWidth) {
		this.indexWidth = newIndexWidth;
	}

}
