/*
 * Counts a touch as hitting the crosshair only when the point lies inside the value label
 * rectangle. It returns one of two shared constant results, so no result is allocated per touch.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;

public class CrosshairTouchDetector implements ChartTouchDetector<CrosshairPixelData, CrosshairTouchObject> {

	public static final ChartTouchInformation<CrosshairTouchObject> NOT_TOUCHING =
			new ChartTouchInformation<CrosshairTouchObject>(false, null);

	public static final ChartTouchInformation<CrosshairTouchObject> TOUCHING_VALUE_LABEL =
			new ChartTouchInformation<CrosshairTouchObject>(true, new CrosshairTouchObject(true));

	@Override
	public ChartTouchInformation<CrosshairTouchObject> getChartTouchInformation(
			CrosshairPixelData pixelData, float x, float y, float contentZoom) {

		// The lines, databox and time label never count as touched.
		return pixelData.getValueLabelRect().contains(x, y, contentZoom)
				? TOUCHING_VALUE_LABEL
				: NOT_TOUCHING;
	}

}
