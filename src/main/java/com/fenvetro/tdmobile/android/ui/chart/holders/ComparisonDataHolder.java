/*
 * Pairs one comparison adapter with the chart library's container interface, returning the same
 * object as both data and value converter. The scale type is set once in the constructor, so a
 * style change needs a new holder, which ChartDataHolder.updateChartStyle creates.
 */
package com.fenvetro.tdmobile.android.ui.chart.holders;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.model.ConvertableDataContainer;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

public class ComparisonDataHolder implements ConvertableDataContainer<ChartCandleSource> {

    public final ComparisonCandleDataAdapter adapter;

    public ComparisonDataHolder(ChartDataProvider dataProvider, int comparisonIndex, int scaleType) {
        adapter = new ComparisonCandleDataAdapter(dataProvider, comparisonIndex);
        adapter.setScaleType(scaleType);
    }

    @Override
    public ChartCandleSource getData() {
        return adapter;
    }

    @Override
    public ValueConverter getValueConverter() {
        return adapter;
    }
}
