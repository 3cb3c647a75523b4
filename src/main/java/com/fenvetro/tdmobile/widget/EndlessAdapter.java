/*
 * Adds a loading row after the wrapped adapter's items while appending is on, and asks a load
 * listener for more data as rows near the end are built. The extra row has its own view type, has
 * no item and cannot be clicked. The owner calls onDataReady when new data arrives, and
 * stopAppending removes the row and stops further load calls.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

@SuppressWarnings({"rawtypes", "unchecked"})
public class EndlessAdapter<T extends ListAdapter> extends AdapterWrapper<T> {

    public interface EndlessAdapterLoadListener {
        void load();
    }

    public View pendingView;

    public final Context context;

    public EndlessAdapterLoadListener loadListener;
    public int pendingLayoutId;

    public EndlessAdapter(Context context, T wrappedAdapter, int pendingLayoutId) {
        super(wrappedAdapter);
        this.context = context;
        this.pendingLayoutId = pendingLayoutId;
    }

    public boolean appending = true;

    public final void setAppending(boolean append) {
        boolean oldAppending = appending;
        appending = append;
        // The row count changes by one with the flag, so the list is told only when the value
        // actually flips.
        if (oldAppending != appending) {
            notifyDataSetChanged();
        }
    }

    public void restartAppending() {
        setAppending(true);
    }

    public void setAdapterLoadListener(EndlessAdapterLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void stopAppending() {
        setAppending(false);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        if (appending) {
            return super.getCount() + 1;
        } else {
            return super.getCount();
        }
    }

    public Context getContext() {
        return context;
    }

    public View getPendingView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(
                pendingLayoutId, parent, false);
    }

    @Override
    public Object getItem(int position) {
        if (position >= super.getCount()) {
            return null;
        }
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == super.getCount()) {
            // -1 is the AdapterView value for a view type to ignore, so the loading row's view is
            // never recycled into item rows.
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fires for every view built within the last 5 wrapped positions. With 20 wrapped items,
        // positions 16 to 20 each call load, so the listener may be asked several times for the
        // same data.
        if (super.getCount() - position < 5 && appending && loadListener != null) {
            loadListener.load();
        }
        // The loading row is inflated once and reused until onDataReady discards it.
        if (position == super.getCount() && appending) {
            if (pendingView == null) {
                pendingView = getPendingView(parent);
            }
            return pendingView;
        }
        return super.getView(position, convertView, parent);
    }

    public void onDataReady() {
        // Dropping the cached row makes the next loading row a fresh inflation against the list.
        pendingView = null;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // One extra type for the loading row, even though getItemViewType reports it as -1.
        return super.getViewTypeCount() + 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // The loading row, and any position past the wrapped data, is never clickable.
        return position < super.getCount() && super.isEnabled(position);
    }
}
