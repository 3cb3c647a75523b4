/*
 * Candle source that sends every price, volume and size query to an inner wrapper picked from the
 * settings' drawer type. HEIKIN_ASHI gets a HeikinAshiCandleSourceWrapper; any other type gets a
 * DefaultCandleSourceWrapper, and both are built over the same ChartCandleSource. The constructor
 * calls update, so a wrapper exists before the first query.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;

public class TypedCandleSource implements CandleSourceWrapper {

    public final ChartCandleSource candleSource;
    public final CandleSettings settings;
    public CandleSourceWrapper sourceWrapper;
    public CandleDrawerType drawerType;

    public TypedCandleSource(ChartCandleSource candleSource, CandleSettings settings) {
        this.candleSource = candleSource;
        this.settings = settings;
        update();
    }

    @Override
    public double getClose(int i) {
        return sourceWrapper.getClose(i);
    }

    @Override
    public double getMax(int i) {
        return sourceWrapper.getMax(i);
    }

    @Override
    public double getMin(int i) {
        return sourceWrapper.getMin(i);
    }

    @Override
    public double getOpen(int i) {
        return sourceWrapper.getOpen(i);
    }

    @Override
    public int getSize() {
        return sourceWrapper.getSize();
    }

    @Override
    public double getVolume(int i) {
        return sourceWrapper.getVolume(i);
    }

    /**
     * The wrapper is rebuilt only when the drawer type differs from the one seen last time.
     * drawerType starts null, so the first call builds a wrapper for any non-null type. The
     * current wrapper's update runs in every case.
     */
    @Override
    public void update() {
        if (settings.getDrawerType() != drawerType) {
            drawerType = settings.getDrawerType();
            if (drawerType == CandleDrawerType.HEIKIN_ASHI)
                sourceWrapper = new HeikinAshiCandleSourceWrapper(candleSource);
            else
                sourceWrapper = new DefaultCandleSourceWrapper(candleSource);
        }
        sourceWrapper.update();
    }
}
