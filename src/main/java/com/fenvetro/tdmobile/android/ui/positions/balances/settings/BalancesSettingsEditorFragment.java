/*
 * Settings screen for choosing and ordering balance fields, built on the generic visibility editor
 * fragment. The data source comes from BalancesVisibilityDataSourceFactory, using the type read
 * from the fragment arguments, and is wrapped in a BalancesSettingsListAdapter. A search widget
 * passes typed text to the adapter's filter. An event from BalancesSettingsViewModel's live data
 * reloads the data source and redraws the list. WidgetSettingsFragment locks the leading
 * unchangeable widget items against toggling.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityEditorAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityItemsEditorViewModel;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisiblityItemsEditorFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesWidgetDataSource;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchProvider;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidgetBuilder;
import com.fenvetro.tdmobile.utils.livedata.EventObserver;

import kotlin.Unit;

public class BalancesSettingsEditorFragment extends VisiblityItemsEditorFragment<BalanceItem> {

    @Nullable
    public SearchWidget searchWidget;

    @Override
    public PersistedVisibilityDataSource<BalanceItem> createDataSource(@Nullable Bundle bundle) {
        // The type read from the bundle selects which data source variant the factory builds.
        BalancesVisibilityDataSourceFactory.DataSourceType type = ShowBalancesSettingsEditorEvent.typeFromBundle(bundle);

        return BalancesVisibilityDataSourceFactory.createDataSource(type, requireContext(), false);
    }

    @CallSuper
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View root = super.onCreateView(inflater, container, savedInstanceState);

        TextView note = root.findViewById(R.id.note);

        BalancesVisibilityDataSourceFactory.DataSourceType type =
                ShowBalancesSettingsEditorEvent.typeFromBundle(getArguments());
        // The note is shown only for the WIDGET and ORDER_EDITOR types and hidden for every other
        // type.
        UiUtils.changeVisibility(note, type == BalancesVisibilityDataSourceFactory.DataSourceType.WIDGET
                || type == BalancesVisibilityDataSourceFactory.DataSourceType.ORDER_EDITOR);

        SearchProvider searchProvider = new SearchProvider() {

            public SearchProvider.SearchListener searchListener;

            @Override
            public boolean isUpToDate() {
                // Filtering happens in memory in the adapter with nothing to fetch, so the
                // provider always reports itself up to date.
                return true;
            }

            @Override
            public void setSearchListener(SearchProvider.SearchListener listener) {
                this.searchListener = listener;
            }

            @Override
            public void search(String text) {
                // Filtering finishes within the call, so the listener is told at once that the
                // search is done, with no result object.
                getAdapter().applyFilter(text);

                if (searchListener != null) {
                    searchListener.onSearchFinished(null);
                }
            }
        };

        // The widget is kept in a field so that state restoration and resetToDefaults can refresh
        // or clear it. The balances live data is then observed against the view lifecycle, so
        // events stop once the view is destroyed.
        searchWidget = new SearchWidgetBuilder()
                .setHintId(R.string.search_for_balance_field)
                .setSearchProvider(searchProvider)
                .build(getActivity(), root);

        ((BalancesSettingsViewModel) viewModel)
                .getBalancesLiveData()
                .observe(getViewLifecycleOwner(), balancesObserver);

        return root;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view; onCreateView builds a new one.
        searchWidget = null;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView in the fragment lifecycle, when searchWidget has already been
        // built.
        searchWidget.refreshState();
    }

    @Override
    public BalancesSettingsListAdapter getAdapter() {
        return (BalancesSettingsListAdapter) super.getAdapter();
    }

    @Override
    public PersistedVisibilityDataSource<BalanceItem> getDataSource() {
        return (PersistedVisibilityDataSource<BalanceItem>) super.getDataSource();
    }

    @Override
    public void resetToDefaults(View view) {
        // The search text and adapter filter are cleared before the base reset, so the data source
        // filters with null and the reset list appears unfiltered.
        searchWidget.setSymbol(null);
        getAdapter().applyFilter(null);

        super.resetToDefaults(view);
    }

    public void updateBalances() {
        // For BalancesFragmentDataSource, reload applies the stored filter again, so the refreshed
        // list keeps any active search.
        getDataSource().reload();
        adapter.notifyDataSetChanged();
    }

    @Override
    public VisibilityItemsEditorViewModel initViewModel() {
        return new ViewModelProvider(this)
                .get(BalancesSettingsViewModel.class);
    }

    /**
     * The event payload is unused. Returning null satisfies the Kotlin Unit return type.
     */
    private Unit onBalancesChanged(Object ignored) {
        updateBalances();
        return null;
    }

    /**
     * Wraps onBalancesChanged as the observer that onCreateView registers on the balances live
     * data.
     */
    public final EventObserver balancesObserver = new EventObserver(this::onBalancesChanged);

    @Override
    public CharSequence getActionBarTitle() {
        return getResources().getString(R.string.balances_settings_title);
    }

    @Override
    public String getScreenName() {
        return "Account Balances";
    }

    @Override
    public int getLayoutId() {
        return R.layout.balances_widget_settings;
    }

    @Override
    public VisibilityEditorAdapter<BalanceItem> createAdapter() {
        return new BalancesSettingsListAdapter(
                getContext(),
                getDataSource()
        );
    }

    public static class WidgetSettingsFragment extends BalancesSettingsEditorFragment {

        @Override
        public BalancesWidgetDataSource getDataSource() {
            // Narrows the return type, which requires the factory to have built a
            // BalancesWidgetDataSource for this fragment.
            return (BalancesWidgetDataSource) super.getDataSource();
        }

        @Override
        public VisibilityEditorAdapter<BalanceItem> createAdapter() {
            return new BalancesSettingsListAdapter(
                    getContext(),
                    getDataSource()
            ) {
                @Override
                public boolean isItemToggleable(int itemPosition) {
                    // Positions below the number of unchangeable items cannot be toggled. With 2
                    // unchangeable items, positions 0 and 1 stay fixed and positions 2 onward
                    // toggle.
                    return itemPosition >= ((BalancesWidgetDataSource) getDataSource()).getUnchangeable().size();
                }
            };
        }
    }
}
