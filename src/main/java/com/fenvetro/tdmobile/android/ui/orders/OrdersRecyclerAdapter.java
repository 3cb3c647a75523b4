/*
 * Shows order events in a RecyclerView list with sticky account headers by handing nearly every
 * call to a PlainOrdersStickyHeadersAdapter built around the given container. The base adapter
 * reads items from the container that the wrapped adapter exposes, so item count, headers and item
 * holders all index the same list. Each bind runs the base binding first and then lets the wrapped
 * adapter set the advanced-order icon from the following row. Each update prepares the wrapped
 * adapter before the base refresh runs.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

public class OrdersRecyclerAdapter extends BaseRecyclerAdapter<OrderEventTO> implements StickyRecyclerHeadersAdapter<AccountHeaderViewHolder> {

    /**
     * Owns the header, count, holder and icon logic; this class only forwards to it.
     */
    protected final PlainOrdersStickyHeadersAdapter wrappedAdapter;

    public OrdersRecyclerAdapter(Context context, OrderListContainer container) {
        super(context);
        this.wrappedAdapter = new PlainOrdersStickyHeadersAdapter(context, container);
        // Registers the wrapped adapter's container, not the raw argument, so the base class and
        // the header calls read the same list.
        setListContainer(this.wrappedAdapter.getContainer());
    }

    @Override
    public BaseRecyclerHolder<OrderEventTO> createHolder(View view, int viewType) {
        // Holders come from the wrapped adapter, so bindAdvancedIcon can later cast them to the
        // holder type it built.
        return wrappedAdapter.createItemHolder(view);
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
        return R.layout.order_list_item;
    }

    @Override
    public int getItemCount() {
        // The count comes from the wrapped adapter rather than the base class, so rows and header
        // ids use matching positions.
        return wrappedAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder<OrderEventTO> baseRecyclerHolder, int i, @NonNull List<Object> payloads) {
        super.onBindViewHolder(baseRecyclerHolder, i, payloads);

        // advanced order icon depends on the next order in the list
        wrappedAdapter.bindAdvancedIcon(baseRecyclerHolder, i);
    }

    @Override
    public void onUpdate() {
        // Keep this order: the wrapped adapter is readied before the base class update runs.
        wrappedAdapter.prepareForUpdate();

        super.onUpdate();
    }
}
