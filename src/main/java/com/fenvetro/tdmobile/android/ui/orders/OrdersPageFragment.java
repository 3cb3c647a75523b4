/*
 * Hosts one order-event tab (working, filled, canceled or saved) and shows its orders either as a
 * plain time-sorted list or as a sortable, horizontally synced column table. The view tree is
 * rebuilt whenever the mode changes. A single container holds either layout, and each layout gets
 * its own adapter over the same filtered container chain. Refreshes go through a lockable updates
 * helper that is locked when the view is created or the page is deselected and unlocked when the
 * page is selected. Two separate account listeners are used: one follows onResume/onPause and
 * refreshes the empty-state text, the other follows registerListeners/unregisterListeners and
 * waits for account data to arrive.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.orders.all.adapter.OrdersWithAccountsListAdapter;
import com.fenvetro.tdmobile.android.ui.orders.all.adapter.OrdersWithAccountsTableAdapter;
import com.fenvetro.tdmobile.android.ui.orders.all.adapter.StickyHeaderItemDecoration;
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersFilterListContainer;
import com.fenvetro.tdmobile.android.ui.orders.all.model.OrdersColumnModelDecorator;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.OnColumnSortClickListener;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.EditOrdersColumnsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.android.ui.widget.recycler.LockableUpdatesHelper;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.ordereditor.error.DecoratedErrorFactory;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Comparator;

import javax.inject.Inject;

/**
 * Shows a list of order events
 */
public class OrdersPageFragment extends GenericOrderEventPageFragment {
    /**
     * Turned on when the page is selected and off when it is deselected, so only the visible tab
     * follows column changes.
     */
    public ColumnsSyncHelper columnsSyncHelper;

    /**
     * True when the column table is shown rather than the plain list; it is read from and written
     * back to the shared configuration.
     */
    private boolean tableMode;

    private ViewGroup listContainer;
    private View emptyView;
    private ImageView emptyStateIcon;
    private TextView emptyStateTitle;
    private TextView emptyStateSubtitle;

    @Inject
    BrandDataProvider brandDataProvider;
    @Inject
    DecoratedErrorFactory errorFactory;
    /**
     * Created in onCreate and reloaded before each table build and header refresh, so it reflects
     * the stored column set and sort.
     */
    protected OrdersColumnModel columnModel;
    private View divider;

    /**
     * Replaced on each rebuild; in table mode it is the SyncScrollRecyclerView from the table
     * layout, and code that casts it depends on this.
     */
    protected EmptyRecyclerView list;

    private Configuration configuration;

    private SortableScrollableListHeader scrollHeader;

    private AccountsModel accountsModel;

    private AccountsModelListener accountsModelListener;
    /**
     * Runs refreshRunnable on update requests and is locked from onCreateView until the page is
     * first selected.
     */
    private LockableUpdatesHelper updatesHelper;
    /**
     * Relies on whichever adapter is currently installed implementing SortableAdapterInterface.
     */
    private final Runnable refreshRunnable = () -> notifyAdapterUpdate();

    /**
     * Saves the chosen direction first, so a later rebuild of the list header starts from it, then
     * applies it to the live adapter.
     */
    private final OrdersPlainListHeaderHolder.OnTimeSortClickListener timeSortClickListener = new OrdersPlainListHeaderHolder.OnTimeSortClickListener() {
        @Override
        public void onTimeSort(boolean ascending) {
            configuration.setOrdersListSort(ascending);
            setSortingDirection(ascending);
        }
    };

    /**
     * Registered only between onResume and onPause; it refreshes the empty-state texts because
     * they depend on the selected account.
     */
    private final AccountsModelListenerTemplate modelListener = new AccountsModelListenerTemplate() {
        @Override
        public void modelChanged() {
            updateEmptyView();
            updateData();
        }
    };

    /**
     * Maps each known event type to its tab title key before initialize receives it; any other
     * type keeps the initial empty value.
     */
    public static OrdersPageFragment newInstance(OrderEventTypeEnum eventType) {
        String modelTitle = "";
        if (OrderEventTypeEnum.WORKING.equals(eventType)) {
            modelTitle = "workingOrdersTab";
        } else if (OrderEventTypeEnum.EXECUTION.equals(eventType)) {
            modelTitle = "filledOrdersTab";
        } else if (OrderEventTypeEnum.FINAL.equals(eventType)) {
            modelTitle = "canceledOrdersTab";
        } else if (OrderEventTypeEnum.QUEUED.equals(eventType)) {
            modelTitle = "savedOrdersTab";
        }

        OrdersPageFragment fragment = new OrdersPageFragment();
        fragment.initialize(eventType, modelTitle);
        return fragment;
    }

