/*
 * Keeps an adapter's item views as direct children of a plain view group, with no scrolling or
 * view recycling beyond reusing the view already at each position. The sparse array maps positions
 * 0 to count-1 to the child at that index; the view group and this array are kept aligned by
 * growing and trimming both before each rebuild. As a data set observer it rebuilds every item on
 * any adapter change, and each item gets a click handler that forwards to whichever of the two
 * listener types is set.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.legs;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class StaticListHolder extends DataSetObserver {
    protected final ViewGroup list;

    /**
     * Keys stay contiguous from 0, so a key equals both its array index and the child index in the
     * list.
     */
    public final SparseArray<View> itemViews = new SparseArray<View>();
    public BaseAdapter adapter;
    public int listSelector;
    public View emptyView;
    public OnItemClickListener onItemClickListener;
    public AdapterView.OnItemClickListener onAdapterItemClickListener;

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener listener) {
        this.onAdapterItemClickListener = listener;
    }

    public final void growItemViews() {
        // New positions get null placeholders so setValueAt can later fill them by index.
        if (adapter.getCount() > itemViews.size()) {
            for (int i = itemViews.size(); i < adapter.getCount(); i++) {
                itemViews.append(i, null);
            }
        }
    }

    public final void trimItemViews() {
        // For example 5 cached views and an adapter count of 3 remove children 3 and 4 and delete
        // keys 3 and 4.
        if (getCount() < itemViews.size()) {
            list.removeViews(adapter.getCount(), itemViews.size() - adapter.getCount());
            for (int i = adapter.getCount(), size = itemViews.size(); i < size; i++) {
                itemViews.delete(i);
            }
        }
    }
    public final void syncItemViews() {
        growItemViews();
        trimItemViews();
    }

    public final void rebuildItems() {
        // Grow and trim must come first so the array has exactly count entries before values are
        // set by index.
        syncItemViews();
        int count = adapter.getCount();
        if (count != 0) {
            hideEmptyView();
            for (int i = 0; i < count; i++) {
                View view = populateItem(i);
                // Valid only because the keys are contiguous from 0, making index i the key for
                // position i.
                itemViews.setValueAt(i, view);
            }
        } else {
            showEmptyView();
        }
    }

    public int getCount() {
        return adapter.getCount();
    }

    public View getItemView(int position) {
        return itemViews.get(position);
    }

    public void hideEmptyView() {
        UiUtils.showAnimated(list);
        UiUtils.hide(emptyView);
    }

    public void notifyListChanged() {
        rebuildItems();
    }

    @Override
    public void onChanged() {
        rebuildItems();
    }

    @Override
    public void onInvalidated() {
        rebuildItems();
    }

    public View populateItem(final int position) {
        View convertView = itemViews.get(position);
        Integer newType = adapter.getItemViewType(position);
        // A cached view of another view type cannot be reused
        if (convertView != null && !newType.equals((Integer) convertView.getTag(R.id.list_item_type_tag))) {
            list.removeViewAt(position);
            convertView = null;
        }
        View view = adapter.getView(position, convertView, list);
        // When the adapter returned the cached view unchanged, it is already in place and keeps
        // its tag.
        if (view != convertView) {
            if (convertView != null) {
                list.removeViewAt(position);
            }
            // A view already attached elsewhere is not added, since a view can have only one
            // parent.
            if (view.getParent() == null) {
                // The selector is applied only when the view has no background of its own; a zero
                // selector means none.
                if (listSelector != 0 && view.getBackground() == null) {
                    view.setBackgroundResource(listSelector);
                }
                list.addView(view, position);
            }
            view.setTag(R.id.list_item_type_tag, newType);
        }

        // Disabled positions get no click handler, and a handler set earlier on a reused view is
        // cleared.
        if (adapter.isEnabled(position)) {
            view.setOnClickListener(new ItemClickHandler(position));
        } else {
            view.setOnClickListener(null);
        }
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object item, View view);
    }

    public final class ItemClickHandler implements View.OnClickListener {
        public final int position;

        public ItemClickHandler(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, adapter.getItem(position), v);
            }
            if (onAdapterItemClickListener != null) {
                // No AdapterView exists here, so the parent argument is null.
                onAdapterItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
            }
        }
    }

    public StaticListHolder(@NonNull ViewGroup list) {
        // With a null adapter, setAdapter skips registration and the first rebuild.
        this(list, null);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            // Stops the previous adapter's changes from triggering rebuilds of this list.
            this.adapter.unregisterDataSetObserver(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(this);
            rebuildItems();
        }
    }

    public StaticListHolder(@NonNull ViewGroup list, BaseAdapter adapter) {
        this.list = list;
        // Existing children are cached as reuse candidates for the positions they occupy.
        for(int i = 0; i < list.getChildCount(); i++) {
            itemViews.append(i, list.getChildAt(i));
        }
        // Called after the cache is seeded so the first rebuild can see the existing children.
        this.setAdapter(adapter);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setListSelector(int listSelector) {
        this.listSelector = listSelector;
    }

    public void showEmptyView() {
        UiUtils.hideAnimated(list);
        UiUtils.showAnimated(emptyView);
    }
}
