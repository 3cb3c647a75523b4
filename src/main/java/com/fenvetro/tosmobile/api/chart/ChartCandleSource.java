package com.fenvetro.tosmobile.api.chart;

import com.fenvetro.mobtr.api.IntListTO;

/**
 * Gives access to six candle series: timestamps and the open, high, low and close prices plus
 * volumes. Each series is an IntListTO with its own get, change and set method.
 */
public interface ChartCandleSource {

    public IntListTO changeClosePrices();

    public IntListTO changeHighPrices();

    public IntListTO changeLowPrices();

    public IntListTO changeOpenPrices();

    public IntListTO changeTimestamps();

    public IntListTO changeVolumes();

    public IntListTO getClosePrices();

    public IntListTO getHighPrices();

    public IntListTO getLowPrices();

    public IntListTO getOpenPrices();

    public IntListTO getTimestamps();

    public IntListTO getVolumes();

    public void setClosePrices(IntListTO value);

    public void setHighPrices(IntListTO value);

    public void setLowPrices(IntListTO value);

    public void setOpenPrices(IntListTO value);

    public void setTimestamps(IntListTO value);

    public void setVolumes(IntListTO value);
}
