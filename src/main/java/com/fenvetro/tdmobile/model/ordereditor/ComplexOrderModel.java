/*
 * Keeps the user's order or alert being edited in sync with a server-side live object. Edits call
 * requestUpdate, which builds an edit or confirm request through the request provider and sends it
 * through the live-object adapter. Each live-object change comes back through dataChanged into
 * processResponse, which either rebuilds or updates the order entries and then notifies listeners.
 * The state moves from editing to submitting to submitted. Flags such as awaitingUpdate,
 * waitingForConfirmation and pendingResponse decide whether a response is applied now or held
 * back. One shared instance exists per name and alert flag.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.AccountsDisplayListItem;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.DataModel;
import com.fenvetro.tdmobile.model.OrderTemplateFactory;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.ordereditor.adapters.ComplexOrderLOAdaptee;
import com.fenvetro.tdmobile.model.ordereditor.adapters.ComplexOrderRequestProvider;
import com.fenvetro.tdmobile.model.ordereditor.adapters.OrderLiveObjectAdapter;
import com.fenvetro.tdmobile.model.ordereditor.adapters.OrderLiveObjectRequestAction;
import com.fenvetro.tdmobile.model.ordereditor.adapters.OrderRequestProvider;
import com.fenvetro.tdmobile.model.ordereditor.costs.ComplexOrderCostData;
import com.fenvetro.tdmobile.model.ordereditor.costs.OrderCostData;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderConfirmationTO;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.model.ComplexOrderLO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import unnamed.OrderEntryUpdater;

/**
 * Represents a complex order (a single order as a special case), which is edited or placed by the application user.
 *
 * A corresponding complex order request is sent to the server
 *   after {@link ComplexOrderModel#requestUpdate()} or {@link ComplexOrderModel#requestUpdate(boolean)} call.
 *
 * When the response is received, it is applied to this order model and its order entries
 *   and a corresponding {@link ComplexOrderModelEvent} is fired so that the view can get it and display the received information.
 *
 * The list of order entries corresponds to the currently selected order group type
 *   {@link ComplexOrderModel#groupMarker} which constrains the number of entries available in this list.
 */
public class ComplexOrderModel extends DataModel<ComplexOrderModelListener> implements LiveObjectListener, AccountsModelListener, OrderEntryUpdater {

    /**
     * Default instance names used by getInstance(boolean); SUFFIX is appended to every instance
     * name that is passed to the base model.
     */
    public static final String ORDER_MODEL = "orderModel";
    public static final String ALERT_MODEL = "alertModel";
    public static final String SUFFIX = ".ComplexOrder";

    /**
     * Model is waiting for a user edit action.
     */
    public static final int STATE_EDITING = 0;

    /**
     * Model sent the submit or save request and is waiting for its status.
     */
    public static final int STATE_SUBMITTING = 1;

    /**
     * The order is submitted or saved.
     */
    public static final int STATE_SUBMITTED = 2;

    /**
     * Mapping of the instance key onto the holding singleton instance.
     */
    public static final Map<String, ComplexOrderModel> instances = new HashMap<String, ComplexOrderModel>();

    /**
     * Listened to only between subscribeAccounts and unsubscribeAccounts; account changes re-enter
     * through selectedAccountChanged.
     */
    public final AccountsModel accountsModel = AccountsModel.getInstance();
    public final OrderLiveObjectAdapter liveObjectAdapter;
    public final OrderRequestProvider requestProvider;
    /**
     * Entries are positional: index i is matched to order i of the server response in
     * applyResponseToEntries and rebuildOrderEntries.
     */
    public final List<OrderEntryModel> orderEntries = new ArrayList<OrderEntryModel>();

    /**
     * Cached cost data, built lazily by getCostData and set back to null at the start of every
     * processResponse.
     */
    public OrderCostData costData;

    /**
     * Starts as ALERT or SINGLE in reset. processResponse replaces it with the response's group
     * type, rebuilding the entries when the two differ.
     */
    public OrderGroupMarkerEnum groupMarker;

    public final boolean alert;

    /**
     * Replaced with a fresh helper on every reset; sendChangeRequest starts an action on it, and
     * the SUBMIT branch of processResponse reads the outcome from it.
     */
    public ComplexOrderActionHelper actionHelper;

    /**
     * Version of the last request sent, compared against the response's request version to decide
     * whether more updates are still expected.
     */
    public int requestVersion;

    public boolean awaitingUpdate;

    /**
     * Explicit account choice; null or empty means getSelectedAccount falls back to the accounts
     * model's trading account.
     */
    public String selectedAccount;

    public int state;
    /**
     * Last value computed by updateUpToDateState, kept so listeners are told only when it actually
     * flips.
     */
    public boolean upToDate;

    public boolean waitingForConfirmation;

    /**
     * Set when a response arrives while confirmation is pending, so it can be replayed once
     * confirmation ends.
     */
    public boolean pendingResponse;

