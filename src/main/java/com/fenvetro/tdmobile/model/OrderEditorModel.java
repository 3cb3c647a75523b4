/*
 * Keeps the state of one order or alert editor (signed quantity, prices, and the side, type,
 * route, exchange, TIF, trigger and instruction selections) and mirrors it to and from an order
 * editor live object. Each change builds an EDIT_ORDER request from the current selections in
 * prepareRequest and sends it through sendRawRequest. applyUpdate then folds each response back
 * into the lists, prices and quantity and fires an integer event code that is also kept as status.
 * setOrderTemplate starts a session, sendSubmit sends SUBMIT_ORDER after an optional password
 * check, and getState, save and load persist the editor between runs.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.analysis.RiskProfileDataModel;
import com.fenvetro.tosmobile.api.ExchangeTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderInstructionTO;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderLegTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.OrderTifTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.RiskProfileDataTO;
import com.fenvetro.tosmobile.api.RiskProfileParamsTO;
import com.fenvetro.tosmobile.api.RoutingTO;
import com.fenvetro.tosmobile.api.TriggerTypeTO;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This model supports single Order Editor, so there's one Order Editor Model for each Editor.
 * <p>
 * An Order LO request is generated based on the passed template (OrderTemplate).
 * <p>
 * Then order side, type, route, exchange, trigger, tif and instruction are taken from the
 * order LO responses, and further requests to the order editor LO reflect the selections.
 * <p>
 * Order legs can be modified separately via applyEditedLeg.
 * <p>
 * When Submit is clicked the request is constructed using last order response details.
 * The request is sent with a submitCode field added.
 */
public class OrderEditorModel extends DataModel implements LiveObjectListener, AccountsModelListener, RiskProfileDataModel, SecurityModelListener {

    /**
     * Event codes below go through fireEvent, which stores the last one in status and wraps it in
     * an OrderEditorModelEvent for listeners. SUBMIT_OK is fired when the action helper returns 2
     * for a SUBMIT_ORDER response.
     */
    public static final int SUBMIT_OK = 0;

    /**
     * Fired for any other helper result on a SUBMIT_ORDER response.
     */
    public static final int SUBMIT_ERROR = 1;

    /**
     * a specific state when we receive response after performing init* request to order editor LO
     */
    public static final int FIRST_UPDATE = 2;

    /**
     * ERROR_RESPONSE covers error responses to non-edit, non-submit requests. UPDATE_PRICE is
     * fired by updatePrices for limit or stop types only. UPDATE_LEGS follows a later update, an
     * edit error or updateSide. SIDE_CHANGED follows a side flip in setQty. EDITOR_RESTORED is
     * only written to status by restoreEditor, never fired.
     */
    public static final int ERROR_RESPONSE = 3;
    public static final int UPDATE_PRICE = 4;
    public static final int UPDATE_LEGS = 5;
    public static final int SIDE_CHANGED = 6;
    public static final int EDITOR_RESTORED = 7;

    /**
     * the first response to an option or spread init request came with an error,
     * so the order could not be recreated
     */
    public static final int FIRST_UPDATE_WITH_ERROR = 8;

    /**
     * hide order's market data because it's not current anymore
     */
    public static final int HIDE_DATA = 9;

    /**
     * show order's market data because it's now current again
     */
    public static final int SHOW_DATA = 10;

    /**
     * Fired after every error-free non-submit response, but only for non-alert orders.
     */
    public static final int UPDATE_COSTS = 11;

    /**
     * The two security codes come from the SecurityModelListener callbacks.
     * SELECTED_ACCOUNT_CHANGED ends accountChanged when listeners are attached.
     */
    public static final int SECURITY_APPROVED = 12;
    public static final int SECURITY_CANCELED = 13;
    public static final int SELECTED_ACCOUNT_CHANGED = 14;


    /**
     * Keyed by base id plus "|" plus the alert flag, so one base id can own two models, one for
     * orders and one for alerts.
     */
    private static final Hashtable INSTANCES = new Hashtable();

    /**
     * Names of the two side items built in fillLists. setQty and updateSide compare the selected
     * side name against BUY.
     */
    private static String BUY = "BUY";
    private static String SELL = "SELL";
    public static final String ORDER_MODEL = "orderModel";
    /**
     * Scale factor between a fraction and a percent in decimalToPercent and percentToDecimal.
     */
    private static int PROCENT_100 = 100;

    /**
     * Source of every response read here via getOrder() and target of every request. It is fetched
     * by the bare persistent id.
     */
    private OrderEditorLO orderLO;
    /**
     * Created in setupActionHelper. sendRawRequest calls startAction for submits, and applyUpdate
     * asks updateReceived how a submit ended.
     */
    private OrderEditorActionHelper actionHelper;
    private OrderEditorActionHelperFactory actionHelperFactory = new OrderEditorActionHelperFactory();

    /**
     * Read by getStatus. restoreEditor writes EDITOR_RESTORED here without notifying listeners.
     */
    private int status; // last fired event

    /**
     * Side is built locally from BUY and SELL. The other lists are replaced by response lists in
     * fillCombo or by one-item lists in applyStateReq, and prepareRequest sends their selected
     * names.
     */
    private ListWithSelectionTO sideList;
    private ListWithSelectionTO typeList;
    private ListWithSelectionTO routeList;
    private ListWithSelectionTO exchangeList;
    private ListWithSelectionTO tifList;
    private ListWithSelectionTO triggerList;
    private ListWithSelectionTO instructionList;
    /**
     * The account code currently selected (or null).
     * A null value means that the account selected in AccountsModel is used.
     */
    private String selectedAccount;

    /**
     * Set by the Replace and Close multiple positions templates. accountChanged turns a fragile
     * order corrupted when its account code changes, and applyState and load refuse fragile or
     * corrupted state.
     */
    private boolean fragile; // preserves restored order from changes

    private boolean corrupted; // fragile order's account was changed, or first update came with an error

    /**
     * True after resetState, after a saveState template and in accountChanged. It is cleared once
     * the first error-free non-submit response is handled, or on the first error of an option or
     * spread init.
     */
    private boolean firstUpdate; // used to figure out if updates are coming for the first time
    /**
     * While true, updatePrices overwrites the user's limit, stop and step prices with the
     * response's.
     */
    private boolean listenUpdates; // whether prices are taken from order updates

    /**
     * Set from the init request type on first update. getSpreadChangeTemplate returns a template
     * only while it is true.
     */
    private boolean hasSpread; // order was initialized as an option or a spread
    public static final String ALERT_MODEL = "alertModel";

    private boolean alert;

    /**
     * Decimal-encoded prices. For a type in percentage format they hold percent values and are
     * converted back in prepareRequest.
     */
    private int decimalLimitPrice;
    private int decimalStopPrice;
    private int decimalPriceStep;

    /**
     * Signed quantity: positive selects BUY, zero or negative selects SELL (see
     * setSideListSelection).
     */
    private int qty;
    private int qtyStep;
    /**
     * Passed to SpreadTemplate.getLegs and copied back into the template built by
     * getSpreadChangeTemplate.
     */
    private int option_type; // option type used to build spread legs

