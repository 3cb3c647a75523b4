/*
 * Sortable variant of the orders recycler adapter. A new sort direction is stored on the wrapped
 * adapter's base container, which must be a SortableOrderListContainer. Then the inner container
 * and this adapter are both told to redraw.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.Comparator;

public class OrdersSortableAdapter
        extends OrdersRecyclerAdapter
        implements SortableAdapterInterface<OrderEventTO> {

    public OrdersSortableAdapter(@NonNull Context context, @NonNull SortableOrderListContainer baseContainer) {
        super(context, baseContainer);
    }

    @Override
    public void setComparator(Comparator<OrderEventTO> comparator) {

    }

    @Override
    public void setSortingDirection(boolean isAsc) {
        ((SortableOrderListContainer) wrappedAdapter.getOrdersBaseContainer()).setSortingDirection(isAsc);
        // Both notifications are needed: the inner container and this outer adapter each refresh
        // their own views.
        wrappedAdapter.getContainer().notifyDataSetChanged();
        notifyDataSetChanged();
    }
}
