/*
 * Abstract base screen that shows a searchable, editable list of chart items in a RecyclerView,
 * with a brief quote header for one symbol. Subclasses supply the source container, the combined
 * all-items container, the adapter and the selectable container. onCreate opens an edit-style
 * transaction on the chart style model for the index in the arguments and creates these in a fixed
 * order. Container listeners are attached in onResume and detached in onPause. Done commits the
 * transaction with true as first argument and Close with false; the selection-change listener
 * lives from onCreate to onDestroy.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.SelectionModeHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListWithServiceItemsContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainerState;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.chart.settings.EditableSearchableListAdapter;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolBriefQuotesHolder;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolDescriptionBriefQuotesHolder;

/*
 * Base fragment class containing RecyclerView for displaying chart items.
 */
public abstract class EditableSearchableListFragment<T> extends GenericEditorFragment {

    /**
     * Assigned in onCreate from the abstract factories; the getters below simply return these
     * fields.
     */
    protected ListContainer<T> sourceListContainer;

    protected EditableSearchableListAdapter<T> itemsListAdapter;
    public EditableListWithServiceItemsContainer allItemsContainer;
    public SelectableContainer selectableContainer;
    public SelectionModeHelper selectionModeHelper;
    public SymbolBriefQuotesHolder quotesHolder;
    public ChartStyleModel chartStyleModel;
    public String symbol;
    public RecyclerView recyclerView;

    /**
     * Refreshes the selection mode after each change and redraws every affected row so its
     * selected state is rebound.
     */
    public final SelectableContainer.SelectionChangeListener selectionListener =
            new SelectableContainer.SelectionChangeListener() {
                @Override
                public void onItemsSelectedChange(boolean select, Integer... itemIndexes) {
                    selectionModeHelper.updateSelectionMode();

                    for (int itemIndex : itemIndexes) {
                        itemsListAdapter.notifyItemChanged(itemIndex);
                    }
                }
            };

    /**
     * Passes each range reported by the all-items container straight to the adapter, then calls
     * onAllItemsListContainerChange so subclasses can react after the adapter is notified.
     */
    public final EditableListContainer.ListContainerListener allItemsListener = new EditableListContainer.ListContainerListener() {
        @Override
        public void onItemsChanged(int rangeStart, int rangeEnd) {
            itemsListAdapter.notifyItemRangeChanged(rangeStart, rangeEnd);
            onAllItemsListContainerChange();
        }

        @Override
        public void onItemsInserted(int rangeStart, int rangeEnd) {
            itemsListAdapter.notifyItemRangeInserted(rangeStart, rangeEnd);
            onAllItemsListContainerChange();
        }

        @Override
        public void onItemsRemoved(int rangeStart, int rangeEnd) {
            itemsListAdapter.notifyItemRangeRemoved(rangeStart, rangeEnd);
            onAllItemsListContainerChange();
        }
    };

    /**
     * Only insertions matter here; changes and removals are ignored.
     */
    public final EditableListContainer.ListContainerListener selectableListener = new EditableListContainer.ListContainerListener() {
        @Override
        public void onItemsChanged(int rangeStart, int rangeEnd) {
        }

        @Override
        public void onItemsInserted(int rangeStart, int rangeEnd) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Scrolls only when the insertion lands at or above the first visible row. With the
            // first visible row at 3, an insert at 1 scrolls to row 1 at the top, while an insert
            // at 5 leaves the scroll unchanged.
            if (rangeStart <= layoutManager.findFirstVisibleItemPosition()) {
                layoutManager.scrollToPositionWithOffset(rangeStart, 0);
            }
        }

