/*
 * Spinner adapter that lists the order side filters from OrderSideFilterEnum.VALUES, wrapped in a
 * list container. The static helpers convert between a spinner position and a filter over that
 * same list. Positions and indexes therefore stay aligned because the spinner's contents and the
 * lookups share one source.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.editor.params.NamedItemAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;

import org.jetbrains.annotations.NotNull;

public class SideFilterSpinnerAdapter extends NamedItemAdapter<OrderSideFilterEnum> {
    public SideFilterSpinnerAdapter(Context context) {
        // The same layout is used for the closed spinner item and for the dropdown rows.
        super(context, createFilterContainer(), R.layout.spinner_item, R.layout.spinner_item);
    }

    public static OrderSideFilterEnum getFilterByIndex(int index) {
        // The index is a spinner position, or a value returned by indexOf; the two methods are
        // inverses over VALUES.
        return OrderSideFilterEnum.VALUES.get(index);
    }

    public static int indexOf(OrderSideFilterEnum filter) {
        return OrderSideFilterEnum.VALUES.indexOf(filter);
    }

    @NotNull
    public static ListContainer<OrderSideFilterEnum> createFilterContainer() {
        return new ListContainerWrapper<>(OrderSideFilterEnum.VALUES);
    }
}
