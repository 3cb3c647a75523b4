/*
 * Runs the analyze section of a positions screen. It builds a slices presenter and a risk-graph
 * presenter that share one AnalyzeViewModel, and keeps an optional action bar's title, beta symbol
 * and arrow in step with the checked positions. Checked positions are filtered down to analyzable
 * ones, which set both the beta symbol shown and each risk-graph data request. The constructor
 * restores the persisted open and selector flags. bindView registers the data observer, the
 * dialog-result subscription and the accounts listener, and unbindView removes them and then saves
 * state, so the two calls must be paired.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.ViewHandlerPresenterImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.RiskGraphViewHandlerPresenterImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.AnalyzeSlicesViewHandlerPresenterImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.SetSlicesDialog;
import com.fenvetro.tdmobile.android.ui.quotes.ShowBetaSearchEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesConfiguration;
import com.fenvetro.tdmobile.positions.CheckedPosition;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.ui.DialogResultEvent;
import com.fenvetro.tdmobile.utils.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AnalyzeViewHandlerPresenterImpl extends ViewHandlerPresenterImpl<AnalyzeContract.AnalyzeViewHandler> implements AnalyzeContract.AnalyzeViewHandlerPresenter {

    public final AnalyzeActionBarViewHandler actionBarViewHandler;
    public final CheckedPositionsViewModel positionsViewModel;
    public final AnalyzeContract.AnalyzeSliceTabViewHandlerPresenter slicesPresenter;
    public final AnalyzeContract.AnalyzeGraphTabViewHandlerPresenter graphPresenter;
    /**
     * Whether the analyze section is expanded; persisted under "analyze_presenter_section_open"
     * and read back in restoreState.
     */
    public boolean sectionOpen;
    /**
     * True when the action bar shows the analyze title instead of the positions title; forced to
     * false whenever no analyzable positions remain.
     */
    public boolean selectorVisible;
    /**
     * Starts false, so onSelectedPositionsChanged and openSection do nothing until
     * setAnalyzeEnabled(true) is called.
     */
    public boolean analyzeEnabled;

    public AnalyzeContract.AnalyzeViewHandlerPresenter.AnalyzeStateListener stateListener;
    public final AnalyzeViewModel viewModel;
    public final Context context;
    /**
     * Kept in a field so that unbindView removes the exact instance that bindView passed to
     * observeForever.
     */
    public final Observer<AnalyzeDataSource> dataObserver = this::onDataChanged;
    /**
     * On an account switch, clears the user-chosen beta symbol so the symbol falls back to one
     * derived from the positions, then updates the action bar and re-requests graph data.
     */
    public final AccountsModelListener accountsListener = new AccountsModelListenerTemplate() {
        @Override
        public void selectedAccountChanged() {
            viewModel.setSelectedBetaSymbol(null);
            updateBetaSymbolView(getAnalyzablePositions());
            refreshRiskGraph();
        }
    };

    /**
     * Named storage that holds only the two booleans written by storeState.
     */
    public TosSharedPreferences preferences = DI.getAppComponent().getDataStorageFactory().getStorage("AnalyzeViewHandlerPresenter");

    /**
     * Subscribed only for DIALOG_RESULT in bindView, which is why the event can be cast directly.
     */
    public final UiEventListener dialogResultListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            return handleDialogResult((DialogResultEvent) event);
        }

        public boolean handleDialogResult(DialogResultEvent event) {
            // Returning false leaves results of other dialogs to other listeners.
            if (event.getDialogId() != R.id.dialog_id_analyze_set_slices_dialog) {
                return false;
            }

            int which = event.getWhich();
            // which is taken as a position in the item list built by showConfigurationsPopup; a
            // negative value is still consumed but selects nothing.
            if (which >= 0) {
                viewModel.selectPriceSliceConfiguration(which);
            }

            return true;
        }
    };

    public final AnalyzeActionBarViewHandler.Listener actionBarListener = new AnalyzeActionBarViewHandler.Listener() {
        @Override
        public void titleClick() {
            if (sectionOpen) {
                closeSection();
            } else {
                openSection();
            }
        }

        @Override
        public void balancesClick() {

        }

        @Override
        public void betaClick() {
            // Ends any slice edit in progress, then publishes the effective beta symbol, which is
            // empty when no symbol is selected and no analyzable positions exist.
            getViewHandler().getSlicesViewHandler().stopEdit();
            String symbol = getBetaSymbolFor(getAnalyzablePositions());

            TDApplication app = TDApplication.get(context);
            app.getUiEventBus()
                    .publishEvent(new ShowBetaSearchEvent(symbol));
        }

        @Override
        public void menuSearchClick() {

        }
    };

    /**
     * actionBarViewHandler may be null, and every action-bar call below is guarded for that.
     * restoreState runs here, before bindView, so the section visibility and titles match the
     * saved state from the start.
     */
    public AnalyzeViewHandlerPresenterImpl(@NonNull final AnalyzeContract.AnalyzeViewHandler viewHandler,
                                    @Nullable final AnalyzeActionBarViewHandler actionBarViewHandler,
                                    @NonNull final AnalyzeViewModel viewModel,
                                    @NonNull final CheckedPositionsViewModel positionsViewModel,
                                    @NonNull final Context context) {
        super(viewHandler);

        this.actionBarViewHandler = actionBarViewHandler;
        this.viewModel = viewModel;
        this.positionsViewModel = positionsViewModel;
        this.context = context;
        slicesPresenter = new AnalyzeSlicesViewHandlerPresenterImpl(viewHandler.getSlicesViewHandler(), viewModel, this);
        graphPresenter = new RiskGraphViewHandlerPresenterImpl(viewHandler.getRiskGraphViewHandler(), viewHandler.getSlicesViewHandler(), viewModel);

        if (actionBarViewHandler != null) {
            actionBarViewHandler.addListener(actionBarListener);
        }

        viewHandler.setOnFooterClickListener(this::onFooterClick);

        restoreState();
        updateBetaSymbolView(getAnalyzablePositions());
    }

    @Override
    public void bindView() {
        // observeForever is not tied to a lifecycle, so the matching removeObserver in unbindView
        // is what stops further callbacks to this presenter.
        viewModel.getData().observeForever(dataObserver);
        graphPresenter.bindView();
        slicesPresenter.bindView();

        if (actionBarViewHandler != null) {
            actionBarViewHandler.onResume();
        }

        getViewHandler().getUiEventBus()
                .subscribe(UiEventType.DIALOG_RESULT, dialogResultListener);

        // Requests graph data for the current analyzable positions as soon as the view is bound.
        refreshRiskGraph();
        AccountsModel.getInstance().addAccountsModelListener(accountsListener);
    }

    @Override
    public void deletePriceSlice(PriceSlicesUidModel.UniqueId uid) {
        viewModel.deletePriceSlice(uid);
    }

    @Override
    public void finishEditPriceSlice(boolean forceFinish) {
        graphPresenter.finishEditPriceSlice(forceFinish);
    }

    @Override
    public boolean isAnalyzeEnabled() {
        return this.analyzeEnabled;
    }

    @Override
    public boolean isAnalyzeSectionOpen() {
        return this.sectionOpen;
    }

    /**
     * Each data arrival hides the progress that refreshRiskGraph shows; the empty view is shown
     * only when the data source reports an error.
     */
    public final void onDataChanged(final AnalyzeDataSource dataSource) {
        getViewHandler().hideProgress();
        getViewHandler().setEmptyViewText(dataSource.getErrorMessage());
        getViewHandler().setEmptyViewVisible(dataSource.isError());
    }

    /**
     * Does nothing when there is no action bar or the section is already closed. If no analyzable
     * positions are left, the title also reverts to the positions title.
     */
    public final void closeSection() {
        if (actionBarViewHandler == null) {
            return;
        }
        if (sectionOpen) {
            sectionOpen = false;
            if (getAnalyzablePositions().isEmpty()) {
                selectorVisible = false;
                actionBarViewHandler.setPositionTitle();
            }
            getViewHandler().setSectionVisibility(false, true);
            actionBarViewHandler.setAnalyzeArrow(false, true);

            if (stateListener != null) {
                stateListener.onAnalyzeClosed();
            }
        }
    }

    /**
     * Keeps the input order and returns an empty list for empty input; only positions whose
     * isAnalyzable is true are kept.
     */
    public final List filterAnalyzable(Collection<CheckedPosition> checkedPositions) {
        List<CheckedPosition> filteredPositions = new ArrayList<>();
        for (CheckedPosition position : checkedPositions) {
            if (position.isAnalyzable()) {
                filteredPositions.add(position);
            }
        }
        return filteredPositions;
    }

    @Override
    public void onSelectedPositionsChanged(Collection<CheckedPosition> selectedPositions) {
        // Selection changes are ignored entirely while analyze is disabled.
        if (!analyzeEnabled) {
            return;
        }

        List<CheckedPosition> analyzablePositions = filterAnalyzable(selectedPositions);
        updateBetaSymbolView(analyzablePositions);
        // Computed before refreshRiskGraph, so it compares against the instrument of the data
        // already loaded.
        boolean isBetaSymbolChanged = isBetaSymbolChanged(analyzablePositions);

        // The title is switched only while the section is closed; an open section keeps the
        // analyze title.
        if (!sectionOpen && actionBarViewHandler != null) {
            if (analyzablePositions.isEmpty()) {
                selectorVisible = false;
                actionBarViewHandler.setPositionTitle();
            } else {
                selectorVisible = true;
                actionBarViewHandler.setAnalyzeTitle();
            }
        }
        refreshRiskGraph();
        if (isBetaSymbolChanged) {
            // A new beta symbol resets the crosshair to 0 and marks the graph as not positioned.
            graphPresenter.setCrossHairPrice(0);
            viewModel.setRiskGraphPositioned(false);
        }
    }

    public final List<CheckedPosition> getAnalyzablePositions() {
        return filterAnalyzable(positionsViewModel.getCheckedPositions());
    }

    /**
     * Returns an empty string only when no symbol is selected and the collection is empty.
     * Otherwise it returns the second element of the pair that AnalyzeViewModel derives from the
     * selection and the positions.
     */
    public final String getBetaSymbolFor(Collection<CheckedPosition> positions) {
        return TextUtils.isEmpty(viewModel.getSelectedBetaSymbol()) && positions.isEmpty() ?
                "" : AnalyzeViewModel.getEffectiveBetaSymbolPair(viewModel.getSelectedBetaSymbol(), positions).second;
    }

    /**
     * False while no instrument is loaded. For example, a loaded instrument "X" with an effective
     * beta symbol "Y" gives true.
     */
    public final boolean isBetaSymbolChanged(List<CheckedPosition> analyzablePositions) {
        String betaSymbol = getBetaSymbolFor(analyzablePositions);
        return viewModel.getInstrument() != null && !viewModel.getInstrument().getSymbol().equals(betaSymbol);
    }

    @Override
    public void resetPriceSlices() {
        viewModel.resetPriceSlices();
    }

    @Override
    public void restoreState() {
        // Keys must match those written by storeState.
        selectorVisible = preferences.getBoolean("analyze_presenter_selector_visible", false);
        sectionOpen = preferences.getBoolean("analyze_presenter_section_open", false);

        // No analyzable positions, but state was inconsistent - need to reset it.
        if (getAnalyzablePositions().isEmpty() && selectorVisible) {
            selectorVisible = false;
            sectionOpen = false;
            // Writes the corrected flags back at once, so the inconsistent state is not read again
            // next time.
            storeState();
        }

        if (actionBarViewHandler != null) {
            if (selectorVisible) {
                actionBarViewHandler.setAnalyzeTitle();
            } else {
                actionBarViewHandler.setPositionTitle();
            }
            // Passes false as the second argument, unlike the calls made from user actions, which
            // pass true.
            actionBarViewHandler.setAnalyzeArrow(sectionOpen, false);
        }

        viewModel.restorePersistentState();
        getViewHandler().setSectionVisibility(sectionOpen, false);
    }

    public final void onFooterClick() {
        closeSection();
    }

    @Override
    public void setAnalyzeEnabled(boolean analyzeEnabled) {
        this.analyzeEnabled = analyzeEnabled;
        if (!analyzeEnabled) {
            closeSection();
            selectorVisible = false;
            if (actionBarViewHandler != null) {
                actionBarViewHandler.setPositionTitle();
            }
        } else if (!getAnalyzablePositions().isEmpty()){
            selectorVisible = true;
            if (actionBarViewHandler != null) {
                actionBarViewHandler.setAnalyzeTitle();
            }
        }
    }

    @Override
    public void setAnalyzeStateListener(AnalyzeContract.AnalyzeViewHandlerPresenter.AnalyzeStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public void setSelectedBetaSymbol(@NonNull String selectedBetaSymbol) {
        // A different symbol resets the crosshair and the saved view-model state. The same symbol
        // is simply re-applied and the graph refreshed.
        if (!selectedBetaSymbol.equals(viewModel.getSelectedBetaSymbol())) {
            graphPresenter.setCrossHairPrice(0);
            viewModel.resetSavedState();
        }

        viewModel.setSelectedBetaSymbol(selectedBetaSymbol);
        updateBetaSymbolView(getAnalyzablePositions());
        refreshRiskGraph();
    }

    @Override
    public void showConfigurationsPopup() {
        ArrayList<String> items = new ArrayList<>();
        for (PriceSlicesConfiguration config : AnalyzeUtils.getPriceSliceConfigurations()) {
            // Each "%%" in a configuration name is shown as "%", so "10%%" displays as "10%". The
            // user's choice returns through dialogResultListener.
            items.add(config.getName().replaceAll("%%", "%"));
        }

        SetSlicesDialog.showDialog(context, context.getString(R.string.analyze_slice_config_title), items);
    }

    @Override
    public void startEditPriceSlice(PriceSlicesUidModel.UniqueId uid) {
        // The graph presenter works with slice indexes, so the uid is first mapped to its index in
        // the price slices model.
        int sliceIndex = viewModel.getPriceSlicesModel().getIndexFromUid(uid.asLong());
        graphPresenter.startEditPriceSlice(sliceIndex, false);
    }

    @Override
    public void storeState() {
        // Also called from restoreState to persist a corrected state.
        preferences.setBoolean("analyze_presenter_selector_visible", selectorVisible);
        preferences.setBoolean("analyze_presenter_section_open", sectionOpen);
        viewModel.persistState();

        getViewHandler().storeState();
    }

    @Override
    public void unbindView() {
        // Reverses each registration made in bindView, then persists state last.
        AccountsModel.getInstance().removeAccountsModelListener(accountsListener);
        viewModel.getData().removeObserver(dataObserver);
        graphPresenter.unbindView();
        slicesPresenter.unbindView();

        if (actionBarViewHandler != null) {
            actionBarViewHandler.onPause();
        }

        getViewHandler().getUiEventBus()
                .unsubscribe(UiEventType.DIALOG_RESULT, dialogResultListener);

        storeState();
    }

    /**
     * Does nothing while analyze is disabled. View visibility and the arrow change only when an
     * action bar exists, but the state listener is told either way.
     */
    public final void openSection() {
        if (analyzeEnabled) {
            sectionOpen = true;
            if (actionBarViewHandler != null) {
                actionBarViewHandler.setAnalyzeTitle();
                getViewHandler().setSectionVisibility(true, true);
                actionBarViewHandler.setAnalyzeArrow(true, true);
            }

            if (stateListener != null) {
                stateListener.onAnalyzeOpened();
            }
        }
    }

    public final void refreshRiskGraph() {
        // Always requests data for the current analyzable positions. When the view model reports
        // it is not up to date, any slice edit is finished and progress is shown until
        // onDataChanged hides it.
        viewModel.requestRiskGraphData(getAnalyzablePositions());
        if (!viewModel.isUpToDate()) {
            graphPresenter.finishEditPriceSlice();
            getViewHandler().showProgress();
        }
    }

    /**
     * The symbol is computed even without an action bar, but it is only shown when one exists.
     */
    public final void updateBetaSymbolView(Collection<CheckedPosition> positions) {
        String betaSymbol = getBetaSymbolFor(positions);
        if (actionBarViewHandler != null) {
            actionBarViewHandler.setBetaSymbol(betaSymbol);
        }
    }
}