    /**
     * Non-zero only after a Replace template, because applyTemplate resets it to 0 first.
     * prepareRequest copies it into every request.
     */
    private long longOrderRefId;

    // state captured when submit was requested
    private OrderEditorModelState modelStateBeforeLastSubmit;

    /**
     * Creates a new instance of OrderEditorModel
     * Instances of this class shouldn't be created manually, only via getInstance
     */
    private OrderEditorModel(String persistentId, boolean alert) {
        // Storage for the model uses the base id plus ".oem", while the live object is looked up
        // by the bare base id.
        super(persistentId + ".oem");
        this.alert = alert;
        longOrderRefId = 0;
        orderLO = OrderEditorLO.getInstance(persistentId);
        // Global account changes reach accountChanged through this registration.
        AccountsModel.getInstance().addAccountsModelListener(this);
        // The lists must exist before resetState, which clears them. Its selectAccount(null) does
        // nothing here because selectedAccount starts null.
        sideList = new ListWithSelectionTO();
        typeList = new ListWithSelectionTO();
        routeList = new ListWithSelectionTO();
        exchangeList = new ListWithSelectionTO();
        tifList = new ListWithSelectionTO();
        triggerList = new ListWithSelectionTO();
        instructionList = new ListWithSelectionTO();
        resetState();
        // load may restore the editor from the live object's last response, so orderLO and the
        // lists must already be set.
        load();
    }

    public OrderEditorModelState getModelStateBeforeLastSubmit() {
        return modelStateBeforeLastSubmit;
    }

    public void selectAccount(String code) {
        // Null-aware inequality, so accountChanged runs only on a real change and still does
        // nothing without listeners.
        if (selectedAccount == null ? code != null : !selectedAccount.equals(code)) {
            selectedAccount = code;
            accountChanged();
        }
    }

    private String getSelectedAccount() {
        // A null own selection falls back to the account selected in AccountsModel.
        return selectedAccount != null ? selectedAccount : AccountsModel.getInstance().selectedAccount();
    }

    public void addOrderEditorModelListener(OrderEditorModelListener listener) {
        addListener(new OrderEditorModelListenerAdapter(listener));
    }

    public void removeOrderEditorModelListener(OrderEditorModelListener listener) {
        removeListener(new OrderEditorModelListenerAdapter(listener));
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        // Keeps the side selection in line with the sign. With BUY selected and qty -3, the
        // selection moves to SELL and SIDE_CHANGED fires. With SELL selected and qty 5 it moves to
        // BUY. A qty of 0 changes nothing.
        this.qty = qty;
        // keep side selection in line with the sign of quantity
        if (BUY.equals(getSelectedName(sideList))) {
            if (qty < 0) {
                setSideListSelection();
                fireEvent(SIDE_CHANGED);
            }
        } else {
            if (qty > 0) {
                setSideListSelection();
                fireEvent(SIDE_CHANGED);
            }
        }
    }

    public int getQtyStep() {
        return qtyStep;
    }
    /**
     * For market orders actual limit price is used to calculate order cost.
     */
    public double getActualLimitPrice() {
        // Uses the response's limit price rather than the user's, converted to percent for
        // percentage types. getDecimalCost falls back to it for types that are neither limit nor
        // stop.
        int decimalLimitPrice = decimalToPercent(orderLO.getOrder().getDecimalLimitPrice(), (OrderTypeTO) getSelectedObject(typeList));
        return Decimal.toDouble(decimalLimitPrice);
    }

    public double getLimitPrice() {
        return Decimal.toDouble(decimalLimitPrice);
    }

    public int getDecimalLimitPrice() {
        return decimalLimitPrice;
    }

    public void setLimitPrice(double limitPrice) {
        // The double is packed into the Decimal int encoding. The double setters and the int
        // setters write the same field.
        this.decimalLimitPrice = Decimal.compose(limitPrice);
    }

    public void setDecimalLimitPrice(int price) {
        this.decimalLimitPrice = price;
    }

    public double getStopPrice() {
        return Decimal.toDouble(decimalStopPrice);
    }

    public int getDecimalStopPrice() {
        return decimalStopPrice;
    }

    public void setDecimalStopPrice(int price) {
        this.decimalStopPrice = price;
    }

    public void setStopPrice(double stopPrice) {
        this.decimalStopPrice = Decimal.compose(stopPrice);
    }

    public double getPriceStep() {
        return Decimal.toDouble(decimalPriceStep);
    }

    public int getDecimalPriceStep() {
        return decimalPriceStep;
    }

    /**
     * Currently Buy|Sell and the corresponding flag (bool) from OrderSideTO
     * is totally synchronous and there's no need to show user both.
     *
     * @return The side list; it stays empty if order is Alert
     */
    public ListWithSelectionTO getSideList() {
        return sideList;
    }

    /*
    * This method returns ListWithSelectionTO with "TO OPEN" and "TO CLOSE" items, plus "MIXED"
    * if there are both opening and closing legs in the order.
    *
    * The selection points to "TO OPEN", "TO CLOSE" or "MIXED".
    * If no leg has a selected action, or the order is Alert, the returned list is empty.
    * */
    public ListWithSelectionTO getPositionEffectList() {
        // A fresh list is built on each call from the selected action of every leg. Legs with an
        // empty actions list or an invalid selection are skipped. For one opening and one closing
        // leg the result has three items with selection 2 (MIXED); for closing legs only, two
        // items with selection 1.
        ListWithSelectionTO l = new ListWithSelectionTO();
        if (!alert) {
            boolean toOpen = false;
            boolean toClose = false;

            ListTO legsList = orderLO.getOrder().getLegs();
            int legsCount = legsList.size();
            for (int i = 0; i < legsCount; i++) {
                OrderLegResponseTO leg = (OrderLegResponseTO) legsList.get(i);
                ListWithSelectionTO actions = leg.getActions();
                if (actions.getList().size() > 0 && actions.isSelectionValid()) {
                    OrderSideTO to = (OrderSideTO) actions.getSelectedObject();
                    if (to.isOpen()) {
                        toOpen = true;
                    }
                    else {
                        toClose = true;
                    }
                }
            }

            if (toOpen || toClose) {
                ListTO list = new ListTO();

                int selection = 0;

                OrderSideTO peToOpen = new OrderSideTO();
                peToOpen.setName("TO OPEN");
                peToOpen.setOpen(true);
                // setPositionEffect acts only on items with the buy flag set, so TO OPEN and TO
                // CLOSE carry true and MIXED carries false.
                peToOpen.setBuy(true);
                list.add(peToOpen);

                OrderSideTO peToClose = new OrderSideTO();
                peToClose.setName("TO CLOSE");
                peToClose.setOpen(false);
                peToClose.setBuy(true);
                list.add(peToClose);

                if (toOpen && toClose) {
                    OrderSideTO peMixed = new OrderSideTO();
                    peMixed.setName("MIXED");
                    peMixed.setBuy(false);
                    list.add(peMixed);
                    selection = 2;
                }
                else if (toClose) {
                    selection = 1;
                }

                l.setList(list);
                l.setSelection(selection);
            }
        }
        return l;
    }


