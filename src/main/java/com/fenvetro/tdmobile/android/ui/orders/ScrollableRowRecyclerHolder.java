/*
 * Base holder for a list row whose cells scroll horizontally together with the other rows. The
 * holder keeps the row's SingleScrollableListItem, the shared SynchronizedScrollContainer and a
 * column model. setData binds the item and resets the cells to the model's current column
 * selection. It then applies the container's current horizontal offset, calls fillTitle, and calls
 * setColumnData once per selected column. Subclasses supply fillTitle and may override
 * setColumnData.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;

import java.util.List;

public abstract class ScrollableRowRecyclerHolder<I, C extends ICustomColumn<I>> extends BaseRecyclerAdapter.BaseRecyclerHolder<I> {
    private final SingleScrollableListItem<I, C> scrollingView;
    private final SynchronizedScrollContainer scrollManager;
    /**
     * Not final, so subclasses may swap the model; setData reads it again on every bind.
     */
    protected ColumnModel<C> columnModel;

    public ScrollableRowRecyclerHolder(View itemView, SingleScrollableListItem<I, C> scrollingView,
                                       OnRecyclerItemClickListener<I> clickListener,
                                       ColumnModel<C> columnModel,
                                       SynchronizedScrollContainer scrollManager) {
        super(itemView, clickListener);
        this.scrollingView = scrollingView;
        this.columnModel = columnModel;
        this.scrollingView.setColumns(columnModel.getSelectedColumns());
        this.scrollManager = scrollManager;
    }


    public ScrollableRowRecyclerHolder(View itemView, SingleScrollableListItem<I, C> scrollingView,
                               ColumnModel<C> columnModel,
                               SynchronizedScrollContainer scrollManager) {
        // This overload passes no click listener.
        this(itemView, scrollingView, null, columnModel, scrollManager);
    }

    public SingleScrollableListItem<I, C> getScrollingView() {
        return scrollingView;
    }

    /**
     * This implementation ignores position and hands the column index plus the bound data to the
     * scrolling view.
     */
    public void setColumnData(int position, int columnIndex) {
        getScrollingView().setColumnData(columnIndex, getData());
    }

    @Override
    public void setData(I data, int position) {
        super.setData(data, position);

        // Columns are read again on each bind, so a row created before the column selection
        // changed still shows the current columns.
        final List<C> columns = columnModel.getSelectedColumns();
        scrollingView.setColumns(columns);
        // A recycled row may hold a stale offset; this aligns it with the offset the shared
        // container holds now.
        scrollingView.applyScroll(scrollManager.getScrollX());

        fillTitle(position);
        for (int i = 0; i < columns.size(); i++) {
            setColumnData(position, i);
        }
    }

    public abstract void fillTitle(int position);
}
