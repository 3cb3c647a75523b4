/*
 * Wraps an order event as a chart order entity, reading its price and quantity from the held event
 * on every call.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities;

import com.fenvetro.dxmobchart.tradingentitiescore.core.OrderEntity;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.OrderEventHelper;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class OrderChartEntity implements OrderEntity {

    public final OrderEventTO orderEvent;

    public OrderChartEntity(OrderEventTO orderEvent) {
        this.orderEvent = orderEvent;
    }

    public OrderEventTO getOrderEvent() {
        return orderEvent;
    }

    @Override
    public double getPrice() {
        return orderEvent.getPrice();
    }

    @Override
    public double getQuantity() {
        // When OrderEventHelper flags the event as having a decimal quantity, the amount is read
        // from the decimal field and converted to double. Otherwise the plain quantity field is
        // used.
        if (OrderEventHelper.isDecimalQuantity(orderEvent)) {
            return LongDecimalWide.toDouble(orderEvent.getDecimalQuantity());
        }
        return orderEvent.getQuantity();
    }
}
