/*
 * Shows a dialog with the details of one order-linked balances group for a single account and
 * symbol. onCreate builds the position key from the fragment arguments, and onCreateView binds
 * view holders and the positions table. Those holders are fed from the shared PositionsModel and a
 * quotes view model. Listeners for positions, quotes state, indicators and the selected account
 * are registered in onResume and removed in onPause, so updates reach the holders only while the
 * fragment is resumed. The holders live from onCreateView to onDestroyView, while keys, view
 * models and models live for the whole fragment. Dismissing posts a "dialog_dismissed" fragment
 * result, which this fragment also listens for to refresh the table header.
 */
package com.fenvetro.tdmobile.android.ui.positions.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.ui.positions.details.PositionFieldsViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableView;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.ShowTaxLotDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.BuySellButtonsHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.IndicatorUpdateNotifier;
import com.fenvetro.tdmobile.android.ui.quotes.list.InstrumentsFlagsViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.ToolbarInstrumentFlagsViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModelBase;
import com.fenvetro.tdmobile.quotes.details.QuotesViewState;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.utils.positions.GroupAccountResolverKt;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;

public class OrderPositionDetailsFragment extends GenericDialogFragment {

    private CheckedPositionsViewModel checkedPositionsViewModel;
    private PositionDetailsTableViewModel tableViewModel;
    ButtonBar buttonBar;
    private View fragmentContentView;
    private PositionDetailsTableView positionTableView;
    private View positionDataFieldsView;
    private PositionFieldsViewHolder positionFieldsHolder;
    private QuoteSummaryBriefHolder quoteSummaryHolder;
    private BuySellButtonsHolder buySellButtonsHolder;
    private TradeButtonViewHolder tradeButtonHolder;
    /**
     * Built once in onCreate from the arguments; its group key and order id select which balances
     * group is shown.
     */
    private PositionKey positionKey;
    /**
     * Account and symbol taken from positionKey, used for the aggregate lookups, the subtitle, the
     * trade buttons and the selected-account check.
     */
    private AccountSymbolKey accountSymbolKey;
    private IndicatorUpdateNotifier indicatorUpdateNotifier;
    private ThemeManager.ColorChangeHolder colorChangeHolder;
    private InstrumentsFlagsViewHolder instrumentsFlagsHolder;
    private AuthenticatedAccountModel authenticatedAccountModel;

    /**
     * Attached with observeForever in onResume, so it is not tied to any lifecycle and must be
     * removed in onPause, or it would keep reaching holders after the view is gone. State code 4
     * fills the quote summary and the trade symbol and hides progress; state code 3 only refreshes
     * the flags.
     */
    private final Observer<QuotesViewState> quotesStateObserver = quotesViewState -> {
        if (quotesViewState.getStateCode() == 4) {
            quoteSummaryHolder.setData(getViewModel().getQuoteItemData());
            tradeButtonHolder.setDisplaySymbol(getViewModel().getDisplaySymbol());
            hideProgress();
        }
        if (quotesViewState.getStateCode() == 3) {
            updateFlags();
        }
    };

    /**
     * Every positions change rebuilds the holders from the current balances group; changes to the
     * up-to-date flag are ignored.
     */
    private final PositionsModelListener positionsModelListener = new PositionsModelListener() {
        @Override
        public void positionsModelChanged() {
            updateData();
        }

        @Override
        public void positionsModelUpToDateChanged() {
        }
    };

    /**
     * Keeps the position fields visible only while the quote summary is expanded, animating when
     * the summary did.
     */
    private final QuoteSummaryBriefHolder.QuoteSummaryListener quoteSummaryListener =
            new QuoteSummaryBriefHolder.QuoteSummaryListener() {
                @Override
                public void onQuoteSummaryCollapsed(final boolean animated) {
                    setPositionDataVisible(animated, false);
                }

                @Override
                public void onQuoteSummaryExpanded(final boolean animated) {
                    setPositionDataVisible(animated, true);
                }
            };

