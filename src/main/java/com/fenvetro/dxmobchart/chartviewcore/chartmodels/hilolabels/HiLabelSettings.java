/*
 * Adds topOffset to the scrollable label settings; it is the gap HiLabelPixelComputer leaves below
 * the content top, and it defaults to 0.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelSettings;

public class HiLabelSettings extends ScrollableLabelSettings {

	public float topOffset;

	public float getTopOffset() {
		return topOffset;
	}

	public void setTopOffset(float topOffset) {
		this.topOffset = topOffset;
	}
}
