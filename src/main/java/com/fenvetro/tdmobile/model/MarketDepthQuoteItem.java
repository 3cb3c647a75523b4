/*
 * Wraps one level 2 quote as a depth row. It passes through the quote's name, size, long-decimal
 * price and price change, and converts the price to double when asked. The model supplies the row
 * index and gives consecutive quotes at an equal price the same index.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.marketdepth.MarketDepthQuotesTO;

/**
 * Wrapper class to pass level 2 quotes to market depth model.
 */
public class MarketDepthQuoteItem implements MarketDepthDataItem {

    public final MarketDepthQuotesTO quote;
    /**
     * Price row index in market depth table.
     */
    public final int priceIndex;

    public MarketDepthQuoteItem(MarketDepthQuotesTO mdq, int priceIndex) {
        this.quote = mdq;
        this.priceIndex = priceIndex;
    }

    @Override
    public String getName() {
        return quote.getName();
    }

    @Override
    public long getLongDecimalPrice() {
        return quote.getPrice();
    }

    @Override
    public double getPrice() {
        return LongDecimalWide.toDouble(quote.getPrice());
    }

    @Override
    public long getSize() {
        return quote.getSize();
    }

    public long getLongDecimalPriceChange() {
        return quote.getPriceChange();
    }

    @Override
    public int getPriceIndex() {
        return priceIndex;
    }

}
