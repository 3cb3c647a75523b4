/*
 * Shows the option chain page of a quote: a horizontally scrolling list of option rows under a
 * header of selectable columns, with a statistics block, spread preferences and a custom-legs
 * editor that builds an order template. Views and their helpers are built in onCreateView and
 * onViewCreated and released in onDestroyView, while data subscriptions and page listeners are
 * attached in onPageSelected and detached in onPageDeselected. Column, account, spread and
 * order-default changes all lead back to resubscribing for the current symbol and reapplying the
 * stored expanded option chains. In option chain selection or leg editing mode the page stands
 * alone, and a Done item hands the built template back to the calling activity.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionPreferencesHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsAdapter;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsListHeader;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsStatisticsViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OrderTemplateMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditOptionsColumnsEvent;
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollListView;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.model.optionchain.OptionChainId;
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel;
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModelListener;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModelBase;
import com.fenvetro.tdmobile.quotes.phone.CustomSpreadTradeEvent;
import com.fenvetro.tdmobile.quotes.tablet.options.CustomLegsHolder;
import com.fenvetro.tdmobile.quotes.tablet.options.CustomSpreadManager;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionChainStateProvider;
import com.fenvetro.tdmobile.quotes.tablet.options.OrderDefaultsModelExtensionsKt;
import com.fenvetro.tdmobile.quotes.tablet.options.ShowOptionDetailsFragmentEvent;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditorController;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadOptionsDataProvider;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Set;

import kotlin.Pair;

/**
 * Passes itself to the CustomLegsHolder it builds in onViewCreated, so that holder can call back
 * into this fragment.
 */
