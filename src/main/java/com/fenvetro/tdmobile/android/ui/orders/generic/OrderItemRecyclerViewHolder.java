/*
 * Plain order row holder whose bound item is itself the OrderEventTO, so resolving the event just
 * returns getData.
 */
package com.fenvetro.tdmobile.android.ui.orders.generic;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class OrderItemRecyclerViewHolder extends OrderItemRecyclerViewHolderTemplate<OrderEventTO> {

    public OrderItemRecyclerViewHolder(View view, GenericViewHolder<OrderEventTO> nestedViewHolder) {
        // Defaults filtered to false, unlike the template's two-argument constructor, which
        // defaults to true.
        this(view, nestedViewHolder, false);
    }

    public OrderItemRecyclerViewHolder(View view, GenericViewHolder<OrderEventTO> nestedViewHolder, boolean filtered) {
        super(view, nestedViewHolder, filtered);
    }

    @Override
    public OrderEventTO resolveOrderEventTO() {
        return getData();
    }
}
