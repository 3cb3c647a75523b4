/*
 * Abstract sortable swipe list that sorts by direction only, leaving the comparator call empty. A
 * direction change is written to the wrapped adapter's container, which must be a
 * SortableOrderListContainer, then the container and this adapter are both notified.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;

import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.Comparator;

public abstract class OrdersSortableSwipeAdapter extends OrdersRecyclerSwipeAdapter implements SortableAdapterInterface<OrderEventTO> {

    public OrdersSortableSwipeAdapter(Context context, SortableOrderListContainer container) {
        super(context, container);
    }

    @Override
    public void setComparator(Comparator<OrderEventTO> comparator) {
    }

    @Override
    public void setSortingDirection(boolean isAscending) {
        ((SortableOrderListContainer)wrappedAdapter.getOrdersBaseContainer()).setSortingDirection(isAscending);
        // The container is notified first so its data is current before the adapter redraws.
        wrappedAdapter.getContainer().notifyDataSetChanged();
        notifyDataSetChanged();
    }
}
