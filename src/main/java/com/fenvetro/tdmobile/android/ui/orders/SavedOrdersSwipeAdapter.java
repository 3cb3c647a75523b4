/*
 * Adapter for saved orders shown as swipeable rows. The constructor needs a GenericActivity
 * context: it fetches the SavedOrdersProvider from that activity's provider cache and a theme
 * color holder. createHolder nests an OrderItemViewHolder that shares that color holder inside a
 * SavedOrderItemRecyclerViewHolder. On each bind, after the base binding, the adapter refreshes
 * the advanced icon. It also wires the swipe layout's button to delete the bound order through the
 * provider and then close the layout.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter.BaseRecyclerHolder;
import com.fenvetro.tdmobile.android.ui.orders.generic.OrderItemRecyclerViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.generic.SavedOrderItemRecyclerViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.ClickableSwipeLayout;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class SavedOrdersSwipeAdapter  extends OrdersSortableSwipeAdapter {
    public final SavedOrdersProvider savedOrdersProvider;

    public SavedOrdersSwipeAdapter(Context context, SortableOrderListContainer orderListContainer) {
        super(context, orderListContainer);
        // The cast throws ClassCastException if the context is not a GenericActivity.
        savedOrdersProvider = ((GenericActivity)context).getProvidersCache().get(SavedOrdersProvider.class);
        colorHolder = ThemeManager.getColorChangeHolder(context);
    }

    public final ThemeManager.ColorChangeHolder colorHolder;


    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<OrderEventTO> createHolder(View view, int viewType) {
        return new SavedOrderItemRecyclerViewHolder(view, new OrderItemViewHolder(view, colorHolder) {
            @Override
            public void setAdvancedIcon(OrderEventTO orderAction) {
                // The argument is ignored; the icon resource comes from the holder's current data
                // field.
                setIcon(AdvancedTypeIconPicker.getAdvancedTypeDrawableResourceId(data, getContext()));
            }
        });
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder<OrderEventTO> holder, int position) {

        // The base bind runs first so the holder already carries this position's order when the
        // icon and delete button use it.
        super.onBindViewHolder(holder, position);

        // The casts expect the holder and its nested holder to be the types createHolder produces.
        OrderItemRecyclerViewHolder savedViewHolder = (OrderItemRecyclerViewHolder) holder;
        OrderItemViewHolder itemHolder = (OrderItemViewHolder) savedViewHolder.getNestedViewHolder();
        // Passing null is fine because the override in createHolder never reads its argument.
        itemHolder.setAdvancedIcon(null);

        final ClickableSwipeLayout clickableSwipeLayout = (ClickableSwipeLayout) savedViewHolder.itemView;
        final View rightButton = clickableSwipeLayout.findViewById(R.id.swipe_button);
        // The listener is reattached on every bind because holders are recycled. It reads
        // holder.getData() when clicked, so it acts on the order bound at click time.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The provider deletes by group position, so the order is first mapped to its
                // position in the provider's list.
                savedOrdersProvider.deleteSavedOrder(savedOrdersProvider.getOrderGroupPositionByOrder(holder.getData()));
                clickableSwipeLayout.close(true);
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        return -1;
    }
}