    public boolean listeningToAccounts;

    /**
     * Lazily filled caches of distinct symbols; null means not yet built, and clearSymbolCaches
     * resets both to null.
     */
    public List<String> underlyingSymbols;
    public List<String> spreadSymbols;

    /**
     * One instance is reused and refilled by prepareTriggerTimes for every request, so callers
     * should not keep it between requests.
     */
    public final TriggerTimes triggerTimes = new TriggerTimes();

    public ComplexOrderModel(String instanceName, boolean alert) {
        super(instanceName + SUFFIX);
        this.alert = alert;
        // The live object is looked up by the bare instance name, without SUFFIX, and shared by
        // the adapter and the request provider.
        ComplexOrderLO liveObject = ComplexOrderLO.getInstance(instanceName);
        liveObjectAdapter = new ComplexOrderLOAdaptee(liveObject, alert);
        requestProvider = new ComplexOrderRequestProvider(liveObject);
        // Runs before reset with informListeners false, so the first up-to-date value is recorded
        // without firing an event.
        updateUpToDateState(false);
        reset();
    }

    /**
     * Variant with caller-supplied adapter and provider. After reset it sets groupMarker to null,
     * so the caller must set a group marker before calling addNewOrderToGroup, addOrderTemplate or
     * getCostData.
     */
    public ComplexOrderModel(String instanceName, boolean alert, OrderLiveObjectAdapter<?> liveObjectAdapter, OrderRequestProvider requestProvider) {
        super(instanceName + SUFFIX);
        this.alert = alert;
        this.liveObjectAdapter = liveObjectAdapter;
        this.requestProvider = requestProvider;
        updateUpToDateState(false);
        reset();
        groupMarker = null;
    }

    @Nonnull
    public static ComplexOrderModel getInstance(boolean isAlert) {
        // Picks the order or alert instance name from the flag. For example, true resolves to key
        // "alertModel|true".
        return getInstance(isAlert ? ALERT_MODEL : ORDER_MODEL, isAlert);
    }

    public static boolean hasInstance(boolean isAlert) {
        String instanceName = isAlert ? ALERT_MODEL : ORDER_MODEL;
        // instances are stored under "<instanceName>|<isAlert>"
        return hasInstance(instanceName + '|' + isAlert);
    }

    @Nonnull
    public static synchronized ComplexOrderModel getInstance(String instanceName, boolean isAlert) {
        String key = instanceName + '|' + isAlert;
        ComplexOrderModel instance = instances.get(key);
        if (instance == null) {
            instance = new ComplexOrderModel(instanceName, isAlert);
            instances.put(key, instance);
        }
        return instance;
    }

    public static boolean hasInstance(String instanceName) {
        // Checks the raw map key, so the caller must pass the composite "name|flag" form, not a
        // bare instance name.
        return instances.containsKey(instanceName);
    }

    public static boolean isGroupMarkerSupported(OrderGroupMarkerEnum groupMarker) {
        // True for exactly five multi-order group types. switchToComplex may only move to a
        // default group type that passes this check.
        return groupMarker == OrderGroupMarkerEnum.OCO || groupMarker == OrderGroupMarkerEnum.BLAST_ALL ||
                groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ || groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL ||
                groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO;
    }

    private void setSelectedAccount(String selectedAcc) {
        this.selectedAccount = selectedAcc;

        // Propagates the effective account, which falls back to the trading account when the
        // argument is null or empty, not the raw argument.
        String acc = getSelectedAccount();
        for (int i = 0; i < orderEntries.size(); ++i)
            orderEntries.get(i).setSelectedAccount(acc);
    }

    public final void subscribeAccounts() {
        // The flag makes repeated calls harmless, so requestUpdate can call this every time.
        if (!listeningToAccounts) {
            accountsModel.addAccountsModelListener(this);
            listeningToAccounts = true;
        }
    }

    @Override
    public void accountBecomesAvailable() {
        // Treated like an account change, which lets an editing session send the request it
        // skipped while no account was selected.
        selectedAccountChanged();
    }

    @Override
    public void accountListChanged() {
        // nop
    }

    public void addComplexOrderModelListener(ComplexOrderModelListener listener) {
        addListener(listener);
    }

    public void addNewOrderToGroup() {
        // Requires at least one existing entry, because the new entry is copied from entry 0.
        // Fails when the count already reaches the group maximum, so a maximum of 3 with 3 entries
        // throws.
        if (state != STATE_EDITING)
            throw new IllegalStateException("New orders can be added only during editing session");

        if (groupMarker.getMaxOrders() <= orderEntries.size())
            throw new IllegalStateException("Number of orders in group is greater then possible");

        // initialize newly created order from the first entry
        OrderEntryModel firstEntry = orderEntries.get(0);
        // The group's parent-contingent flag is passed to the copy, and the entry takes the
        // current effective account.
        OrderEntryModel orderEntry = new OrderEntryModel(firstEntry, groupMarker.isParentContingent(), getSelectedAccount());
        orderEntries.add(orderEntry);

        requestUpdate();
    }

