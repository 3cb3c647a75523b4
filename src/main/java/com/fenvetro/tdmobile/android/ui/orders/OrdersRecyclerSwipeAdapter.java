/*
 * Abstract swipeable order list with sticky account headers, built on BaseRecyclerSwipeAdapter. It
 * wraps an OrdersBaseAdapter around the given container, registers that adapter's container as its
 * own list source, forwards every header call to it and inflates the saved-order swipe row layout,
 * while subclasses supply the item holders.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerSwipeAdapter;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import unnamed.OrdersBaseAdapter;

public abstract class OrdersRecyclerSwipeAdapter extends BaseRecyclerSwipeAdapter<OrderEventTO> implements StickyRecyclerHeadersAdapter<AccountHeaderViewHolder> {

    protected final OrdersBaseAdapter wrappedAdapter;

    public OrdersRecyclerSwipeAdapter(Context context, OrderListContainer container) {
        super(context);
        // Passes null where the scrollable adapter passes the column model's sorting comparator.
        this.wrappedAdapter = new OrdersBaseAdapter(context, null, container);
        // Uses the wrapped adapter's container so the swipe rows and the headers read one list.
        setListContainer(this.wrappedAdapter.getContainer());
    }

    @Override
    public long getHeaderId(int i) {
        return wrappedAdapter.getHeaderId(i);
    }

    @Override
    public AccountHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return wrappedAdapter.onCreateHeaderViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(AccountHeaderViewHolder holder, int position) {
        wrappedAdapter.onBindHeaderViewHolder(holder, position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.order_saved_swipe_list_item;
    }

    @Override
    public void onUpdate() {
        // Same order as the other order adapters: wrapped adapter first, base update second.
        wrappedAdapter.prepareForUpdate();

        super.onUpdate();
    }
}
