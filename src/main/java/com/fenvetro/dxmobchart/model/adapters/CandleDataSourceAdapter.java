/*
 * Exposes candles to the chart's candle layer by building a ConvertableCandleSource over the given
 * wrapper and value converter, and answering every price and count query from it. Index bounds run
 * from 0 to size minus one. update() refreshes the wrapper, which is the same object the candles
 * source was built on.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSourceWrapper;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ConvertableCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;

/**Возвращает свечи в согласно указанным установкам**/
public class CandleDataSourceAdapter extends CandleDataSource {

    /**
     * Kept so that update() can reach it; the candles field reads through this same wrapper.
     */
    public final CandleSourceWrapper wrapper;
    public final ChartCandleSource candles;

    public CandleDataSourceAdapter(CandleSourceWrapper wrapper, ValueConverter valueConverter) {
        this.wrapper = wrapper;
        this.candles = new ConvertableCandleSource(wrapper, valueConverter);
    }

    @Override
    public double getCandleClosePip(int idx) {
        return candles.getClose(idx);
    }

    @Override
    public double getCandleMaxPip(int idx) {
        return candles.getMax(idx);
    }

    @Override
    public double getCandleMinPip(int idx) {
        return candles.getMin(idx);
    }

    @Override
    public double getCandleOpenPip(int idx) {
        return candles.getOpen(idx);
    }

    @Override
    public int getCandlesCount() {
        return candles.getSize();
    }

    /**
     * Counts down from the candle count, so with no candles this is -1, below getMinIdX; hasData()
     * is the check for that case.
     */
    @Override
    public Integer getMaxIdX() {
        return candles.getSize() - 1;
    }

    @Override
    public Integer getMinIdX() {
        return 0;
    }

    @Override
    public boolean hasData() {
        return candles.getSize() != 0;
    }

    /**
     * Refreshes the wrapper only; the queries above read through it afterwards and do no caching
     * of their own.
     */
    public void update() {
        wrapper.update();
    }
}
