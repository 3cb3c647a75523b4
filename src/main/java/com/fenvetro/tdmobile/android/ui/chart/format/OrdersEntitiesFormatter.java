/*
 * Builds the label for order markers on the chart. It sums the quantities of all grouped
 * OrderChartEntity items and formats the total according to the first order's event. One order
 * gives the quantity plus that order's description. Several give the quantity, a buy or sell word
 * and the count. An empty list gives an empty string. Elements are cast to OrderChartEntity
 * without a check.
 */
package com.fenvetro.tdmobile.android.ui.chart.format;

import android.content.Context;

import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities.OrderChartEntity;
import com.fenvetro.tdmobile.model.OrderEventHelper;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.List;

public class OrdersEntitiesFormatter implements TradingEntitiesFormatter {

    public final Context context;

    public OrdersEntitiesFormatter(Context contex) {
        this.context = contex;
    }

    @Override
    public String format(List<? extends TradingEntity> entities) {
        final int size = entities.size();

        if (size > 0) {
            final OrderEventTO eventTO = getOrderEventAt(entities, 0);
            final double quantity = sumQuantity(entities);
            String quantity_text;

            // The first event alone decides decimal versus integer output. The decimal case takes
            // its precision from that event's decimal quantity. The integer case truncates the sum
            // through an int cast, so 2.9 prints as 2.
            if (OrderEventHelper.isDecimalQuantity(eventTO))
                quantity_text = FormatHelper.formatDoubleNumber(quantity, 64,
                        1, LongDecimalWide.getPrecision(eventTO.getDecimalQuantity()));
            else
                quantity_text = FormatHelper.formatQty((int) quantity);

            if (size == 1) {
                final String orderDescription = OrderEventHelper.getOrderDescription(eventTO);
                final Object[] args = {quantity_text, orderDescription};
                return context.getString(R.string.chart_order_pattern, args);
            } else {
                // The sign of the summed quantity picks the word. A positive sum gives buy, while
                // zero or a negative sum gives sell; for example, +3 and -5 sum to -2 and read as
                // sell.
                final String buySell = quantity > 0 ? context.getString(R.string.buy) : context.getString(R.string.sell);
                final Object[] args = {quantity_text, buySell, size};
                return context.getString(R.string.chart_order_multi_pattern, args);
            }
        } else {
            return "";
        }
    }

    /**
     * Walks the list by index through getQuantityAt, so every element, not only the first, must be
     * an OrderChartEntity.
     */
    public final double sumQuantity(List<? extends TradingEntity> entities) {
        double sum = 0.0;
        for (int i = 0; i < entities.size(); i++)
            sum += getQuantityAt(entities, i);

        return sum;
    }

    public final double getQuantityAt(List<? extends TradingEntity> entities, int i) {
        return ((OrderChartEntity) entities.get(i)).getQuantity();
    }

    public final OrderEventTO getOrderEventAt(List<? extends TradingEntity> entities, int i) {
        return ((OrderChartEntity) entities.get(i)).getOrderEvent();
    }

}
