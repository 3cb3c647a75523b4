/*
 * Renders the active order filters as a list of chips, one row per OrderFilterChip, each showing
 * the chip's value text and a clear button. The adapter inflates one layout for every view type
 * and builds a FilterChipViewHolder. That holder's bind step wires the clear button to the chip's
 * own discardFilter, so removing a filter goes through the shared filter holder.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters.chips;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.List;

public class FilterChipsAdapter extends BaseRecyclerAdapter<OrderFilterChip> {

    public FilterChipsAdapter(Context context, List<OrderFilterChip> items) {
        // Items are wrapped in a ListContainerWrapper, the container form the base adapter
        // constructor takes.
        super(context, new ListContainerWrapper(items));
    }

    @Override
    public BaseRecyclerHolder<OrderFilterChip> createHolder(View view, int viewType) {
        return new FilterChipViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.order_filter_chip;
    }

    public class FilterChipViewHolder extends BaseRecyclerHolder {

        public final TextView valueText;
        public final View clearButton;

        public FilterChipViewHolder(View view) {
            super(view);
            valueText = (TextView) view.findViewById(R.id.filter_value);
            clearButton = view.findViewById(R.id.clear_filter);
        }

        @Override
        public void setData(Object data, int pos) {
            // The raw base holder passes data as Object, so it is cast to OrderFilterChip before
            // binding.
            bind((OrderFilterChip) data, pos);
        }

        public void bind(final OrderFilterChip chip, int pos) {
            valueText.setText(chip.getFilterValue());
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chip.discardFilter();
                }
            });
            // The clear button is hidden when the holder reports this chip as the minimal filter,
            // so that filter cannot be discarded from its chip.
            boolean isMinimalChipItem = OrderComplexFilterHolder.isMinimalFilterChip(chip);
            UiUtils.changeVisibility(clearButton, !isMinimalChipItem);
        }
    }
}
