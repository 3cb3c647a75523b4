package com.fenvetro.tdmobile.android.ui.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListAdapter that decorates another ListAdapter and adds fixed header/footer views to the list
 */
public class FixedViewListAdapter extends BaseAdapter {

    /**
     * Headers come first, then the wrapped rows, then the footers. All change notifications and
     * observers go through the wrapped adapter.
     */
    public final BaseAdapter mAdapter;
    public final List mHeaders = new ArrayList();
    public final List mFooters = new ArrayList();

    public FixedViewListAdapter(BaseAdapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter cannot be null");
        }
        mAdapter = adapter;
    }

    /**
     * Adds a header view to the list
     *
     * @param header Header View
     */
    public void addHeader(View header) {
        mHeaders.add(header);
        // Notifies through the wrapped adapter because observers are registered on it, not on this
        // wrapper.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a footer view to the list
     *
     * @param footer Footer View
     */
    public void addFooter(View footer) {
        mFooters.add(footer);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes a previously added header view
     *
     * @param header Header View to remove
     * @return true if view was removed, false otherwise
     */
    public boolean removeHeader(View header) {
        return removeFromList(mHeaders, header);
    }

    public final boolean removeFromList(List list, View view) {
        boolean removed = list.remove(view);
        if (removed) {
            mAdapter.notifyDataSetChanged();
        }
        return removed;
    }

    /**
     * Removes a previously added footer view
     *
     * @param footer Footer View to remove
     * @return true if view was removed, false otherwise
     */
    public boolean removeFooter(View footer) {
        return removeFromList(mFooters, footer);
    }

    /**
     * @return The number of headers added
     */
    public int getHeaderCount() {
        return mHeaders.size();
    }

    /**
     * @return The number of footers added
     */
    public int getFooterCount() {
        return mFooters.size();
    }

    /**
     * @return The adapter this class is wrapping
     */
    public BaseAdapter getWrappedAdapter() {
        return mAdapter;
    }

    @Override
    public int getViewTypeCount() {
        // One extra view type is reserved for headers and footers only while any exist.
        return hasHeadersOrFooters() ? mAdapter.getViewTypeCount() + 1 : mAdapter.getViewTypeCount();
    }

    public final boolean hasHeadersOrFooters() {
        return !(mHeaders.isEmpty() && mFooters.isEmpty());
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        return !isSpecialPosition(position) && mAdapter.isEnabled(toWrappedPosition(position));
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Headers and footers are never enabled, so any of them makes this false.
        return !hasHeadersOrFooters() && mAdapter.areAllItemsEnabled();
    }

    @Override
    public int getCount() {
        return mHeaders.size() + mAdapter.getCount() + mFooters.size();
    }

    @Override
    public Object getItem(int position) {
        return isSpecialPosition(position) ? null : mAdapter.getItem(toWrappedPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return isSpecialPosition(position) ? -1 : mAdapter.getItemId(toWrappedPosition(position));
    }

    public final boolean isSpecialPosition(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    public final boolean isFooterPosition(int position) {
        // Assumes the position is below getCount; anything past the wrapped rows counts as a
        // footer.
        return position >= mHeaders.size() + mAdapter.getCount();
    }

    public final boolean isHeaderPosition(int position) {
        return position < mHeaders.size();
    }

    public final int toWrappedPosition(int position) {
        return position - mHeaders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers and footers report -2, which the list treats as ignored, so those views are
        // never recycled into convertView for other rows.
        return isSpecialPosition(position) ? -2 : mAdapter.getItemViewType(toWrappedPosition(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isHeaderPosition(position)) {
            // Header and footer views are returned as is, and convertView is ignored for them.
            return (View) mHeaders.get(position);
        }
        if (isFooterPosition(position)) {
            return (View) mFooters.get(position - mHeaders.size() - mAdapter.getCount());
        }
        return mAdapter.getView(toWrappedPosition(position), convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Ignores headers and footers, so the list counts as empty while only they are present.
        return mAdapter.isEmpty();
    }
}
