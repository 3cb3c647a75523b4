/*
 * Reads one comparison series, chosen by position, instead of the main series. When that index is
 * not below the provider's current comparison count, getChartData returns null and the inherited
 * price and conversion getters return NaN.
 */
package com.fenvetro.tdmobile.android.ui.chart.holders;

import com.fenvetro.tdmobile.model.chart.ChartData;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

public class ComparisonCandleDataAdapter extends CandleDataSourceAdapter {

    // index is used to obtain ComparisonData by index
    public final int comparisonIndex;


    public ComparisonCandleDataAdapter(ChartDataProvider candleDataProvider, int comparisonIndex) {
        super(candleDataProvider);
        this.comparisonIndex = comparisonIndex;
    }

    @Override
    public ChartData getChartData() {
        int comparisonsCount = getChartDataProvider().getComparisonsCount();
        return comparisonsCount > 0 && comparisonIndex < comparisonsCount ?
               getChartDataProvider().getComparisonDataWithIndex(comparisonIndex) : null;
    }
}
