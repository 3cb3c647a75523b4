/*
 * Order wrapper: the parent converts the price, and quantity comes unchanged from the wrapped
 * order.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.core;

public class ConvertedOrderEntity
    extends ConvertedTradingEntity<OrderEntity>
    implements OrderEntityWrapper
{
    @Override
    public double getQuantity() {
        return ((OrderEntity) getOriginalEntity()).getQuantity();
    }
}
