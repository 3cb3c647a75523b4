/*
 * Provides the text and position for the high-price label. The label sits at the index of the
 * candle source's highest value. Its text is "Hi: " followed by that high, formatted by the given
 * ValueFormatter.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelDataSource;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

/** Renders High Price Marker **/
public class HiLabelDataSourceAdapter extends HiLabelDataSource {

    public final MainChartCandleSource candleSource;
    public final ValueFormatter formatter;

    public HiLabelDataSourceAdapter(MainChartCandleSource candleSource,
                                    ValueFormatter formatter) {
        this.candleSource = candleSource;
        this.formatter = formatter;
    }

    /**
     * Uses the index reported by the source for its high, not a search over the candles.
     */
    @Override
    public double getIndex() {
        return candleSource.getHighIndex();
    }

    @Override
    public String getText() {
        return "Hi: " + formatter.format(candleSource.getHigh());
    }

    /**
     * Only the candle count is checked. The high itself is not checked.
     */
    @Override
    public boolean hasData() {
        return candleSource.getSize() != 0;
    }
}
