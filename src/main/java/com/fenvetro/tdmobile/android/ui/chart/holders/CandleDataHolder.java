/*
 * Wraps one CandleTimeDataAdapter built from the given provider and hands that same object to the
 * chart as both its candle source and its value converter, so candle reads and price conversions
 * share one scale type. It forwards high/low invalidation and scale changes to that adapter.
 */
package com.fenvetro.tdmobile.android.ui.chart.holders;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.model.ConvertableDataContainer;
import com.fenvetro.dxmobchart.model.adapters.MainChartCandleSource;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

public class CandleDataHolder implements ConvertableDataContainer<MainChartCandleSource> {

    public final CandleTimeDataAdapter timeDataAdapter;

    public CandleDataHolder(ChartDataProvider dataProvider) {
        this.timeDataAdapter = new CandleTimeDataAdapter(dataProvider);
    }

    @Override
    public MainChartCandleSource getData() {
        return timeDataAdapter;
    }

    @Override
    public ValueConverter getValueConverter() {
        return timeDataAdapter;
    }

    public void setNeedsUpdateHiLo() {
        timeDataAdapter.setNeedsUpdateHiLo();
    }

    public void setScaleType(int scaleType) {
        timeDataAdapter.setScaleType(scaleType);
    }
}