    private final AuthenticatedAccountModel.AuthenticatedAccountListener authenticatedAccountListener =
            new AuthenticatedAccountModel.AuthenticatedAccountListener() {
                @Override
                public void onInitialUpdate() {
                }

                @Override
                public void onUpdate() {
                    // Close dialog when another individual account gets selected
                    if (isSelectedAccountDifferent()) {
                        // Unregistering first means later account updates no longer reach this
                        // listener while the dialog closes.
                        authenticatedAccountModel.unregister(this);
                        close();
                    }
                }
            };

    private final IndicatorUpdateNotifier.IndicatorUpdateListener indicatorUpdateListener = new IndicatorUpdateNotifier.IndicatorUpdateListener() {
        @Override
        public void onUpdated() {
            updateFlags();
        }
    };

    /**
     * Differs only when a specific account other than this key's account is selected; the
     * "COMBINED ACCOUNT" selection keeps the dialog open. Example: key account A with selection B
     * gives true, with A or "COMBINED ACCOUNT" false, and a null selection also gives true.
     */
    private boolean isSelectedAccountDifferent() {
        String accountKey = accountSymbolKey.getAccountCode();
        String selectedAccountKey = AccountsModel.getInstance().selectedAccount();
        return !"COMBINED ACCOUNT".equals(selectedAccountKey) && !accountKey.equals(selectedAccountKey);
    }

    /**
     * Fetched by the fixed key on each call rather than cached in a field.
     */
    private QuotesViewModelBase getViewModel() {
        return QuotesViewModelBase.getInstance(this, null, "view_model_base_order_position");
    }

    /**
     * Does nothing while getBalancesGroup finds no group, for example before positions arrive or
     * when the arguments held no order id, so the holders keep their last data.
     */
    private void updateData() {
        final BalancesGroupTO balancesGroup = getBalancesGroup();
        if (balancesGroup != null) {
            positionFieldsHolder.setData(balancesGroup);
            tradeButtonHolder.setData(balancesGroup);
            tradeButtonHolder.setAggregatedPosition(getAggregatedPosition());
            buySellButtonsHolder.setData(getViewModel().getInstrument());
        }
    }

    /**
     * Skipped once onDestroyView has cleared the holder.
     */
    private void updateFlags() {
        if (instrumentsFlagsHolder != null)
            instrumentsFlagsHolder.updateFlags(
                    getViewModel().getInstrument()
            );
    }

    /**
     * Non-root instruments and future spreads are titled by their underlying display symbol; a
     * root that is not a future spread uses its own display symbol.
     */
    private boolean usesUnderlyingSymbol(InstrumentTO instrument) {
        return !instrument.isRoot() || instrument.isFutureSpread();
    }

    /**
     * Runs for any "dialog_dismissed" result on the parent fragment manager, including the one
     * this fragment posts in onDismiss, and only refreshes the table header.
     */
    private void onFragmentResultReceived(final String requestKey, final Bundle bundle) {
        positionTableView.refreshPositionsHeader();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the holders below, since each is built on a view that bindViews looks
        // up.
        bindViews(view);

        quoteSummaryHolder = new QuoteSummaryBriefHolder(fragmentContentView);
        // Starts collapsed and is expandable only on phones; a saved expansion state is restored
        // after the listener is set.
        quoteSummaryHolder.expandQuoteSummary(false);
        quoteSummaryHolder.setExpandable(!UiUtils.isTablet(view.getContext()));
        quoteSummaryHolder.setQuoteSummaryListener(quoteSummaryListener);
        quoteSummaryHolder.onRestoreState(savedInstanceState);

        positionFieldsHolder = new PositionFieldsViewHolder(positionDataFieldsView, colorChangeHolder);
        // The first callback closes the dialog; trade button actions go to
        // handleTradeButtonAction.
        tradeButtonHolder = new TradeButtonViewHolder(
                buttonBar,
                accountSymbolKey,
                checkedPositionsViewModel,
                () -> {
                    close();
                },
                this::handleTradeButtonAction);
        buySellButtonsHolder = new BuySellButtonsHolder(
                getViewModel().getSymbol(),
                fragmentContentView,
                true
        );
        instrumentsFlagsHolder = new ToolbarInstrumentFlagsViewHolder(getToolbarHolder().getToolbar());
        // Shows flags for whatever instrument the view model already holds; quotes state code 3
        // and indicator updates refresh them later.
        updateFlags();

        positionTableView.bind(tableViewModel, checkedPositionsViewModel, getParentFragmentManager(), getViewLifecycleOwner());
        // The table is loaded with a fresh key built from the same arguments as positionKey.
        tableViewModel.loadData(buildPositionKey(), null);

        return view;

    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.order_position_details_fragment;
    }


