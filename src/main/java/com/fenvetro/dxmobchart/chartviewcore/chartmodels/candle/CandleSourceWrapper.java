package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;

/**
 * Candle source that caches data derived from a parent source, which must be refreshed through
 * update.
 */
public interface CandleSourceWrapper extends ChartCandleSource {

	/** Updates this data source, typically when its parent {@link ChartCandleSource} is updated. **/
	void update();

}
