/*
 * Screen for editing a chart's comparison symbols while searching for new ones. The chart's
 * comparisons come through ComparisonListContainer, wrapped as selectable, and search results come
 * from the cached ComparisonQuotesProvider. Both feed one combined container, which
 * ComparisonsListAdapter displays. The combined container listens to the provider only between
 * onResume and onPause, and each change refreshes a label that explains an empty result.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ComparisonListWithSearchContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.settings.EditableSearchableListAdapter;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.ui.IForceMatchHeightFragment;
import com.fenvetro.tdmobile.utils.TextUtils;

public class ComparisonListFragment extends EditableSearchableListFragment<ComparisonSymbol>
        implements IForceMatchHeightFragment {
    /**
     * Label shown when the source list is empty; it is assigned in onCreateView.
     */
    public TextView emptyView;
    /**
     * Kept so updateEmptyView can read the current search text.
     */
    public ComparisonsListAdapter adapter;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        emptyView = (TextView) view.findViewById(R.id.empty_search_list);
        // updateEmptyView needs both emptyView and adapter set, so it cannot run earlier than this
        // point.
        updateEmptyView();
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // The keyboard is closed before the default back handling runs.
        UiUtils.ensureKeyboardClosed(getActivity());
        return super.onBackPressed();
    }

    @Override
    public EditableSearchableListAdapter<ComparisonSymbol> createItemsListAdapter() {
        adapter = new ComparisonsListAdapter(getContext(), getAllItemsListContainer());
        return adapter;
    }

    @Override
    public SelectableContainer<ComparisonSymbol> createSelectableListContainer(ChartStyle chartStyle) {
        // Edits to the selectable list go through ComparisonListContainer straight into the chart
        // style.
        return new SelectableContainer.Wrapper<>(new ComparisonListContainer(getContext(), chartStyle));
    }

    @Override
    public ComparisonListWithSearchContainer createAllItemsListContainer() {
        return new ComparisonListWithSearchContainer(getSelectableContainer(), getSourceListContainer(), 1);
    }

    @Override
    public ComparisonListWithSearchContainer getAllItemsListContainer() {
        return (ComparisonListWithSearchContainer) super.getAllItemsListContainer();
    }

    @Override
    public ComparisonQuotesProvider getSourceListContainer() {
        return (ComparisonQuotesProvider) super.getSourceListContainer();
    }

    @Override
    public ComparisonQuotesProvider createSourceListContainer() {
        // Looked up in the providers cache by class rather than constructed here.
        return getProvidersCache().get(ComparisonQuotesProvider.class);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.comparison_setup);
    }

    @Override
    public void onAllItemsListContainerChange() {
        updateEmptyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This matches the registration in onResume, so the combined list stops reacting to
        // provider updates while the screen is paused.
        getSourceListContainer().removeListener(getAllItemsListContainer());
    }

    @Override
    public void onResume() {
        super.onResume();
        getSourceListContainer().addListener(getAllItemsListContainer());
        // Refreshed on resume because results may have changed while the listener was removed.
        updateEmptyView();
    }

    public final void updateEmptyView() {
        // With no search text the label reports no recent results; otherwise it reports that
        // nothing matched the query.
        if (sourceListContainer.size() == 0) {
            if (TextUtils.isEmpty(adapter.getSearchText())) {
                emptyView.setText(getString(R.string.no_recent_results));
            } else {
                emptyView.setText(getString(R.string.no_symbol_found));
            }
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            emptyView.setText("");
        }
    }

    @Override
    public String getScreenName() {
        return getString(R.string.comparison_setup);
    }
}
