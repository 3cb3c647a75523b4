/*
 * Adds a per-row delete button to the saved-orders scrollable list. createHolder builds an
 * anonymous row holder, and each call to setData rewires the delete button to the order that the
 * row currently shows. Pressing the button asks the provider for that order's group position and
 * then deletes the saved order at that position.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class EditableSavedOrdersScrollableRecyclerAdapter extends SavedOrdersScrollableRecyclerAdapter {

    /**
     * Kept in this subclass, as well as being handed to super, so that the anonymous row holders
     * can reach the lookup and delete operations.
     */
    @NonNull
    public final SavedOrdersProvider provider;

    public EditableSavedOrdersScrollableRecyclerAdapter(@NonNull SynchronizedScrollContainer scrollManager,
                                                        @NonNull OrdersColumnModel columnModel,
                                                        @NonNull SavedOrdersProvider provider) {
        super(scrollManager, columnModel, provider);
        this.provider = provider;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<OrderEventTO> createHolder(View itemView, int viewType) {
        return new OrderScrollableRowHolder((OrderScrollableRowView) itemView, getColumnModel(), getScrollManager(), false) {

            private void deleteOrder(OrderEventTO order) {
                // The position is looked up when the button is pressed, not when the row is bound,
                // so a list change in between still deletes the order shown.
                int position = provider.getOrderGroupPositionByOrder(order);
                provider.deleteSavedOrder(position);
            }

            @Override
            public void setData(OrderEventTO data, int position) {
                // The row is filled by super before the button is wired, and rows are recycled, so
                // the listener is replaced on every bind.
                super.setData(data, position);
                ((OrderScrollableRowView) getScrollingView())
                        .initDeleteButton(() -> deleteOrder(data));
            }
        };
    }
}
