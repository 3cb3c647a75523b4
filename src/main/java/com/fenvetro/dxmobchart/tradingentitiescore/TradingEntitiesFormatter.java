/*
 * Contract for turning a list of trading entities into one label string.
 */
package com.fenvetro.dxmobchart.tradingentitiescore;

import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;

import java.util.List;

public interface TradingEntitiesFormatter {
    String format(List<? extends TradingEntity> entities);
}
