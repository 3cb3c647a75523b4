/*
 * A list adapter for the symbol-filter rows. It reads items live from the shared
 * OrderSymbolFilterHolder, with no copy. Each row shows a symbol and a remove button, which
 * deletes that index through the holder. The holder's listener then makes the filter screen redraw
 * the list.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

public class OrderSymbolFiltersAdapter extends BaseListAdapter<String> {

    /**
     * Static and taken from the singleton once, when the class is first loaded.
     */
    public static final OrderSymbolFilterHolder symbolFilterHolder = OrderComplexFilterHolder.instance().getOrderSymbolFilterHolder();

    public OrderSymbolFiltersAdapter(Context context) {
        super(context, new SymbolListContainer(), R.layout.order_symbol_filter_item);
    }


    @Override
    public GenericViewHolder<? extends String> newItemHolder(View view, int viewType) {
        return new SymbolViewHolder(view);
    }


    /**
     * Every get and size call goes back to the holder, so the list always reflects the current
     * model.
     */
    public static class SymbolListContainer implements ListContainer<String> {
        @Override
        public String get(int index) {
            return symbolFilterHolder.getSymbolFilters().get(index);
        }

        @Override
        public int size() {
            return symbolFilterHolder.getSymbolFilters().size();
        }
    }

    public class SymbolViewHolder extends GenericViewHolder {
        public final TextView symbolView;
        public final View removeButton;

        public SymbolViewHolder(View itemView) {
            super(itemView.getContext());
            symbolView = itemView.findViewById(R.id.symbol);
            removeButton = itemView.findViewById(R.id.remove_button);
        }

        /**
         * The position is captured when the row is bound, and a tap removes whatever sits at that
         * index in the holder at that moment.
         */
        public void bindSymbol(String symbol, final int position) {
            symbolView.setText(symbol);
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    symbolFilterHolder.removeSymbolFilterAt(position);
                }
            });
        }

        @Override
        public void setData(Object dataItem, int position) {
            // Items are Strings from SymbolListContainer, which makes this cast valid.
            bindSymbol((String) dataItem, position);
        }
    }
}
