/*
 * Provides the text and position for the low-price label. The label sits at the index of the
 * candle source's lowest value. Its text is "Lo: " followed by that low, formatted by the given
 * ValueFormatter.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelDataSource;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

/** Renders Low Price Marker **/
public class LoLabelDataSourceAdapter extends LoLabelDataSource {

    public final MainChartCandleSource candleSource;
    public final ValueFormatter formatter;

    public LoLabelDataSourceAdapter(MainChartCandleSource candleSource,
                                    ValueFormatter formatter) {
        this.candleSource = candleSource;
        this.formatter = formatter;
    }

    /**
     * Uses the index reported by the source for its low, not a search over the candles.
     */
    @Override
    public double getIndex() {
        return candleSource.getLowIndex();
    }

    @Override
    public String getText() {
        return "Lo: " + formatter.format(candleSource.getLow());
    }

    /**
     * Only the candle count is checked. The low itself is not checked.
     */
    @Override
    public boolean hasData() {
        return candleSource.getSize() != 0;
    }
}
