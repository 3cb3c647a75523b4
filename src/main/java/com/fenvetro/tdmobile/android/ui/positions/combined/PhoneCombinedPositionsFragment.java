/*
 * Shows the positions one symbol holds in one account or account group as a sortable, horizontally
 * scrolling tree, with instrument flags, a brief quote strip and trade buttons above it. Arguments
 * are read and the recycler and header are wired in onCreateView. onViewCreated then builds the
 * tree and sticky adapters and the positions handler, which calls back onPositionsAvailable once
 * data exists so the tree is refreshed and quotes are subscribed. Tree refreshes are queued
 * through the lockable updates helper, which leads to applyUpdates. The account listener and, when
 * the tree has rows, the quotes listener are registered in onResume and removed in onPause.
 */
package com.fenvetro.tdmobile.android.ui.positions.combined;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.StickyItemsAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewAdapter;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.TradeButtonsViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler.PositionViewDecorator;
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.PositionsTreeComparator;
import com.fenvetro.tdmobile.android.ui.positions.recycler.PositionsTreeListener;
import com.fenvetro.tdmobile.android.ui.quotes.OnColumnSortClickListener;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.BriefQuoteValuesHolder;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.PositionsSettingsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.list.InstrumentsFlagsViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.NoDispatchLinearLayout;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.android.ui.widget.recycler.LockableUpdatesHelper;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.utils.positions.GroupAccountResolverKt;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.util.Comparator;

public class PhoneCombinedPositionsFragment extends GenericDialogFragment implements BaseCombinedPositionsHandler.PositionsView {

    /**
     * Created with the instance, so it already exists when setupRecycler hands it to the recycler
     * as its updates locker; every update(false) call in this class is queued through it.
     */
    public LockableUpdatesHelper updatesHelper = new LockableUpdatesHelper(this::applyUpdates);

    public PositionColumnWrapModel columnModel;
    public ColumnsSyncHelper columnsSyncHelper;
    public AuthenticatedAccountModel accountModel;
    public BaseCombinedPositionsHandler positionsHandler;

    public SyncScrollRecyclerView positionsRecycler;
    public SortableScrollableListHeader header;

    public TreeViewAdapter treeAdapter;
    public InstrumentsFlagsViewHolder flagsViewHolder;
    public TradeButtonsViewHolder tradeButtons;

    /**
     * Position symbol.
     */
    public String symbol;
    /**
     * displaySymbol is only shown to the user and used in the empty text, while symbol feeds the
     * key, group resolution and the quote subscription.
     */
    public String displaySymbol;
    public String accountId;
    public String groupKey;
    /**
     * Account and symbol pair given to the handler; the account listener rebuilds it whenever it
     * resolves the account again.
     */
    public AccountSymbolKey accountSymbolKey;
    public CombinedPositionQuotesDataProvider quotesProvider;
    public BriefQuoteValuesHolder briefQuoteValues;

