/*
 * Order adapter with no comparator that builds the item holders for the plain order list and sets
 * each row's advanced-order icon; OrdersRecyclerAdapter forwards its holder creation and icon
 * binding here.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.generic.OrderItemRecyclerViewHolder;

import unnamed.OrdersBaseAdapter;

public class PlainOrdersStickyHeadersAdapter extends OrdersBaseAdapter {

    public PlainOrdersStickyHeadersAdapter(Context context, OrderListContainer container) {
        super(context, null, container);
    }

    /**
     * Nests an OrderItemViewHolder, using the inherited colorChange, inside a recycler holder
     * along with the container's filtered flag.
     */
    public BaseRecyclerAdapter.BaseRecyclerHolder createItemHolder(View view) {
        return new OrderItemRecyclerViewHolder(view, new OrderItemViewHolder(view, colorChange),
                getOrdersBaseContainer().isFiltered());
    }

    /**
     * Expects a holder made by createItemHolder, since any other holder fails the casts. The last
     * row (i equal to getItemCount() - 1) gets null and every other row gets the order at i + 1.
     */
    public void bindAdvancedIcon(BaseRecyclerAdapter.BaseRecyclerHolder baseRecyclerHolder, int i) {
        OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) ((OrderItemRecyclerViewHolder)baseRecyclerHolder).getNestedViewHolder();
        if (i < getItemCount() - 1) {
            orderItemViewHolder.setAdvancedIcon(getItem(i + 1));
        } else {
            orderItemViewHolder.setAdvancedIcon(null);
        }
    }
}
