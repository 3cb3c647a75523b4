/*
 * Carries the histogram bars as the list it is given, stored without copying;
 * HistogramPixelComputer passes its pool's list, and HistogramTouchDetector reads it.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.List;

public class HistogramPixelData extends PixelData {

	public final List<HistogramCoordinates> coordinates;

	public HistogramPixelData(List<HistogramCoordinates> coordinates) {
		this.coordinates = coordinates;
	}

	public List<HistogramCoordinates> getHistogramCoordinates() {
		return coordinates;
	}
}
