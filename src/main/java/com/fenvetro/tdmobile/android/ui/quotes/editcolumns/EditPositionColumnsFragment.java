/*
 * Screen for editing the columns of the positions table, which also lets the user pick a
 * beta-weighting comparison symbol through a search widget. When the user types a symbol and
 * presses Go or Done, the instrument provider is asked to open it. symbolListener reacts to the
 * answer, and a valid symbol is stored in the column model through the overridden addInstrument,
 * which then leaves search mode. editBetaWtSymbol and closeBetaWtSymbol switch between searching
 * and column editing. onResume, back and cancel choose between them from the widget state, and
 * Done copies the chosen symbol into the shared BetaWeightingConfiguration.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.positions.BetaWeightingConfiguration;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.VersionCheckingLiveObjectListener;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.PositionsCells;
import com.fenvetro.tdmobile.android.ui.quickquote.QuickQuoteDataProvider;
import com.fenvetro.tdmobile.android.ui.quotes.details.InstrumentDataProvider;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidgetBuilder;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.positions.EditPositionsColumnsAdapter;
import com.fenvetro.tdmobile.positions.SymbolEditor;

public class EditPositionColumnsFragment extends EditColumnsFragment<PositionSortableColumnDecorator> implements SymbolEditor {

    @Nullable
    public InstrumentDataProvider instrumentDataProvider;
    /**
     * One-shot listener for a lookup started by editorActionListener. It closes the progress
     * dialog, then either applies the symbol or shows the provider's error in a warning dialog.
     * Finally it unregisters itself, so later changes of the provider no longer reach it.
     */
    @NonNull
    public final VersionCheckingLiveObjectListener symbolListener = new VersionCheckingLiveObjectListener() {
        @Override
        public void dataChanged(LiveObject dataProvider) {
            dismissProgressDialog();
            if (instrumentDataProvider != null) {
                if (instrumentDataProvider.isUpToDate() && instrumentDataProvider.isSymbolValid()) {
                    quoteAdapter.addInstrument(instrumentDataProvider.getInstrument().getSymbol());
                } else {
                    SimpleAlertDialog.showDialog(getActivity(),
                            getString(R.string.warning),
                            instrumentDataProvider.getError(),
                            true);
                }
                instrumentDataProvider.removeListener(symbolListener);
            }
        }
    };
    public PositionsQuoteAdapter quoteAdapter;
    /**
     * Starts a lookup when the keyboard sends Go or Done. For those two actions it returns true
     * even when the symbol is empty and nothing starts, which consumes the action; any other
     * action returns false so default handling runs.
     */
    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                String symbol = searchWidget.getSymbol();
                if (instrumentDataProvider != null && !TextUtils.isEmpty(symbol)) {
                    showProgressDialog(R.string.please_wait);
                    // The listener is added before openSymbol so that any change the call triggers
                    // reaches it. The symbol is upper-cased, e.g. typed "spy" is looked up as
                    // "SPY".
                    instrumentDataProvider.addListener(symbolListener);
                    instrumentDataProvider.openSymbol(symbol.toUpperCase());
                }
                return true;
            }
            return false;
        }
    };
    @Nullable
    public SearchWidget searchWidget;
    public QuickQuoteDataProvider quickQuoteDataProvider;
    public View stickyItemsContainer;
    @Nullable
    public View comparisonSymbolView;
    @Nullable
    public Button cancelButton;
    @Nullable
    public View emptyContainer;
    /**
     * Keeps the search results list in step with quickQuoteDataProvider. It is registered in
     * onResume and removed in onPause, so it only runs while the fragment is resumed.
     */
    public final LiveObjectListener adapterListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject dataProvider) {
            if (quoteAdapter != null) {
                quoteAdapter.notifyDataSetChanged();
                quoteAdapter.setListContainer(quickQuoteDataProvider);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
        // Both providers come from the shared providers cache. The instrument provider is fetched
        // under a key string specific to this screen.
        this.quickQuoteDataProvider = getProvidersCache().get(PositionsQuickQuoteProvider.class);
        instrumentDataProvider = getProvidersCache().get(InstrumentDataProvider.class,
                "instrument_details_view_model_base_edit_position_columns");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the base view is created, the columns adapter gets this fragment as its
        // SymbolEditor; its editBetaWtSymbol enters search mode.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (adapter instanceof EditPositionsColumnsAdapter) {
            ((EditPositionsColumnsAdapter) adapter).setSymbolEditor(this);
        }

        // Views are looked up before the adapter is built, because addInstrument calls
        // closeBetaWtSymbol, which shows and hides them.
        initViews(v);
        quoteAdapter = new PositionsQuoteAdapter(getActivity()) {
            @Override
            public void addInstrument(String symbol) {
                if (!TextUtils.isEmpty(symbol)) {
                    getColumnWrapModel().setBetaWeightingSymbol(symbol);
                }
                closeBetaWtSymbol();
            }
        };
        searchWidget = new SearchWidgetBuilder()
                .setEmptyViewId(android.R.id.empty)
                .setHintId(R.string.beta_wt_search)
                .setSearchProvider(quickQuoteDataProvider)
                .setAdapter(quoteAdapter)
                .setOnEditorActionListener(editorActionListener)
                .setReplacedView(contentView)
                .build(getActivity(), v, false);
        // Restores the search state saved in onSaveInstanceState. onResume later reads
        // isSearchActive to pick the mode.
        searchWidget.restoreInstanceState(savedInstanceState);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getAdapter() instanceof EditPositionsColumnsAdapter) {
            ((EditPositionsColumnsAdapter) getAdapter()).updateSelectedColumns();
        }

        quickQuoteDataProvider.addListener(adapterListener);
        // Rebuilds the mode on return. With an active search, the widget's symbol is searched
        // again and the columns stay disabled; otherwise column editing is enabled.
        if (searchWidget != null && searchWidget.isSearchActive()) {
            editBetaWtSymbol(searchWidget.getSymbol());
        } else {
            closeBetaWtSymbol();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (searchWidget != null) {
            searchWidget.saveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        quickQuoteDataProvider.removeListener(adapterListener);
    }

    @Override
    public void onDestroy() {
        // Drops the listener so that a lookup still pending does not keep this fragment registered
        // with the cached provider.
        if (instrumentDataProvider != null) {
            instrumentDataProvider.removeListener(symbolListener);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases view references when the view is torn down, since onCreateView builds new ones
        // if the view is created again.
        if (searchWidget != null) {
            searchWidget.onDestroyView();
        }
        searchWidget = null;
        comparisonSymbolView = null;
        cancelButton = null;
        emptyContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onDoneClick() {
        // The chosen symbol is stored in the shared configuration before the base done handling
        // runs. It is set again through setBetaWeightingSymbolAndRequest after that handling has
        // finished.
        BetaWeightingConfiguration.getInstance()
                .setBetaWeightingSymbol(getColumnWrapModel().getBetaWeightingSymbol());
        super.onDoneClick();
        BetaWeightingConfiguration.getInstance()
                .setBetaWeightingSymbolAndRequest(getColumnWrapModel().getBetaWeightingSymbol());
    }

    @Override
    public int getLayoutId() {
        return R.layout.positions_columns_edit_fragment;
    }

    @Override
    public EditColumnsAdapter<PositionSortableColumnDecorator> createAdapter() {
        return new EditPositionsColumnsAdapter(getActivity(), getColumnWrapModel());
    }

    @Override
    public PositionColumnWrapModel createModel() {
        return new PositionColumnWrapModel(getApplication());
    }

    public final PositionColumnWrapModel getColumnWrapModel() {
        return (PositionColumnWrapModel) getModel();
    }

    /**
     * Enters search mode: the comparison and empty views appear, the sticky items hide, and the
     * widget searches for the given symbol. The column list is disabled so that columns cannot
     * change meanwhile.
     */
    @Override
    public void editBetaWtSymbol(String symbol) {
        UiUtils.show(comparisonSymbolView);
        UiUtils.hide(stickyItemsContainer);
        if (emptyContainer != null) {
            emptyContainer.setVisibility(View.VISIBLE);
        }

        if (searchWidget != null) {
            searchWidget.setWidgetVisibility(true);
            searchWidget.searchSymbol(symbol);
        }

        EditColumnsAdapter<PositionSortableColumnDecorator> adapter = getAdapter();
        if (adapter instanceof EditPositionsColumnsAdapter) {
            ((EditPositionsColumnsAdapter) adapter).setEnabled(false);
        }
    }

    /**
     * Leaves search mode, reversing editBetaWtSymbol. It then re-enables the columns and lets the
     * adapter apply the custom beta-weighting symbol. The casts assume the adapter type built by
     * createAdapter.
     */
    public void closeBetaWtSymbol() {
        UiUtils.hide(comparisonSymbolView);
        UiUtils.show(stickyItemsContainer);

        if (searchWidget != null) {
            searchWidget.setWidgetVisibility(false);
        }
        if (emptyContainer != null) {
            emptyContainer.setVisibility(View.GONE);
        }
        ((EditPositionsColumnsAdapter) getAdapter()).setEnabled(true);
        ((EditPositionsColumnsAdapter) getAdapter()).applyCustomBetaWtSymbol();
    }

    @Override
    public void resetToDefaults(View view) {
        // The defaults include no beta-weighting symbol. The open-cost cell is added at most once,
        // because the flag is set before the cell is added and later resets skip this block.
        getColumnWrapModel().setBetaWeightingSymbol(null);
        if (!getConfiguration().isGainskeeperCostCellWasAdded()) {
            getConfiguration().setGainskeeperCostCellWasAdded();
            getColumnWrapModel().tryExternalAddCell(PositionsCells.OPEN_COST_CELL);
        }
        super.resetToDefaults(view);
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an active search and consumes the press; otherwise it returns false so
        // the caller handles it.
        if (searchWidget != null && searchWidget.isSearchActive()) {
            closeBetaWtSymbol();
            return true;
        }
        return false;
    }

    public final void initViews(View view) {
        stickyItemsContainer = view.findViewById(R.id.sticky_items_container);
        comparisonSymbolView = view.findViewById(R.id.comparison_symbol);
        cancelButton = view.findViewById(R.id.cancel);
        // cancelButton is used without a null check, so the layout must contain a cancel view.
        // Pressing it leaves search mode.
        cancelButton.setOnClickListener(this::onCancelClick);
        emptyContainer = view.findViewById(R.id.empty_container);
    }

    private void onCancelClick(View view) {
        closeBetaWtSymbol();
    }

}
