/*
 * Puts a BaseAdapter in front of another ListAdapter and passes the count, item, id, view-type,
 * view and enabled queries straight through. Subclasses can then override single methods and call
 * super to reach the wrapped data. The constructor registers an observer on the wrapped adapter
 * that re-raises its change and invalidation events from the wrapper, so a list bound to the
 * wrapper refreshes when the wrapped data changes.
 */
package com.fenvetro.tdmobile.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public class AdapterWrapper<T extends ListAdapter> extends BaseAdapter {

    public T wrappedAdapter;

    /**
     * The adapter must not be null, since the constructor registers the observer on it at once.
     */
    public AdapterWrapper(T adapter) {
        wrappedAdapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public boolean areAllItemsEnabled() {
        return wrappedAdapter.areAllItemsEnabled();
    }

    @Override
    public int getCount() {
        return wrappedAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return wrappedAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return wrappedAdapter.getView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return wrappedAdapter.getViewTypeCount();
    }

    public T getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public boolean isEmpty() {
        return wrappedAdapter.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        return wrappedAdapter.isEnabled(position);
    }
}
