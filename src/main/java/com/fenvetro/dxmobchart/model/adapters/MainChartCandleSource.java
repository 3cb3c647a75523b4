/*
 * Joins candle data and time data in one source, and adds the series' high, low and last values
 * and the indices of the high and low. The label and last-line adapters read these.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTimeSource;

/**
 * Special interface for candles source
 */
public interface MainChartCandleSource extends ChartCandleSource, ChartTimeSource{
    double getLow();

    double getHigh();

    double getLast();
    
    int getHighIndex();

    int getLowIndex();
}
