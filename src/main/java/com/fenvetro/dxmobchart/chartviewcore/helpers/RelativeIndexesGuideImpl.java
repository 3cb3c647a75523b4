/*
 * Keeps the number of visible indexes as state and derives the pixel width of one index as the
 * control width divided by that number. Zooming divides the count, so a zoom of 2 halves the
 * visible indexes and doubles their width.
 */
package com.fenvetro.dxmobchart.chartviewcore.helpers;

public class RelativeIndexesGuideImpl extends BaseIndexesGuideImpl {
	public float indexAmount;

	@Override
	public void applyZoomScale(float zoomScale) {
		setIndexAmount(indexAmount / zoomScale);
	}

	public float getMaxIndexAmount() {
		return 0f;
	}

	public float getMinIndexAmount() {
		return 0f;
	}

	@Override
	public void setControlWidth(float newControlWidth) {
		float oldControlWidth = getControlWidth();
		super.setControlWidth(newControlWidth);
		// The index width depends on the control width, so a real change tells listeners that the
		// pixel offset and the content width moved; an unchanged width sends nothing.
		if (oldControlWidth != newControlWidth) {
			indexWidthChanged();
		}
	}

	@Override
	public float getIndexAmount() {
		return indexAmount;
	}

	@Override
	public float getIndexWidth() {
		return controlWidth / indexAmount;
	}

	public void setIndexAmount(float newIndexAmount) {
		// Kept within the range given by getMinIndexAmount and getMaxIndexAmount before it is
		// stored.
		if (newIndexAmount > getMaxIndexAmount()) {
			newIndexAmount = getMaxIndexAmount();
		} else if (newIndexAmount < getMinIndexAmount()) {
			newIndexAmount = getMinIndexAmount();
		}
		this.indexAmount = newIndexAmount;
	}


}
