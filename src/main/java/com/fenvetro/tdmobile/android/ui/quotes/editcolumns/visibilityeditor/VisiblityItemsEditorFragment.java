/*
 * Hosts the column visibility editor screen. In onCreate it gets the persisted data source from a
 * ViewModel, then builds the subclass's adapter and wires its reset button. onCreateView puts the
 * list inside a sticky-items wrapper with a last-row-only divider. Edits are written to storage
 * only when Done is clicked, and reset reloads defaults and refreshes the whole list.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyItemsAdapter;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;

public abstract class VisiblityItemsEditorFragment<C extends VisibilityAware> extends GenericEditorFragment {

    /**
     * Bound to resetToDefaults and handed to the adapter, which passes it to the header's reset
     * button.
     */
    public final View.OnClickListener resetListener = this::resetToDefaults;

    public PersistedVisibilityDataSource persistedDataSource;
    protected VisibilityItemsEditorViewModel viewModel;
    protected VisibilityEditorAdapter<C> adapter;
    protected View contentView;
    protected RecyclerView columnsList;

    public abstract VisibilityEditorAdapter<C> createAdapter();

    public abstract PersistedVisibilityDataSource<C> createDataSource(Bundle arguments);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data source comes from the ViewModel, so a re-created fragment continues with the
        // same unsaved edits. It is fetched before createAdapter, so subclasses can build the
        // adapter around it.
        viewModel = initViewModel();
        persistedDataSource = viewModel.getDataSource(this);
        adapter = createAdapter();
        adapter.setOnResetClickListener(resetListener);
    }

    public VisibilityItemsEditorViewModel initViewModel() {
        return new ViewModelProvider(this).get(VisibilityItemsEditorViewModel.class);
    }

    public int getLayoutId() {
        return com.fenvetro.tdmobile.android.R.layout.columns_edit_view;
    }

    public RecyclerView.ItemDecoration getColumnItemDecoration() {
        int dividerResId = ThemeManager.getRes(getContext(), com.fenvetro.tdmobile.android.R.attr.listDividerPaddedStandard);
        // Whether a row gets a divider is decided by the adapter, which allows it only on the last
        // row.
        return new DividerItemDecoration(getContext(), dividerResId, 1) {
            @Override
            public boolean hasDivider(RecyclerView parent, View view) {
                int position = parent.getChildAdapterPosition(view);
                return getAdapter().isDividerVisible(position);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        if (UiUtils.isLargeDarkModeTablet(requireContext()))
            view.setPadding(2, 0, 2, 2);
        contentView = view.findViewById(com.fenvetro.tdmobile.android.R.id.editor_content);
        columnsList = view.findViewById(android.R.id.list);
        // Predictive item animations are turned off for this list.
        columnsList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        });

        columnsList.addItemDecoration(getColumnItemDecoration());

        // Sticky items are positioned inside a dedicated container around the list.
        FrameLayout stickyItemsContainer = view.findViewById(com.fenvetro.tdmobile.android.R.id.sticky_items_container);
        StickyItemsAdapter stickyItemsAdapter = new StickyItemsAdapter<>(adapter, stickyItemsContainer);
        // The editor adapter also serves as the sticky-header callback for the wrapper that is set
        // on the list.
        stickyItemsAdapter.setStickyHeaderCallBack(adapter);
        columnsList.setAdapter(stickyItemsAdapter);
        return view;
    }

    @Override
    public int getCloseIconId() {
        return ThemeManager.getRes(requireContext(), R.attr.homeAsUpIndicator);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        persistedDataSource = null;
        adapter = null;
    }

    @Override
    public void onDestroyView() {
        // Lets the adapter run its cleanup hook, then detaches the list from the adapter before
        // the view references are dropped.
        adapter.onDestroyView();
        columnsList.setAdapter(null);
        columnsList = null;
        contentView = null;
        super.onDestroyView();
    }

    /**
     * Every row's position may change after a reset, so the adapter reloads and refreshes the
     * whole list instead of animating single moves.
     */
    public void resetToDefaults(View view) {
        persistedDataSource.resetToDefaults();
        adapter.reloadData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDoneClick() {
        // Saves the edits before the base class finishes the Done handling.
        persistedDataSource.save();
        super.onDoneClick();
    }

    @Override
    public void onDoneClickWithData(Intent data) {
        persistedDataSource.save();
        super.onDoneClickWithData(data);
    }

    public VisibilityEditorAdapter<C> getAdapter() {
        return adapter;
    }

    public VisibilityDataSource<C> getDataSource() {
        return persistedDataSource;
    }
}
