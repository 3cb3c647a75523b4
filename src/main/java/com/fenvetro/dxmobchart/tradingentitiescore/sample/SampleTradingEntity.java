/*
 * Minimal immutable trading entity that keeps its price as a float and returns it widened to
 * double.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.sample;

import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;

public class SampleTradingEntity implements TradingEntity {

    public final float price;

    public SampleTradingEntity(float price) {
        this.price = price;
    }

    @Override
    public double getPrice() {
        return price;
    }
}
