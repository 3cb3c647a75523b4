package com.fenvetro.tdmobile.android.ui.columns;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollingItem;

import java.util.List;

/**
 * Generic viewHolder for horizontally scrollable cell containing multiple view holders.
 * @param <T> cell elements class, extends {@link SpannableColumn}
 * @param <X> data item class (raw data)
 * @param <I> cell item for this viewHolder, contains cell elements items (see {@link ColumnModel}), extends
 *           {@link SynchronizedScrollingItem}.
 */
public abstract class GenericScrollableCellHolder<T extends SpannableColumn, X, I extends SynchronizedScrollingItem<T>>
    extends GenericViewHolder<X> {
    protected final View view;
    protected final ColumnModel<T> columnModel;

    protected final I item;
    protected X data;

    public GenericScrollableCellHolder(View view, ColumnModel<T> columnModel, I item) {
        super(view.getContext());
        this.view = view;
        this.columnModel = columnModel;
        this.item = item;
    }

    public X getData() {
        return data;
    }

    public I getItem() {
        return item;
    }

    /**
     * The item gets the selected columns before any setColumnData call, so each index is bound
     * against the current selection.
     */
    @Override
    public void setData(X data) {
        List<T> columns = columnModel.getSelectedColumns();
        item.setColumns(columns);
        this.data = data;

        // One call per selected column; with no selected columns only the data is stored.
        for (int i = 0; i < columns.size(); i++) {
            setColumnData(i);
        }
    }

    /**
     * Set specific data object for a columns at position {@code columnIndex} and prepare an item for view holder.
     * @param columnIndex position of column in {@link ColumnModel}
     */
    public abstract void setColumnData(int columnIndex);
}
