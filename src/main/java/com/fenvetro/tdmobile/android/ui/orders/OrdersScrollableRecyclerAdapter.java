/*
 * Table-style order list whose rows scroll sideways together through a shared
 * SynchronizedScrollContainer, with sticky account headers. Each row is an OrderScrollableRowView
 * built in code; its title cell comes from the titleMaker lambda, which uses the column model's
 * title column, and OrderScrollableRowHolder binds the row. An OrdersBaseAdapter created with the
 * column model's sorting comparator supplies the container, header ids and header views. After
 * each bind the row's advanced-order icon is set from the next item, or cleared on the last row.
 * Every update prepares the wrapped adapter before the base refresh.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.ScrollableRowRecyclerAdapter;
import com.fenvetro.tdmobile.orders.details.TitleMaker;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

import unnamed.OrdersBaseAdapter;

public class OrdersScrollableRecyclerAdapter extends ScrollableRowRecyclerAdapter<OrderEventTO, OrderColumn> implements StickyRecyclerHeadersAdapter<AccountHeaderViewHolder> {

    /**
     * Builds the title cell for a row; one instance is handed to every row view created.
     */
    private final TitleMaker<OrderEventTO> titleMaker;
    /**
     * Read once from the container at construction and passed to each holder, so later changes to
     * the container's filter state are not picked up.
     */
    private final boolean isFiltered;
    protected final OrdersBaseAdapter wrappedAdapter;

    public OrdersScrollableRecyclerAdapter(SynchronizedScrollContainer scrollManager, SortableColumnModel<OrderEventTO, OrderColumn> columnModel, OrderListContainer container) {
        super(scrollManager, columnModel);

        this.isFiltered = container.isFiltered();

        // Inflates the multiline title layout against the row's group without attaching it
        // (attachToRoot false), then wraps it in a holder driven by the title column.
        this.titleMaker = group -> {

            //inflate view
            View titleView = getInflater().inflate(R.layout.order_row_title_multiline, group,false);

            //create recycler multiline view holder
            return new ColumnTitleViewHolder(titleView, getColumnModel().getTitleColumn());
        };

        // Unlike the plain and swipe adapters, this wrapper is given the column model's sorting
        // comparator.
        this.wrappedAdapter = new OrdersBaseAdapter(getContext(), columnModel.getSortingComparator(getContext()), container);

        setListContainer(wrappedAdapter.getContainer());
    }

    /**
     * Title cell holder: the column builds the nested column holder from the inflated view, and
     * setData casts the untyped item to OrderEventTO, so any other item type throws
     * ClassCastException.
     */
    public static class ColumnTitleViewHolder implements TitleViewHolder {
        public final CustomColumn.ColumnViewHolder columnViewHolder;

        public ColumnTitleViewHolder(View view, OrderColumn column){
            this.columnViewHolder = column.createColumnViewHolder(view);
        }

        @Override
        public View getView() {
            return columnViewHolder.getColumnView();
        }

        @Override
        public void setData(Object item) {
            bindOrder((OrderEventTO)item);
        }

        public void bindOrder(OrderEventTO order) {
            this.columnViewHolder.setData(order);
        }
    }

    @Override
    public BaseRecyclerHolder<OrderEventTO> createHolder(View view, int viewType) {
        // Casts the view made by createView; the holder gets the column model, the scroll manager
        // and the filter flag captured at construction.
        return new OrderScrollableRowHolder((OrderScrollableRowView)view, getColumnModel(), getScrollManager(), isFiltered);
    }

    @Override
    public long getHeaderId(int i) {
        return wrappedAdapter.getHeaderId(i);
    }

    @Override
    public AccountHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return wrappedAdapter.onCreateHeaderViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(AccountHeaderViewHolder holder, int position) {
        wrappedAdapter.onBindHeaderViewHolder(holder, position);
    }

    /**
     * No layout id is needed because createView builds the row in code instead of inflating it.
     */
    @Override
    public int getItemLayoutId(int i) {
        // not used
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Rows share the single titleMaker; setting the scroll manager makes the row take part in
        // synchronized sideways scrolling.
        OrderScrollableRowView view = new OrderScrollableRowView(
                getContext(),
                this.titleMaker
        );
        view.setScrollManager(getScrollManager());
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder<OrderEventTO> orderEventTORecyclerHolder, int i, @NonNull List<Object> payloads) {
        super.onBindViewHolder(orderEventTORecyclerHolder, i, payloads);

        // Example: with 5 items, rows 0 to 3 get the icon from items 1 to 4 and row 4 gets null,
        // so a recycled row never keeps an icon from its old position.
        if (showAdvancedOrderIcons()) {
            if (i < getItemCount() - 1) {
                OrderScrollableRowHolder holder = ((OrderScrollableRowHolder) orderEventTORecyclerHolder);
                holder.setAdvancedIcon(getItem(i + 1));
            } else {
                ((OrderScrollableRowHolder) orderEventTORecyclerHolder).setAdvancedIcon(null);
            }
        }
    }

    /**
     * Subclasses can override this to return false and skip the icon step; here it is always true.
     */
    public boolean showAdvancedOrderIcons() { return true; }

    @Override
    public void onUpdate() {
        wrappedAdapter.prepareForUpdate();

        super.onUpdate();
    }
}
