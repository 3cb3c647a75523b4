/*
 * Lists the preset time range codes as rows. Each row is labelled with the filter model's text for
 * its code and marked when that code equals the shared date range holder's current code.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;

import java.util.Arrays;

public class OrderDateRangeFiltersAdapter extends BaseListAdapter<Integer> {

    /**
     * The custom code 3 is not listed because it has its own row, so while it is selected no
     * preset row is marked.
     */
    public static final Integer[] dateRanges = {0, 1, 2};

    public OrderDateRangeFiltersAdapter(Context context) {
        super(context, new ListContainerWrapper<>(Arrays.asList(dateRanges)), R.layout.order_date_range_filter_item);
    }

    @Override
    public GenericViewHolder<? extends Integer> newItemHolder(View v, int viewType) {
        return new DateRangeViewHolder(v);
    }

    public static class DateRangeViewHolder extends GenericViewHolder<Integer> {

        /**
         * Captured at class initialization from the singleton, like the copy in the view holder.
         */
        public static final OrderDateRangeFilterHolder dateRangeFilterHolder = OrderComplexFilterHolder.instance().getOrderDateRangeFilterHolder();

        public final TextView labelView;
        public final View selectionIndicator;

        public DateRangeViewHolder(View view) {
            super(view.getContext());
            labelView = view.findViewById(R.id.date_range_label);
            selectionIndicator = view.findViewById(R.id.selection_indicator);
        }

        /**
         * For example, holder code 1 marks only the row for 1, and code 3 marks none.
         */
        public final boolean isSelected(int range) {
            return dateRangeFilterHolder.getDateRangeFilter() == range;
        }

        @Override
        public void setData(Integer dateRange) {
            labelView.setText(OrderEventsFilterModel.timeRangeString(dateRange));
            selectionIndicator.setVisibility(isSelected(dateRange) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
