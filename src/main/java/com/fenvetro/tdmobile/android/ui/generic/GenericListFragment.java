/*
 * Base for list screens. onCreateView inflates the layout passed to the constructor and binds the
 * ListView with id android.R.id.list, attaching any adapter set earlier, the shared click
 * dispatcher and an optional android.R.id.empty view. The accessors call ensureListView on
 * getView(), so the list is looked up once and cached until onDestroyView clears it. Item clicks
 * go through ItemClickDispatcher, which uses a listener set by setOnItemClickListener or falls
 * back to onItemClick.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

@SuppressLint("ValidFragment")
public abstract class GenericListFragment extends GenericFragment {

    public final GenericListFragment.ItemClickDispatcher itemClickDispatcher = new ItemClickDispatcher();
    public final int layoutResId;
    public ListAdapter adapter;
    public ListView listView;
    public TextView emptyTextView;

    public GenericListFragment(int layoutResId) {
        super();
        this.layoutResId = layoutResId;
    }

    public ListView getListView() {
        ensureListView(getView());
        return listView;
    }

    public long getSelectedItemId() {
        ensureListView(getView());
        return listView.getSelectedItemId();
    }

    public int getSelectedItemPosition() {
        ensureListView(getView());
        return listView.getSelectedItemPosition();
    }

    /**
     * Does nothing once listView is cached. When it is not cached, view must be non-null and the
     * layout must contain android.R.id.list. A missing empty view is allowed.
     */
    public final void ensureListView(View view) {
        if (listView == null) {
            listView = (ListView) view.findViewById(android.R.id.list);
            // Applies an adapter that was set before the list existed. setListAdapter only applies
            // one directly when listView is already bound.
            if (adapter != null) {
                listView.setAdapter(adapter);
            }
            listView.setOnItemClickListener(itemClickDispatcher);
            emptyTextView = (TextView) view.findViewById(android.R.id.empty);
            if (emptyTextView != null) {
                listView.setEmptyView(emptyTextView);
            }
        }
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId, container, false);

        ensureListView(view);

        // setPadding takes raw pixels: 4 on the left, right and bottom, and none on top.
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            view.setPadding(4, 0, 4, 4);
        }

        return view;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Clearing the cache makes the next ensureListView look the list up again in the new view.
        // emptyTextView is reassigned by that same lookup.
        listView = null;
        super.onDestroyView();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Places the icon above the empty text. This requires emptyTextView, which is set only when
     * the layout has android.R.id.empty.
     */
    public void setEmptyIcon(int resId) {
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void setEmptyText(int textId) {
        emptyTextView.setText(textId);
    }

    public void setListAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        // Passing null restores the fallback to this fragment's onItemClick.
        itemClickDispatcher.delegate = l;
    }

    public void setSelection(int position) {
        ensureListView(getView());
        listView.setSelection(position);
    }

    /**
     * Forwards item clicks to the listener set by {@link #setOnItemClickListener}, or to
     * {@link #onItemClick} when none is set.
     */
    public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

        public AdapterView.OnItemClickListener delegate;

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            if (delegate != null) {
                delegate.onItemClick(parent, view, position, id);
            } else {
                GenericListFragment.this.onItemClick(parent, view, position, id);
            }
        }
    }
}
