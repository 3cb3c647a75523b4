/*
 * Adapter for order fill rows in a table that scrolls in sync. Each row is an
 * OrderScrollableRowView that shares the adapter's scroll manager. Its fixed title cell comes from
 * titleMaker and shows the first text of the column model's title column. Tapping a row opens an
 * OrderFillsListPopup under that row, with the row's data, the filter model and the editor
 * listener.
 */
package com.fenvetro.tdmobile.orders.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.OrderListContainer;
import com.fenvetro.tdmobile.android.ui.orders.OrderScrollableRowHolder;
import com.fenvetro.tdmobile.android.ui.orders.OrderScrollableRowView;
import com.fenvetro.tdmobile.android.ui.orders.OrdersScrollableRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.TitleViewHolder;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.android.ui.orders.details.OrderFillsColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tosmobile.api.OrderEventTO;

class OrderFillsAdapter extends OrdersScrollableRecyclerAdapter {
    /**
     * Not used by the adapter itself; it is handed to every popup that a row click opens.
     */
    private final OrderEventsFilterModel filterModel;
    private final OrderFillsListPopup.OnOpenEditorListener onOpenEditorListener;
    private final TitleMaker<OrderEventTO> titleMaker;

    public OrderFillsAdapter(SynchronizedScrollContainer scrollContainer,
                             OrderFillsColumnModel columnModel,
                             OrderListContainer orderContainer,
                             final OrderEventsFilterModel filterModel,
                             OrderFillsListPopup.OnOpenEditorListener onOpenEditorListener) {
        super(scrollContainer, columnModel, orderContainer);
        this.filterModel = filterModel;
        this.onOpenEditorListener = onOpenEditorListener;
        // Called once per row view. Each call inflates a fresh title layout and wraps it with the
        // title column, which is cast to OrderColumn.
        titleMaker = parent -> {
            View titleView = getInflater().inflate(R.layout.order_fills_row_title, parent, false);
            return new FillsTitleViewHolder(titleView, (OrderColumn) getColumnModel().getTitleColumn());
        };
    }

    @Override
    public boolean showAdvancedOrderIcons() {
        return false;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<OrderEventTO> createHolder(View currentView, int viewType) {
        // The popup is built on every click, with the row's current data, and is anchored to the
        // row view passed to createHolder.
        return new OrderScrollableRowHolder((OrderScrollableRowView) currentView, getColumnModel(), getScrollManager(), false) {
            @Override
            public void onClick(View view) {
                final Context context = getContext();
                new OrderFillsListPopup(context, getData(), filterModel, onOpenEditorListener).showAsDropDown(currentView);
            }
        };
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int position) {
        // A new row view is built on each call, and position is not used. The shared scroll
        // manager is set at the end so the row scrolls with the others.
        final OrderScrollableRowView view = new OrderScrollableRowView(getContext(), titleMaker) {
            @Override
            public float getDefaultTitleWidth() {
                // getFraction with both bases 1 returns the resource as a plain fraction. For
                // example, a value of 30% gives 0.3.
                return getResources().getFraction(R.fraction.first_order_fills_column_width_percent, 1, 1);
            }

            @Override
            public int getTitleMinWidth() {
                // A minimum width of 0 puts no lower limit on the title cell.
                return 0;
            }
        };

        view.setScrollManager(getScrollManager());
        return view;
    }

    public static class FillsTitleViewHolder implements TitleViewHolder<OrderEventTO> {
        private final View view;
        private final TextView title;
        private final OrderColumn column;

        public FillsTitleViewHolder(View view, OrderColumn titleColumn) {
            this.view = view;
            this.title = (TextView) view.findViewById(android.R.id.text1);
            this.column = titleColumn;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setData(@Nullable OrderEventTO data) {
            // The data may be null and is passed to the column as is. Only the first text is
            // shown; a null or empty result leaves the previous title text in place.
            String[] texts = column.getTexts(view.getContext(), data);
            if (texts != null && texts.length > 0) {
                title.setText(texts[0]);
            }
        }
    }
}
