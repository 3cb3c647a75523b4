/*
 * Builds a history list screen for subclasses. onCreateView inflates the layout and fills its
 * ListView with the subclass's adapter and click listener. It then wires a TextView as the list's
 * empty view, which the subclass sets up.
 */
package com.fenvetro.tdmobile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;

public abstract class BaseHistoryListFragment<T extends ListAdapter> extends GenericPageFragment {

    public BaseHistoryListFragment() {
    }

    public abstract T createHistoryListAdapter();

    public abstract AdapterView.OnItemClickListener createListItemListener();

    public abstract void initEmptyView(TextView textView);

    /**
     * A subclass may return another layout, but it must still contain a ListView with
     * android.R.id.list and a TextView with android.R.id.empty, or onCreateView fails on a null
     * view.
     */
    public int getLayoutId() {
        return R.layout.history_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        View root = inflater.inflate(getLayoutId(), null);
        ListView list = root.findViewById(android.R.id.list);
        list.setAdapter(createHistoryListAdapter());
        InstrumentationCallbacks.setOnItemClickListenerCalled(list, createListItemListener());
        TextView emptyView = root.findViewById(android.R.id.empty);
        // The ListView shows this view instead of its rows whenever the adapter is empty.
        list.setEmptyView(emptyView);
        initEmptyView(emptyView);
        return root;
    }
}
