/*
 * Base list adapter for rows whose cells scroll horizontally in step with a shared scroll
 * container. getView builds a row and its holder only when no recycled view is given, and keeps
 * the holder in the row's tag. It then applies the container's current horizontal offset and binds
 * the position through the holder. Subclasses supply the row view and the holder.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.columns.GenericScrollableCellHolder;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;

public abstract class ScrollableCellAdapter <T extends SpannableColumn, X> extends BaseAdapter {

    protected final Context context;
    protected final SynchronizedScrollContainer scrollManager;
    protected final LayoutInflater inflater;

    protected final ColumnModel<T> columnModel;

    public ScrollableCellAdapter(SynchronizedScrollContainer scrollManager, ColumnModel<T> columnModel) {
        this.columnModel = columnModel;
        this.context = scrollManager.getContext();
        this.scrollManager = scrollManager;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        // Items are identified by position alone, so the holder receives the position itself as
        // its data object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SynchronizedScrollingItem itemView = (SynchronizedScrollingItem) convertView;
        GenericScrollableCellHolder<T, X, ?> holder;
        if (itemView == null) {
            itemView = createItemView(parent);
            holder = newItemHolder(itemView, position);
            itemView.setTag(holder);
        }
        // This runs on every bind, recycled rows included, so a reused row shows the shared offset
        // and not the one it last had.
        itemView.applyScroll(scrollManager.getScrollX());
        ((GenericViewHolder) itemView.getTag()).setData(getItem(position), position);
        return itemView;
    }

    public abstract GenericScrollableCellHolder<T, X, ?> newItemHolder(View cellView, int position);

    public abstract SynchronizedScrollingItem createItemView(ViewGroup parent);
}
