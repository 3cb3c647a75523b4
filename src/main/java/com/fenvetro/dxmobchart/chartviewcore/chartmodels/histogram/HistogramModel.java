/*
 * Wires a histogram into the chart element model. The constructor builds a HistogramPixelComputer
 * from the settings and text measurer and hands it to the base with the data source and key.
 * Touches are answered by HistogramTouchDetector.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class HistogramModel extends ChartElementModel<HistogramDataSource, HistogramSettings, HistogramPixelData, HistogramTouchObject> {

	/**
	 * Unlike the label models, this constructor takes dataKey before textMeasurerFactory.
	 */
	public HistogramModel(HistogramDataSource dataSource, HistogramSettings settings, DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
		super(new HistogramPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
	}

	@Nullable
	@Override
	public ChartTouchDetector<HistogramPixelData, HistogramTouchObject> createChartTouchDetector() {
		return new HistogramTouchDetector();
	}
}