    /**
     * Rebuilds request legs from the last response. For each leg it picks the action matching the
     * leg's direction and the requested open or close effect. Request and response legs line up by
     * index because constructRequestLegsFrom walks the same list. A leg without actions throws
     * IllegalStateException before anything is sent.
     */
    public void setPositionEffect(OrderSideTO to) {
        if (to.isBuy()) {
            OrderEditorRequestTO request = prepareRequest();
            putLegsFrom(orderLO.getOrder(), request);
            for (int i = 0; i < request.getLegs().size(); i++) {
                OrderLegRequestTO legRequest = (OrderLegRequestTO) request.getLegs().get(i);
                // Request quantity is multiplier times qty, so a positive value marks a buying
                // leg.
                boolean legSide = legRequest.getQuantity() > 0;
                OrderLegResponseTO legResponse = (OrderLegResponseTO) orderLO.getOrder().getLegs().get(i);
                ListWithSelectionTO actions = legResponse.getActions();
                if (actions == null || actions.getList().size() == 0)
                    throw new IllegalStateException("each leg should have valid actions list");
                try {
                    int index = OrderEditorHelper.findActionIndex(actions.getList(), legSide, to.isOpen());
                    OrderSideTO side = (OrderSideTO) actions.getList().get(index);
                    legRequest.setAction(side.getName());
                } catch (RuntimeException e) {
                    // When no matching action is found, the leg keeps the action copied from the
                    // response.
                    continue;
                }
            }
            sendRawRequest(request);
        }
    }


    public ListWithSelectionTO getTypeList() {
        return typeList;
    }

    /**
     * @return the route list; it isn't filled if order is Alert
     */
    public ListWithSelectionTO getRouteList() {
        return routeList;
    }

    public ListWithSelectionTO getExchangeList() {
        return exchangeList;
    }

    /**
     * list is filled if order isn't Alert
     */
    public ListWithSelectionTO getTifList() {
        return tifList;
    }

    /**
     * list is filled if order is Alert
     */
    public ListWithSelectionTO getTriggerList() {
        return triggerList;
    }

    public ListWithSelectionTO getInstructionList() {
        return instructionList;
    }

    public boolean isListenUpdates() {
        return listenUpdates;
    }

    public void setListenUpdates(boolean listenUpdates) {
        this.listenUpdates = listenUpdates;
        updatePrices();
    }

    // //////////////////////////////////////////////////////////////////////////
    // COMPUTED PROPERTIES ///////////////////////////////////////////////////
    // ////

