/*
 * Base adapter for list rows whose columns scroll horizontally together. It keeps the shared
 * scroll container and column model for subclasses to use when binding rows, and takes its Context
 * from the scroll container.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;

public abstract class ScrollableRowRecyclerAdapter<I, C extends ICustomColumn<I>> extends BaseRecyclerAdapter<I> {

    private final ColumnModel<C> columnModel;
    private final SynchronizedScrollContainer scrollManager;

    public ScrollableRowRecyclerAdapter(SynchronizedScrollContainer scrollManager,
                                        ColumnModel<C> columnModel) {
        // Starts with the base class's EMPTY_CONTAINER as data.
        this(scrollManager, columnModel, EMPTY_CONTAINER);
    }

    public ScrollableRowRecyclerAdapter(SynchronizedScrollContainer scrollManager,
                                        ColumnModel<C> columnModel,
                                        ListContainer<I> dataContainer) {
        // scrollManager must be non-null because its Context is read before anything else is
        // stored.
        super(scrollManager.getContext(), dataContainer);
        this.scrollManager = scrollManager;
        this.columnModel = columnModel;
    }

    public ColumnModel<C> getColumnModel() {
        return columnModel;
    }

    public SynchronizedScrollContainer getScrollManager() {
        return scrollManager;
    }
}
