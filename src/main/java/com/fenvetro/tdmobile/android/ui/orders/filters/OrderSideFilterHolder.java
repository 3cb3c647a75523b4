/*
 * Adapts the side spinner to the filter model. A selection writes the chosen side into the model,
 * and getSideFilter reads it back so the spinner can show the current choice.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;

public class OrderSideFilterHolder implements LabeledSpinnerHolder.OnItemSelectedListener<OrderSideFilterEnum> {

    public final OrderEventsFilterModel model;

    public OrderSideFilterHolder(OrderEventsFilterModel model) {
        this.model = model;
    }

    @Override
    public void onItemSelected(OrderSideFilterEnum item, int position) {
        // Writes straight into the model, and OrderFilterFragment applies or discards the model's
        // contents on Done or close.
        model.setSideFilter(item);
    }

    public OrderSideFilterEnum getSideFilter() {
        return model.getSideFilter();
    }
}
