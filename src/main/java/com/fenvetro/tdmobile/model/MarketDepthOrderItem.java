/*
 * Presents a user order event as a depth row. The name is the formatted quantity, the price is the
 * event's double price, and the long-decimal form is composed from that price on each call.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Wrapper class to pass order events into market depth model.
 */
public class MarketDepthOrderItem implements MarketDepthDataItem {

    public final OrderEventTO orderEvent;

    public MarketDepthOrderItem(OrderEventTO orderEvent) {
        this.orderEvent = orderEvent;
    }

    @Override
    public String getName() {
        return FormatHelper.largeFormatQty(orderEvent.getQuantity());
    }

    @Override
    public long getLongDecimalPrice() {
        return LongDecimalWide.compose(orderEvent.getPrice());
    }

    @Override
    public double getPrice() {
        return orderEvent.getPrice();
    }

    @Override
    public long getSize() {
        // The model stores sell orders with a negative quantity, so their size is negative too.
        return orderEvent.getQuantity();
    }

    public OrderEventTO getOrderEvent() {
        return orderEvent;
    }

    @Override
    public int getPriceIndex() {
        // Orders have no price row index; every order row returns 0.
        return 0;
    }

}
