/*
 * Chip for one symbol in the symbol filter; the label is the raw symbol string, with no
 * localization.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters.chips;

import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;

public class OrderSymbolFilterChip implements OrderFilterChip {

    public final String symbol;

    public OrderSymbolFilterChip(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public void discardFilter() {
        // Discards by this chip's symbol string.
        OrderComplexFilterHolder.instance().discardSymbolFilter(symbol);
    }

    @Override
    public String getFilterValue() {
        return symbol;
    }
}
