package com.fenvetro.dxmobchart.tradingentitiescore.core;

/**
 * Order entity that adds a quantity to the price of a trading entity.
 */
public interface OrderEntity extends TradingEntity {
    /**
     * Quantity of Order.
     * @return quantity of order.
     */
    double getQuantity();
}
