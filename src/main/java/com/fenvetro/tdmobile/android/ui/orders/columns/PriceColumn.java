/*
 * Price column base that, for a filled order with more than one leg, shows the price together with
 * a DEBIT or CREDIT label taken from the sign of the order's cost. All other orders get the single
 * text from SimpleOrderColumn.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.OrderEventTO;

public abstract class PriceColumn extends SimpleOrderColumn {

    public PriceColumn(int titleRes) {
        super(titleRes);
    }

    @Override
    public String[] getTexts(Context context, OrderEventTO orderEvent) {
        if (isFilled(orderEvent) && orderEvent.getLegs().size() > 1) {
            String text = getText(context, orderEvent);

            double cost = orderEvent.getCost();
            // A positive cost means debit and a negative one credit; a zero cost yields an empty
            // second string.
            String sign = cost == 0 ? "" : context.getString(cost > 0 ? R.string.debit : R.string.credit).toUpperCase();

            return new String[]{text, sign};
        }

        return super.getTexts(context, orderEvent);
    }

    public boolean isFilled(OrderEventTO orderEvent) {
        return "FILLED".equals(orderEvent.getStatus());
    }
}