    private void notifyAdapterUpdate() {
        ((SortableAdapterInterface) list.getAdapter()).onUpdate();
    }

    /**
     * Ignores requests for the current mode; otherwise it saves the mode, rebuilds the whole list
     * view and pushes fresh data into the new adapter.
     */
    private void setTableMode(boolean tableMode) {
        if (this.tableMode != tableMode) {
            this.tableMode = tableMode;
            getConfiguration().setOrdersTableMode(tableMode);
            recreateListView();
            updateData();
        }
    }

    private void updateEmptyView() {
        emptyStateIcon.setImageDrawable(getEmptyIcon());
        emptyStateTitle.setText(getEmptyTitle());
        emptyStateSubtitle.setText(getEmptyMessage());
        // The subtitle can carry a clickable span pointing to the All tab, and without
        // LinkMovementMethod taps on that span would do nothing.
        emptyStateSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void addDecorations() {
        list.addItemDecoration(new StickyHeaderItemDecoration());
    }

    /**
     * Progress stays visible until both the order model and the accounts model report data,
     * matching isDataAvailable.
     */
    @Override
    public void checkProgress() {
        if (isDataAvailable()) {
            hideProgress();
        } else {
            showProgress();
        }
    }

    public OrdersColumnModel createModel() {
        return new OrdersColumnModel(getContext());
    }

    public ShowActivityEvent getColumnsEditorEvent() {
        return EditOrdersColumnsEvent.INSTANCE;
    }

    /**
     * Resolves a theme attribute to a drawable resource id first, so the icon follows the active
     * theme.
     */
    @Override
    @NonNull
    public Drawable getEmptyIcon() {
        Context context = requireContext();
        return UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.iconEmptyStateOrders));
    }

    /**
     * A view-only account gets an error text from the injected factory; otherwise the tab title
     * picks a message, and every tab except Saved gets a suffix that links to the All tab.
     */
    @Override
    public SpannableString getEmptyMessage() {
        if (AccountsModel.getInstance().isViewOnlyBlueAccountSelected()) {
            return new SpannableString(errorFactory.newNonTradableAccountWithGreenLinkError(requireContext()));
        }

        // The All tab name is both inserted into the suffix pattern and passed on as the text that
        // becomes clickable.
        String allOrdersTabName = getString(R.string.no_orders_all);
        String messageEnd = getString(R.string.no_orders_all_pattern, allOrdersTabName);

        if (modelTitle.equals(getString(R.string.orders_working))) {
            return OrdersFragment.createAllTabClickableSpan(getString(R.string.no_orders_working_message) + messageEnd, allOrdersTabName);
        }
        if (modelTitle.equals(getString(R.string.orders_filled))) {
            return OrdersFragment.createAllTabClickableSpan(getString(R.string.no_orders_filled_message) + messageEnd, allOrdersTabName);
        }
        if (modelTitle.equals(getString(R.string.orders_canceled))) {
            return OrdersFragment.createAllTabClickableSpan(getString(R.string.no_orders_canceled_message) + messageEnd, allOrdersTabName);
        }
        if (modelTitle.equals(getString(R.string.order_saved))) {
            return new SpannableString(getString(R.string.no_orders_saved_message));
        }
        // Reached when modelTitle matches none of the four localized tab names.
        throw new IllegalArgumentException("invalid event type");
    }

    @Override
    public CharSequence getEmptyTitle() {
        if (AccountsModel.getInstance().isViewOnlyBlueAccountSelected()) {
            return getString(R.string.view_only_account);
        }
        return getString(R.string.no_orders_title_pattern, modelTitle);
    }

    public int getLayoutId() {
        return R.layout.order_event_list;
    }

    /**
     * Shares the list's scroll manager with the header, so scrolling the header columns moves the
     * rows and scrolling the rows moves the header.
     */
    public void initTableHeader(View orderEventsListView, SyncScrollRecyclerView list) {
        scrollHeader = orderEventsListView.findViewById(R.id.scroll_header);
        scrollHeader.setColumns(
                columnModel.getTitleColumn(),
                columnModel.getSelectedColumns(),
                columnModel.getSelectedSortedColumn(getContext()),
                columnModel.isSortAscending()
        );
        list.getScrollManager().addScrollable(scrollHeader);
        scrollHeader.setScrollManager(list.getScrollManager());
        scrollHeader.setHandleTouches(true);
        scrollHeader.setOnEditClickListener(columnsEditClickListener);
        scrollHeader.setOnSortClickListener(columnSortClickListener);
    }

    /**
     * Builds the same container chain as the table adapter: raw container, then decorator, then a
     * filter bound to this page's event type.
     */
    public void initializeListAdapter(boolean ascSort) {
        OrdersListContainer rawContainer = new OrdersListContainer(model);
        OrdersListContainerDecorator decoratedContainer = new OrdersListContainerDecorator(rawContainer);

        OrdersWithAccountsListAdapter listAdapter = new OrdersWithAccountsListAdapter(
                getContext(),
                new OrdersFilterListContainer(decoratedContainer, model, getApplication(), eventType)
        );

        list.setAdapter(listAdapter);
    }

    /**
     * Unlike the list adapter, this one also takes the list's scroll manager so that its rows
     * scroll in step with the header.
     */
    public void initializeTableAdapter() {
        OrdersListContainer rawContainer = new OrdersListContainer(model);
        OrdersListContainerDecorator decoratedContainer = new OrdersListContainerDecorator(rawContainer);
        OrdersWithAccountsTableAdapter listAdapter = new OrdersWithAccountsTableAdapter(
                ((SyncScrollRecyclerView) list).getScrollManager(),
                new OrdersColumnModelDecorator(columnModel),
                new OrdersFilterListContainer(decoratedContainer, model, getApplication(), eventType)
        );
        list.setAdapter(listAdapter);
    }

    /**
     * Both sources must be loaded, because rows are grouped and filtered by account as well as by
     * order.
     */
    public boolean isDataAvailable() {
        return model.isDataAvailable() && accountsModel.isDataAvailable();
    }

    public boolean isTableMode() {
        return tableMode;
    }

    /**
     * A new listener is created on every registration, so its availability snapshot starts from
     * the state at that moment.
     */
    private AccountsModelListener createAccountsListener() {
        return new AccountsModelListener() {

            // Starting from the current state means data already present at registration does not
            // trigger an extra refresh.
            private boolean wasDataAvailable = accountsModel.isDataAvailable();

            @Override
            public void accountBecomesAvailable() {
                // do nothing
            }

            @Override
            public void accountListChanged() {
                // refresh data once account data becomes available
                boolean dataAvailable = accountsModel.isDataAvailable();
                // Refreshes only on a transition from unavailable to available; for example false
                // then true calls updateData once, and later true to true changes do not.
                if (dataAvailable && !wasDataAvailable) {
                    updateData();
                }
                wasDataAvailable = accountsModel.isDataAvailable();
                // Runs on every account list change, so the progress indicator follows the
                // combined availability.
                checkProgress();
            }

            @Override
            public void modelChanged() {
                // do nothing
            }

            @Override
            public void selectedAccountChanged() {
                // do nothing
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the rest because getEmptyMessage uses the injected
        // errorFactory.
        DI.getAppComponent().inject(this);
        columnModel = createModel();
        accountsModel = AccountsModel.getInstance();
        // columnModel has to exist before the sync helper is built around it.
        columnsSyncHelper = new ColumnsSyncHelper(columnModel);
        configuration = TDApplication.get(getContext()).getConfiguration();
        // The helper is built in onCreate so that onCreateView can lock it before any refresh
        // runs.
        updatesHelper = new LockableUpdatesHelper(refreshRunnable);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.orders_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent because the fragment's container attaches the returned view.
        @SuppressLint("InflateParams") View orderEventsFragmentView = inflater.inflate(getLayoutId(), null);

        listContainer = orderEventsFragmentView.findViewById(R.id.list_container);

        // The stored mode must be read before setupListContainer, which uses it to choose between
        // the table and the list.
        tableMode = getConfiguration().isOrdersTableMode();

        bindEmptyViews(orderEventsFragmentView);

        updateEmptyView();

        setupListContainer();

        // Refreshes stay blocked until onPageSelected unlocks them, so an off-screen tab does no
        // adapter work.
        updatesHelper.lockUpdates();
        return orderEventsFragmentView;
    }

    @Override
    public void onDataChanged(Object data) {
        // In table mode the header and comparator are rebuilt first, because the data change may
        // affect columns or sort.
        if (tableMode) {
            updateTableHeader();
        }
        updateData();
    }

    @Override
    public void onDestroyView() {
        // Pending refreshes are cancelled before the views they would touch are released.
        updatesHelper.cancelUpdates();
        if (list instanceof SyncScrollRecyclerView) {
            ((SyncScrollRecyclerView) list).setUpdatesLocker(null);
        }
        // Views are released because the fragment can outlive its view while it waits in the
        // pager.
        listContainer = null;
        list = null;
        emptyStateIcon = null;
        emptyStateTitle = null;
        emptyStateSubtitle = null;
        divider = null;
        scrollHeader = null;

        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.table_mode) {
            setTableMode(!tableMode);
            // Invalidating the menu makes onPrepareOptionsMenu run again and swap the toggle's
            // title and icon.
            getActivity().supportInvalidateOptionsMenu();
            return true;
        } else if (item.getItemId() == R.id.menu_orders_search && getActivity() != null) {
            // The tap is reported to clickstream analytics before the quick-quote screen is
            // requested on the UI event bus.
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_ORDERS);
            TDApplication.get(getActivity()).getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        // Locking stops refreshes while the tab is hidden; the next selection unlocks them and
        // reloads the data.
        updatesHelper.lockUpdates();
        columnsSyncHelper.disableColumnsSync();
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        updatesHelper.unlockUpdates();
        columnsSyncHelper.enableColumnsSync();
        // Re-reads the stored mode because the saved configuration can differ from this page's
        // flag; a mismatch triggers a full rebuild, while an unchanged table only needs its header
        // refreshed.
        boolean ordersTableMode = getConfiguration().isOrdersTableMode();
        if (tableMode != ordersTableMode) {
            tableMode = ordersTableMode;
            recreateListView();
        } else if(ordersTableMode) {
            updateTableHeader();
        }
        // Runs in every case, so the newly selected page shows current data once updates are
        // unlocked.
        updateData();
    }

    @Override
    public void onPause() {
        super.onPause();
        AccountsModel.getInstance().removeAccountsModelListener(modelListener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        Context context = getToolbarHolder().getToolbar().getContext();

        MenuItem tableModeItem = menu.findItem(R.id.table_mode);
        // The toggle offers the other mode: in table mode it shows the list option, and in list
        // mode it shows the columns option.
        if (tableMode) {
            tableModeItem.setTitle(R.string.display_style_list);
            tableModeItem.setIcon(R.drawable.ic_view_detail_list);
        } else {
            tableModeItem.setTitle(R.string.display_style_columns);
            tableModeItem.setIcon(R.drawable.ic_view_tight_grid);
        }

        tableModeItem.setVisible(showModeMenuItem());

        MenuItem editItem = menu.findItem(R.id.edit);
        editItem.setVisible(showEditMenuItem());

        MenuItem menuOrdersSearch = menu.findItem(R.id.menu_orders_search);
        menuOrdersSearch.setVisible(showSearchMenuItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the listener is attached only while the fragment
        // is resumed.
        AccountsModel.getInstance().addAccountsModelListener(modelListener);
    }

    private void bindEmptyViews(View orderEventsFragmentView) {
        emptyView = orderEventsFragmentView.findViewById(android.R.id.empty);
        emptyStateIcon = orderEventsFragmentView.findViewById(R.id.empty_state_icon);
        emptyStateTitle = orderEventsFragmentView.findViewById(R.id.empty_state_title);
        emptyStateSubtitle = orderEventsFragmentView.findViewById(R.id.empty_state_subtitle);
    }

    /**
     * Builds the plain list layout, attaches its header holder with the saved time direction and
     * installs the list adapter; setupListContainer adds the result to the container.
     */
    @NonNull
    private View createListView() {
        @SuppressLint("InflateParams") View orderEventsListView =
                LayoutInflater.from(listContainer.getContext())
                        .inflate(R.layout.orders_plain_list, listContainer, false);
        divider = orderEventsListView.findViewById(R.id.divider);

        list = orderEventsListView.findViewById(android.R.id.list);
        // Both layouts share the single empty view bound from the fragment layout.
        list.setEmptyView(emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getGenericActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);

        // The saved direction seeds the arrows in the header; later taps persist their changes
        // through timeSortClickListener.
        boolean ascSort = configuration.getOrdersListSort();
        new OrdersPlainListHeaderHolder(orderEventsListView, ascSort).setOnSortTimeClickListener(timeSortClickListener);

        initializeListAdapter(ascSort);

        addDecorations();
        return orderEventsListView;
    }

    @NonNull
    private View createTableView() {
        // Reloaded before the header and adapter are built, so both use the current stored
        // columns.
        columnModel.reload();
        @SuppressLint("InflateParams") View orderEventsListView =
                LayoutInflater.from(listContainer.getContext())
                        .inflate(R.layout.orders_scrollable_list, listContainer, false);
        divider = orderEventsListView.findViewById(R.id.divider);

        list = orderEventsListView.findViewById(R.id.table_list);
        list.setEmptyView(emptyView);

        SyncScrollRecyclerView syncList = (SyncScrollRecyclerView) list;
        // The column offset is applied before the header registers with the same scroll manager.
        syncList.getScrollManager().setFirstColumn(columnModel.getFirstVisibleColumnOffset());

        initTableHeader(orderEventsListView, syncList);
        // The locker is attached before the adapter is set, and onDestroyView detaches it again.
        syncList.setUpdatesLocker(updatesHelper);
        initializeTableAdapter();
        addDecorations();
        return orderEventsListView;
    }

    @Override
    public void registerListeners() {
        super.registerListeners();
        accountsModelListener = createAccountsListener();
        // Keeps a reference so that unregisterListeners removes the same instance it added.
        accountsModel.addListener(accountsModelListener);
    }

    /**
     * Stores the chosen column and direction in the column model, then takes the comparator from
     * the model so the two stay consistent.
     */
    private final OnColumnSortClickListener columnSortClickListener = new OnColumnSortClickListener<OrderColumn>() {
        @Override
        public void onColumnSort(OrderColumn column, boolean ascending) {
            columnModel.setSortedColumn(getContext(), column, ascending);
            setComparator(columnModel.getSortingComparator(getContext()));
        }
    };

    private final View.OnClickListener columnsEditClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getUiEventBus().publishEvent(getColumnsEditorEvent());
        }
    };

    /**
     * The divider is hidden when all accounts are selected and orders are grouped by account.
     */
    private boolean isGroupedByAccount() {
        return AccountsModel.getInstance().allAccountsSelected() && configuration.isGroupByAccount();
    }

    /**
     * The cast follows the installed adapter type, and the data is refreshed afterwards so that
     * the new order is shown.
     */
    public void setComparator(Comparator<OrderEventTO> comparator) {
        if (list.getAdapter() instanceof OrdersWithAccountsTableAdapter) {
            //noinspection unchecked
            ((OrdersWithAccountsTableAdapter) list.getAdapter()).setRawComparator(comparator);
        } else {
            //noinspection unchecked
            ((OrdersWithAccountsListAdapter) list.getAdapter()).setRawComparator(comparator);
        }
        updateData();
    }

    /**
     * Like notifyAdapterUpdate, this expects the current adapter to implement
     * SortableAdapterInterface.
     */
    public void setSortingDirection(boolean ascending) {
        ((SortableAdapterInterface) list.getAdapter()).setSortingDirection(ascending);
    }

    public boolean showEditMenuItem() {
        return false;
    }

    public boolean showModeMenuItem() {
        return true;
    }

    public boolean showSearchMenuItem() {
        return true;
    }

    /**
     * Reloads the stored columns, re-applies the saved sort column and direction, installs the
     * matching comparator and only then redraws the header, so rows and header agree.
     */
    private void updateTableHeader() {
        columnModel.reload();
        columnModel.setSortedColumn(
                getContext(),
                columnModel.getSelectedSortedColumn(getContext()),
                columnModel.isSortAscending()
        );

        setComparator(columnModel.getSortingComparator(getContext()));

        scrollHeader.setColumns(
                columnModel.getTitleColumn(),
                columnModel.getSelectedColumns(),
                columnModel.getSelectedSortedColumn(getContext()),
                columnModel.isSortAscending()
        );
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        accountsModel.removeListener(accountsModelListener);
    }

    /**
     * Adapter refreshes are requested only when both models have data, but the divider visibility
     * is set on every call.
     */
    public void updateData() {
        if (isDataAvailable()) {
            updatesHelper.update(false);
        }
        UiUtils.changeVisibility(divider, !isGroupedByAccount());
    }

    /**
     * The container is emptied and hidden before the new view is built, then shown with animation
     * after it is added, so the old layout never sits beside the new one.
     */
    private void setupListContainer() {
        listContainer.removeAllViews();

        UiUtils.hideAnimated(listContainer);

        View orderEventsListView = (tableMode) ? createTableView() : createListView();

        listContainer.addView(orderEventsListView);

        UiUtils.showAnimated(listContainer);
    }

    /**
     * Listeners are dropped before the rebuild and added again afterwards, so a fresh accounts
     * listener is attached once the new list exists.
     */
    private void recreateListView() {
        unregisterListeners();
        setupListContainer();
        registerListeners();
    }
}
