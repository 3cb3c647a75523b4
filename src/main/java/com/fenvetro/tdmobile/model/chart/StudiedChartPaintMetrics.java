/*
 * Derives per-bar painting from one study's plots. A bar takes the color of the first plot whose
 * value at that position is neither NaN nor zero. It is painted only if some plot value there is
 * positive.
 */
package com.fenvetro.tdmobile.model.chart;

public class StudiedChartPaintMetrics extends ChartPaintMetrics {
	// specified chart study, used to calculation metrics
	public ChartStudyData studyData;

	public StudiedChartPaintMetrics(ChartStudyData studyData) {
		this.studyData = studyData;
	}
	
	public int getPaintColor(int position, int defaultColor) {
		for (int i = 0, plotCount = studyData.getPlotCount(); i < plotCount; i++) {
			double p = studyData.getPlotValue(i, position, 0, 0.0);
			if (Double.isNaN(p) || p == 0.0)
				continue;
			return studyData.getPlotData(i).getColor();
		}
		return defaultColor;
	}

	public boolean isBarsPainted(int position) {
		for (int i = 0, plotCount = studyData.getPlotCount(); i < plotCount; i++)
			if (studyData.getPlotValue(i, position, 0, 0.0) > 0)
				return true;
		return false;
	}
}