    @Override
    public String getScreenName() {
        return "Order Position Details";
    }

    @Override
    public boolean isShowIndicators() {
        return true;
    }

    @Override
    public CharSequence getActionBarTitle() {
        // Each getBalancesGroup call is a new lookup; an empty title is shown when no group is
        // found.
        if (getBalancesGroup() != null) {
            final InstrumentTO instrument = getBalancesGroup().getInstrument();
            return usesUnderlyingSymbol(instrument) ?
                    instrument.getUnderlyingDisplaySymbol() :
                    instrument.getDisplaySymbol();
        }
        return "";
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return AccountsModel.getInstance().displayNameForAccount(accountSymbolKey.getAccountCode());
    }

    @Nullable
    public PositionItemTO getAggregatedPosition() {
        // Aggregated row for this group and account, or null when the positions model has no
        // aggregate for them.
        final SymbolPositions symbolPositions = PositionsModel.getInstance().getPositionGroups().getAggregate(positionKey.getGroupKey(), accountSymbolKey);
        return symbolPositions != null ? symbolPositions.getAggregatedRow() : null;
    }

    @Nullable
    public BalancesGroupTO getBalancesGroup() {
        // Both the aggregate and the order id must be present, otherwise null; buildPositionKey
        // has already turned a missing order id into null.
        final SymbolPositions symbolPositions = PositionsModel.getInstance().getPositionGroups().getAggregate(positionKey.getGroupKey(), accountSymbolKey);
        final Long orderId = positionKey.getOrderId();
        return (symbolPositions == null || orderId == null) ? null : symbolPositions.getBalancesGroup(orderId);
    }

