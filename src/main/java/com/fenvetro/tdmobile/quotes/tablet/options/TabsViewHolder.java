/*
 * Connects a FixedTabsView to a TabSwitchAdapter so callers deal in typed values rather than tab
 * tags. The constructor finds the tabs view, attaches the adapter and installs a tab listener.
 * That listener maps each selected tag back to a value and forwards it to the listener given
 * through setListener. setSelection and getSelectedValue convert in the opposite direction through
 * the same adapter.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.misc.ToggleButtonsViewHolder;
import com.fenvetro.tdmobile.widget.FixedTabsView;

/**
 * Handles {@link com.fenvetro.tdmobile.widget.FixedTabsView}.
 * Could be used together with {@link TabSwitchAdapter}
 *
 * @param <V> type of underlying elements
 */
public class TabsViewHolder<V> {
    public FixedTabsView tabs;
    public TabSwitchAdapter adapter;
    public ToggleButtonsViewHolder.OnSelectionChangedListener selectionListener;

    public TabsViewHolder(View tabsView, TabSwitchAdapter<V> adapter) {
        // Falls back to the platform id android.R.id.tabs when the caller names no other view id.
        this(tabsView, adapter, android.R.id.tabs);
    }

    public TabsViewHolder(View tabsView, TabSwitchAdapter<V> adapter, int tabsId) {
        tabs = tabsView.findViewById(tabsId);
        this.adapter = adapter;

        tabs.setAdapter(adapter);
        tabs.setTabSelectedListener(new FixedTabsView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(String tag) {
                // Tab selections made before setListener is called are dropped, not queued.
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(adapter.valueByTag(tag));
                }
            }
        });
    }

    public V getSelectedValue() {
        // Unchecked cast of the adapter's lookup for the current tab's tag.
        return (V) adapter.valueByTag(tabs.getCurrentTab());
    }

    public FixedTabsView getTabs() {
        return tabs;
    }

    public void setListener(ToggleButtonsViewHolder.OnSelectionChangedListener<V> listener) {
        selectionListener = listener;
    }

    public void setSelection(V value) {
        tabs.selectTab(adapter.tagByValue(value));
    }
}
