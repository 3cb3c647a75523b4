/*
 * List-view adapter for order events that shows only the events matching one ticker and turns row
 * clicks into order-detail events. The constructor wraps the OrderEventModel in an
 * OrdersListContainer behind an OrderBySymbolFilter and installs that container as the adapter's
 * data source. notifyDataSetChanged refreshes the filter before the base adapter redraws.
 * onItemClick builds a ShowOrderDetailsEvent from the clicked item and publishes it on the
 * application's UI event bus, leaving navigation to whoever handles that event. Subclasses change
 * only how rows are drawn, by overriding newItemHolder.
 */
package com.fenvetro.tdmobile.android.ui.alerts;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.orders.OrderItemViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.OrdersListContainer;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.android.ui.support.FilterListContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.quotes.tablet.portfolio.OrderBySymbolFilter;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class BaseOrdersListAdapter extends BaseListAdapter<OrderEventTO> implements AdapterView.OnItemClickListener {
    public final TDApplication app;
    protected final ThemeManager.ColorChangeHolder colorChange;
    /**
     * Forwarded unchanged into every ShowOrderDetailsEvent this adapter publishes.
     */
    public final boolean withDetails;
    public final FilterListContainer container;

    public BaseOrdersListAdapter(Context context, OrderEventModel model, String ticker, boolean withDetails) {
        // Defaults to the standard order row layout; the second constructor lets subclasses supply
        // another one.
        this(context, R.layout.order_list_item, model, ticker, withDetails);
    }

    public BaseOrdersListAdapter(Context context, int layout, OrderEventModel model, String ticker, boolean withDetails) {
        super(context, layout);
        this.withDetails = withDetails;
        container = new FilterListContainer<>(new OrdersListContainer(model), new OrderBySymbolFilter(ticker));
        // The cast requires the application context to be a TDApplication; any other application
        // class fails with ClassCastException here.
        app = (TDApplication) context.getApplicationContext();
        colorChange = ThemeManager.getColorChangeHolder(context);
        setListContainer(container);
    }

    public FilterListContainer<OrderEventTO> getContainer() {
        return container;
    }

    @Override
    public GenericViewHolder<OrderEventTO> newItemHolder(View v, int position) {
        return new OrderItemViewHolder(v, colorChange);
    }

    @Override
    public void notifyDataSetChanged() {
        // Refreshing the filtered container before the base notification makes redrawn rows read
        // the updated filtered contents.
        container.notifyDataSetChanged();
        super.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem is given the clicked row position, and the resulting item goes into the details
        // event.
        final OrderEventTO item = getItem(position);
        ShowOrderDetailsEvent event = ShowOrderDetailsEvent.newDetailsEvent(context, item, withDetails);
        app.getUiEventBus().publishEvent(event);
    }
}
