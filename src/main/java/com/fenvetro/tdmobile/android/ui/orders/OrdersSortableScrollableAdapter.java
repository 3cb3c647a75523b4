/*
 * Scrollable order table that can be re-sorted: a new comparator goes to the wrapped
 * OrdersBaseAdapter and the whole list is redrawn. The sorting-direction call does nothing in this
 * class, so ordering comes only from the comparator.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.Comparator;

public class OrdersSortableScrollableAdapter extends OrdersScrollableRecyclerAdapter implements SortableAdapterInterface<OrderEventTO> {

    public OrdersSortableScrollableAdapter(SynchronizedScrollContainer scrollManager, OrdersColumnModel columnModel, SortableOrderListContainer container) {
        super(scrollManager, columnModel, container);
    }

    @Override
    public void setComparator(@Nullable Comparator<OrderEventTO> comparator) {
        wrappedAdapter.setComparator(comparator);
        // A full refresh is used because a comparator change can move any row.
        notifyDataSetChanged();
    }

    @Override
    public void setSortingDirection(boolean isAscending) {
    }
}
