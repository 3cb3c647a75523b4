/*
 * Places a scrollable label so that its bottom edge sits a fixed gap above the viewport's content
 * bottom. applySettings copies that gap from LoLabelSettings. calculatePixelData first lets the
 * base class fill the pixel data, then overwrites only the rectangle's top and bottom.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelPixelData;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;

public class LoLabelPixelComputer extends ScrollableLabelPixelComputer<LoLabelDataSource, LoLabelSettings> {

	public float bottomOffset;

	public LoLabelPixelComputer(LoLabelSettings settings, TextMeasurerFactory textMeasurerFactory) {
		super(settings, textMeasurerFactory);
	}

	@Override
	public void applySettings() {
		super.applySettings();
		// Read after super.applySettings, so a later setBottomOffset takes effect only after
		// applySettings runs again.
		bottomOffset = getSettings().getBottomOffset();
	}

	@Override
	public void calculatePixelData(Viewport viewport, ScrollableLabelPixelData pixelData) {
		super.calculatePixelData(viewport, pixelData);

		final float labelHeight = textPadding.getTop() + textMeasurer.measureTextHeight() + textPadding.getBottom();

		RectangleF labelRect = pixelData.getLabelRect();
		// The top is computed first and the bottom derived from it. Example: content bottom 300,
		// offset 4, label height 16 gives top 280 and bottom 296.
		labelRect.setTop(viewport.getContentBottom() - bottomOffset - labelHeight);
		labelRect.setBottom(labelRect.getTop() + labelHeight);
	}
}
