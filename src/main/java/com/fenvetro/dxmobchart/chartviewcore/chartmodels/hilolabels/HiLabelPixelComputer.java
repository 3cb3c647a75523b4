/*
 * Places a scrollable label a fixed gap below the viewport's content top. applySettings copies
 * that gap from HiLabelSettings. calculatePixelData first lets the base class fill the pixel data,
 * then overwrites only the rectangle's top and bottom.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelPixelData;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

public class HiLabelPixelComputer extends ScrollableLabelPixelComputer<HiLabelDataSource, HiLabelSettings> {

	public float topOffset;

	public HiLabelPixelComputer(HiLabelSettings settings, TextMeasurerFactory textMeasurerFactory) {
		super(settings, textMeasurerFactory);
	}

	@Override
	public void applySettings() {
		super.applySettings();
		// Read after super.applySettings, so it holds the value current at that call; a later
		// setTopOffset takes effect only after applySettings runs again.
		topOffset = getSettings().getTopOffset();
	}

	@Override
	public void calculatePixelData(Viewport viewport, ScrollableLabelPixelData pixelData) {
		super.calculatePixelData(viewport, pixelData);

		// Label height is the inherited top and bottom padding around the measured text height.
		final float labelHeight = textPadding.getTop() + textMeasurer.measureTextHeight() + textPadding.getBottom();

		RectangleF labelRect = pixelData.getLabelRect();
		// Example: content top 20, offset 4, padding 2 and 2, text height 12 gives top 24 and
		// bottom 40.
		labelRect.setTop(viewport.getContentTop() + topOffset);
		labelRect.setBottom(labelRect.getTop() + labelHeight);
	}
}
