/*
 * Holds one leg of an order's quote state. The subscription symbol is set at construction, quote
 * and instrument data are attached later as a pair, and the quantity, position effect and validity
 * flag stay editable.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentDataTO;

public class OrderQuoteItem {
    public WLQuoteItemData quoteItemData;

    /**
     * Starts as the EMPTY instrument rather than null, so readers get a value before
     * setQuoteItemData is called.
     */
    public InstrumentDataTO instrumentData = InstrumentDataTO.EMPTY;

    public String subscriptionSymbol;
    public String positionEffect = "";
    public int qty;
    public boolean valid = true;

    public OrderQuoteItem(String subscriptionSymbol) {
        this.subscriptionSymbol = subscriptionSymbol;
    }

    public String getPositionEffect() {
        return positionEffect;
    }

    public int getQty() {
        return qty;
    }

    public WLQuoteItemData getQuoteItemData() {
        return quoteItemData;
    }

    public String getSubscriptionSymbol() {
        return subscriptionSymbol;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Copies only qty, positionEffect and valid from newItem. This item's symbol, quote data and
     * instrument data are left unchanged.
     */
    public void patch(OrderQuoteItem newItem) {
        qty = newItem.qty;
        positionEffect = newItem.positionEffect;
        valid = newItem.valid;
    }

    public void setPositionEffect(String positionEffect) {
        this.positionEffect = positionEffect;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    /**
     * Quote and instrument data are set in one call, so one is never replaced without the other.
     */
    public void setQuoteItemData(WLQuoteItemData quoteItemData, InstrumentDataTO instrumentData) {
        this.quoteItemData = quoteItemData;
        this.instrumentData = instrumentData;
    }

    public void setSubscriptionSymbol(String subscriptionSymbol) {
        this.subscriptionSymbol = subscriptionSymbol;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
