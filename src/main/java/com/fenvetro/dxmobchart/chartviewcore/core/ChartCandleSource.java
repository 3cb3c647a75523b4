/*
 * Index-based read access to per-entry open, close, min, max and volume values, bounded by
 * getSize.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public interface ChartCandleSource {

    int getSize();

    double getOpen(int index);

    double getClose(int index);

    double getMin(int index);

    double getMax(int index);

    double getVolume(int index);
}
