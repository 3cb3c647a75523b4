/*
 * Hit-tests a touch point against the bar rectangles in list order. It reports a hit with an empty
 * HistogramTouchObject at the first rectangle that contains the point, and otherwise a miss with a
 * null object.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;

public class HistogramTouchDetector implements ChartTouchDetector<HistogramPixelData,HistogramTouchObject> {
	@Override
	public ChartTouchInformation<HistogramTouchObject> getChartTouchInformation(HistogramPixelData pixelData, float x, float y, float touchAreaSize) {
		for (HistogramCoordinates coordinates : pixelData.getHistogramCoordinates()) {
			if (coordinates.getRectangleF().contains(x, y)) {
				return new ChartTouchInformation<>(true, new HistogramTouchObject());
			}
		}
		return new ChartTouchInformation<>(false, null);
	}
}
