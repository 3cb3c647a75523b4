/*
 * Sample formatter that describes a group only by its size, so three entities give "x3". Prices
 * and all other fields are ignored.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.sample;

import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;

import java.util.List;

public class DefaultTradingEntityFormatter implements TradingEntitiesFormatter {
    @Override
    public String format(List<? extends TradingEntity> tradingEntities) {
        return "x" + tradingEntities.size();
    }
}
