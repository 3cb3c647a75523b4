/*
 * Adapts a TypedListContainer to an Android list view: counts, items and view types are read
 * straight from the container, and each row view is built by the holder the container creates for
 * that position. The holder is kept as the view's tag, so a recycled view is only given new data
 * and is not inflated again.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvetro.tdmobile.android.ui.InflaterViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;

public class BaseTypedListAdapter<T> extends BaseAdapter {

    protected final LayoutInflater inflater;

    public TypedListContainer<T> listContainer;

    public BaseTypedListAdapter(Context context, TypedListContainer<T> listContainer) {
        this.listContainer = listContainer;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listContainer.size();
    }

    @Override
    public T getItem(int position) {
        return listContainer.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return listContainer.getType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GenericViewHolder<T> holder;
        // A new view is built only when none is recycled; the list reuses a view only for
        // positions of the same item type, so its tagged holder fits.
        if (convertView == null) {
            InflaterViewHolder<? extends T> inflaterViewHolder = listContainer.newTypedItemHolder(parent.getContext(), position);
            convertView = inflaterViewHolder.createView(parent);
            convertView.setTag(inflaterViewHolder);
        }
        // The tagged holder must also be a GenericViewHolder, or this cast throws at run time.
        holder = (GenericViewHolder<T>) convertView.getTag();
        holder.setData(listContainer.get(position), position);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return listContainer.getTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return listContainer.size() == 0;
    }
}
