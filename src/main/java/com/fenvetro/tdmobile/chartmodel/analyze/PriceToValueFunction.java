/*
 * A sampled price-to-value curve read by index, pairing getPrice(num) with getValue(num) over
 * getSize points.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

public interface PriceToValueFunction {

    int getSize();

    double getPrice(int num);

    double getValue(int num);
}
