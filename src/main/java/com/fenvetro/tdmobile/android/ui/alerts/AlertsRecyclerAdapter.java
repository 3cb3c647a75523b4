/*
 * RecyclerView adapter that shows order events from an OrderEventModel, filtered by symbol, as
 * alert rows. The constructor wraps the model in an OrdersListContainer, filters it by symbol and
 * installs it as the list container. Each created holder wraps an AlertItemViewHolder, so rows
 * bind the same way as in the list-view alerts adapter. onUpdate refreshes the filtered container
 * before the base update runs.
 */
package com.fenvetro.tdmobile.android.ui.alerts;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.AlertItemViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.OrdersListContainer;
import com.fenvetro.tdmobile.android.ui.orders.generic.AlertItemRecyclerViewHolder;
import com.fenvetro.tdmobile.android.ui.support.FilterListContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.quotes.tablet.portfolio.OrderBySymbolFilter;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class AlertsRecyclerAdapter extends BaseRecyclerAdapter<OrderEventTO> {

    public final ThemeManager.ColorChangeHolder colorChange;
    public final FilterListContainer listContainer;

    public AlertsRecyclerAdapter(Context context, OrderEventModel model) {
        // Passes a null symbol into OrderBySymbolFilter; what rows that yields is decided by the
        // filter.
        this(context, model, null);
    }

    public AlertsRecyclerAdapter(Context context, OrderEventModel model, String symbol) {
        super(context);
        colorChange = ThemeManager.getColorChangeHolder(context);
        // The filter container sits between the model and the adapter, so positions refer to the
        // filtered list, not to the raw model.
        listContainer = new FilterListContainer<>(new OrdersListContainer(model), new OrderBySymbolFilter(symbol));
        setListContainer(listContainer);
    }

    @Override
    public BaseRecyclerHolder<OrderEventTO> createHolder(View view, int viewType) {
        // The recycler holder delegates to a list-style alert holder that is built on the same
        // view and shares the adapter's color holder.
        return new AlertItemRecyclerViewHolder(view, new AlertItemViewHolder(view, colorChange));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.order_list_item;
    }

    @Override
    public void onUpdate() {
        // The filter must be refreshed first so that the base update sees the current filtered
        // list rather than a stale one.
        listContainer.notifyDataSetChanged();
        super.onUpdate();
    }
}
