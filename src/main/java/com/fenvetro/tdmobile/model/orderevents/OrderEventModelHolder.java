/*
 * Holds the one shared set of order event models. The instance is created in the static
 * initializer and then registered for account events. Single-type models are created on demand,
 * cached by type and sent a first request. The filled-orders and history models have their own
 * fields and subclasses. The constructor builds the working, canceled and filled order models for
 * one processor of unconfirmed events and the three alert models for another.
 * addUnconfirmedOrderEvent picks the processor by its alert flag.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderEventModelHolder implements AccountsModelListener {
    public final static OrderEventModelHolder INSTANCE;

    static {
        INSTANCE = new OrderEventModelHolder();
        AccountsModel.getInstance().addAccountsModelListener(INSTANCE);
    }

    /**
     * Keyed by event type. Alert and order models use different types (CANCELED versus FINAL), so
     * each gets its own entry.
     */
    public final Map modelsByType;
    public OrderEventModel orderHistoryModel;
    public OrderEventModel filledOrdersModel;
    public List allOrdersModels;
    public List allAlertsModels;
    public final UnconfirmedOrderEventProcessor orderProcessor;
    public final UnconfirmedOrderEventProcessor alertProcessor;

    /**
     * The map must be assigned first, because the getters called below go through getModel, which
     * reads it. Each model they create sends its request at once.
     */
    public OrderEventModelHolder() {
        this.modelsByType = new HashMap();
        List<OrderEventModel> simpleOrderModels = new ArrayList<>();
        simpleOrderModels.add(this.getWorkingOrdersModel());
        simpleOrderModels.add(this.getCanceledOrdersModel());
        simpleOrderModels.add(this.getFilledOrdersModel());
        this.orderProcessor = new UnconfirmedOrderEventProcessor(
                false, simpleOrderModels, 0
        );
        // Also fills and caches allAlertsModels, so later getAllAlertsModels calls return this
        // same list.
        this.alertProcessor = new UnconfirmedOrderEventProcessor(true, this.getAllAlertsModels(), 0);
    }

    public static OrderEventModelHolder getInstance() {
        return INSTANCE;
    }

    /**
     * A new model gets a one-type set, uses the type's code as its title, and sends its request
     * before being cached, so later calls return the same instance.
     */
    public final OrderEventModel getModel(OrderEventTypeEnum type) {
        OrderEventModel result = (OrderEventModel) this.modelsByType.get(type);
        if (result == null) {
            OrderEventTypeSetTO set = new OrderEventTypeSetTO();
            set.add(type);
            result = new OrderEventModel(set, type.getCode());
            result.sendRequest();
            this.modelsByType.put(type, result);
        }

        return result;
    }

    public void accountBecomesAvailable() {
        this.refreshAllModels();
    }

    public void accountListChanged() {

    }

    public void addUnconfirmedOrderEvent(OrderEventTO event, boolean isAlert) {
        if (isAlert) {
            this.alertProcessor.addUnconfirmedOrderEvent(event);
        } else {
            this.orderProcessor.addUnconfirmedOrderEvent(event);
        }

    }

    /**
     * Resends for the three order and three alert models. The history model is not part of this
     * list.
     */
    public final void refreshAllModels() {
        this.getWorkingOrdersModel().sendRequest();
        this.getFilledOrdersModel().sendRequest();
        this.getCanceledOrdersModel().sendRequest();
        this.getActiveAlertsModel().sendRequest();
        this.getTriggeredAlertsModel().sendRequest();
        this.getCanceledAlertsModel().sendRequest();
    }

    public OrderEventModel getActiveAlertsModel() {
        return this.getModel(OrderEventTypeEnum.ACTIVE);
    }

    public List<OrderEventModel> getAllAlertsModels() {
        if (this.allAlertsModels == null) {
            this.allAlertsModels = new ArrayList();
            this.allAlertsModels.add(this.getActiveAlertsModel());
            this.allAlertsModels.add(this.getTriggeredAlertsModel());
            this.allAlertsModels.add(this.getCanceledAlertsModel());
        }

        return this.allAlertsModels;
    }

    /**
     * The history model is included here but is not in the list given to the order processor.
     */
    public List<OrderEventModel> getAllOrdersModels() {
        if (this.allOrdersModels == null) {
            this.allOrdersModels = new ArrayList();
            this.allOrdersModels.add(this.getWorkingOrdersModel());
            this.allOrdersModels.add(this.getFilledOrdersModel());
            this.allOrdersModels.add(this.getCanceledOrdersModel());
            this.allOrdersModels.add(this.getOrderHistoryModel());
        }

        return this.allOrdersModels;
    }

    public OrderEventModel getCanceledAlertsModel() {
        return this.getModel(OrderEventTypeEnum.CANCELED);
    }

    public OrderEventModel getCanceledOrdersModel() {
        return this.getModel(OrderEventTypeEnum.FINAL);
    }

    /**
     * Cached in its own field, not in modelsByType, so getModel(EXECUTION) would build a separate
     * plain model.
     */
    public OrderEventModel getFilledOrdersModel() {
        if (this.filledOrdersModel == null) {
            OrderEventTypeEnum type = OrderEventTypeEnum.EXECUTION;
            OrderEventTypeSetTO set = new OrderEventTypeSetTO();
            set.add(type);
            AggregatedExecutionsModel result = new AggregatedExecutionsModel(set, "AGGR_FILLS");
            this.filledOrdersModel = result;
            result.sendRequest();
        }

        return this.filledOrdersModel;
    }

    /**
     * Covers working, final and execution events in one model. Its request is not sent here.
     */
    public OrderEventModel getOrderHistoryModel() {
        if (this.orderHistoryModel == null) {
            OrderEventTypeSetTO set = new OrderEventTypeSetTO();
            set.add(OrderEventTypeEnum.WORKING);
            set.add(OrderEventTypeEnum.FINAL);
            set.add(OrderEventTypeEnum.EXECUTION);
            this.orderHistoryModel = new OrderHistoryEventModel(set, "HISTORY");
        }

        return this.orderHistoryModel;
    }

    public OrderEventModel getTriggeredAlertsModel() {
        return this.getModel(OrderEventTypeEnum.TRIGGERED);
    }

    public OrderEventModel getWorkingOrdersModel() {
        return this.getModel(OrderEventTypeEnum.WORKING);
    }

    public void modelChanged() {

    }

    public void selectedAccountChanged() {

    }
}
