/*
 * An immutable depth row for one price level whose size is the sum of consecutive quotes at that
 * price. The price stays in long-decimal form and is converted to double only when asked. The name
 * is empty because no single quote source is kept.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.LongDecimalWide;

public class MarketDepthAggregatedItem implements MarketDepthDataItem {

    public final long longDecimalPrice;
    public final long size;
    /**
     * Index of price row in the market depth table.
     */
    public final int priceIndex;

    public MarketDepthAggregatedItem(long longDecimalPrice, long size,
            int priceIndex) {
        this.longDecimalPrice = longDecimalPrice;
        this.size = size;
        this.priceIndex = priceIndex;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public long getLongDecimalPrice() {
        return longDecimalPrice;
    }

    @Override
    public double getPrice() {
        return LongDecimalWide.toDouble(longDecimalPrice);
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int getPriceIndex() {
        return priceIndex;
    }

}
