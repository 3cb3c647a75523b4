/*
 * Row holder for alert entries that binds like an ordinary order row but opens details with a true
 * flag.
 */
package com.fenvetro.tdmobile.android.ui.orders.generic;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class AlertItemRecyclerViewHolder extends OrderItemRecyclerViewHolder {

    public AlertItemRecyclerViewHolder(View view, GenericViewHolder<OrderEventTO> nestedViewHolder) {
        super(view, nestedViewHolder);
    }

    @Override
    public void onClick(View v) {
        // Uses the three-argument details event with true, where the base template passes false
        // plus its filtered flag.
        getUiEventBus().publishEvent(ShowOrderDetailsEvent.newDetailsEvent(getContext(), getData(), true));
    }
}