public abstract class GenericQuotesDetailsOptionsFragment extends QuoteDetailsPageFragment
        implements CustomLegsHolder.Listener {

    /**
     * Written by the members injector. It keeps the set of expanded option chain ids per symbol
     * and saves and loads that set.
     */
    public OptionChainStateProvider optionChainStateProvider;

    public SpreadOptionsDataProvider spreadOptionsDataProvider;

    public OptionsColumnModel optionsColumnModel;

    public ColumnsSyncHelper columnsSyncHelper;

    /**
     * The symbol whose expanded state was last loaded. It is null until the first load, which
     * makes loadOptionChainState load once and then only again on a symbol change.
     */
    public String lastOptionChainSymbol;
    /**
     * Created only in single-page mode and reset to null in onDestroyView, which is why
     * onLegCountChanged checks it before use.
     */
    public MenuItem doneMenuItem;

    protected CustomSpreadManager customSpread;

    protected CustomLegsHolder customLegsHolder;

    public boolean optionChainMode;

    /**
     * Non-null only when the arguments carry an order index other than -1. Its presence alone
     * decides leg-editor mode.
     */
    protected OrderEntryModelProvider orderProvider;

    public SyncScrollListView listView;

    public TextView emptyView;

    public OptionsListHeader optionsListHeader;

    /**
     * Read from the "singleSpreadOnly" argument and false when there are no arguments. It is
     * passed on to the adapter, the preferences holder and the subscription.
     */
    protected boolean singleSpreadOnly;
    public OptionPreferencesHolder optionPreferencesHolder;
    public OptionsStatisticsViewHolder optionStatisticsViewHolder;
    public OptionsAdapter optionsAdapter;
    public OrderDefaultsModelListener orderDefaultsModelListener;
    public OrderDefaultsModel orderDefaultsModel;

    /**
     * Registered on customSpread in onCreateView and removed in onDestroyView, so leg changes
     * reach this fragment only while its view exists.
     */
    public final CustomSpreadManager.OnLegChangeListener legChangeListener =
            legCount -> onLegCountChanged(legCount);

    /**
     * Shows the empty view when the provider has no expirations and hides it otherwise. Unlike
     * optionSpreadsListener, it stays attached for the whole view lifetime.
     */
    public final LiveObjectListener optionChainExpirationsListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject object) {
            if (spreadOptionsDataProvider.getExpirations().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Attached only while the page is selected. An account switch resubscribes and reloads the
     * expanded state for the current symbol.
     */
    public final AccountsModelListener accountsModelListener = new AccountsModelListenerTemplate() {
        @Override
        public void selectedAccountChanged() {
            subscribeToOptions();
            loadOptionChainState();
        }
    };

    /**
     * Attached only while the page is selected. It drives the empty-message text, the progress
     * indicator, the expanded chains and the legs list from the provider's updates.
     */
    protected final LiveObjectListener optionSpreadsListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject object) {
            updateNoOptionsMessage();
            // While a leg is selected, the progress indicator is removed at once on any data. For
            // the same reason, becomeUpToDate returns early in that case.
            if (customSpread.getSelectedLeg() != null) {
                hideProgressImmediate();
            }
            updateExpandedOptionChains();
            customLegsHolder.notifyDataSetChanged();
        }

        @Override
        public void becomeUpToDate(LiveObject object) {
            if (customSpread.getSelectedLeg() != null) {
                return;
            }
            hideProgress();
        }

        @Override
        public void becomeNotUpToDate(LiveObject object) {
            showProgress();
        }
    };

    /**
     * Registered only while the page is selected. Resubscribing is needed because the requested
     * fields come from the selected columns.
     */
    public final ColumnModel.ColumnModelChangeListener columnModelChangeListener =
            new ColumnModel.ColumnModelChangeListener() {
                @Override
                public void onChanged() {
                    updateListHeader();
                    subscribeToOptions(); // this is here to update requested fields
                    loadOptionChainState();
                    updateExpandedOptionChains();
                }
            };

    public final View.OnClickListener customizeColumnsClickListener = view -> onCustomizeColumnsClick(view);

    public GenericQuotesDetailsOptionsFragment() {
        super();
    }

    /**
     * Forwards the adapter's detail request to the application-wide UI event bus.
     */
    public final void onShowOptionDetails(ShowOptionDetailsFragmentEvent e) {
        TDApplication.get(getContext()).getUiEventBus().publishEvent(e);
    }

    /**
     * The adapter maps the row position to a chain id. A position with no chain gives null, and
     * nothing is stored.
     */
    public final void onOptionChainExpandChanged(int parentPosition, boolean collapsed) {
        OptionChainId optionChainId = optionsAdapter.getOptionChainId(parentPosition);
        if (optionChainId == null) {
            return;
        }

        optionChainStateProvider.onOptionChainStateChanged(optionChainId, collapsed);
    }

    /**
     * The Done item is shown only while at least one leg exists, so removing the last leg hides
     * it. Each change is also republished as a custom spread trade event.
     */
    public final void onLegCountChanged(int totalLegs) {
        if (doneMenuItem != null) {
            doneMenuItem.setVisible(totalLegs > 0);
        }
        customLegsHolder.onLegsChanged(totalLegs);
        updateExpandedOptionChains();
        publishCustomSpreadTrade();
    }

    /**
     * In single-page mode the fragment keeps its own view model, keyed by getViewModelTag, instead
     * of the one from the base class.
     */
    @Override
    public QuotesViewModelBase getViewModel() {
        if (isSinglePageMode()) {
            return QuotesViewModelBase.getInstance(this, null, getViewModelTag());
        } else {
            return super.getViewModel();
        }
    }

    private void onCustomizeColumnsClick(View view) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(
                AnalyticsTapEvent.CUSTOMIZE_COLUMNS,
                "optionChain"
        );

        getUiEventBus().publishEvent(EditOptionsColumnsEvent.INSTANCE);
    }

    /**
     * Refreshes the rows and then applies the provider's stored expanded ids, so the expansion
     * survives data and column changes.
     */
    private void updateExpandedOptionChains() {
        Set<OptionChainId> expanded = optionChainStateProvider.getExpandedOptionChainIds();
        optionsAdapter.notifyDataSetChanged();
        optionsAdapter.applyExpandedIds(expanded);
    }

    /**
     * Does nothing until the instrument is loaded, or when the order defaults give no pair. It is
     * called from onViewCreated, onInstrumentLoaded and default-setting changes, so whichever of
     * these comes last applies the values.
     */
    private void applyDefaultQuantityAndStep() {
        InstrumentTO instrument = getInstrument();
        if (instrument == null) {
            return;
        }
        Pair<Integer, Integer> defaultQuantityAndStep = OrderDefaultsModelExtensionsKt.getOptionDefaultQuantityAndStep(orderDefaultsModel, instrument);
        if (defaultQuantityAndStep == null) {
            return;
        }
        int qty = defaultQuantityAndStep.getFirst();
        int step = defaultQuantityAndStep.getSecond();
        customSpread.setDefaultQuantityAndStep(qty, step);
        customLegsHolder.notifyDataSetChanged();
    }

    /**
     * Reloads the saved column choice, then redraws the header and rows and resubscribes with the
     * fields those columns need.
     */
    private void reloadColumns() {
        optionsColumnModel.reload();
        updateListHeader();
        updateExpandedOptionChains();
        subscribeToOptions();
        loadOptionChainState();
    }

    private void updateNoOptionsMessage() {
        emptyView.setText(getString(R.string.no_options_for_pattern, getSymbol()));
    }

    public abstract SpreadLegEditorController getDefaultSpreadLegEditorController();

    public abstract int getLayoutId();

    /**
     * Single-page mode uses the subclass default controller. Otherwise the controller comes from
     * the enclosing fragment acting as DataEditorsController.
     */
    public SpreadLegEditorController getSpreadLegEditorController() {
        if (isSinglePageMode()) {
            return getDefaultSpreadLegEditorController();
        }
        return getDataEditorsController().getSpreadLegEditorController();
    }

    public int getCloseIconId(@NonNull GenericActivity activity) {
        // Resolves the attribute against the action bar's themed context, so the icon follows the
        // toolbar theme rather than the activity theme.
        return ThemeManager.getRes(activity.getSupportActionBar().getThemedContext(), R.attr.iconClose);
    }

    public int getDoneIconId() {
        return ThemeManager.getRes(getActivity(), R.attr.iconDoneToolbar);
    }

    /**
     * Like the other view hooks, this returns the root by default, so findViewById searches the
     * whole layout. Subclasses may return a sub-view instead.
     */
    public View getListHeaderView(View parent) {
        return parent;
    }

    public SyncScrollListView getListView() {
        return listView;
    }

    @Override
    public String getScreenName() {
        return "Options Page";
    }

    @Override
    public String getViewModelTag() {
        return "view_model_base_quote_details_options";
    }

    /**
     * Adding the header to the list's scroll manager keeps the header columns horizontally aligned
     * with the rows. The header also gets the manager and handles touches itself.
     */
    public OptionsListHeader initListHeader(View parent, SyncScrollListView listView) {
        parent.findViewById(R.id.change_columns_btn).setOnClickListener(customizeColumnsClickListener);
        OptionsListHeader listHeader = parent.findViewById(R.id.options_header);
        listView.getScrollManager().addScrollable(listHeader);
        listHeader.setScrollManager(listView.getScrollManager());
        listHeader.setHandleTouches(true);
        return listHeader;
    }

    public View getCustomLegsView(View parent) {
        return parent;
    }

    public View getOptionsPreferencesView(View parent) {
        return parent;
    }

    public View getOptionStatisticsView(View parent) {
        return parent.findViewById(R.id.option_statistics_container);
    }

    public boolean isCustomLegsEnabled() {
        // for selecting strategy leg we forcefully enable custom legs
        return optionPreferencesHolder.isCustomSpread() || isLegEditorMode();
    }

    /**
     * False until the instrument is loaded.
     */
    public boolean isFutureProduct() {
        InstrumentTO instrument = getInstrument();
        return instrument != null && instrument.isFutureProduct();
    }

    /**
     * True exactly when an order index was passed in the arguments; see orderProvider.
     */
    public boolean isLegEditorMode() {
        return orderProvider != null;
    }

    public boolean isOptionChainMode() {
        return optionChainMode;
    }

    /**
     * For example, with optionChainMode false but an order index present, the page is still
     * single-page.
     */
    @Override
    public boolean isSinglePageMode() {
        return optionChainMode || isLegEditorMode();
    }

    public void loadOptionChainState() {
        // For example, after "A" is loaded, a second call with "A" does nothing. A call with "B"
        // first saves A's expanded ids and then loads B's, stamped with the current time.
        if (lastOptionChainSymbol == null || !lastOptionChainSymbol.equals(getSymbol())) {
            lastOptionChainSymbol = getSymbol();
            optionChainStateProvider.saveExpandedOptionChainIdsIfNeed();
            optionChainStateProvider.loadExpandedOptionChainIds(getSymbol(), System.currentTimeMillis());
        }
    }

    @Override
    public boolean onBackPressed() {
        return customLegsHolder.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so that optionChainStateProvider is set before any later step can
        // use it.
        DI.getAppComponent().inject(this);

        singleSpreadOnly = getArguments() != null && getArguments().getBoolean("singleSpreadOnly", false);
        optionChainMode = QuoteSymbolMarshaller.isOptionChainSelection(getArguments());
        // An index of -1 means no order is attached. Any other index creates the provider, which
        // switches the page into leg-editor mode.
        int idx = QuoteSymbolMarshaller.getOrderIndex(getArguments());
        if (idx != -1) {
            orderProvider = new OrderEntryModelProvider(idx, QuoteSymbolMarshaller.isAlert(getArguments()));
        }
        spreadOptionsDataProvider = getProvidersCache().get(SpreadOptionsDataProvider.class);
        optionsColumnModel = new OptionsColumnModel(getApplication());
        columnsSyncHelper = new ColumnsSyncHelper(optionsColumnModel);
        orderDefaultsModelListener = createOrderDefaultsListener();
        orderDefaultsModel = OrderDefaultsModel.getInstance();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Add a "Done" menu item only when editor mode or option chain mode is active
        if (isSinglePageMode() && isAdded()) {
            doneMenuItem = menu.add(Menu.NONE, R.id.action_done, Menu.NONE, R.string.done);
            doneMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            doneMenuItem.setIcon(getDoneIconId());
            // The item starts visible only when legs already exist, for example legs restored from
            // saved state.
            doneMenuItem.setVisible(hasCustomLegs());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The last two arguments ensure LayoutParams are inflated
        // properly.
        View root = inflater.inflate(getLayoutId(), container, false);
        // Keeps the soft keyboard hidden while the option chain is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Restores legs saved by onSaveInstanceState. It must exist before the adapter and the
        // legs holder are created, since both receive it.
        customSpread = new CustomSpreadManager(savedInstanceState, orderProvider, spreadOptionsDataProvider);

        listView = root.findViewById(android.R.id.list);
        emptyView = root.findViewById(android.R.id.empty);

        onInitListView(inflater, root, listView);

        View listHeader = getListHeaderView(root);

        optionsListHeader = initListHeader(listHeader, listView);
        // Needs optionsListHeader assigned on the line above.
        updateListHeader();

        optionStatisticsViewHolder = new OptionsStatisticsViewHolder(getOptionStatisticsView(root));

        // Selecting a spread first resets expansion and clears the legs, then runs the holder's
        // own handling. Loading spreads resubscribes and reloads the expanded state.
        optionPreferencesHolder = new OptionPreferencesHolder(getOptionsPreferencesView(root), singleSpreadOnly) {
            @Override
            public void onSpreadSelected() {
                onSelectedSpreadChanged();
                super.onSpreadSelected();
            }

            @Override
            public void onLoadSpreads() {
                subscribeToOptions();
                loadOptionChainState();
            }
        };
        // In leg-editor mode the spread type cannot be changed, so the selector is hidden.
        optionPreferencesHolder.setSpreadSelectionVisible(!isLegEditorMode());

        onInitListViewAdapter(listView);

        spreadOptionsDataProvider.addListener(optionChainExpirationsListener);
        customSpread.addListener(legChangeListener);

        if (isSinglePageMode()) {
            FragmentActivity activity = getActivity();
            if (activity instanceof GenericActivity) {
                GenericActivity genericActivity = (GenericActivity) activity;
                genericActivity.setHomeIcon(getCloseIconId(genericActivity));
            }
        }

        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            // Padding values are raw pixels, not dp.
            root.setPadding(2, 0, 2, 2);
        }
        return root;
    }

    /**
     * Detaches the listeners added in onCreateView and onViewCreated and drops the view-bound
     * holders, so no callback reaches released views. Page-level listeners are detached separately
     * in onPageDeselected.
     */
    @Override
    public void onDestroyView() {
        orderDefaultsModel.removeListener(orderDefaultsModelListener);
        customSpread.removeListener(legChangeListener);
        spreadOptionsDataProvider.removeListener(optionChainExpirationsListener);
        optionStatisticsViewHolder = null;
        optionPreferencesHolder.performDestroy();
        optionPreferencesHolder = null;
        customLegsHolder.onDestroy();
        customLegsHolder = null;
        optionsListHeader = null;
        listView = null;
        optionsAdapter = null;
        doneMenuItem = null;
        super.onDestroyView();
    }

    /**
     * In option chain mode the subtitle is the instrument's display symbol, which needs the
     * instrument to be loaded.
     */
    @Override
    public CharSequence getActionBarSubtitle() {
        if (isOptionChainMode()) {
            return getInstrument().getDisplaySymbol();
        }
        return super.getActionBarSubtitle();
    }

    @Override
    public CharSequence getActionBarTitle() {
        // Leg-editor mode is checked first, so it wins when both modes are set.
        if (isLegEditorMode()) {
            return getString(R.string.edit_spread);
        } else if (isOptionChainMode()) {
            return getString(R.string.change_symbol_option_chain);
        } else {
            return super.getActionBarTitle();
        }
    }

    /**
     * Restores the first visible column that onPageDeselected saved into the column model.
     */
    public void onInitListView(@NonNull LayoutInflater inflater, View root, SyncScrollListView listView) {
        listView.getScrollManager().setFirstColumn(optionsColumnModel.getFirstVisibleColumnOffset());
    }

    /**
     * isFutureProduct is false if the instrument has not loaded yet. updateAdapter corrects this
     * after onInstrumentLoaded.
     */
    public void onInitListViewAdapter(SyncScrollListView listView) {
        optionsAdapter = new OptionsAdapter(
                getActiveSymbol(),
                getActiveDisplaySymbol(),
                listView.getScrollManager(),
                optionsColumnModel,
                spreadOptionsDataProvider,
                isOptionChainMode(),
                isLegEditorMode(),
                isFutureProduct(),
                singleSpreadOnly,
                event -> onShowOptionDetails(event)
        );
        optionsAdapter.setCustomSpread(customSpread);

        // Each expand or collapse is passed on to the state provider, so it can be saved per
        // symbol.
        optionsAdapter.setExpandListener((position, collapsed) -> onOptionChainExpandChanged(position, collapsed));
        listView.setAdapter(optionsAdapter);
        listView.setOnItemClickListener(optionsAdapter);
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instrument) {
        updateAdapter();
        setSubtitle(instrument.getDescription());
        applyDefaultQuantityAndStep();
        loadOptionChainState();
        updateExpandedOptionChains();
        // When the fragment is not resumed, the subscription is left to onPageSelected.
        if (isResumed()) {
            subscribeToOptions();
        }
    }

    @Override
    public void onInstrumentLoading() {
        super.onInstrumentLoading();
        // Keeps the legs tied to the symbol that is now loading.
        customLegsHolder.updateSymbol(getActiveSymbol());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Done is handled here. Returning false lets other handlers process the remaining
        // items.
        if (item.getItemId() == R.id.action_done) {
            onSelectClicked();
            return true;
        }
        return false;
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();

        // Checked after super, so the disabled event is sent only if the page really ended up
        // deselected.
        if (!isPageSelected()) {
            publishCustomSpreadDisabled();
        }

        spreadOptionsDataProvider.removeListener(optionSpreadsListener);
        customLegsHolder.onPause();
        optionStatisticsViewHolder.performPause();
        AccountsModel.getInstance().removeAccountsModelListener(accountsModelListener);

        // Skipped for an empty list, so an empty load does not overwrite the saved scroll column
        // and expanded ids.
        if (!optionsAdapter.isEmpty()) {
            optionsColumnModel.setFirstVisibleColumnOffset(listView.getScrollManager().getFirstColumn());
            optionChainStateProvider.saveExpandedOptionChainIdsIfNeed();
        }

        columnsSyncHelper.disableColumnsSync();
        optionsColumnModel.removeListener(columnModelChangeListener);
    }

    /**
     * Mirrors onPageDeselected. Listeners are attached before subscribing, so the first update is
     * not missed, and the progress indicator reflects whether the provider is already current.
     */
    @Override
    public void onPageSelected() {
        super.onPageSelected();

        AccountsModel.getInstance().addAccountsModelListener(accountsModelListener);
        optionStatisticsViewHolder.performResume();
        spreadOptionsDataProvider.addListener(optionSpreadsListener);
        customLegsHolder.onResume();
        subscribeToOptions();
        loadOptionChainState();
        updateExpandedOptionChains();
        customLegsHolder.notifyDataSetChanged();
        if (spreadOptionsDataProvider.isUpToDate()) {
            hideProgressImmediate();
        } else {
            showProgress();
        }
        reloadColumns();
        publishCustomSpreadTrade();

        if (isSinglePageMode()) {
            // A standalone page has no parent that loads the instrument, so it loads it itself.
            getViewModel().loadInstrument();
        }

        columnsSyncHelper.enableColumnsSync();
        optionsColumnModel.addListener(columnModelChangeListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // customSpread is null if the view was never created.
        if (customSpread != null) {
            customSpread.save(outState);
        }
    }

    @Override
    public void onSelectClicked() {
        // Without legs the activity finishes with no result set. Leg-editor mode puts the template
        // bundle's entries directly into the intent, while option chain mode nests the whole
        // bundle under "custom_option".
        if (hasCustomLegs()) {
            Intent intent = new Intent();
            OrderTemplate template = customLegsHolder.createOrderTemplate();
            if (isLegEditorMode()) {
                intent.putExtras(OrderTemplateMarshaller.toBundle(template));
            } else if (isOptionChainMode()) {
                intent.putExtra("custom_option", OrderTemplateMarshaller.toBundle(template));
            }
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }

    /**
     * Changing the spread empties the legs and enables the legs holder only for a custom spread or
     * in leg-editor mode.
     */
    public void onSelectedSpreadChanged() {
        updateExpandedOptionChains();
        customLegsHolder.setEnabled(isCustomLegsEnabled());
        customLegsHolder.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here rather than in onCreateView because it needs customSpread and the controller,
        // both ready by now.
        customLegsHolder = new CustomLegsHolder(
                getCustomLegsView(view),
                view.findViewById(R.id.edit_qty_hint),
                customSpread,
                getSpreadLegEditorController(),
                spreadOptionsDataProvider,
                getActiveSymbol(),
                isOptionChainMode(),
                isLegEditorMode(),
                this
        );

        customLegsHolder.setEnabled(isCustomLegsEnabled());

        orderDefaultsModel.addListener(orderDefaultsModelListener);
        // The defaults are applied at once as well as requested, in case they are already
        // available.
        orderDefaultsModel.loadOrderDefaults();
        applyDefaultQuantityAndStep();
    }

    public final void publishCustomSpreadDisabled() {
        getUiEventBus().publishEvent(CustomSpreadTradeEvent.DISABLED_INSTANCE);
    }

    public final void publishCustomSpreadTrade() {
        // The event carries whether a custom spread is active and its template, which is null when
        // it is not.
        CustomSpreadTradeEvent e = new CustomSpreadTradeEvent(isCustomSpreadActive(), createCustomSpreadTemplate());
        getUiEventBus().publishEvent(e);
    }

    public void subscribeToOptions() {
        updateNoOptionsMessage();
        // The statistics holder is null after onDestroyView, while the subscription itself still
        // goes ahead.
        if (optionStatisticsViewHolder != null) {
            optionStatisticsViewHolder.subscribe(getSymbol());
        }
        // Requested fields come from the selected columns, so a column change needs a new
        // subscription.
        spreadOptionsDataProvider.subscribeToOptions(getSymbol(),
                optionsColumnModel.getRequestedFields(),
                isLegEditorMode(), singleSpreadOnly);
        if (spreadOptionsDataProvider.isUpToDate()) {
            hideProgressImmediate();
        }
    }

    public void updateAdapter() {
        optionsAdapter.updateAdapter(getActiveSymbol(), getActiveDisplaySymbol(), isFutureProduct());
    }


    public void updateExpandedSections() {
        updateExpandedOptionChains();
    }

    public void updateListHeader() {
        // The header shows only the columns currently selected in the column model.
        optionsListHeader.setColumns(optionsColumnModel.getSelectedColumns());
    }

    private OrderDefaultsModelListener createOrderDefaultsListener() {
        // Only a change of default settings reapplies quantity and step; an update is ignored.
        return new OrderDefaultsModelListener() {
            @Override
            public void onDefaultSettingsChanged() {
                applyDefaultQuantityAndStep();
            }

            @Override
            public void onDefaultSettingsUpdated() {
                // no-op
            }
        };
    }

    private boolean isCustomSpreadActive() {
        // Active only when the holder exists, is enabled and holds at least one leg. For example,
        // two legs with a disabled holder give false.
        return customLegsHolder != null && customLegsHolder.isEnabled() && customSpread.getTotalLegs() > 0;
    }

    public final OrderTemplate createCustomSpreadTemplate() {
        return isCustomSpreadActive() ? customLegsHolder.createOrderTemplate() : null;
    }

    public final DataEditorsController getDataEditorsController() {
        // Returns null when there is no parent fragment or the parent does not implement
        // DataEditorsController.
        Fragment parent = getParentFragment();
        if (parent instanceof DataEditorsController) {
            return (DataEditorsController) parent;
        }
        return null;
    }

    public final boolean hasCustomLegs() {
        return customSpread.getTotalLegs() > 0;
    }
}
