/*
 * Supplies the chart with the values of one plot of one study, read on demand from a shared
 * ChartDataSource over indices 0 to size minus one.
 */
package com.fenvetro.tdmobile.android.ui.chart.models;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;

public class ChartStudyFunctionImpl implements ChartFunction {

	public static final double ZERO_PERCENT_PRICE = 1.;

	public final int studyIndex;
	public final int plotIndex;
	public final ChartDataSource dataSource;

	public ChartStudyFunctionImpl(int studyIndex, int plotIndex,
			ChartDataSource dataSource) {
		this.studyIndex = studyIndex;
		this.plotIndex = plotIndex;
		this.dataSource = dataSource;

	}

	@Override
	public double calculateAt(int idx) {
		if (dataSource == null || dataSource.isChartEmpty()) {
			return Double.NaN;
		}
		// A study index outside the source's study count yields NaN, like a null or empty source;
		// the ranges of plotIndex and idx are left to getPlotValue.
		if (studyIndex >= dataSource.getAllStudyCount() || studyIndex < 0) {
			return Double.NaN;
		}
		return dataSource.getStudyWithIndex(studyIndex).getPlotValue(plotIndex, idx, 0, ZERO_PERCENT_PRICE);
	}

	@Override
	public int getMaxIdX() {
		// With 100 bars the range is 0..99; a null source gives 0.
		return dataSource == null ? 0 : dataSource.size() - 1;
	}

	@Override
	public int getMinIdX() {
		return 0;
	}
}
