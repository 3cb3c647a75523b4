/*
 * Builds row holders for the horizontally scrolling, sortable list of saved orders. createHolder
 * wraps each row view in an anonymous OrderScrollableRowHolder. Row clicks go to a
 * SavedOrderItemHolderBase built from the adapter's context and the app's UI event bus. The
 * advanced icon is picked from the order currently bound to the row. getHeaderId returns -1 for
 * every position. The two static helpers give the inner holder the adapter's context through an
 * explicit adapter reference.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.generic.SavedOrderItemHolderBase;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class SavedOrdersScrollableRecyclerAdapter extends OrdersSortableScrollableAdapter {
    public SavedOrdersScrollableRecyclerAdapter(SynchronizedScrollContainer scrollConstainer,
                                                OrdersColumnModel columnModel,
                                                SortableOrderListContainer orderListContainer) {
        super(scrollConstainer, columnModel, orderListContainer);
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<OrderEventTO> createHolder(View v, final int viewType) {
        return new OrderScrollableRowHolder((OrderScrollableRowView) v, getColumnModel(), getScrollManager(), false) {
            // Created once per holder when the holder is constructed, so a recycled row keeps the
            // same delegate and only its bound data changes.
            public final SavedOrderItemHolderBase savedOrderItemHolder = new SavedOrderItemHolderBase(
                    itemView, getHolderContext(SavedOrdersScrollableRecyclerAdapter.this), DI.getAppComponent().getUiEventBus()
            );

            @Override
            public void onClick(final View view) {
                savedOrderItemHolder.onClick();
            }

            @Override
            public void setAdvancedIcon(OrderEventTO orderAction) {
                // The orderAction argument is ignored; the icon comes from getData(), the order
                // bound to this row at call time.
                int res = AdvancedTypeIconPicker.getAdvancedTypeDrawableResourceId(getData(), getDrawableContext(SavedOrdersScrollableRecyclerAdapter.this));
                ((OrderScrollableRowView) getScrollingView()).setAdvancedView(res);
            }
        };
    }

    /**
     * Returns the adapter's context field; getDrawableContext returns the same field.
     */
    public static Context getHolderContext(SavedOrdersScrollableRecyclerAdapter savedOrdersScrollableRecyclerAdapter) {
        return savedOrdersScrollableRecyclerAdapter.context;
    }

    public static Context getDrawableContext(SavedOrdersScrollableRecyclerAdapter savedOrdersScrollableRecyclerAdapter) {
        return savedOrdersScrollableRecyclerAdapter.context;
    }

    /**
     * Every position reports the same header id, -1.
     */
    @Override
    public long getHeaderId(int position) {
        return -1;
    }
}