    /**
     * Gives "groupType:" followed by the group title, or the bare prefix when no group is found.
     */
    public String getGroupTypeForAnalytics() {
        if (getBalancesGroup() != null) {
            return "groupType:" + getBalancesGroup().getTitle();
        }
        return "groupType:";
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null before onCreateView or after onDestroyView, in which case no summary state is
        // saved.
        if (quoteSummaryHolder != null)
            quoteSummaryHolder.onSaveState(outState);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // survive configuration changes with it.
        checkedPositionsViewModel = new ViewModelProvider(this).get(CheckedPositionsViewModel.class);
        tableViewModel = new ViewModelProvider(this, new PositionDetailsTableViewModel.Factory(requireContext())).get(PositionDetailsTableViewModel.class);
        // positionKey and accountSymbolKey have to exist before onCreateView, which hands
        // accountSymbolKey to the trade button holder.
        positionKey = buildPositionKey();
        accountSymbolKey = new AccountSymbolKey(positionKey.getAccountCode(), positionKey.getSymbol());
        colorChangeHolder = ThemeManager.getColorChangeHolder(getActivity());
        authenticatedAccountModel = new AuthenticatedAccountModel();
        indicatorUpdateNotifier = new IndicatorUpdateNotifier();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UiUtils.makeInvisible(getContentView());

        // Bound to the view lifecycle owner, so the listener is dropped with the view and never
        // reaches a cleared positionTableView.
        getParentFragmentManager().setFragmentResultListener("dialog_dismissed",
                getViewLifecycleOwner(),
                (requestKey, bundle) -> {
                    onFragmentResultReceived(requestKey, bundle);
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindViews();
        // The listener is detached before the holder is dropped, so the summary holder no longer
        // calls back into this fragment.
        quoteSummaryHolder.setQuoteSummaryListener(null);
        quoteSummaryHolder = null;
        tradeButtonHolder = null;
        positionFieldsHolder = null;
        buySellButtonsHolder = null;
        instrumentsFlagsHolder = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal with an empty bundle; listeners on the parent fragment manager
        // use only the key.
        getParentFragmentManager().setFragmentResult("dialog_dismissed", new Bundle());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes each registration made in onResume, including the observeForever observer, which
        // would otherwise outlive the view.
        authenticatedAccountModel.unregister(authenticatedAccountListener);
        PositionsModel.getInstance().removeListener(positionsModelListener);
        indicatorUpdateNotifier.unsubscribe(indicatorUpdateListener);
        getViewModel().getViewStateLiveData().removeObserver(quotesStateObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        PositionsModel positionsModel = PositionsModel.getInstance();
        positionsModel.addListener(positionsModelListener);
        authenticatedAccountModel.register(authenticatedAccountListener);
        indicatorUpdateNotifier.subscribe(indicatorUpdateListener);
        // Fills the holders at once when positions are already loaded instead of waiting for the
        // next change event.
        if (positionsModel.isDataAvailable())
            updateData();
        getViewModel().getViewStateLiveData().observeForever(quotesStateObserver);
        getViewModel().loadInstrument();
        // Forces a positions request on every resume.
        refreshPositions();
    }

    public void requestData() {
        PositionsModel.getInstance().sendRequestIfNeeded();
    }

    private PositionKey buildPositionKey() {
        // Missing arguments fall back to Bundle.EMPTY, so the key is still built from whatever the
        // helpers read from an empty bundle.
        final Bundle bundle = getArguments() != null ? getArguments() : Bundle.EMPTY;

        final AccountSymbolKey accountSymbolKey = ShowPositionDetailsEvent.accountSymbolKeyFromBundle(bundle);
        final String groupKey = ShowPositionDetailsEvent.groupKeyFromBundle(bundle);
        // The group key from the arguments is resolved for this symbol and account and may come
        // back null.
        final String resolvedKey = GroupAccountResolverKt.resolveGroupKey(getApplication(), accountSymbolKey.getSymbol(), accountSymbolKey.getAccountCode(), groupKey);
        final long orderId = ShowPositionDetailsEvent.orderIdFromBundle(bundle);
        final boolean isBalanceGroup = ShowPositionDetailsEvent.isBalanceGroup(bundle);

        // An unresolved group key becomes "" rather than null, and a missing order id (0) becomes null.
        return new PositionKey(accountSymbolKey.getSymbol(), accountSymbolKey.getAccountCode(), resolvedKey != null ? resolvedKey : "", isBalanceGroup, orderId != 0L ? Long.valueOf(orderId) : null);
    }

    /**
     * Marking the request as needed first makes the send-if-needed call in requestData actually
     * send.
     */
    private void refreshPositions(){
        PositionsModel.getInstance().setNeedsSendingRequest();
        requestData();
    }

    /**
     * Only VIEW_LOT_DETAILS does anything: it publishes an event to open the tax lot details for a
     * freshly built position key. Every other button type is ignored here.
     */
    private void handleTradeButtonAction(@NonNull TradeButtonType type) {
        switch (type) {
            case VIEW_LOT_DETAILS:
                final ShowTaxLotDetailsEvent event = ShowTaxLotDetailsEvent.newInstance(buildPositionKey(), requireContext());
                getUiEventBus().publishEvent(event);
                break;
            default:
                break;
        }
    }

    private void setPositionDataVisible(final boolean animated, final boolean visible) {
        // The delayed transition is begun before the visibility change so that the change is
        // animated.
        if (animated)
            TransitionManager.beginDelayedTransition((ViewGroup) getView());
        UiUtils.changeVisibility(positionDataFieldsView, visible);
    }

    private void bindViews(@NonNull View rootView) {
        // Looked up in the root view returned by super.onCreateView.
        fragmentContentView = rootView.findViewById(R.id.generic_fragment_content);
        positionDataFieldsView = rootView.findViewById(R.id.position_data_fields);
        buttonBar = rootView.findViewById(R.id.buttonbar);
        positionTableView = rootView.findViewById(R.id.position_table_view);
    }

    private void unbindViews() {
        // The table is unbound before its reference is dropped; the null check covers a view that
        // was never bound.
        if (positionTableView != null)
            positionTableView.unbind();
        fragmentContentView = null;
        positionDataFieldsView = null;
        buttonBar = null;
        positionTableView = null;
    }
}
