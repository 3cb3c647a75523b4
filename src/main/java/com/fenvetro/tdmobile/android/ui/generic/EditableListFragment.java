/*
 * Base fragment for a selectable, editable list. onCreate calls preInitialize, gets the container
 * from the subclass, wraps it in SelectableContainer.Wrapper, registers the two listeners below on
 * the wrapper, builds the SelectionModeHelper and finally asks the subclass for the adapter.
 * onCreateView installs that adapter in the RecyclerView and restores the selection saved by
 * onSaveInstanceState. Container changes flow through listContainerListener into adapter
 * notifications and then into the overridable onItems hooks. onDestroy unregisters the listeners
 * and ends selection mode, while onDestroyView drops only the RecyclerView, so adapter and
 * container outlive a recreated view.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.SelectionModeHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainerState;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public abstract class EditableListFragment<T> extends GenericEditorFragment {
    protected EmptyRecyclerView recyclerView;
    protected EditableListAdapter listAdapter;
    protected SelectionModeHelper selectionModeHelper;
    public EditableListContainer listContainer;
    public SelectableContainer selectableContainer;

    /**
     * Called on selection changes: refreshes selection mode first, then rebinds each affected row.
     * Depends on selectionModeHelper and listAdapter, both set in onCreate.
     */
    public final SelectableContainer.SelectionChangeListener selectionChangeListener = (checked, positions) -> {
        selectionModeHelper.updateSelectionMode();
        for (int p : positions) {
            listAdapter.notifyItemChanged(p);
        }
    };

    public final EditableListContainer.ListContainerListener listContainerListener = new EditableListContainer.ListContainerListener() {

        @Override
        public void onItemsChanged(int position, int count) {
            listAdapter.notifyItemRangeChanged(position, count);
            EditableListFragment.this.onItemsChanged(position, count);
        }

        @Override
        public void onItemsInserted(int position, int count) {
            listAdapter.notifyItemRangeInserted(position, count);
            // Rows from the insertion point to the end are rebound as well. Example: inserting 2
            // at 3 into 8 items gives 10, so inserted(3, 2) is followed by changed(3, 7), covering
            // rows 3 to 9.
            listAdapter.notifyItemRangeChanged(position, listAdapter.getItemCount() - position);
            EditableListFragment.this.onItemsInserted(position, count);
        }

        @Override
        public void onItemsRemoved(int position, int count) {
            listAdapter.notifyItemRangeRemoved(position, count);
            // Example: removing 2 at 3 from 10 items leaves 8, so removed(3, 2) is followed by
            // changed(3, 5), covering rows 3 to 7.
            listAdapter.notifyItemRangeChanged(position, listAdapter.getItemCount() - position);
            EditableListFragment.this.onItemsRemoved(position, count);
        }

    };

    public EditableListContainer<T> getEditableListContainer() {
        return listContainer;
    }

    public int getLayoutId() {
        return R.layout.editable_list_fragment;
    }


    public LinearLayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInitialize();
        // Passes true only on a first creation and false when recreated from saved state.
        listContainer = getListContainer(savedInstanceState == null);
        selectableContainer = new SelectableContainer.Wrapper(listContainer);
        selectableContainer.addSelectionChangeListener(selectionChangeListener);
        selectableContainer.addListener(listContainerListener);
        // getActionBarTitle must return non-null here because toString is called on it.
        selectionModeHelper = new SelectionModeHelper(getActivity(), getActionBarTitle().toString(), selectableContainer);
        selectionModeHelper.setDeleteAll(allowDeleteAll());
        selectionModeHelper.setStatusBarColor(getStatusBarColor());
        // The adapter is created last, since it receives the selection helper and wrapper built
        // above.
        listAdapter = getListAdapter(selectionModeHelper, selectableContainer);
    }

    public boolean allowDeleteAll() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        recyclerView = rootView.findViewById(android.R.id.list);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(getLayoutManager(rootView.getContext()));
        recyclerView.addItemDecoration(createDividerDecoration());
        // Selection is restored on each view creation from the bundle written by
        // onSaveInstanceState.
        SelectableContainerState.restoreFromBundle(selectableContainer, savedInstanceState);
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            // These padding values are raw pixels, not dp.
            rootView.setPadding(2, 0, 2, 2);
        }
        return rootView;
    }

    public final RecyclerView.ItemDecoration createDividerDecoration() {
        // The divider drawable is resolved from the theme attribute, so it follows the current
        // theme.
        int resId = ThemeManager.getRes(getContext(), R.attr.listDividerPadded);
        return new DividerItemDecoration(getContext(), resId, 1);
    }

    public abstract EditableListAdapter<T> getListAdapter(SelectionModeHelper selectionModeHelper, SelectableContainer<T> listContainer);

    public abstract EditableListContainer<T> getListContainer(boolean isFirstCreation);

    @Override
    public void onDestroy() {
        // Mirrors the registration in onCreate, so the wrapper stops calling into this fragment's
        // adapter and helper.
        selectableContainer.removeListener(listContainerListener);
        selectableContainer.removeSelectionChangeListener(selectionChangeListener);
        selectionModeHelper.finishSelectionMode();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only the view side is cleared; listAdapter is kept and set again by the next
        // onCreateView.
        recyclerView.setAdapter(null);
        recyclerView = null;
        super.onDestroyView();
    }

    /**
     * Receives the start position and count from the container's change callback, after the
     * adapter has been notified.
     */
    public void onItemsChanged(int size, int count) {
        // Override me
    }

    public void onItemsInserted(int position, int count) {
        // Override me
    }

    public void onItemsRemoved(int position, int count) {
        // Override me
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings selection mode back in line with the container's current selection when the
        // fragment resumes.
        selectionModeHelper.updateSelectionMode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SelectableContainerState.saveToBundle(selectableContainer, outState);
    }

    public void preInitialize() {
        // Override me
    }


}
