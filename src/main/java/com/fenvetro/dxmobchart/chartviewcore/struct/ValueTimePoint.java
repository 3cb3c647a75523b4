package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A point in data units: a time in milliseconds and a raw (not converted) value.
 */
public interface ValueTimePoint {
    long getTime();

    double getValue();
}
