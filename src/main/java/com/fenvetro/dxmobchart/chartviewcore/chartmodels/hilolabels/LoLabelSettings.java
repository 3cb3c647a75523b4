/*
 * Adds bottomOffset to the scrollable label settings; it is the gap LoLabelPixelComputer leaves
 * above the content bottom, and it defaults to 0.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelSettings;

public class LoLabelSettings extends ScrollableLabelSettings {

	public float bottomOffset;

	public float getBottomOffset() {
		return bottomOffset;
	}

	public void setBottomOffset(float bottomOffset) {
		this.bottomOffset = bottomOffset;
	}
}
