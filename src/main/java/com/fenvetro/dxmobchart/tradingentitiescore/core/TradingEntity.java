package com.fenvetro.dxmobchart.tradingentitiescore.core;

/**
 * Price is raw here; ConvertedTradingEntity maps it through a ValueConverter.
 */
public interface TradingEntity {
    /**
     * Price of the trading entity.
     * @return the price.
     */
    double getPrice();
}
