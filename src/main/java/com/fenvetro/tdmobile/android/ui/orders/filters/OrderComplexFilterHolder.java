/*
 * Lazily created single coordinator for the order filter screen. It pairs an applied filter model,
 * taken from the order history model and set to today, with a separate draft model that every
 * sub-holder edits. applyFilter and discardFilter call reflectTo between the two models in
 * opposite directions, and each discard method edits the draft and then applies. After each apply,
 * rebuildChips regenerates the chips. Date, symbol and side chips are read from the applied model,
 * while type and status chips come from the draft sets and their holders' working selections.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.android.ui.orders.filters.chips.OrderDateRangeFilterChip;
import com.fenvetro.tdmobile.android.ui.orders.filters.chips.OrderFilterChip;
import com.fenvetro.tdmobile.android.ui.orders.filters.chips.OrderSideFilterChip;
import com.fenvetro.tdmobile.android.ui.orders.filters.chips.OrderStatusFilterChip;
import com.fenvetro.tdmobile.android.ui.orders.filters.chips.OrderSymbolFilterChip;
import com.fenvetro.tdmobile.android.ui.orders.filters.chips.OrderTypeFilterChip;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModelListener;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilterSetTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;

import java.util.ArrayList;
import java.util.List;

public class OrderComplexFilterHolder {
    /**
     * The chip for time range 0. isMinimalFilterChip matches any chip whose filter value equals
     * this one's, and a null chip never matches.
     */
    public static final OrderFilterChip minimalFilterChip = new OrderDateRangeFilterChip(0);
    public static OrderComplexFilterHolder instance = null;
    public final List<OrderFilterChip> filterChips = new ArrayList<>();
    public final OrderEventsFilterModel appliedFilterModel;
    public final OrderEventsFilterModel draftFilterModel;
    public final OrderDateRangeFilterHolder dateRangeFilterHolder;
    public final OrderSymbolFilterHolder symbolFilterHolder;
    public final OrderSideFilterHolder sideFilterHolder;
    public final OrderTypeFilterHolder typeFilterHolder;
    public final OrderStatusFilterHolder statusFilterHolder;

    /**
     * The sub-holders must exist before discardFilter resyncs two of them, and rebuildChips needs
     * both models and all holders, so the steps run in this order.
     */
    public OrderComplexFilterHolder() {
        appliedFilterModel = createFilterModel();
        appliedFilterModel.setToday();
        draftFilterModel = new OrderEventsFilterModel("NEW_ORDER_FILTER_MODEL");
        dateRangeFilterHolder = new OrderDateRangeFilterHolder(draftFilterModel);
        symbolFilterHolder = new OrderSymbolFilterHolder(draftFilterModel);
        sideFilterHolder = new OrderSideFilterHolder(draftFilterModel);
        typeFilterHolder = new OrderTypeFilterHolder(draftFilterModel);
        statusFilterHolder = new OrderStatusFilterHolder(draftFilterModel);
        discardFilter();
        rebuildChips();
    }

    public static OrderEventsFilterModel createFilterModel() {
        return OrderEventModelHolder.getInstance().getOrderHistoryModel().getFilterModel();

    }

    /**
     * The first call builds the instance with its models and chips, and later calls return that
     * same instance.
     */
    public static OrderComplexFilterHolder instance() {
        if (instance == null) {
            instance = new OrderComplexFilterHolder();
        }
        return instance;
    }

    public static boolean isMinimalFilterChip(OrderFilterChip orderFilterChip) {
        return orderFilterChip != null && orderFilterChip.getFilterValue().equals(minimalFilterChip.getFilterValue());
    }

    public final void addDateRangeChip() {
        int timeRange = appliedFilterModel.getTimeRange();
        // time range 3 is a custom from/to range
        boolean dateRangeIsCustom = 3 == timeRange;
        // A custom range builds the chip from the from and to times, and any other code builds it
        // from the code alone.
        filterChips.add(dateRangeIsCustom
            ? new OrderDateRangeFilterChip(appliedFilterModel.getFromTime(),
            appliedFilterModel.getToTime())
            : new OrderDateRangeFilterChip(timeRange));
    }

    public void applyFilter() {
        appliedFilterModel.reflectTo(draftFilterModel);
        rebuildChips();
    }

    public final void addSideChip() {
        filterChips.add(new OrderSideFilterChip(appliedFilterModel.getSideFilter()));
    }

    /**
     * Chips follow the holder's bitmask order and cover only filters present in the draft status
     * set.
     */
    public final void addStatusChips() {
        OrderFilterSetTO api = draftFilterModel.getStatusFilter();
        for (OrderStatusFilterEnum filter : statusFilterHolder.getAllFilters()) {
            if (api.contains(filter)) {
                filterChips.add(new OrderStatusFilterChip(filter));
            }
        }
    }

    public final void addSymbolChips() {
        for (String symbol : appliedFilterModel.getSymbols()) {
            filterChips.add(new OrderSymbolFilterChip(symbol));
        }
    }

    public void discardDateRangeFilter() {
        draftFilterModel.clearTimeRangeFilter();
        applyFilter();
    }

    /**
     * The type and status holders keep snapshots of the draft sets, so they are re-read after the
     * models sync.
     */
    public void discardFilter() {
        draftFilterModel.reflectTo(appliedFilterModel);
        statusFilterHolder.discardFilter();
        typeFilterHolder.discardFilter();
    }

    public void discardSideFilter() {
        draftFilterModel.clearSideFilter();
        applyFilter();
    }

    /**
     * The holder resync matters here. If removing the filter empties the set, for example set {X}
     * minus X, the holder reads the empty set as all selected, so rebuildChips shows no status
     * chip.
     */
    public void discardStatusFilter(OrderStatusFilterEnum filter) {
        OrderFilterSetTO api = draftFilterModel.getStatusFilter();
        api.remove(filter);
        statusFilterHolder.discardFilter();
        applyFilter();
    }

    public void discardSymbolFilter(String symbol) {
        draftFilterModel.removeSymbol(symbol);
        applyFilter();
    }

    public void discardTypeFilter(OrderTypeFilterEnum filter) {
        OrderFilterSetTO api = draftFilterModel.getTypeFilter();
        api.remove(filter);
        typeFilterHolder.discardFilter();
        applyFilter();
    }

    public final void addTypeChips() {
        OrderFilterSetTO api = draftFilterModel.getTypeFilter();
        for (OrderTypeFilterEnum filter : typeFilterHolder.getAllFilters()) {
            if (api.contains(filter)) {
                filterChips.add(new OrderTypeFilterChip(filter));
            }
        }
    }

    /**
     * The date chip always comes first, so the list is never empty after a rebuild. Symbol, side,
     * type and status chips follow in that order, each group only when that filter is modified or
     * not fully selected.
     */
    public final void rebuildChips() {
        filterChips.clear();
        addDateRangeChip();
        if (appliedFilterModel.isModifiedSymbolsFilter()) {
            addSymbolChips();
        }
        if (appliedFilterModel.isModifiedSideFilter()) {
            addSideChip();
        }
        if (!typeFilterHolder.isAllSelected()) {
            addTypeChips();
        }
        if (!statusFilterHolder.isAllSelected()) {
            addStatusChips();
        }
    }

    /**
     * Returns the live list, which rebuildChips clears and refills.
     */
    public List<OrderFilterChip> getFilterChips() {
        return filterChips;
    }

    public OrderDateRangeFilterHolder getOrderDateRangeFilterHolder() {
        return dateRangeFilterHolder;
    }

    public OrderSideFilterHolder getOrderSideFilterHolder() {
        return sideFilterHolder;
    }

    public OrderStatusFilterHolder getOrderStatusFilterHolder() {
        return statusFilterHolder;
    }

    public OrderSymbolFilterHolder getOrderSymbolFilterHolder() {
        return symbolFilterHolder;
    }

    public OrderTypeFilterHolder getOrderTypeFilterHolder() {
        return typeFilterHolder;
    }

    public void registerFilterListener(OrderEventsFilterModelListener listener) {
        appliedFilterModel.addListener(listener);
    }

    public void unregisterFilterListener(OrderEventsFilterModelListener listener) {
        appliedFilterModel.removeListener(listener);
    }
}
