/*
 * Sample order with a fixed price and quantity; the parent stores the price as a float and widens
 * it to double when read.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.sample;

import com.fenvetro.dxmobchart.tradingentitiescore.core.OrderEntity;

public class SampleOrderEntity extends SampleTradingEntity implements OrderEntity {

    public final double quantity;

    public SampleOrderEntity(float price, double quantity) {
        super(price);
        this.quantity = quantity;
    }

    @Override
    public double getQuantity() {
        return quantity;
    }
}
