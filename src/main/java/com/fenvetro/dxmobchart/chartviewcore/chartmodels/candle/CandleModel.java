/*
 * Candle chart element that wires the candle data source and key to a pixel computer built from
 * the candle settings and text measurer factory. It carries no extra detail type (Void) and offers
 * no touch detection.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class CandleModel extends ChartElementModel
	<CandleDataSource, CandleSettings, CandlePixelData, Void> {

	public CandleModel(final CandleDataSource dataSource, final CandleSettings settings, final DataKey dataKey, final TextMeasurerFactory textMeasurerFactory) {
		super(new CandlePixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
	}

	@Nullable
	@Override
	public ChartTouchDetector<CandlePixelData, Void> createChartTouchDetector() {
		return null;
	}

}