    /**
     * Same guards as addNewOrderToGroup, but no request is sent; the caller must call
     * requestUpdate afterwards.
     */
    public void addOrderTemplate(OrderTemplate orderTemplate) {
        if (state != STATE_EDITING)
            throw new IllegalStateException("New orders can be added only during editing session");

        if (groupMarker.getMaxOrders() <= orderEntries.size())
            throw new IllegalStateException("Number of orders in group is greater then possible");

        OrderEntryModel orderEntry = new OrderEntryModel(alert, orderTemplate, getSelectedAccount(), this);
        orderEntries.add(orderEntry);
    }

    public final void processResponse() {
        // Reads the latest response and the action that produced it. Cost data is invalidated
        // first because any response may change quantities or prices.
        ComplexOrderResponseTO response = liveObjectAdapter.getComplexOrderResponse();
        OrderLiveObjectRequestAction requestAction = liveObjectAdapter.getResponseRequestAction();
        costData = null;

        if (requestAction == OrderLiveObjectRequestAction.EDIT || requestAction == OrderLiveObjectRequestAction.CONFIRM) {
            if (groupMarker != response.getGroupType()) {
                // Entries are rebuilt before groupMarker is updated, so rebuildOrderEntries still
                // sees the old entries' listen-updates flag. Event code 5 is fired before the
                // general code 0 event.
                rebuildOrderEntries();
                groupMarker = response.getGroupType();
                clearSymbolCaches();
                fireEvent(new ComplexOrderModelEvent(5));
                fireEvent(new ComplexOrderModelEvent(0));
            } else {
                // A false result means the response was deferred because confirmation is pending,
                // so no listener is notified.
                if (applyResponseToEntries()) {
                    clearSymbolCaches();
                    fireEvent(new ComplexOrderModelEvent(0));
                }
            }
        } else if (requestAction == OrderLiveObjectRequestAction.SAVE) {
            // unsubscribe from LO updates:
            liveObjectAdapter.removeListener(this);
            // Removing the listener first stops later live-object changes from re-entering
            // processResponse after the save.
            setState(STATE_SUBMITTED);
        } else if (requestAction == OrderLiveObjectRequestAction.SUBMIT) {
            // The helper turns the update into an outcome. A sent order ends the session, while an
            // error or fuzzy outcome sends a fresh edit request and returns to editing.
            switch (actionHelper.updateReceived()) {
                case ComplexOrderActionHelper.OUTCOME_SENT:
                    PlatformDependentModelFactory.getInstance().getSystemSoundsPlayer().playChimes();
                    liveObjectAdapter.removeListener(this);
                    setState(STATE_SUBMITTED);
                    // register the placed orders as unconfirmed order events
                    addUnconfirmedOrderEvents(response);
                    break;

                case ComplexOrderActionHelper.OUTCOME_ERROR:
                case ComplexOrderActionHelper.OUTCOME_FUZZY:
                    restartEdit();
                    break;

                default:
                    // do nothing.
            }

            // Runs for every SUBMIT outcome, including the default case, so listeners always see
            // the submit response.
            clearSymbolCaches();
            fireEvent(new ComplexOrderModelEvent(0));
        }
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {
        // Only notifies listeners with event code 6; the state is left unchanged.
        fireEvent(new ComplexOrderModelEvent(6));
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
        updateUpToDateState(true);
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
        updateUpToDateState(true);
    }

    /**
     * Builds the cache once, keeping the first occurrence of each non-null, non-empty spread
     * symbol in entry order. For example, X, X, "" and null give [X].
     */
    public final void loadSpreadSymbols() {
        if (spreadSymbols != null)
            return;

        // load list of spread symbols
        spreadSymbols = new ArrayList<String>();
        int count = getNumberOfOrders();
        for (int i = 0; i < count; i++) {
            OrderEntryModel orderEntryModel = orderEntryForIndex(i);
            String spreadSymbol = orderEntryModel.getSpreadSymbol();
            if (spreadSymbol != null && !spreadSymbols.contains(spreadSymbol) && !spreadSymbol.isEmpty()) spreadSymbols.add(spreadSymbol);
        }
    }

    /**
     * Only allowed while editing and with no entries. The account is set first so the new entry
     * and getSelectedAccount agree, and requestUpdate(true) asks for immediate execution.
     */
    public void createSingleOrder(OrderTemplate orderTemplate, String selectedAccount) {
        if (state != STATE_EDITING)
            throw new IllegalStateException("New orders can be added only during editing session");

        if (!orderEntries.isEmpty())
            throw new IllegalStateException("Order template can be when number of orders == 0");

        setSelectedAccount(selectedAccount);

        OrderEntryModel orderEntry = new OrderEntryModel(alert, orderTemplate, getSelectedAccount(), this);
        orderEntries.add(orderEntry);

        requestUpdate(true);
    }

    /**
     * Like loadSpreadSymbols, but there is no null check, so each entry must return a non-null
     * underlying symbol; only empty strings and duplicates are skipped.
     */
    public final void loadUnderlyingSymbols() {
        if (underlyingSymbols != null)
            return; // already loaded
        // load list of underlying symbols
        underlyingSymbols = new ArrayList<String>();
        int count = getNumberOfOrders();
        for (int i = 0; i < count; i++) {
            OrderEntryModel orderEntryModel = orderEntryForIndex(i);
            String underlyingSymbol = orderEntryModel.getUnderlyingSymbol();
            if (!underlyingSymbols.contains(underlyingSymbol) && !underlyingSymbol.isEmpty()) {
                underlyingSymbols.add(underlyingSymbol);
            }
        }
    }

    @Override
    public void dataChanged(LiveObject dataProvider) {
        // Every live-object change is handled the same way, through processResponse.
        processResponse();
    }

    public final void setState(int state) {
        // Fires event code 2 only on a real change, so setting the same state twice stays silent.
        if (this.state != state) {
            this.state = state;
            fireEvent(new ComplexOrderModelEvent(2));
        }
    }

    public final void restartEdit() {
        // The request is sent while the state is still not SUBMITTED, because sendChangeRequest
        // ignores requests in that state; the model then returns to editing.
        sendChangeRequest(requestProvider.prepareEditRequest(this, prepareTriggerTimes()), false);
        setState(STATE_EDITING);
    }

    public final void syncAccountSelection() {
        // Skipped when no explicit account is chosen, since the fallback already follows the
        // accounts model, or when an entry forbids changing account.
        if (isSelectedAccountEmpty() || !isAccountChangeAllowed())
            return;

        String selectedAcc = getSelectedAccount();
        // Asks the accounts model to resolve the current choice against the tradable accounts. If
        // it resolves to another code, that code becomes the selection and is pushed to each
        // entry.
        String foundAcc = ((AccountsDisplayListItem) accountsModel.tradableAccountsWithSelection(selectedAcc)
                .getSelectedObject()).getCode();
        if (!foundAcc.equals(selectedAcc)) {
            setSelectedAccount(foundAcc);
        }
    }

    /**
     * Returns the action descriptions of all orders in the complex order response, separated by " / ".
     *
     * @return action description {@link String} value
     */
    @Nonnull
    public String getActionDescription() {
        // With two orders described as "A" and "B" the result is "A / B"; with no orders it is the
        // empty string.
        StringBuilder stb = new StringBuilder();
        ComplexOrderResponseTO response = liveObjectAdapter.getComplexOrderResponse();
        for (int i = 0; i < response.getOrderCount(); i++) {
            if (i > 0)
                stb.append(" / ");
            stb.append(response.getOrder(i).getActionDescription());
        }
        return stb.toString();
    }

    @Nonnull
    public OrderConfirmationTO getConfirmation() {
        return liveObjectAdapter.getComplexOrderResponse().getConfirmation();
    }

    /**
     * Maps the editing group type to the type used for confirmation. ALERT stays ALERT. Exactly
     * one entry gives SINGLE, two entries under FIRST_TRIGGERS_OCO give FIRST_TRIGGERS_ALL, and
     * anything else keeps groupMarker.
     */
    public OrderGroupMarkerEnum getConfirmationGroupMarker() {
        // for alerts group type is always `ALERT`
        if (groupMarker == OrderGroupMarkerEnum.ALERT)
            return groupMarker;
        // a single order is always confirmed as `SINGLE`
        if (orderEntries.size() == 1) {
            return OrderGroupMarkerEnum.SINGLE;
        } else if (orderEntries.size() == 2 && groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO) {
            // with only two orders, first-triggers-OCO is confirmed as first-triggers-all
            return OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL;
        }
        return groupMarker;
    }

    @Nonnull
    public List<OrderErrorMessage> getConfirmationWarnings() {
        // Server warnings come first, followed by the condition warnings of each entry that has
        // conditions, in entry order.
        List<OrderErrorMessage> warningMessages = getConfirmation().getWarnings().stream().map(
                OrderErrorMessageFactory::createErrorMessage).collect(Collectors.toList());
        // if some order(s) has conditions, append conditions validation warnings
        for (OrderEntryModel orderModel : orderEntries) {
            if (orderModel.isConditionsApplicable()) {
                Collection<com.fenvetro.tosmobile.api.OrderWarningTO> conditionsValidationWarnings = orderModel.getConditionModel().getValidationWarnings();
                if (conditionsValidationWarnings != null) {
                    List<OrderErrorMessage> conditionsMessages =
                            conditionsValidationWarnings.stream().map(OrderErrorMessageFactory::createErrorMessage).collect(Collectors.toList());
                    warningMessages.addAll(conditionsMessages);
                }
            }
        }
        return warningMessages;
    }

    @Nonnull
    public OrderCostData getCostData() {
        // Built from the current entries and group marker and cached until the next
        // processResponse clears it.
        if (costData == null)
            costData = new ComplexOrderCostData(orderEntries, groupMarker);
        return costData;
    }

    @Nonnull
    public String getDescriptionToShare() {
        // Same joining as getActionDescription, using each order's share description.
        StringBuilder stb = new StringBuilder();
        ComplexOrderResponseTO response = liveObjectAdapter.getComplexOrderResponse();
        for (int i = 0; i < response.getOrderCount(); i++) {
            if (i > 0)
                stb.append(" / ");
            stb.append(response.getOrder(i).getDescriptionToShare());
        }
        return stb.toString();
    }

    @Nonnull
    public String getErrorMessage() {
        return liveObjectAdapter.getFatalError();
    }

    public OrderGroupMarkerEnum getGroupMarker() {
        return groupMarker;
    }

    public int getMaxOrders() {
        return liveObjectAdapter.getComplexOrderResponse().getMaxOrders();
    }

    public int getNumberOfOrders() {
        return orderEntries.size();
    }

    public int getState() {
        return state;
    }

    public OrderLiveObjectRequestAction getSubmitRequestAction() {
        return liveObjectAdapter.getResponseRequestAction();
    }

    public String getSelectedAccount() {
        // Uses the explicit choice when it is non-empty; otherwise uses the accounts model's
        // trading account, which may change over time.
        return !isSelectedAccountEmpty() ? selectedAccount : accountsModel.accountForTrading();
    }

    public List<String> getSpreadSymbols() {
        loadSpreadSymbols();
        return spreadSymbols;
    }

    @Nonnull
    public OrderEntryModel orderEntryForIndex(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size-1.
        return orderEntries.get(index);
    }

    public String getUnderlyingSymbolAtIndex(int index) {
        loadUnderlyingSymbols();
        // The index is into the distinct-symbol cache, not into orderEntries; after duplicates are
        // removed the two can differ.
        return underlyingSymbols.get(index);
    }

    public List<String> getUnderlyingSymbols() {
        loadUnderlyingSymbols();
        return underlyingSymbols;
    }

    @Nonnull
    public int getUnderlyingSymbolsCount() {
        loadUnderlyingSymbols();
        return underlyingSymbols.size();
    }

    public final boolean isSelectedAccountEmpty() {
        return selectedAccount == null || selectedAccount.isEmpty();
    }

    public OrderErrorMessage getValidationError() {
        // An empty server validation string means no error, and null is returned. Otherwise the
        // text is wrapped as a SYSTEM message with no action. The response is read twice, so both
        // reads must see the same response.
        return liveObjectAdapter.getComplexOrderResponse().getValidationError().isEmpty() ? null : new OrderErrorMessage(
                OrderErrorMessageTypeEnum.SYSTEM, liveObjectAdapter.getComplexOrderResponse().getValidationError(),
                8, OrderErrorActionTypeEnum.NONE);
    }

    /**
     * Returns true if the live object reports a non-empty fatal error.
     */
    public boolean hasFatalError() {
        // A null fatal error and an empty one are both treated as no error.
        return liveObjectAdapter.getFatalError() != null && !liveObjectAdapter.getFatalError().isEmpty();
    }

    public boolean hasValidationError() {
        return liveObjectAdapter.getComplexOrderResponse().hasValidationError();
    }

    /**
     * Registers the orders of the given response as unconfirmed order events.
     */
    public final void addUnconfirmedOrderEvents(ComplexOrderResponseTO complexOrderResponse) {
        // One event per order in the response, each stamped with the current time and created with
        // type UNDEFINED.
        for (int i = 0; i < complexOrderResponse.getOrderCount(); i++) {
            OrderEditorResponseTO orderEditorResponse = complexOrderResponse.getOrder(i);
            OrderEventTO event = new OrderEventTO();
            event.setOrderId(orderEditorResponse.getLongOrderId());
            event.setPriceType(orderEditorResponse.getPriceType());
            event.setEventTime(new Date().getTime());
            event.setLegsDescription(orderEditorResponse.getOrderLegsDescription());
            event.setLegsDescriptionDisplay(orderEditorResponse.getOrderLegsDescDisplay());
            event.setDecimalPrice(orderEditorResponse.getDecimalLimitPrice());
            event.setUnderlying(orderEditorResponse.getUnderlyingSymbol());
            event.setEventType(OrderEventTypeEnum.UNDEFINED);
            // set additional fields for placed orders
            if (!alert) {
                event.setAccountCode(liveObjectAdapter.getResponseAccountCode());
                event.setQuantity(orderEditorResponse.getQuantity());
                event.setSide(orderEditorResponse.getQuantity() > 0 ? "BUY" : "SELL");
            }
            // Each event gets exactly one default-constructed instrument and one leg.
            ListTO<InstrumentTO> instruments = new ListTO<>(1);
            instruments.add(new InstrumentTO());
            ListTO<OrderEventLegTO> legs = new ListTO<>(1);
            legs.add(new OrderEventLegTO());
            event.setLegs(instruments, legs);
            OrderEventModelHolder.getInstance().addUnconfirmedOrderEvent(event, alert);
        }
    }

    public int indexOfOrder(OrderEntryModel order) {
        return orderEntries.indexOf(order);
    }

    public boolean isAccountChangeAllowed() {
        // Any single entry that forbids the change blocks it; with no entries the result is true.
        for (int i = 0; i < orderEntries.size(); ++i)
            if (!orderEntries.get(i).isAccountChangeAllowed())
                return false;
        return true;
    }

    public boolean isActive() {
        return liveObjectAdapter.isActive();
    }

    public boolean isAlert() {
        return alert;
    }

    public boolean isSubmitAllowed(){
        // validation error on the server side => cannot submit
        if (liveObjectAdapter.getComplexOrderResponse().hasValidationError()) {
            return false;
        }
        // validation error on the client side => cannot submit
        for (int i = 0; i < orderEntries.size(); ++i) {
            if (!orderEntries.get(i).isSubmitAllowed()) {
                return false;
            }
        }
        return true;
    }

    public boolean isSwitchToComplexAllowed() {
        // Switch to `complex order` for alert orders isn't allowed.
        return !alert && groupMarker == OrderGroupMarkerEnum.SINGLE && orderEntries.size() > 0 && orderEntries.get(0).isSwitchToComplexAllowed() && isGroupMarkerSupported(
                liveObjectAdapter.getComplexOrderResponse().getDefaultGroupType());
    }

    public boolean isUpToDate() {
        // All three must hold: the live object is up to date, account data is available, and the
        // live object is active.
        return liveObjectAdapter.isUpToDate() && accountsModel.isDataAvailable() && isActive();
    }

    public final void rebuildOrderEntries() {
        ComplexOrderResponseTO complexOrderResponse = liveObjectAdapter.getComplexOrderResponse();
        // When an initial edit request exists, its orders seed the templates for the matching
        // response indexes.
        ComplexOrderRequestTO editRequest = liveObjectAdapter.getInitialEditRequest(); // may be null

        boolean listenUpdates = false;
        // This is the first entry's flag, read before the entries are cleared;
        // with no entries it stays false.
        if (!orderEntries.isEmpty())
            listenUpdates = orderEntries.get(0).isListenUpdates();

        orderEntries.clear();
        for (int i = 0; i < complexOrderResponse.getOrderCount(); ++i) {
            OrderEditorResponseTO orderEditorResponse = complexOrderResponse.getOrder(i);
            OrderTemplate orderTemplate;

            // Template choice for order i: the edit request's order i if present, else a priced
            // stock template when updates are listened to, else a plain stock template.
            if (editRequest != null && editRequest.getOrders().size() > i) {
                orderTemplate = OrderTemplateFactory.constructTemplateByOrderRequest(editRequest.getOrder(i));
            } else if (listenUpdates) {
                // Stop price is preferred and limit price is the fallback; if both are NaN the
                // price is 0.
                int limitPrice = orderEditorResponse.getDecimalStopPrice();
                if (Decimal.isNaN(limitPrice)) {
                    limitPrice = !Decimal.isNaN(orderEditorResponse.getDecimalLimitPrice()) ? orderEditorResponse.getDecimalLimitPrice() : 0;
                }
                orderTemplate = OrderTemplateFactory.constructStockTemplate(orderEditorResponse.getUnderlyingSymbol(), limitPrice, alert);
            } else {
                orderTemplate = OrderTemplateFactory.constructStockTemplate(orderEditorResponse.getUnderlyingSymbol(), alert);
            }

            OrderEntryModel orderEntry = new OrderEntryModel(alert, orderTemplate, getSelectedAccount(), this);
            orderEntries.add(orderEntry);
            // The response is applied right after the entry is created, so the new entry starts
            // with the server's values.
            orderEntry.applyResponse(orderEditorResponse);
        }
    }

    public final void unsubscribeAccounts() {
        if (listeningToAccounts) {
            accountsModel.removeAccountsModelListener(this);
            listeningToAccounts = false;
        }
    }

    /**
     * Called after each response that changed entries, so later symbol getters rebuild the lists
     * from current entries.
     */
    public final void clearSymbolCaches() {
        // flush caches so the symbol lists are re-generated on next access
        underlyingSymbols = null;
        spreadSymbols = null;
    }

    /**
     * Ignored once submitted. After a send, the request version is recorded and awaitingUpdate is
     * set. If the live object is already up to date, the response is processed synchronously
     * inside this call.
     */
    public final void sendChangeRequest(ChangeRequest changeRequest, boolean executeImmediately) {
        // do not send change request if model is closed
        if (state == STATE_SUBMITTED)
            return;
        // An action is started only when the adapter reports the request as sent.
        if (liveObjectAdapter.sendRequest(changeRequest, executeImmediately))
            actionHelper.startAction();
        requestVersion = changeRequest.getRequestVersion();
        awaitingUpdate = true;
        if (liveObjectAdapter.isUpToDate()) {
            processResponse();
        }
    }

    @Override
    public void modelChanged() {
        // Account data availability is part of isUpToDate, so account changes can flip the flag.
        updateUpToDateState(true);
    }

    /**
     * Move order with a given index to another position.
     *
     * @param fromIndex - from index of the order
     * @param toIndex   - to index position
     */
    public void moveOrder(int fromIndex, int toIndex) {
        // toIndex refers to the list after removal. With [A,B,C], moveOrder(0,2) removes A to give
        // [B,C] and then inserts it to give [B,C,A]. No request is sent.
        OrderEntryModel order = orderEntries.get(fromIndex);
        orderEntries.remove(fromIndex);
        orderEntries.add(toIndex, order);
    }

    public final void submitOrder() {
        // generate request from current values
        setState(STATE_SUBMITTING);
        sendChangeRequest(requestProvider.prepareSubmitRequest(this, prepareTriggerTimes()), false);
    }

    public final boolean applyResponseToEntries() {
        ComplexOrderResponseTO response = liveObjectAdapter.getComplexOrderResponse();

        // While confirmation is pending and no update is expected, the response is held back in
        // pendingResponse instead of being applied.
        if (waitingForConfirmation && !awaitingUpdate) {
            pendingResponse = true;
            return false;
        }

        // Still awaiting when the sent version is newer than the version the response answers. For
        // example, sent 7 and answered 5 keeps it true, while 7 and 7 clears it.
        awaitingUpdate = requestVersion > response.getChangeRequest().getRequestVersion();

        int count = orderEntries.size();
        int responseOrdersCount = response.getOrderCount();

        // Entries and response orders are matched by index; extra entries keep their values and
        // extra response orders are ignored.
        for (int i = 0; i < count; ++i) {
            OrderEntryModel orderEntry = orderEntries.get(i);
            if (i < responseOrdersCount)
                orderEntry.applyResponse(response.getOrder(i));
        }

        return true;
    }

    public final TriggerTimes prepareTriggerTimes() {
        // Recomputes the shared TriggerTimes from the current group and entries, so it must be
        // called after entries are final.
        triggerTimes.update(groupMarker, orderEntries);
        return triggerTimes;
    }

    @Nonnull
    public ChangeRequest prepareSaveRequest() {
        return requestProvider.prepareSaveRequest(this, prepareTriggerTimes());
    }

    /**
     * Updates the "upToDate" flag and, if requested, notifies listeners when it changes.
     */
    public final void updateUpToDateState(boolean informListeners) {
        // Compares with the stored flag so only transitions fire. Event code 3 is fired when the
        // model becomes up to date and code 4 when it stops being up to date.
        boolean newState = isUpToDate();
        if (upToDate != newState) {
            upToDate = newState;
            if (informListeners) {
                int eventType = upToDate ? 3 : 4;
                fireEvent(new ComplexOrderModelEvent(eventType));
            }
        }
    }

    public void removeComplexOrderModelListener(ComplexOrderModelListener listener) {
        removeListener(listener);
    }

    public void removeOrderAt(int index) {
        // Removes only locally; the server learns of it on the next requestUpdate.
        orderEntries.remove(index);
    }

    public void reset() {
        // Entries are cleared before setSelectedAccount(null), so the account propagation loop
        // touches nothing.
        orderEntries.clear();

        liveObjectAdapter.removeListener(this);
        unsubscribeAccounts();

        // Detaches from the live object and the accounts model, then starts a fresh action helper
        // and clears every confirmation flag.
        actionHelper = new ComplexOrderActionHelper(liveObjectAdapter);
        awaitingUpdate = false;
        pendingResponse = false;
        waitingForConfirmation = false;
        setSelectedAccount(null);
        groupMarker = alert ? OrderGroupMarkerEnum.ALERT : OrderGroupMarkerEnum.SINGLE;
        // The state is assigned directly, not through setState, so event codes 2 and 0 are fired
        // unconditionally below.
        state = STATE_EDITING;
        clearSymbolCaches();

        fireEvent(new ComplexOrderModelEvent(2));
        fireEvent(new ComplexOrderModelEvent(0));
    }

    @Override
    public void requestUpdate() {
        requestUpdate(false);
    }

    public void requestUpdate(boolean executeImmediately) {
        // Listeners are attached on every call. When the accounts model has no selected account
        // nothing is sent, and accountBecomesAvailable retries later.
        liveObjectAdapter.addListener(this);

        // waits on accounts model:
        subscribeAccounts();

        if (accountsModel.hasSelectedAccount()) {
            // During confirmation a confirm request is sent instead of an edit request.
            if (waitingForConfirmation)
                sendChangeRequest(requestProvider.prepareConfirmRequest(this, prepareTriggerTimes()), executeImmediately);
            else
                sendChangeRequest(requestProvider.prepareEditRequest(this, prepareTriggerTimes()), executeImmediately);
        }
    }

    public void saveOrder() {
        // generate request from current values
        setState(STATE_SUBMITTING);
        // Same ordering as submitOrder: SUBMITTING first, then a save request built with fresh
        // trigger times.
        sendChangeRequest(prepareSaveRequest(), false);
    }

    /**
     * Sets the selected account code for given {@link ComplexOrderModel} model.<br>
     * This method will throw {@link UnsupportedOperationException} if account change is not allowed for this model.<br>
     * <p>
     * Does nothing if {@code accountCode} equals to the already selected account code.
     *
     * @param accountCode account code to select
     */
    public void selectAccount(String accountCode) {
        // Null-safe equality check, so selecting the current account, including null when none is
        // selected, returns before the permission check.
        if (selectedAccount != null ? selectedAccount.equals(accountCode) : accountCode == null)
            return;

        if (!isAccountChangeAllowed())
            throw new UnsupportedOperationException("Account change is not allowed");

        // The new account is pushed to the entries and event code 1 is fired, but no request is
        // sent here.
        setSelectedAccount(accountCode);
        fireEvent(new ComplexOrderModelEvent(1));
    }

    @Override
    public void selectedAccountChanged() {
        // Reaction depends on state. Editing resyncs the account, requests an update and fires
        // event code 1. Submitting acts only when the live object is inactive. Submitted ignores
        // the change.
        switch (state) {
            case STATE_EDITING:
                syncAccountSelection();
                requestUpdate();
                fireEvent(new ComplexOrderModelEvent(1));
                break;

            case STATE_SUBMITTING:
                /*
                 * Restart the edit session and force a fuzzy outcome.
                 */
                if (!liveObjectAdapter.isActive()) {
                    // The edit session is restarted and then forced to a fuzzy outcome on the
                    // helper.
                    syncAccountSelection();
                    restartEdit();
                    actionHelper.doOutcomeFuzzy();
                }
                break;

            case STATE_SUBMITTED:
                break;

            default:
                throw new IllegalStateException("Unexpected ComplexOrderModelState received: " + state);
        }
    }

    public void sendSubmit() {
        submitOrder();
    }

    public void setGroupMarker(OrderGroupMarkerEnum groupMarker) {
        // Only sets the field; the next requestUpdate carries it to the server.
        this.groupMarker = groupMarker;
    }

    public void setOrderAt(OrderEntryModel orderTemplate, int index) {
        orderEntries.set(index, orderTemplate);
    }

    public void setOrderTemplate(int index, OrderTemplate orderTemplate) {
        // Replaces the entry at index with a fresh one built from the template; there is no
        // group-size check because the count does not change.
        if (state != STATE_EDITING)
            throw new IllegalStateException("New orders can be set only during editing session");

        OrderEntryModel orderEntry = new OrderEntryModel(alert, orderTemplate, getSelectedAccount(), this);
        orderEntries.set(index, orderEntry);
    }

    public void setWaitingForConfirmation(boolean waitingForConfirmation) {
        boolean wasWaitingForConfirmation = this.waitingForConfirmation;
        // The flag is set before the requests below, so requestUpdate picks the confirm or edit
        // request correctly.
        this.waitingForConfirmation = waitingForConfirmation;
        int count = orderEntries.size();
        for (int i = 0; i < count; ++i)
            orderEntries.get(i).setWaitingForConfirmation(waitingForConfirmation);
        // Turning confirmation on sends a confirm request at once.
        if (waitingForConfirmation)
            sendChangeRequest(requestProvider.prepareConfirmRequest(this, prepareTriggerTimes()), false);
        // On the change from true to false, a held-back response is replayed if the live object is
        // up to date, and then a normal edit update is requested.
        if (wasWaitingForConfirmation && !this.waitingForConfirmation) {
            if (pendingResponse && liveObjectAdapter.isUpToDate()) {
                processResponse();
                pendingResponse = false;
            }
            requestUpdate();
        }
    }

    /**
     * Switch from single order to complex orders group.
     */
    public void switchToComplex() {
        if (!isSwitchToComplexAllowed())
            throw new IllegalStateException("Switch to complex is not allowed");
        // The group type changes locally; the response's group type then differs from the old
        // marker, so processResponse rebuilds the entries.
        groupMarker = liveObjectAdapter.getComplexOrderResponse().getDefaultGroupType();
        requestUpdate();
    }

    public void switchToSingle() {
        groupMarker = OrderGroupMarkerEnum.SINGLE;
        // Keeps only the first entry when there are several, then asks the server for the
        // single-order view.
        if (orderEntries.size() > 1) {
            OrderEntryModel orderEntry = orderEntries.get(0);
            orderEntries.clear();
            orderEntries.add(orderEntry);
        }
        requestUpdate();
    }
}
