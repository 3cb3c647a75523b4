/*
 * Hit tests a drawing's pixel data for a touch, reporting only whether the touch lands on the name
 * label's remove icon.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabel;

import javax.annotation.Nonnull;

public class DrawingTouchDetector<T extends DrawingPixelData>
		implements ChartTouchDetector<T, DrawingTouchObject> {
	/**
	 * Shared result instances, so a hit test allocates nothing; only TOUCHING_REMOVE_ICON carries
	 * a touch object.
	 */
	public static final ChartTouchInformation<DrawingTouchObject> NOT_TOUCHING_DRAWING = new
			ChartTouchInformation<>(false, null);

	public static final ChartTouchInformation<DrawingTouchObject> TOUCHING_DRAWING =
			new ChartTouchInformation<>(true, null);

	public static final ChartTouchInformation<DrawingTouchObject> TOUCHING_REMOVE_ICON =
			new ChartTouchInformation<>(true, new DrawingTouchObject(true));

	@Nonnull
	@Override
	public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(
			T pixelData, float x, float y, float maxDistance
	) {
		NameLabel nameLabel = pixelData.getNameLabel();
		// A missing label or icon rect, or a failed contains check with maxDistance, falls through
		// to NOT_TOUCHING_DRAWING.
		if (nameLabel != null && nameLabel.getIconRect() != null && nameLabel.getIconRect().contains(x, y, maxDistance)) {
			return TOUCHING_REMOVE_ICON;
		}
		return NOT_TOUCHING_DRAWING;
	}

}
