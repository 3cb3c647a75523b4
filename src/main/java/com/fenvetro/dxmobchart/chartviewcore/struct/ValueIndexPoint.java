package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A point in chart units: a (fractional) data index and a converted value.
 */
public interface ValueIndexPoint {
    float getIndex();

    double getValue();
}