    public int getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return orderLO.getOrder().getError();
    }

    public String getActionDescription() {
        return orderLO.getOrder().getActionDescription();
    }

    // returns true for stop orders needing a stop price field
    public boolean getHasStopPrice() {
        // Reads the selection directly, so the type list must be filled and hold a valid
        // selection.
        OrderTypeTO orderType = (OrderTypeTO) typeList.getSelectedObject();
        return orderType.isStop();
    }

    // returns true for limit orders needing a limit price field
    public boolean getHasLimitPrice() {
        OrderTypeTO orderType = (OrderTypeTO) typeList.getSelectedObject();
        return orderType.isLimit();
    }

    public boolean getHasSpread() {
        return hasSpread;
    }

    // //////////////////////////////////////////////////////////////////////////
    // DATA PROPERTIES ///////////////////////////////////////////////////
    // ////

    /**
     * @return the longOrderRefId
     */
    public long getLongOrderRefId() {
        return longOrderRefId;
    }

    public String getUnderlyingSymbol() {
        return orderLO.getOrder().getUnderlyingSymbol();
    }


    /**
     * Returns the shared model for the given id and alert flag, creating it on first use.
     */

    public static synchronized OrderEditorModel getInstance(String baseId, boolean alert) {
        // For base id X with alert true the key is "X|true". The method is synchronized so two
        // callers cannot both create a model for one key.
        String id = baseId + "|" + alert;
        OrderEditorModel result = (OrderEditorModel) INSTANCES.get(id);
        if (result == null) {
            result = new OrderEditorModel(baseId, alert);
            INSTANCES.put(id, result);
        }
        return result;
    }

    /**
     * Selections are saved by name only. Legs are rebuilt from the last response with the current
     * qty, and hadDelegate records whether listeners were attached at save time.
     */
    public OrderEditorModelState getState() {
        OrderEditorModelState result = new OrderEditorModelState();

        result.setTitle(getLegsDescription());
        result.setDescription(getActionDescription());
        result.setHadDelegate(hasListeners());
        result.setFragile(fragile);
        result.setCorrupted(corrupted);

        result.setQuantity(qty);
        result.setQtyStep(qtyStep);
        result.setDecimalLimitPrice(decimalLimitPrice);
        result.setDecimalStopPrice(decimalStopPrice);
        result.setDecimalPriceStep(decimalPriceStep);

        result.setListenUpdates(listenUpdates);
        result.setHasSpread(hasSpread);
        result.setOptionType(option_type);
        result.setLongOrderRefId(longOrderRefId);
        result.setSubmittedLongOrderId(orderLO.getOrder().getLongOrderId());

        result.setReqType(getSelectedName(typeList));
        result.setReqRoute(getSelectedName(routeList));
        result.setReqExchange(getSelectedName(exchangeList));
        result.setReqTrigger(getSelectedName(triggerList));
        result.setReqTif(getSelectedName(tifList));
        result.setReqInstruction(getSelectedName(instructionList));

        result.setReqLegs(constructRequestLegsFrom(orderLO.getOrder()));

        return result;
    }

    /**
     * Restores numbers and flags only. No list, request or live-object state is touched, which
     * lets load use it before deciding whether to restore.
     */
    public void applyStateCore(OrderEditorModelState state) {
        qty = state.getQuantity();
        qtyStep = state.getQtyStep();
        decimalLimitPrice = state.getDecimalLimitPrice();
        decimalStopPrice = state.getDecimalStopPrice();
        decimalPriceStep = state.getDecimalPriceStep();

        listenUpdates = state.isListenUpdates();
        hasSpread = state.isHasSpread();
        option_type = state.getOptionType();
        longOrderRefId = state.getLongOrderRefId();
    }

    /**
     * Each saved name replaces its list with a one-item list holding a bare item of that name, so
     * prepareRequest sends the saved selection. A null name keeps the current list. The next
     * response replaces these lists through fillCombo unless they are equal.
     */
    public void applyStateReq(OrderEditorModelState state) {
        String typeName = state.getReqType();
        if (typeName != null) {
            OrderTypeTO orderType = new OrderTypeTO();
            orderType.setName(typeName);
            typeList = fakeList(orderType);
        }

        String routeName = state.getReqRoute();
        if (routeName != null) {
            RoutingTO routing = new RoutingTO();
            routing.setName(routeName);
            routeList = fakeList(routing);
        }

        String exchangeName = state.getReqExchange();
        if (exchangeName != null) {
            ExchangeTO exchange = new ExchangeTO();
            exchange.setName(exchangeName);
            exchangeList = fakeList(exchange);
        }

        String triggerName = state.getReqTrigger();
        if (triggerName != null) {
            TriggerTypeTO trigger = new TriggerTypeTO();
            trigger.setName(triggerName);
            triggerList = fakeList(trigger);
        }

        String tifName = state.getReqTif();
        if (tifName != null) {
            OrderTifTO tif = new OrderTifTO();
            tif.setName(tifName);
            tifList = fakeList(tif);
        }

        String instructionName = state.getReqInstruction();
        if (instructionName != null) {
            OrderInstructionTO instruction = new OrderInstructionTO();
            instruction.setName(instructionName);
            instructionList = fakeList(instruction);
        }
    }

    /**
     * A single item selected at index 0, enough for getSelectedName to return its name.
     */
    private ListWithSelectionTO fakeList(Object item) {
        ListWithSelectionTO result = new ListWithSelectionTO();
        ListTO list = new ListTO();
        list.add(item);
        result.setList(list);
        result.setSelection(0);
        return result;
    }

    /**
     * Order matters. resetState clears lists and sets firstUpdate, setupActionHelper registers for
     * responses, the restores fill fields that prepareRequest then reads, and the saved legs
     * replace the default ones. The response is therefore handled as a first update.
     */
    public void applyState(OrderEditorModelState state) {
        if (state.isFragile() || state.isCorrupted()) {
            throw new IllegalArgumentException("Fragile and Corrupted order state could not be restored");
        }
        resetState();
        setupActionHelper();
        applyStateCore(state);
        applyStateReq(state);
        OrderEditorRequestTO request = prepareRequest();
        request.setLegs(state.getReqLegs());
        sendRawRequest(request);
    }

    @Override
    public void load() {
        // Core fields are restored only for a state saved with listeners that is neither fragile
        // nor corrupted. The editor itself is rebuilt only when the live object's last request was
        // neither SUBMIT_ORDER nor UNDEFINED and its response had an empty error.
        OrderEditorModelState storedState = OrderEditorModelState.reconstructFrom(getDataStorage());
        if (storedState.isHadDelegate() && !storedState.isFragile() && !storedState.isCorrupted()) {
            applyStateCore(storedState);
            OrderEditorRequestTypeEnum requestType = orderLO.getOrder().getRequest().getRequestType();
            if (!requestType.equals(OrderEditorRequestTypeEnum.SUBMIT_ORDER) &&
                !requestType.equals(OrderEditorRequestTypeEnum.UNDEFINED) &&
                orderLO.getOrder().getError().length() == 0) {
                restoreEditor();
            }
        }
    }

    /**
     * Called internally to restore Order Editor state from the order LO's last response
     * after the stored state is loaded.
     */
    private void restoreEditor() {
        setupActionHelper();
        try {
            // firstUpdate is still true from the constructor's resetState, so this runs the
            // first-update branch. For non-alert orders that branch refills the lists and takes
            // qty and step from the response over the stored values.
            applyUpdate(orderLO.getOrder());
        } catch (Exception e) {
            // Any exception abandons the restore and leaves status as it was.
            return;
        }
        // Written after applyUpdate's own events, so status ends as EDITOR_RESTORED.
        status = EDITOR_RESTORED;
    }

    private DataStorage getDataStorage() {
        return PlatformDependentModelFactory.getInstance().getStorage(getPersistentId());
    }

    @Override
    public void save() {
        getState().storeTo(getDataStorage());
    }

    private void setupActionHelper() {
        // This registration is what routes responses through dataChanged into applyUpdate. A
        // successful submit removes it again.
        orderLO.addLiveObjectListener(this);
        actionHelper = createActionHelper(orderLO);
    }

    // the helper is built by actionHelperFactory, which can be replaced via setActionHelperFactory

    private OrderEditorActionHelper createActionHelper(OrderEditorLO orderLO) {
        // The factory can be swapped through setActionHelperFactory before a helper is built.
        return actionHelperFactory.buildHelper(this, orderLO);
    }

    private Object safeGetSelectedObject(ListWithSelectionTO list) {
        // Returns null for a null list, an empty list or an invalid selection, where
        // getSelectedObject needs a non-null list.
        return (list == null) ? null : ((list.size() == 0) ? null : (!list
                .isSelectionValid() ? null : list.getSelectedObject()));
    }

    private boolean safeObjectsEqual(Object o1, Object o2) {
        // Two nulls count as equal, and one null never equals a non-null value.
        return o1 == o2 ? true : (o1 == null || o2 == null ? false : o1
                .equals(o2));
    }

    /**
     * Fills lists from response. It takes care of the case when a list wasn't filled
     * before.
     *
     * @return whether any selection changed
     */
    private boolean fillLists() {
        // The side list is built once for orders, and its selection is re-derived from qty on
        // every call without counting as a change. Every other combo is replaced through
        // fillCombo, with the selected object compared before and after. Alerts fill trigger
        // instead of route, TIF and instruction.
        boolean hasChanges = false;
        OrderEditorResponseTO response = orderLO.getOrder();
        if (!alert) {
            if (sideList.getList().size() == 0) {
                ListTO list = new ListTO();
                OrderSideTO sideBuy = new OrderSideTO();
                sideBuy.setName(BUY);
                sideBuy.setBuy(true);
                list.add(sideBuy);
                OrderSideTO sideSell = new OrderSideTO();
                sideSell.setName(SELL);
                sideSell.setBuy(false);
                list.add(sideSell);
                sideList.setList(list);
            }
            setSideListSelection();
        }
        Object oldType = safeGetSelectedObject(typeList);
        typeList = fillCombo(typeList, response.getTypes());
        // The else branch runs only when hasChanges was already false, so the flag works as an OR:
        // once any selection changes, the result stays true.
        if (hasChanges || !safeObjectsEqual(oldType, safeGetSelectedObject(typeList))) {
            hasChanges = true;
        }
        else {
            hasChanges = false;
        }
        if (!alert) {
            Object oldRoute = safeGetSelectedObject(routeList);
            routeList = fillCombo(routeList, response.getRoutings());
            if (hasChanges || !safeObjectsEqual(oldRoute, safeGetSelectedObject(routeList))) {
                hasChanges = true;
            }
            else {
                hasChanges = false;
            }
        }
        Object oldExch = safeGetSelectedObject(exchangeList);
        exchangeList = fillCombo(exchangeList, response.getExchanges());
        if (hasChanges || !safeObjectsEqual(oldExch, safeGetSelectedObject(exchangeList))) {
            hasChanges = true;
        }
        else {
            hasChanges = false;
        }

        if (alert) {
            Object oldTrig = safeGetSelectedObject(triggerList);
            triggerList = fillCombo(triggerList, response.getTriggers());
            if (hasChanges || !safeObjectsEqual(oldTrig, safeGetSelectedObject(triggerList))) {
                hasChanges = true;
            }
            else {
                hasChanges = false;
            }
        }
        else {
            Object oldTif = safeGetSelectedObject(tifList);
            tifList = fillCombo(tifList, response.getTifs());
            if (hasChanges || !safeObjectsEqual(oldTif, safeGetSelectedObject(tifList))) {
                hasChanges = true;
            }
            else {
                hasChanges = false;
            }
            Object oldInstr = safeGetSelectedObject(instructionList);
            instructionList = fillCombo(instructionList, response.getInstructions());
            if (hasChanges || !safeObjectsEqual(oldInstr, safeGetSelectedObject(instructionList))) {
                hasChanges = true;
            }
            else {
                hasChanges = false;
            }
        }
        return hasChanges;
    }


    private void setSideListSelection() {
        // qty 4 selects BUY (index 0). qty 0 or -4 selects SELL (index 1).
        sideList.setSelection(qty > 0 ? 0 : 1);
    }

    /**
     * Copies limit, stop and step from the response, converted by the selected type's percentage
     * format. UPDATE_PRICE fires only when those price fields matter, that is for limit or stop
     * types.
     */
    private void updatePrices() {
        if (listenUpdates) {
            OrderTypeTO orderType = (OrderTypeTO) getSelectedObject(typeList);
            decimalLimitPrice = decimalToPercent(orderLO.getOrder().getDecimalLimitPrice(), orderType);
            decimalStopPrice = decimalToPercent(orderLO.getOrder().getDecimalStopPrice(), orderType);
            decimalPriceStep = decimalToPercent(orderLO.getOrder().getDecimalPriceStep(), orderType);

            if (orderType != null && (orderType.isLimit() || orderType.isStop())) {
                fireEvent(UPDATE_PRICE);
            }
        }
    }

    private void updateQuantity() {
        if (!alert) {
            // Goes through setQty, so a quantity sign that disagrees with the side flips the
            // selection and fires SIDE_CHANGED.
            setQty(orderLO.getOrder().getQuantity());
        }
    }

    /**
     * Handles a response from the order LO. It takes the response object and
     * synchronizes lists, prices and quantity according to it, then fires the
     * matching event.
     */
    private void applyUpdate(OrderEditorResponseTO response) {
        // Submit responses only report success or failure. Other responses split into error-free
        // first updates, later updates, and error cases.
        OrderEditorRequestTO request = response.getRequest();
        if (request.getRequestType().equals(OrderEditorRequestTypeEnum.SUBMIT_ORDER)) {
            int updateResult = actionHelper.updateReceived(false);
            if (updateResult == 2) {
                PlatformDependentModelFactory.getInstance().getSystemSoundsPlayer().playChimes();
                fireEvent(SUBMIT_OK);
                // After a successful submit this model stops receiving live-object changes until
                // setupActionHelper registers it again.
                orderLO.removeLiveObjectListener(this);
            }
            else {
                fireEvent(SUBMIT_ERROR);
            }
        }
        else {
            if (response.getError().length() == 0) {
                if (firstUpdate) {
                    OrderEditorRequestTypeEnum requestType = request.getRequestType();
                    // EDIT_ORDER responses keep the current hasSpread. So the re-initialisation
                    // after applyState or accountChanged does not clear a spread flag.
                    if(!requestType.equals(OrderEditorRequestTypeEnum.EDIT_ORDER)) {
                        hasSpread = requestType.equals(OrderEditorRequestTypeEnum.INIT_OPTION) || requestType.equals(OrderEditorRequestTypeEnum.INIT_SPREAD);
                    }
                    // Alerts always start at quantity 1 with step 1. Orders take both from the
                    // response.
                    if (alert) {
                        qty = 1;
                        qtyStep = 1;
                    }
                    else {
                        qtyStep = response.getQuantityStep();
                        qty = response.getQuantity();
                    }
                    fillLists();
                    updatePrices();
                    boolean similarByOrder = requestType.equals(OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER);
                    boolean similarByAlert = requestType.equals(OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT);
                    // For orders built from an existing one, prices were just taken once by
                    // updatePrices. Listening then continues only for types that are neither limit
                    // nor stop, so a limit order's price stays fixed against later updates.
                    if (requestType.equals(OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE) || similarByAlert || similarByOrder || requestType.equals(OrderEditorRequestTypeEnum.INIT_OPPOSITE)) {
                        listenUpdates = false;
                        ListWithSelectionTO types = response.getTypes();
                        if (types.isSelectionValid()) {
                            OrderTypeTO type = (OrderTypeTO) types.getSelectedObject();
                            listenUpdates = !type.isLimit() && !type.isStop();
                        }
                    }
                    // Cross-kind copies (an alert similar to an order, or an order similar to an
                    // alert) are resent at once. The alert case also forces price listening on.
                    if (alert && similarByOrder) {
                        listenUpdates = true;
                        resendRequest();
                    }
                    else if (!alert && similarByAlert) {
                        resendRequest();
                    }
                    fireEvent(FIRST_UPDATE);
                    firstUpdate = false;
                }
                else {
                    updateQuantity();
                    boolean selectionChanged = fillLists();
                    updatePrices();
                    fireEvent(UPDATE_LEGS);
                    // for some cases we need return selected values from Server
                    if (selectionChanged) {
                        resendRequest();
                    }
                }
                // Runs after both the first-update and later-update branches.
                if(!alert) {
                    fireEvent(UPDATE_COSTS);
                }
            }
            else {
                // An edit error keeps the lists and prices and only resyncs quantity and legs.
                if (response.getRequest().getRequestType().equals(OrderEditorRequestTypeEnum.EDIT_ORDER)) {
                    updateQuantity();
                    fireEvent(UPDATE_LEGS);
                }
                else {
                    OrderEditorRequestTypeEnum requestType = request.getRequestType();
                    // Recomputed from the failing request, so any non-init error clears hasSpread.
                    // Only a first-update failure of an option or spread init marks the order
                    // corrupted.
                    hasSpread = requestType.equals(OrderEditorRequestTypeEnum.INIT_OPTION) || requestType.equals(OrderEditorRequestTypeEnum.INIT_SPREAD);
                    if (firstUpdate && hasSpread) {
                        corrupted = true;
                        fireEvent(FIRST_UPDATE_WITH_ERROR);
                        firstUpdate = false;
                    }
                    else {
                        fireEvent(ERROR_RESPONSE);
                    }
                }
            }
        }
    }

    public void setOrderTemplate(OrderTemplate template, String account) {
        // Without saveState the editor is reset and re-registered. With it the lists, prices and
        // qty are kept and only firstUpdate is set, so the response is still handled as a first
        // update.
        if (!template.isSaveState()) {
            resetState();
            setupActionHelper();
        }
        else {
            firstUpdate = true;
        }

        // option_type is recorded before a single-leg spread is renamed to an option template, so
        // applyTemplate takes the option branch.
        if (template.getTemplateType().equals("Spread template")) {
            option_type = template.getOptionType();
            if (template.getSpreadTemplate().isSingle()) {
                // optimized template for single option (instead of actual normal spread)
                template.setTemplateType("Option template");
            }
        }

        // Assigned directly rather than through selectAccount, so accountChanged is not triggered.
        // fixAccountCode then maps the code to an active account.
        selectedAccount = account;
        fixAccountCode();

        sendOrderRequest(false, template);
    }

    /**
     * A template may be passed only when submit is false.
     */
    private void sendOrderRequest(boolean submit, OrderTemplate template) {
        // Combining submit with a template is rejected.
        if (submit && template != null) {
            throw new IllegalArgumentException();
        }
        OrderEditorRequestTO request = prepareRequest();
        if (template != null) {
            applyTemplate(template, request);
        }
        else {
            putLegsFrom(orderLO.getOrder(), request);
        }
        if (submit) {
            // The submit code is taken from the last response, and the request type changes from
            // EDIT_ORDER to SUBMIT_ORDER.
            request.setSubmitCode(orderLO.getOrder().getNextSubmitCode());
            request.setRequestType(OrderEditorRequestTypeEnum.SUBMIT_ORDER);
        }
        sendRawRequest(request);
    }

    /**
     * Sends the request to the order LO; for submit requests actionHelper.startAction is called.
     *
     * @return true if the response is still pending, false if it was applied immediately
     */
    private boolean sendRawRequest(OrderEditorRequestTO request) {
        // If the live object is up to date right after requestChange, the response is applied here
        // synchronously; otherwise it arrives later through dataChanged. startAction is called
        // first in both paths so the helper is running before applyUpdate asks it about the
        // submit.
        orderLO.requestChange(request);
        boolean result;
        if (!orderLO.isUpToDate()) {
            if (request.getRequestType().equals(OrderEditorRequestTypeEnum.SUBMIT_ORDER)) {
                actionHelper.startAction();
            }
            result = true;
        }
        else {
            if (request.getRequestType().equals(OrderEditorRequestTypeEnum.SUBMIT_ORDER)) {
                actionHelper.startAction();
            }
            // liveObject is up to date, handle immediate update
            applyUpdate(orderLO.getOrder());
            result = false;
        }
        return result;
    }


    /**
     * Each leg's quantity is multiplier times qty, so multiplier -1 with qty 5 gives -5. The
     * action is the name at the leg's current selection index whenever its actions list is
     * non-empty.
     */
    private ListTO constructRequestLegsFrom(OrderEditorResponseTO response) {
        ListTO legs = new ListTO();
        for (int i = 0; i < response.getLegs().size(); i++) {
            OrderLegRequestTO legRequest = new OrderLegRequestTO();
            OrderLegResponseTO leg = (OrderLegResponseTO) response.getLegs().get(i);
            legRequest.setDecimalStrike(leg.getDecimalStrike());
            legRequest.setExpiration(leg.getExpiration());
            legRequest.setQuantity(leg.getMultiplier() * qty);
            legRequest.setOptionType(leg.getOptionType());
            legRequest.setSymbol(leg.getSymbol());
            if (leg.getActions().getList().size() != 0) {
                legRequest.setAction((((OrderSideTO) leg.getActions().getList().get(leg.getActions().getSelection())).getName()));
            }
            legs.add(legRequest);
        }
        return legs;
    }

    private void putLegsFrom(OrderEditorResponseTO response, OrderEditorRequestTO request) {
        ListTO legs = constructRequestLegsFrom(response);
        request.setLegs(legs);
    }


    /**
     * Null arguments or a zero id throw. Legs are emptied so the order is described only by the
     * referenced id.
     */
    private void initRequestById(OrderEditorRequestTO request, OrderEditorRequestTypeEnum type,
                                    long identifier) {
        if (request == null || type == null || identifier == 0) {
            throw new IllegalArgumentException();
        }
        request.setLegs(ListTO.EMPTY);
        request.setLongRefOrderId(identifier);
        request.setRequestType(type);
    }

    private void applyTemplate(OrderTemplate template, OrderEditorRequestTO request) {
        String templateType = template.getTemplateType();
        // Cleared so that only the Replace branch leaves a reference id in later requests.
        longOrderRefId = 0;

        // Stock and option legs take qty as their quantity, so it must be non-zero. resetState
        // leaves it at 1.
        if (qty == 0) {
            throw new IllegalStateException("qty shouldn't be zero here");
        }

        // Only the option and spread branches set a non-empty anchor symbol.
        request.setAnchorSymbol("");

        if (templateType.equals("Stock template") || templateType.equals("Futures template")) {
            OrderLegRequestTO leg = createSingleLegTemplate(request);
            leg.setSymbol(template.getUnderlyingSymbol());
            leg.setQuantity(qty);
            request.setRequestType(OrderEditorRequestTypeEnum.INIT_STOCK);
        }
        else if (templateType.equals("Option template")) {
            OrderLegRequestTO leg = createSingleLegTemplate(request);
            leg.setSymbol(template.getOptionSymbol());
            leg.setQuantity(qty);
            request.setAnchorSymbol(template.getOptionSymbol());
            request.setRequestType(OrderEditorRequestTypeEnum.INIT_OPTION);
        }
        else if (templateType.equals("Spread template")) {
            SpreadTemplate spreadTemplate = template.getSpreadTemplate();
            // Spread legs come from the spread template for the recorded option_type. qty is not
            // applied to them here.
            ListTO legs = spreadTemplate.getLegs(option_type);
            request.setLegs(legs);
            request.setAnchorSymbol(template.getOptionSymbol());
            request.setRequestType(OrderEditorRequestTypeEnum.INIT_SPREAD);
        }
        else if (templateType.equals("Close multiple positions template") ||
                 templateType.equals("Custom spread template")) {
            Vector templateLegs = template.getTemplateLegs();
            ListTO legs = new ListTO();
            for (int i = 0; i < templateLegs.size(); i++) {
                OrderLegRequestTO leg = new OrderLegRequestTO();
                OrderLegTO templateLeg = (OrderLegTO) templateLegs.elementAt(i);
                leg.setSymbol(templateLeg.getSymbol());
                // Each leg's quantity is the template leg's multiplier.
                leg.setQuantity(templateLeg.getMultiplier());
                legs.add(leg);
            }
            request.setLegs(legs);
            request.setRequestType(OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE);
            // Only closing multiple positions marks the order fragile; a custom spread does not.
            if (templateType.equals("Close multiple positions template")) {
                fragile = true;
            }
        }
        else if (templateType.equals("Replace template")) {
            initRequestById(request, OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE,
                            template.getLongReferenceOrderId());
            longOrderRefId = template.getLongReferenceOrderId();
            fragile = true;
        }
        else if (templateType.equals("Similar by alert template")) {
            initRequestById(request, OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT,
                            template.getLongReferenceOrderId());
        }
        else if (templateType.equals("Similar by order template")) {
            initRequestById(request, OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER,
                            template.getLongReferenceOrderId());
        }
        else if (templateType.equals("Opposite template")) {
            initRequestById(request, OrderEditorRequestTypeEnum.INIT_OPPOSITE,
                            template.getLongReferenceOrderId());
        }
        else {
            throw new IllegalArgumentException("sendOrderRequest: unsupported template type");
        }
        // Replaces the UNDEFINED direction set by prepareRequest.
        request.setDirection(template.getDirection());
        // The template exchange is used only when no exchange is selected, since getSelectedName
        // returns "" when there is no valid selection.
        if (template.getExchange() != null && request.getExchange().equals("")) {
            request.setExchange(template.getExchange());
        }
    }


    private Object getSelectedObject(ListWithSelectionTO list) {
        // The list must not be null. An invalid selection yields null.
        return (list.isSelectionValid() ? list.getSelectedObject() : null);
    }

    /**
     * Returns null for a null list and "" for no valid selection. Otherwise it returns the item's
     * name, and throws if the item is not a NamedItem.
     */
    private String getSelectedName(ListWithSelectionTO list) {
        if (list == null) {
            return null;
        }
        else {
            Object o = getSelectedObject(list);
            if (o == null) {
                return "";
            }
            else if (o instanceof NamedItem) {
                return ((NamedItem) o).getName();
            }
            else {
                throw new IllegalArgumentException("object isn't NamedItem");
            }
        }
    }

    /**
     * Builds an EDIT_ORDER request from the current selections and prices.
     */
    private OrderEditorRequestTO prepareRequest() {
        // Starts from the live object's request and sets the account, EDIT_ORDER type and current
        // reference id. User prices are converted back from percent for percentage types. Route,
        // TIF and instruction are sent only for orders, trigger only for alerts. Callers overwrite
        // the type and legs as needed.
        OrderEditorRequestTO request = orderLO.constructOrderRequest();
        
        request.setAccountCode(getSelectedAccount());
        request.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
        request.setDirection(OrderDirectionEnum.UNDEFINED); // overwrite last direction!!!
        request.setLongRefOrderId(longOrderRefId);
        request.setAlert(alert);

        OrderTypeTO orderType = (OrderTypeTO) getSelectedObject(typeList);
        request.setType(getSelectedName(typeList));
        request.setDecimalLimitPrice(percentToDecimal(decimalLimitPrice, orderType));
        request.setDecimalStopPrice(percentToDecimal(decimalStopPrice, orderType));
        if (!alert) {
            request.setRouting(getSelectedName(routeList));
        }
        request.setExchange(getSelectedName(exchangeList));

        if (alert) {
            request.setTrigger(getSelectedName(triggerList));
        }
        else {
            request.setTif(getSelectedName(tifList));
            request.setInstruction(getSelectedName(instructionList));
        }

        request.setRiskProfileParams(new RiskProfileParamsTO(30));
        return request;
    }

    // //////////////////////////////////////////////////////////////////////////
    // INTERFACE FOR USER INTERFACE ///////////////////////////////////////////////////
    // ////

    public OrderLegResponseTO getLeg(int index) {
        return (OrderLegResponseTO) orderLO.getOrder().getLegs().get(index);
    }

    public int getLegsCount() {
        return orderLO.getOrder().getLegs().size();
    }

    public String getLegsDescription() {
        return orderLO.getOrder().getLegsDescription();
    }

    /**
     * Sets qty's sign from the selected side, so qty 3 with SELL becomes -3. It refreshes the step
     * from the response and fires UPDATE_LEGS without sending a request. Alerts and a null side
     * name are ignored.
     */
    public void updateSide() {
        if (!alert) {
            if (getSelectedName(sideList) != null) {
                if (getSelectedName(sideList).equals(BUY)) {
                    qty = Math.abs(qty);
                }
                else {
                    qty = -Math.abs(qty);
                }
                qtyStep = orderLO.getOrder().getQuantityStep();
                fireEvent(UPDATE_LEGS);
            }
        }
    }

    /**
     * Builds a spread template from the current order editor state.
     * <p>
     * The method doesn't check the actual order's state, it relies upon hasSpread property to
     * return a non-null template.
     * @return The template, or null if the order has no spread.
     */
    public OrderTemplate getSpreadChangeTemplate() {
        OrderTemplate template;
        // saveState makes setOrderTemplate keep the current state. Direction comes from qty's
        // sign, so qty 0 gives SELL, and the anchor comes from the last request.
        if (hasSpread) {
            template = new OrderTemplate();
            template.setTemplateType("Spread template");
            template.setUnderlyingSymbol(getUnderlyingSymbol());
            template.setAlert(alert);
            template.setOptionSymbol(orderLO.getOrder().getRequest().getAnchorSymbol());
            template.setOptionType(option_type);
            template.setSaveState(true);
            template.setDirection(qty > 0 ? OrderDirectionEnum.BUY : OrderDirectionEnum.SELL);
        }
        else {
            template = null;
        }
        return template;
    }


    // //////////////////////////////////////////////////////////////////////////
    // SUPPORT FUNCTIONS ///////////////////////////////////////////////////
    // ////

    private int decimalToPercent(int value, OrderTypeTO type) {
        // For percentage types the value is multiplied by 100 and recomposed with precision
        // reduced by 2, as the point moves two places. percentToDecimal inverts this by dividing
        // by 100 and raising the precision by 2. NaN, infinite values and other types pass through
        // unchanged.
        if (!Decimal.isNaN(value) && !Decimal.isInfinite(value) && type != null && type.isPercentageFormat()) {
            double d = Decimal.toDouble(value) * PROCENT_100;
            int prec = Decimal.getPrecision(value);
            value = Decimal.compose(d, prec - 2, prec-2);
        }
        return value;
    }

    private int percentToDecimal(int percent, OrderTypeTO type) {
        if (!Decimal.isNaN(percent) && !Decimal.isInfinite(percent) && type != null && type.isPercentageFormat()) {
            double d = Decimal.toDouble(percent) / PROCENT_100;
            int prec = Decimal.getPrecision(percent);
            percent = Decimal.compose(d, prec + 2, prec + 2);
        }
        return percent;
    }


    /**
     * Returns the combo unchanged if it equals the list from the response. Otherwise a
     * changed copy of the list is returned, with the first item selected when it has no
     * valid selection.
     */
    private ListWithSelectionTO fillCombo(ListWithSelectionTO combo, ListWithSelectionTO list) {
        ListWithSelectionTO result;
        // An equal response list keeps the current object and selection. Otherwise the result is
        // built from list.change() and falls back to the first item when its selection is invalid.
        if (combo.equals(list)) {
           result = combo;
        }
        else {
           result = (ListWithSelectionTO) list.change();
           if (!result.isSelectionValid() && result.size() > 0) {
                result.setSelection(0);
            }
        }
        return result;
    }

    /**
     * This method sends an edit request built from the current selections and legs
     * to the order LO.
     */
    public void resendRequest() {
        // Rebuilds the request from the current selections and the last response's legs.
        sendOrderRequest(false, null);
    }

    /**
     * Remembers the current state and sends "submit order" request to orderLO.
     * For non-alert orders the trading password is checked first.
     */
    public void sendSubmit() {
        // Captured before the password check, so it is kept even if the user then cancels.
        modelStateBeforeLastSubmit = getState();
        if (alert) {
            sendOrderRequest(true, null);
        }
        else {
            // For orders the submit is sent only from securityActionApproved.
            SecurityModel.getInstance().checkTradingPassword(this);
        }
    }

    /**
     * Update order request with modified leg and sends it.
     *
     * @return Whether the response is still pending
     */
    public boolean applyEditedLeg(OrderLegRequestTO leg, int index) {
        // The request is built first, but an unedited leg throws before anything is sent. index
        // must fall within the last response's leg count. The return value is sendRawRequest's
        // pending flag.
        OrderEditorRequestTO request = prepareRequest();
        putLegsFrom(orderLO.getOrder(), request);
        if (!leg.isEdited()) {
            throw new IllegalStateException();
        }
        request.getLegs().set(index, leg);
        return sendRawRequest(request);
    }

    // //////////////////////////////////////////////////////////////////////////
    // LIVEOBJECTLISTENER ///////////////////////////////////////////////////
    // ////

    @Override
    public void becomeInactive(LiveObject liveObject) {
        // Always hides data. becomeNotUpToDate hides it only before the first update has been
        // handled.
        fireEvent(HIDE_DATA);
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
        if (firstUpdate) {
            fireEvent(HIDE_DATA);
        }
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // Only changes of this model's own live object are applied.
        if (liveObject == orderLO) {
            applyUpdate(orderLO.getOrder());
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    // OTHER LISTENERS ///////////////////////////////////////////////////
    // ////

    /**
     * Puts into the request a single OrderLegRequestTO with Quantity of 1 and returns that leg.
     */
    private OrderLegRequestTO createSingleLegTemplate(OrderEditorRequestTO request) {
        // Quantity 1 is a default that applyTemplate overwrites with qty for stock and option
        // legs.
        ListTO legs = new ListTO();
        OrderLegRequestTO leg = new OrderLegRequestTO();
        leg.setQuantity(1);
        legs.add(leg);
        request.setLegs(legs);
        return leg;
    }

    @Override
    public void accountChanged() {
        // Does nothing without listeners. Before the first update it resends the live object's own
        // request with the new account. Later it sends a full edit built from the current
        // selections. Action requests are turned into a raw EDIT_ORDER, and corrupted orders also
        // go raw. firstUpdate is set so the reply is handled as a first update.
        if (hasListeners()) {
            boolean shouldUseResponseData = true;
            if (!firstUpdate) {
                // in edit mode this means code is going to be resent
                // in action mode nothing should be done
                shouldUseResponseData = true;
            }
            else {
                // in initial mode nothing should be done
                shouldUseResponseData = false;
            }
            firstUpdate = true;
            fixAccountCode();
            OrderEditorRequestTO request = (OrderEditorRequestTO) orderLO.newChangeRequest();
            String oldCode = request.getAccountCode();
            String newCode = getSelectedAccount();
            // For example, a fragile Replace order moved from one account to a different one
            // becomes corrupted and can no longer be saved or restored.
            if (fragile && !newCode.equals(oldCode)) {
                corrupted = true;
            }
            if (request.isActionRequest()) {
                shouldUseResponseData = false;
                request.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
            }
            request.setAccountCode(newCode);
            if (!corrupted && shouldUseResponseData) {
                sendOrderRequest(false, null);
            }
            else {
                sendRawRequest(request);
            }
            fireEvent(SELECTED_ACCOUNT_CHANGED);
        }
    }

    /**
     * Useful if some changes to accounts list occur, for example because of changed trading level.
     */
    private void fixAccountCode() {
        // Applies only to an account this model chose itself. The account's index in the display
        // list selects an entry whose code replaces selectedAccount when it differs.
        if (selectedAccount != null) {
            AccountsModel aModel = AccountsModel.getInstance();
            String oldCode = getSelectedAccount();
            ListWithSelectionTO activeAccounts = aModel.buildAccountsDisplayList();
            int newSelection = aModel.findAccount(oldCode);
            activeAccounts.setSelection(newSelection);
            String newCode = ((AccountsDisplayListItem)activeAccounts.getSelectedObject()).getCode();
            if (!newCode.equals(oldCode)) {
                selectedAccount = newCode;
            }
        }
    }

    private void resetState() {
        // If an account was chosen and listeners exist, this can run accountChanged. The price
        // step, option_type and longOrderRefId are not reset here.
        selectAccount(null);

        corrupted = false;
        fragile = false;

        sideList.clear();
        typeList.clear();
        routeList.clear();
        exchangeList.clear();
        tifList.clear();
        triggerList.clear();
        instructionList.clear();

        firstUpdate = true;
        listenUpdates = true;
        decimalLimitPrice = 0;
        decimalStopPrice = 0;
        qty = 1;
        qtyStep = 1;
        hasSpread = false;
    }

    private void fireEvent(int event) {
        // The event code is stored before listeners see it, so getStatus inside a listener already
        // returns it.
        status = event;
        fireEvent(new OrderEditorModelEvent(event));
    }

    // //////////////////////////////////////////////////////////////////////////
    // RISK PROFILE MODEL ///////////////////////////////////////////////////
    // ////

    public int getDecimalMidPrice() {
        return orderLO.getOrder().getDecimalMidPrice();
    }

    public int getDecimalNatPrice() {
        return orderLO.getOrder().getDecimalNatPrice();
    }

    /**
     * Returns risk profile data from the last response.
     */
    @Override
    public RiskProfileDataTO getCurrent() {
        // Risk data always comes from the live object's latest response.
        return getLastResponse().getRiskProfileData();
    }


    @Override
    public void securityActionApproved() {
        fireEvent(SECURITY_APPROVED);
        // Listeners hear of the approval before the submit request is sent.
        sendOrderRequest(true, null);
    }

    @Override
    public void securityActionCanceled() {
        fireEvent(SECURITY_CANCELED);
    }

    /**
     * Returns last order editor response state OrderEditorRequestTO -> OrderEditorResponseTO
     *
     * @return last response
     */
    public OrderEditorResponseTO getLastResponse()
    {
        return orderLO.getOrder();
    }


    public boolean isUpToDate()
    {
        return orderLO.isUpToDate();
    }

    /**
     * Set action helper factory
     *
     * @param actionHelperFactory - new action helper factory
     */
    public void setActionHelperFactory(OrderEditorActionHelperFactory actionHelperFactory) {
        this.actionHelperFactory = actionHelperFactory;
    }

    /**
     * This method calculates order cost (returns 0 in case order dollar value was NaN or infinite)
     *
     * @return calculated cost
     */
    public int getDecimalCost()
    {
        // Cost is qty times price times the response's dollar value, composed with 2 and 2. For
        // example qty 10, limit 2.5 and dollar value 100 give 2500. A negative qty gives a
        // negative cost, and a NaN or infinite dollar value gives 0.
        OrderEditorResponseTO r = getLastResponse();
        int dv = r.getDecimalDollarValue();
        int compose;
        if (Decimal.isNaN(dv) || Decimal.isInfinite(dv)) {
            compose = 0;
        } else {
            double ddv = Decimal.toDouble(dv);
            OrderTypeTO orderType = (OrderTypeTO) typeList.getSelectedObject();
            double price;
            // Limit types use the user's limit price and stop types the user's stop price; any
            // other type uses the response's limit price.
            if (orderType.isLimit()) {
                price = getLimitPrice();
            } else if (orderType.isStop()) {
                price = getStopPrice();
            } else {
                price = getActualLimitPrice();
            }

            compose = Decimal.compose(qty * price * ddv, 2, 2);
        }
        return compose;
    }

    public boolean isCorrupted() {
        return corrupted;
    }

    public boolean isFragile() {
        return fragile;
    }
}
