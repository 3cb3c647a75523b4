package com.fenvetro.dxmobchart.tradingentitiescore.core;

/**
 * A wrapper reports a converted price while keeping the original entity available.
 */
public interface TradingEntityWrapper extends TradingEntity {
    /**
     * Inner original object wrapped to provide without specifying converters and specific view settings
     * @return wrapped entity
     */
    TradingEntity getOriginalEntity();
}