        @Override
        public void onItemsRemoved(int rangeStart, int rangeEnd) {
        }
    };

    abstract public ListContainer<T> createSourceListContainer();

    abstract public EditableListWithServiceItemsContainer<T> createAllItemsListContainer();

    abstract public EditableSearchableListAdapter<T> createItemsListAdapter();

    abstract public SelectableContainer<T> createSelectableListContainer(ChartStyle style);

    public EditableListWithServiceItemsContainer<T> getAllItemsListContainer() {
        return allItemsContainer;
    }

    public SelectableContainer<T> getSelectableContainer() {
        return selectableContainer;
    }

    public ListContainer<T> getSourceListContainer() {
        return sourceListContainer;
    }

    /**
     * Empty hook that subclasses override; it runs after every all-items change.
     */
    public void onAllItemsListContainerChange() {
    }


    @Override
    public void onCloseClick() {
        // Commits only if a transaction is still open, passing false as the first argument, unlike
        // onDoneClick.
        if (chartStyleModel.hasEditStyleTransaction()) {
            chartStyleModel.getEditStyleTransaction().commit(false, false);
        }
        super.onCloseClick();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        symbol = ChartPropertiesMarshaller.unpackSymbol(getArguments());
        chartStyleModel = getApplication().getChartStyleModel();
        ChartStyle chartStyle;
        int editableTransactionIndex;

        editableTransactionIndex = ChartPropertiesMarshaller.unpackStyleIndex(getArguments());
        // On a fresh start, an already open transaction turns editor mode off for this screen.
        if (savedInstanceState == null && chartStyleModel.hasEditStyleTransaction()) {
            setEditorModeEnabled(false);
        }
        // The style from this transaction is passed only to the selectable container. The source,
        // all-items and adapter factories run afterwards, so through the getters each factory sees
        // only the fields assigned before it.
        chartStyle = chartStyleModel.beginEditStyleTransaction(editableTransactionIndex).getChartStyle();
        selectableContainer = createSelectableListContainer(chartStyle);
        selectableContainer.addSelectionChangeListener(selectionListener);
        sourceListContainer = createSourceListContainer();
        allItemsContainer = createAllItemsListContainer();
        itemsListAdapter = createItemsListAdapter();

        // Needs the action bar title during onCreate, so getActionBarTitle must already work
        // before the view exists.
        selectionModeHelper = new SelectionModeHelper(getActivity(), getActionBarTitle().toString(), selectableContainer);
        selectionModeHelper.setStatusBarColor(getStatusBarColor());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Create views structure
        View rootView = inflater.inflate(R.layout.editable_searchable_list_fragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(android.R.id.list);
        recyclerView.setAdapter(itemsListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.addItemDecoration(createItemDecoration());
        // With no item animator, the range notifications from the listeners take effect without
        // animation.
        recyclerView.setItemAnimator(null);
        View quoteSummaryContainer = rootView.findViewById(R.id.quote_summary_collapsed);
        quoteSummaryContainer.setBackgroundResource(ThemeManager.getRes(quoteSummaryContainer.getContext(), R.attr.tabsBackground));
        quotesHolder = new SymbolDescriptionBriefQuotesHolder(quoteSummaryContainer);
        // Runs after the adapter is attached, so restored selection and search text are applied to
        // the adapter the list already uses.
        restoreInstanceState(savedInstanceState);
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            // Raw pixel padding, applied only for the large dark-mode tablet layout.
            rootView.setPadding(2, 0, 2, 2);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Mirrors the addSelectionChangeListener call in onCreate and ends any open selection
        // mode.
        selectableContainer.removeSelectionChangeListener(selectionListener);

        selectionModeHelper.finishSelectionMode();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // View references are dropped here and rebuilt in the next onCreateView.
        recyclerView = null;
        quotesHolder = null;
        super.onDestroyView();
    }

    @Override
    public void onDoneClick() {
        if (chartStyleModel.hasEditStyleTransaction()) {
            chartStyleModel.getEditStyleTransaction().commit(true, false);
        }
        super.onDoneClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching on pause stops container events from touching the adapter or the RecyclerView
        // while the screen is not resumed; onResume attaches them again.
        allItemsContainer.removeListener(allItemsListener);
        selectableContainer.removeListener(selectableListener);
        quotesHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        selectionModeHelper.updateSelectionMode();
        quotesHolder.onResume();
        // The quote header subscribes to the symbol from the arguments every time the screen
        // resumes.
        quotesHolder.subscribe(symbol);
        selectableContainer.addListener(selectableListener);
        allItemsContainer.addListener(allItemsListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SelectableContainerState.saveToBundle(allItemsContainer.getEditableListContainer(), outState);
        // "FILTER_EXTRA" is the key restoreInstanceState reads to put back the search text.
        outState.putString("FILTER_EXTRA", itemsListAdapter.getSearchText());
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        // The editable container's state is restored on every view creation, but the search text
        // only when a bundle exists.
        SelectableContainerState.restoreFromBundle(allItemsContainer.getEditableListContainer(), savedInstanceState);
        if (savedInstanceState != null) {
            itemsListAdapter.setSearchText(savedInstanceState.getString("FILTER_EXTRA"));
        }
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        // Close icon in editor mode, back arrow otherwise.
        getActionBar().setHomeAsUpIndicator(isEditorModeEnabled() ? getCloseIconId() : getBackIconId());
    }

    private RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(
                getContext(), ThemeManager.getRes(getContext(), R.attr.listDividerPadded), 1) {
            @Override
            public boolean hasDivider(RecyclerView parent, View child) {
                // Each row's divider is decided by the adapter from the child's position in the
                // list.
                return itemsListAdapter.hasItemDivider(parent.getChildAdapterPosition(child));
            }
        };
    }

}
