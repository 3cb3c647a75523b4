/*
 * Hands out reusable groups from a list pool. addGroup takes the next pooled group, empties
 * whatever it held before, attaches the formatter and seeds the group with one wrapper.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.core;

import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;

/**
 * Pool that reuses groups to avoid repeated memory allocation.
 */
public class TradingEntitiesGroupPool extends ListPool<TradingEntitiesGroup> {

    public static final PoolObjectFactory<TradingEntitiesGroup> FACTORY
        = new PoolObjectFactory<TradingEntitiesGroup>() {

        public TradingEntitiesGroup createObject() {
            return new TradingEntitiesGroup();
        }
    };


    public TradingEntitiesGroupPool() {
        super(FACTORY);
    }

    public TradingEntitiesGroup addGroup(TradingEntityWrapper wrapper, TradingEntitiesFormatter formatter) {
        TradingEntitiesGroup group = addNext();
        // The clear must come first; otherwise a reused group would keep entities and a stale
        // average from an earlier pass.
        group.clear();
        group.setFormatter(formatter);
        group.add(wrapper);
        return group;
    }
}
