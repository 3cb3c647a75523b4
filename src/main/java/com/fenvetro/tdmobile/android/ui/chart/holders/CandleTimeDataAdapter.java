/*
 * Extends the basic candle adapter for the main chart series. It adds timestamps, the aggregation
 * period, the last price and a lazily cached high and low over all candles. The cached values are
 * recomputed only when a getter runs after setNeedsUpdateHiLo has raised the flag. The constructor
 * raises it once, so callers must raise it again whenever the underlying data changes. The inverse
 * price conversion is also rounded to the current instrument precision.
 */
package com.fenvetro.tdmobile.android.ui.chart.holders;

import com.fenvetro.dxmobchart.model.adapters.MainChartCandleSource;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.model.chart.ChartData;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;

public class CandleTimeDataAdapter extends CandleDataSourceAdapter implements MainChartCandleSource {

    public int highIndex;
    public int lowIndex;
    public double high;
    public double low;
    public boolean needsUpdateHiLo;


    public CandleTimeDataAdapter(ChartDataProvider provider) {
        super(provider);
        setNeedsUpdateHiLo();
    }

    /**
     * Rounds the unrounded inverse conversion to the instrument's precision; returns NaN when no
     * ChartData is present.
     */
    @Override
    public double convertedToRaw(double converted) {
        double raw = super.convertedToRaw(converted);
        ChartData data = getChartData();
        if (data != null) {
            return OrderUtils.roundPriceValue(raw, OrderUtils.getCurrentInstrumentPrecision());
        } else {
            return Double.NaN;
        }
    }

    /**
     * Tick aggregation reports 0; otherwise the period value is scaled by 1000, the same factor
     * getTime applies to provider timestamps.
     */
    @Override
    public long getAggregationPeriod() {
        return getChartDataProvider().isAggregationByTicks() ? 0L : (getChartDataProvider().getAggregationPeriod().getValue() * 1000L);
    }

    @Override
    public double getHigh() {
        updateHiLoIfNeeded();
        return high;
    }

    @Override
    public int getHighIndex() {
        updateHiLoIfNeeded();
        return highIndex;
    }

    @Override
    public double getLast() {
        return getChartDataProvider().getLast();
    }

    @Override
    public double getLow() {
        updateHiLoIfNeeded();
        return low;
    }

    @Override
    public int getLowIndex() {
        updateHiLoIfNeeded();
        return lowIndex;
    }

    @Override
    public long getTime(int index) {
        return getChartDataProvider().getTimestamp(index)*1000L;
    }

    @Override
    public boolean isDiscrete() {
        return false;
    }

    public void setNeedsUpdateHiLo() {
        needsUpdateHiLo = true;
    }

    public void updateHiLoIfNeeded() {
        if (needsUpdateHiLo) {
            needsUpdateHiLo = false;
            computeHiLo();
        }
    }

    /**
     * Scans every candle and keeps the first index of the strict maximum high and the strict
     * minimum low; for highs 5, 7, 7 the result is high 7 at index 1. With no data or no candles,
     * both indices stay -1 and high and low stay at the opposite extremes. A NaN value never wins
     * a comparison.
     */
    public final void computeHiLo() {
        highIndex = -1;
        lowIndex = -1;
        high = -Double.MAX_VALUE;
        low = Double.MAX_VALUE;

        ChartData data = getChartData();

        if (data != null) {
            for (int i = 0; i < getSize(); i++) {
                double currentHigh = data.getHigh(i, 0);
                double currentLow = data.getLow(i, 0);

                if (currentHigh > high) {
                    high = currentHigh;
                    highIndex = i;
                }

                if (currentLow < low) {
                    low = currentLow;
                    lowIndex = i;
                }
            }
        }
    }
}
