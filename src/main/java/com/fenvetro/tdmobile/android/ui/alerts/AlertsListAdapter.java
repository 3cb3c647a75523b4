/*
 * Order-event list adapter for alerts, reusing BaseOrdersListAdapter's symbol-filtered list and
 * click-to-details handling but drawing each row with an alert-style holder.
 */
package com.fenvetro.tdmobile.android.ui.alerts;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.AlertItemViewHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class AlertsListAdapter extends BaseOrdersListAdapter {

    public AlertsListAdapter(Context context, OrderEventModel model, String ticker) {
        // Always passes true for withDetails, so every click publishes a details event built with
        // details enabled.
        super(context, model, ticker, true);
    }

    @Override
    public GenericViewHolder<OrderEventTO> newItemHolder(View view, int position) {
        // Uses the base class's theme color holder so alert rows follow the current theme.
        return new AlertItemViewHolder(view, colorChange);
    }
}
