/*
 * Base row holder for order lists that wraps a nested view holder. Subclasses say how to get an
 * OrderEventTO from the bound item. The template feeds that event to the nested holder, toggles
 * its progress and sets the row's clickability. A tap publishes a details event carrying the
 * filtered flag.
 */
package com.fenvetro.tdmobile.android.ui.orders.generic;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public abstract class OrderItemRecyclerViewHolderTemplate<T> extends BaseRecyclerAdapter.BaseRecyclerHolder<T> {

    protected final boolean isFiltered;
    public final GenericViewHolder nestedViewHolder;

    public OrderItemRecyclerViewHolderTemplate(View view, GenericViewHolder<OrderEventTO> nestedViewHolder) {
        // Two-argument construction marks the row as filtered by default.
        this(view, nestedViewHolder, true);
    }

    public OrderItemRecyclerViewHolderTemplate(View view, GenericViewHolder<OrderEventTO> nestedViewHolder,
                                               boolean filtered) {
        super(view);
        this.nestedViewHolder = nestedViewHolder;
        isFiltered = filtered;
    }

    public GenericViewHolder<OrderEventTO> getNestedViewHolder() {
        return nestedViewHolder;
    }

    @Override
    public void onClick(View view) {
        OrderEventTO orderEventTO = resolveOrderEventTO();
        // The status is lowercased, so any status containing "working" in any case reports a tap
        // event before details open.
        if (orderEventTO.getStatus().toLowerCase().contains("working")) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.WORKING_ORDER);
        }
        getUiEventBus().publishEvent(ShowOrderDetailsEvent.newDetailsEvent(getContext(), orderEventTO, false, isFiltered));
    }

    public abstract OrderEventTO resolveOrderEventTO();

    @Override
    public void setData(T data, int pos) {
        // Base data is stored first because subclasses' resolveOrderEventTO reads it back through
        // getData.
        super.setData(data, pos);
        getNestedViewHolder().setData(resolveOrderEventTO());
        // Progress is shown only for an UNDEFINED event type, and the row is clickable only for
        // any other type.
        getNestedViewHolder().showProgress(resolveOrderEventTO().getEventType() == OrderEventTypeEnum.UNDEFINED);
        itemView.setClickable(resolveOrderEventTO().getEventType() != OrderEventTypeEnum.UNDEFINED);
    }
}
