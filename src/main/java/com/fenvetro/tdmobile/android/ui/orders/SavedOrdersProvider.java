/*
 * Live provider of saved (queued) orders for the selected account. When the order queue live
 * object reports new data, its groups are flattened into an ordered list of orders, a list of
 * groups and a map from each order to its group. get() then reads that list forwards or backwards
 * depending on the sorting direction. It also tracks an optional active saved order index, deletes
 * orders by index through OrderQueueChangeLO, and reports zero orders while a view-only blue
 * account is selected.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderGroupTO;
import com.fenvetro.tosmobile.model.OrderQueueChangeLO;
import com.fenvetro.tosmobile.model.OrderQueueLO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SavedOrdersProvider extends LiveDataProvider<OrderQueueLO> implements SortableOrderListContainer {
    public static final int NO_ACTIVE_IDX = -1;
    /**
     * Orders in response order, group by group; get() applies the sorting direction on top of it.
     */
    private final List<OrderEventTO> ordersList;
    private final List<OrderGroupTO> orderGroupList;
    /**
     * Keyed by order, so two equal orders map to whichever group was put last.
     */
    private final LinkedHashMap<OrderEventTO, OrderGroupTO> orderGroupMapping;
    private final OrderQueueChangeLO orderChangeLo;
    /**
     * -1 (NO_ACTIVE_IDX) means no saved order is active.
     */
    private int activeSavedOrderIdx = -1;
    /**
     * Defaults to false, so get() reads in reverse until a direction is set.
     */
    private boolean isAscending;

    public SavedOrdersProvider(TDApplication application) {
        this(OrderQueueLO.getInstance(), application);
    }

    public SavedOrdersProvider(OrderQueueLO liveData, TDApplication app) {
        super(liveData, app);
        // Registers itself so dataChanged rebuilds the lists whenever the live object changes.
        addListener(this);
        ordersList = new ArrayList<>();
        orderGroupList = new ArrayList<>();
        orderGroupMapping = new LinkedHashMap<>();
        orderChangeLo = OrderQueueChangeLO.getInstance();
        // Requests the queue at construction, so data can arrive before any screen subscribes.
        subscribeForSavedOrders();
    }

    /**
     * Indexes ordersList directly, without the reversal that get() applies.
     */
    private OrderGroupTO getOrderGroupByOrderPosition(int position) {
        return orderGroupMapping.get(ordersList.get(position));
    }

    /**
     * All three collections are cleared first so a shorter queue leaves no stale entries; groups
     * and orders keep the response's order.
     */
    private void updateOrders() {
        ordersList.clear();
        orderGroupList.clear();
        orderGroupMapping.clear();

        for (OrderGroupTO orderGroupTO : liveObject.getResponse().getOrderGroups()) {
            orderGroupList.add(orderGroupTO);

            for (OrderEventTO order : orderGroupTO.getOrders()) {
                ordersList.add(order);
                orderGroupMapping.put(order, orderGroupTO);
            }
        }
    }

    @Override
    public OrderEventTO get(int pos) {
        OrderEventTO order;
        if (isAscending) {
            order = ordersList.get(pos);
        } else {
            // Example: with 4 orders read descending, pos 0 reads index 3 and pos 3 reads index 0.
            order = ordersList.get(ordersList.size() - pos - 1);
        }
        return order;
    }


    @Override
    public void dataChanged(LiveObject liveObject) {
        updateOrders();
    }

    @Override
    public boolean isFiltered() {
        return false;
    }

    @Override
    public int size() {
        // While a view-only blue account is selected, callers see an empty list even though the
        // orders stay loaded.
        return AccountsModel.getInstance().isViewOnlyBlueAccountSelected() ? 0 : ordersList.size();
    }

    public void subscribeForSavedOrders() {
        liveObject.requestOrderQueue(AccountsModel.getInstance().selectedAccount(), OrderEventModel.FIELDS);
    }

    /**
     * The active index is cleared before deleting so it is not used again; with reverseOrder the
     * index after it is deleted, so active 2 deletes 3.
     */
    public void removeSavedOrderIfExists(boolean reverseOrder){
        if(hasActiveSavedOrderIdx()){
            int idxToRemove = activeSavedOrderIdx;
            resetActiveSavedOrderIdx();
            deleteSavedOrder(reverseOrder ? idxToRemove + 1 : idxToRemove);
        }
    }

    public void resetActiveSavedOrderIdx() {
        this.activeSavedOrderIdx = NO_ACTIVE_IDX;
    }

    public void deleteSavedOrder(int idx){
        orderChangeLo.deleteOrder(idx);
    }

    public OrderGroupTO getOrderGroup(OrderEventTO order) {
        return orderGroupMapping.get(order);
    }

    public int getActiveSavedOrderIdx() {
        return activeSavedOrderIdx;
    }

    public boolean hasActiveSavedOrderIdx() {
        return activeSavedOrderIdx != NO_ACTIVE_IDX;
    }

    public void setActiveSavedOrderIdx(int activeSavedOrderIdx) {
        this.activeSavedOrderIdx = activeSavedOrderIdx;
    }

    public int getOrderGroupPositionByOrder(OrderEventTO order) {
        // indexOf returns -1 when the order has no mapped group.
        return orderGroupList.indexOf(getOrderGroup(order));
    }

    public int getOrderGroupPositionByOrderPosition(int position) {
        return orderGroupList.indexOf(getOrderGroupByOrderPosition(position));
    }

    @Override
    public void setSortingDirection(boolean isAscending) {
        this.isAscending = isAscending;
    }
}