    public TextView emptyView;
    public CheckedPositionsViewModel checkedPositionsModel;


    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.positions);
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return AccountsModel.getInstance().displayNameForAccount(accountId);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.position_combined_fragment;
    }

    @Override
    public String getScreenName() {
        return "Aggregated Position";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Looked up from the providers cache rather than constructed here.
        quotesProvider = getProvidersCache().get(CombinedPositionQuotesDataProvider.class);
        columnModel = new PositionColumnWrapModel(getApplication());
        // Sync is enabled in onResume and disabled in onPause.
        columnsSyncHelper = new ColumnsSyncHelper(columnModel);
        accountModel = new AuthenticatedAccountModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();

        // symbol and accountId must be set before resolveGroupKey(args) runs, because that method
        // reads both fields.
        symbol = ShowPositionDetailsEvent.symbolFromBundle(args);
        displaySymbol = ShowPositionDetailsEvent.displaySymbolFromBundle(args);
        accountId = ShowPositionDetailsEvent.accountFromBundle(args);
        accountSymbolKey = new AccountSymbolKey(accountId, symbol);
        groupKey = resolveGroupKey(args);

        View layout = super.onCreateView(inflater, container, savedInstanceState);

        flagsViewHolder = new InstrumentsFlagsViewHolder(layout.findViewById(R.id.position_details_indicators));
        ((TextView) layout.findViewById(R.id.symbol)).setText(displaySymbol);
        ((TextView) layout.findViewById(R.id.instrument_description))
                .setText(ShowPositionDetailsEvent.descriptionFromBundle(args));

        // setupRecycler also builds the header from columnModel, so onCreate must already have
        // created the column model.
        positionsRecycler = setupRecycler(layout);

        emptyView = layout.findViewById(android.R.id.empty);
        updateEmptyText(AccountsModel.getInstance().displayNameForAccount(accountId));
        positionsRecycler.setEmptyView(emptyView);

        // Must exist before onViewCreated, which builds the tree adapter from this model's tree
        // view state.
        checkedPositionsModel = new ViewModelProvider(this).get(CheckedPositionsViewModel.class);

        briefQuoteValues = createBriefQuoteValues(layout);
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Pending updates are cancelled first, so applyUpdates cannot run against the handler and
        // adapter released below.
        updatesHelper.cancelUpdates();
        positionsHandler.destroy();
        positionsHandler = null;

        header = null;
        positionsRecycler = null;
        treeAdapter = null;

        super.onDestroyView();
        checkedPositionsModel = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        columnsSyncHelper.disableColumnsSync();
        positionsHandler.pause();

        quotesProvider.removeListener(quotesListener);
        accountModel.unregister(accountListener);

        // The first visible column is saved only when the tree has rows, so an empty screen does
        // not overwrite the stored offset that onViewCreated restores.
        if (!treeAdapter.isEmpty()) {
            int currentFirstPosition = positionsRecycler.getScrollManager().getFirstColumn();
            columnModel.setFirstVisibleColumnOffset(currentFirstPosition);
        }
    }

    /**
     * Used after an account change: null is passed in place of a group from the arguments, so the
     * group is resolved from the symbol and account alone.
     */
    public String resolveGroupKey(String account) {
        return GroupAccountResolverKt.resolveGroupKey(getApplication(), symbol, account, null);
    }

    public String resolveGroupKey(Bundle args) {
        String currentGroup = ShowPositionDetailsEvent.groupKeyFromBundle(args);
        return GroupAccountResolverKt.resolveGroupKey(getApplication(), symbol, accountId, currentGroup);
    }

    @Override
    public void onResume() {
        super.onResume();

        columnsSyncHelper.enableColumnsSync();
        // Reloads columns on every resume so the header and rows match the column model's current
        // state after a pause.
        reloadColumns();

        // Re-added only when the tree has rows; otherwise onPositionsAvailable subscribes and adds
        // the listener once positions arrive.
        if (!treeAdapter.isEmpty()) {
            quotesProvider.addListener(quotesListener);
        }

        accountModel.register(accountListener);
        positionsHandler.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        treeAdapter = new TreeViewAdapter(view.getContext(), checkedPositionsModel.getTreeViewState());
        // The sort order stored in the column model is applied before any data arrives.
        Comparator<PositionItemWrapper> positionsComparator = columnModel.getSortingComparator(view.getContext());
        PositionSortableColumnDecorator sortedColumn = columnModel.getSortedColumn(view.getContext());
        treeAdapter.setTreeComparator(PositionsTreeComparator.getInstance(positionsComparator, sortedColumn));

        StickyItemsAdapter adapter = new StickyItemsAdapter(treeAdapter, view.findViewById(R.id.sticky_items_container));
        adapter.setStickyFooterCallBack(position -> isStickyFooter(position));

        treeAdapter.setTreeViewAdapterListener(new PositionsTreeListener(adapter));

        positionsRecycler.setAdapter(adapter);
        positionsRecycler.addItemDecoration(new PositionViewDecorator(requireContext()));

        // The handler is created after the adapter is attached and before createTradeButtons,
        // which reads its aggregated position.
        positionsHandler = createPositionsHandler();
        positionsHandler.setup(positionsRecycler, treeAdapter);
        // Restores the horizontal column offset saved in onPause.
        positionsRecycler.getScrollManager().setFirstColumn(columnModel.getFirstVisibleColumnOffset());

        tradeButtons = createTradeButtons(view.findViewById(R.id.buttonbar));
        tradeButtons.show();
    }

    @Override
    public void onPositionsAvailable() {
        // Called by the handler once position data exists. It queues a tree refresh, updates the
        // flags and header visibility from the new data, then subscribes for the symbol's quote
        // and listens for it.
        updatesHelper.update(false);

        updateFlags();
        setHeaderVisible(!treeAdapter.isEmpty());

        quotesProvider.subscribeForQuotes(symbol);
        quotesProvider.addListener(quotesListener);
        briefQuoteValues.show();
    }

    public final void updateFlags() {
        PositionItemTO position = positionsHandler.getAggregatedPosition();
        // With no aggregated position, null is passed, so the flags holder receives no instrument.
        InstrumentTO instrument = (position != null) ? position.getInstrument() : null;
        flagsViewHolder.updateFlags(instrument);
    }

    @Override
    public void hideViewProgress() {
        hideProgress();
    }

    public final BaseCombinedPositionsHandler createPositionsHandler() {
        return new CombinedGroupPositionsHandler(getApplication(),
                this, columnModel, symbol, checkedPositionsModel, accountSymbolKey, groupKey);
    }

    public final TradeButtonsViewHolder createTradeButtons(ButtonBar buttonBar) {
        // quoteShown closes the screen only when it is shown as a dialog; the trade and alert
        // callbacks do nothing.
        TradeButtonsViewHolder tradeButtons = new TradeButtonsViewHolder(buttonBar, accountId, new TradeButtonsViewHolder.Listener() {
            @Override
            public void quoteShown() {
                if (isShownAsDialog()) {
                    close();
                }
            }

            @Override
            public void tradeShown() {
            }

            @Override
            public void createAlertShown() {
            }
        });
        // Takes the aggregated position as it is at the moment the buttons are created.
        tradeButtons.setData(positionsHandler.getAggregatedPosition());
        return tradeButtons;
    }

    /**
     * Stores the new sort in the column model, rebuilds the tree comparator from it and redraws
     * the header. A null comparator from the model clears the tree comparator instead of wrapping
     * it.
     */
    public final OnColumnSortClickListener sortClickListener = new OnColumnSortClickListener<PositionSortableColumnDecorator>() {
        @Override
        public void onColumnSort(PositionSortableColumnDecorator column, boolean sortAscending) {
            columnModel.setSortedColumn(header.getContext(), column, sortAscending);
            Comparator<PositionItemWrapper> positionsComparator = columnModel.getSortingComparator(header.getContext());
            PositionSortableColumnDecorator sortedColumn = columnModel.getSortedColumn(header.getContext());
            treeAdapter.setTreeComparator(positionsComparator != null
                    ? PositionsTreeComparator.getInstance(positionsComparator, sortedColumn)
                    : null);

            header.setColumns(
                    columnModel.getTitleColumn(),
                    columnModel.getSelectedColumns(),
                    columnModel.getSelectedSortedColumn(header.getContext()),
                    columnModel.isSortAscending());
        }
    };

    public final SyncScrollRecyclerView setupRecycler(View layout) {
        SyncScrollRecyclerView recycler = layout.findViewById(android.R.id.list);
        header = setupHeader(layout);
        // Registering the header with the recycler's scroll manager lets the header columns follow
        // the rows' horizontal scrolling.
        recycler.getScrollManager().addScrollable(header);
        recycler.setUpdatesLocker(updatesHelper);
        header.setScrollManager(recycler.getScrollManager());
        header.setHandleTouches(true);
        return recycler;
    }

    public final SortableScrollableListHeader setupHeader(View layout) {
        SortableScrollableListHeader header = layout.findViewById(R.id.positions_header);
        header.setOnEditClickListener(this::onEditColumnsClick);
        header.setOnSortClickListener(sortClickListener);
        // The edit button is hidden even though its click listener is set above.
        header.setEditColumnsButtonVisible(false);
        header.setColumns(
                columnModel.getTitleColumn(),
                columnModel.getSelectedColumns(),
                columnModel.getSelectedSortedColumn(header.getContext()),
                columnModel.isSortAscending(),
                PositionColumnWrapModel.Companion.getForceHeaderUpdate()
        );
        // The static force flag is passed once and then cleared, so only the first header built
        // after the flag was raised forces an update.
        PositionColumnWrapModel.Companion.setForceHeaderUpdate(false);
        return header;
    }

    public final BriefQuoteValuesHolder createBriefQuoteValues(View layout) {
        View brief = layout.findViewById(R.id.underlying_ticker);
        // Hides the expand indicator and blocks dispatch in the brief fields content before the
        // holder wraps the view.
        brief.findViewById(R.id.expandable_indicator).setVisibility(View.GONE);
        ((NoDispatchLinearLayout) brief.findViewById(R.id.brief_fields_content)).setBlockDispatch(true);
        return new BriefQuoteValuesHolder(brief);
    }

    public final void onEditColumnsClick(View view) {
        getUiEventBus().publishEvent(new PositionsSettingsEvent());
    }

    // Called by the updates locker when pending updates may be applied
    public final void applyUpdates() {
        updateTree();
    }

    /**
     * Used by the sticky items adapter to decide whether the item is shown as a sticky footer
     *
     * @param position adapter position of the item
     * @return true, if the item has the sticky footer view type, false otherwise
     */
    public final boolean isStickyFooter(int position) {
        // Returns false once onDestroyView has cleared treeAdapter.
        return treeAdapter != null
                && treeAdapter.getItemViewType(position) == 6;

    }

    public final boolean isOtherAccountSelected() {
        String selectedAccount = AccountsModel.getInstance().selectedAccount();
        // For a key with account A, selecting B returns true, while selecting A or the literal
        // combined account value returns false.
        return !"COMBINED ACCOUNT".equals(selectedAccount)
                && !accountSymbolKey.getAccountCode().equals(selectedAccount);
    }

    public final AuthenticatedAccountModel.AuthenticatedAccountListener accountListener
            = new AuthenticatedAccountModel.AuthenticatedAccountListener() {
        @Override
        public void onInitialUpdate() {
        }

        @Override
        public void onUpdate() {
            // If another account is selected, the listener unregisters itself before closing, so
            // no later update reaches this screen.
            if (isOtherAccountSelected()) {
                accountModel.unregister(accountListener);
                close();
            } else {
                // Otherwise the account, key and group key are resolved again and pushed to the
                // handler, followed by a queued tree refresh.
                accountId = GroupAccountResolverKt.resolveAccount(accountId);
                accountSymbolKey = new AccountSymbolKey(accountId, accountSymbolKey.getSymbol());
                groupKey = resolveGroupKey(accountId);

                positionsHandler.setAccountData(accountId);
                positionsHandler.setGroupKey(groupKey);
                positionsHandler.setAccountSymbolKey(accountSymbolKey);
                updatesHelper.update(false);
            }
        }
    };

    public final void setHeaderVisible(boolean show) {
        header.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Updates recycler empty view text
     *
     * @param accountName name of the account which we should to display
     */
    public final void updateEmptyText(String accountName) {
        // The pattern is filled with the displayed symbol and the given account name.
        emptyView.setText(getString(R.string.no_positions_for_instrument_pattern, displaySymbol,
                accountName));
    }

    public final void updateTree() {
        treeAdapter.onUpdate();
    }

    public final void reloadColumns() {
        columnModel.reload();
        header.setColumns(columnModel.getSelectedColumns());

        // Marks recycler rows as needing a column refresh before the queued update redraws them.
        IPositionHolder.setNeedToUpdateColumnsForRecycler(positionsRecycler);
        updatesHelper.update(false);
    }

    private void updateQuote() {
        // Index 0 is the instrument for symbol, because subscribeForQuotes(symbol) sends only that
        // one symbol; before data arrives this yields the empty instrument data.
        briefQuoteValues.setData(quotesProvider.getData(0));
    }

    public final LiveObjectListener quotesListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            // Any change to the quotes live object redraws the brief quote strip.
            updateQuote();
        }
    };

}
