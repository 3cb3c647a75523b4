/*
 * Holds the editable state of one order or alert ticket and keeps it in step with order-editor
 * responses from the server. The constructor takes a template, or the copy constructor takes
 * another model, and either one seeds editorRequest with an INIT_* request type. applyResponse
 * then moves the model from STATE_INITIALIZING to STATE_EDITING through initEditing, or to
 * STATE_CORRUPTED, and each later response merges the server's lists, prices, offsets and
 * quantities into the local fields. User edits go through setters such as setQuantity,
 * setTaxLotMethod and applyEditedLeg, which rewrite the request legs and may call
 * updater.requestUpdate. constructRequest packs the current selections into a request copy, and
 * listeners receive OrderEntryModelEvent notifications as state, prices, side or quotes change.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.util.Strings;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.ListWithSelection;
import com.fenvetro.tdmobile.model.ListWithSelectionImpl;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.OrderEditorHelper;
import com.fenvetro.tdmobile.model.OrderTemplateFactory;
import com.fenvetro.tdmobile.model.analysis.RiskProfileDataModel;
import com.fenvetro.tdmobile.model.conditions.ConditionOperator;
import com.fenvetro.tdmobile.model.conditions.OrderConditionEditingModel;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.ordereditor.costs.OrderCostData;
import com.fenvetro.tdmobile.model.ordereditor.costs.SingleOrderCostData;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.FeeTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;
import com.fenvetro.tosmobile.api.OrderLegBaseTO;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.PositionTO;
import com.fenvetro.tosmobile.api.PriceLinkTO;
import com.fenvetro.tosmobile.api.QuantityLinkEnum;
import com.fenvetro.tosmobile.api.RiskProfileDataTO;
import com.fenvetro.tosmobile.api.RiskProfileParamsTO;
import com.fenvetro.tosmobile.api.TaxLotMethodsSettingsTO;
import com.fenvetro.tosmobile.api.condition.OrderConditionTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum;
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum;
import com.fenvetro.tosmobile.util.Fractional;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import unnamed.OrderEntryData;
import unnamed.OrderEntryModelQuotes;
import unnamed.OrderEntryUpdater;

public class OrderEntryModel extends ObservableModel<OrderEntryModelListener>
    implements RiskProfileDataModel, OrderEntryData {
  /**
   * Used as the starting manual and fractional quantity, and as the fallback leg quantity in
   * buildLegRequests when a leg's multiplier times manualQty comes out as zero.
   */
  public static final int DEFAULT_QTY = 1;
  public static final double QTY_POSITION_PERCENT_STEP = 0.1;
  public static final double QTY_DOLLAR_AMOUNT_STEP = 100;
  public static final double DEFAULT_QTY_POSITION_PERCENT = 1;
  public static final double DEFAULT_QTY_MONEY_AMOUNT = 500;
  public static final int DEFAULT_WALK_LIMIT_MIN_WALKS = 1;
  public static final int DEFAULT_WALK_LIMIT_MAX_WALKS = 10;
  public static final double DEFAULT_WALK_LIMIT_MIN_PRICE_INCREMENT = 0.01;
  public static final int DEFAULT_WALK_LIMIT_MIN_TIME_INCREMENT = 2;
  public static final int DEFAULT_WALK_LIMIT_MAX_TIME_INCREMENT = 60;
  /**
   * Shared by every model as the fallback quantity-link list; the static block below fills it
   * once, and mergeQtyLinks returns this same instance rather than a copy.
   */
  public static final ListWithSelectionTO DEFAULT_QTY_LINK_LIST = new ListWithSelectionTO();
  public static final int DEFAULT_QTY_STEP = 1;

  static {
    // Holds only MANUAL, with MANUAL selected, and is marked read-only because all models that
    // fall back to it point at this one object, so a selection change through one model would
    // otherwise be seen by the others.
    DEFAULT_QTY_LINK_LIST.changeList().add(QuantityLinkEnum.MANUAL);
    DEFAULT_QTY_LINK_LIST.setSelection(0);
    DEFAULT_QTY_LINK_LIST.setReadOnly();
  }

  /**
   * Initially model is not ready for use; any modifications may be otherwise ignored.
   * Waiting for initial response from ToS server as a consequence of model's creation.
   */
  public static final int STATE_INITIALIZING = 0;
  /**
   * This state allows user to make modifications and submit order.
   */
  public static final int STATE_EDITING = 2;
  /**
   * Model related data got corrupted so user should not proceed editing or submit anymore
   * and close order entry screen.
   */
  public static final int STATE_CORRUPTED = 1;
  /**
   * Kept in LongDecimalWide form. In percent mode it holds the percent value as the user sees it,
   * and adjustedLimitOffset converts it back to a price offset for the request.
   */
  public long decimalLimitOffset;
  public int decimalStopOffsetStep;
  public long decimalLimitOffsetStep;
  /**
   * Holds one of the STATE_* constants. Code only compares it for equality, so their numeric order
   * (CORRUPTED is 1, EDITING is 2) carries no lifecycle meaning; change it through setState so
   * listeners are notified.
   */
  public int state;
  /**
   * When true, refreshPriceSteps overwrites decimalLimitPrice and decimalStopPrice with the
   * server's prices on every response. When false, the local prices are kept unless they are NaN,
   * and constructRequest sends the request as price-locked.
   */
  public boolean listenUpdates;
  /**
   * While true, refreshPriceSteps leaves the price step and both prices untouched and
   * constructRequest marks the request price-locked, so a pending confirmation is not disturbed by
   * incoming responses.
   */
  public boolean waitingForConfirmation;
  public String spreadSymbol; // can be null
  public String underlyingSymbol;
  public String displayUnderlyingSymbol;
  public InstrumentTO underlyingInstrument;
  public int optionType;
  /**
   * Positive means buy and negative means sell; applyDirectionSigns forces the sign to match the
   * selected side, and buildLegRequests multiplies each leg's multiplier by this value.
   */
  public int manualQty; // contain signed value
  public double fractionalQty;
  public int quantityStep;
  public double fractionalQtyStep;
  public double moneyAmountQty;
  public double positionPercentQty;
  /**
   * Read from the response's decimal quantity in fractional mode only; getShortActionDescription
   * uses it to format fractionalQty.
   */
  public int qtyPrecision;
  /**
   * Non-zero only after a replace template; constructRequest copies it into the request's
   * reference order id, and isCancelReplaceOrder tests it against zero.
   */
  public long cancelReplaceOrderId;
  public OrderEditorRequestTO editorRequest;
  public boolean shouldUseTaxLotFeature;
  public OrderEditorResponseTO response;
  public ListWithSelectionTO taxLotSettingValues;
  public OrderTemplate template;
  public ListWithSelectionTO initialTaxLotSettings;

  public boolean accountChangeAllowed;

  public ListWithSelectionTO sideList;
  private SingleOrderCostData costData;
  public ListWithSelectionTO typeList;
  public ListWithSelectionTO routeList;
  public ListWithSelectionTO exchangeList;
  public ListWithSelectionTO initialExchangeList;
  public ListWithSelectionTO tifList;
  public ListWithSelectionTO triggerList;
  public ListWithSelectionTO instructionList;
  public ListWithSelectionTO stopTypeList;
  public ListWithSelectionTO qtyLinkList;
  public ListWithSelectionTO stopPriceLinkChoices;
  public ListWithSelectionTO limitPriceLinkChoices;
  /**
   * Selectable wrappers built by PriceLink.buildPriceLinkList from the matching *PriceLinkChoices
   * lists; limitPriceLink and stopPriceLink remember the last selection so it can be restored when
   * a list is rebuilt from empty.
   */
  public ListWithSelection stopPriceLinkList;
  public ListWithSelection limitPriceLinkList;
  public PriceLinkTO limitPriceLink;
  public PriceLinkTO stopPriceLink;

  /**
   * Prices, price step and stop offset are packed Decimal ints, while the limit offset and its
   * step use the long LongDecimalWide form; the getters without "Decimal" in their names unpack
   * them through Fractional with priceFractionalType.
   */
  public int decimalLimitPrice;
  public int decimalStopPrice;
  public int decimalPriceStep;
  public int decimalStopOffset;
  /**
   * NaN means no walk-limit price yet; hasWalkLimitDefaults reports false while either price is
   * NaN, which makes refreshWalkLimit recompute them.
   */
  public double walkLimitStartPrice = Double.NaN;
  public double walkLimitEndPrice = Double.NaN;
  public double walkLimitPriceIncrement = DEFAULT_WALK_LIMIT_MIN_PRICE_INCREMENT;
  public int walkLimitTimeIncrement = DEFAULT_WALK_LIMIT_MIN_TIME_INCREMENT;
  /**
   * Set whenever legs, the composite symbol or missing bid/ask invalidate the current walk-limit
   * prices; disableResetWalkLimitPrices clears it and getResetWalkLimitPrices exposes it.
   */
  public boolean resetWalkLimitPrices = true;
  /**
   * When false, the no-argument updateWalkLimitPrices only resets the time increment and leaves
   * prices to the two-argument overload.
   */
  public boolean askBidPriceFromModel = true;
  public boolean checkLegQuantity = false;
  /**
   * Starts at X10 and is replaced by the response's fractional type in initEditing and
   * updateEditingResponse; every price conversion in this class reads it.
   */
  public FractionalTypeEnum priceFractionalType = FractionalTypeEnum.X10;
  public final OrderConditionEditingModel conditionModel = new OrderConditionEditingModel();
  public final OrderEntryUpdater updater;
  public final boolean alert;
  public OrderEntryModelQuotes quotes;

  /**
   * The order of calls matters: resetState creates the editorRequest that applyTemplate writes
   * into, and initQuotes hands the quotes object the template that applyTemplate has just stored.
   */
  public OrderEntryModel(boolean alert, OrderTemplate template, String orderSource, OrderEntryUpdater updater) {
    this.updater = updater;
    this.alert = alert;
    resetState();
    applyTemplate(template);
    initQuotes(orderSource);
  }

  /**
   * Creates a new model based on the given one.
   *
   * @param another model to copy from
   * @param reverse whether the new order is for the opposite side
   * @param orderSource - source of orders
   */
  public OrderEntryModel(OrderEntryModel another, boolean reverse, String orderSource) {
    // updater and alert are assigned before resetState because resetState copies alert into the
    // new editorRequest.
    updater = another.updater;
    alert = another.alert;
    resetState();
    copyFrom(another, reverse);
    initQuotes(orderSource);
  }

  /**
   * Always resets the time increment to the server minimum first; the price part runs only when
   * askBidPriceFromModel is set, taking ask and bid from the quote data.
   */
  public void updateWalkLimitPrices() {
    setWalkLimitTimeIncrement(getWalkLimitMinTimeIncrement());
    if (!askBidPriceFromModel) return;
    updateWalkLimitPrices(getWalkLimitAsk(), getWalkLimitBid());
  }

  /**
   * Splits the bid/ask distance into at most maxWalks steps of whole cents, never smaller than the
   * server's minimum price increment, and writes start, end and increment into the request.
   */
  public void updateWalkLimitPrices(double ask, double bid) {
    int maxWalks = response.getWalkLimitTO().getMaxWalks();
    // Adding 0.5 before rounding pushes most fractions up a cent. Example: ask 1.30, bid 1.20,
    // maxWalks 10 gives 100*0.10/10 = 1.0, plus 0.5 rounds to 2, so the increment is 0.02 when the
    // minimum is 0.01.
    long value = Math.round(100.0 * Math.abs(ask - bid) / maxWalks + 0.5);
    double
        minPriceIncrement = LongDecimalWide.toDouble(response.getWalkLimitTO().getDecimalMinPriceIncrement()),
        priceIncrement = Math.max(value / 100.0, minPriceIncrement);
    // A buy walks from the bid up to the ask and a sell walks from the ask down to the bid.
    walkLimitStartPrice = isBuyOrder() ? bid : ask;
    walkLimitEndPrice = !isBuyOrder() ? bid : ask;
    walkLimitPriceIncrement = priceIncrement;
    editorRequest.setWalkLimitDecimalStartPrice(
        LongDecimalWide.compose(walkLimitStartPrice, 2, 6)
    );
    editorRequest.setWalkLimitDecimalEndPrice(
        LongDecimalWide.compose(walkLimitEndPrice, 2, 6)
    );
    editorRequest.setWalkLimitDecimalPriceIncrement(
        LongDecimalWide.compose(walkLimitPriceIncrement, 2, 6)
    );
    // The request fields are written even when a price is NaN; this check only skips the legs
    // rebuild and the update request, and flags the prices to be computed again later.
    if (Double.isNaN(walkLimitStartPrice) || Double.isNaN(walkLimitEndPrice)) {
      // if we are missing bid/ask then we should try to get them the next time
      resetWalkLimitPrices = true;
      return;
    }
    editorRequest.setLegs(buildLegRequests(response));
    // if we got the bid/ask price, then request an update with the new prices
    updater.requestUpdate();
  }

  /**
   * Compares only the symbols, calling equals on req2's symbol, so req2 must carry a non-null
   * symbol.
   */
  public static boolean sameSymbol(OrderLegRequestTO req1, OrderLegRequestTO req2) {
    return req2.getSymbol().equals(req1.getSymbol());
  }

  /**
   * Throws the exception itself; callers write "throw unexpectedQuantityLink(...)" so each branch
   * visibly ends, but the exception always comes from inside this method.
   */
  public static RuntimeException unexpectedQuantityLink(QuantityLinkEnum quantityLink) {
    throw new RuntimeException("Unexpected Quantity Link: " + quantityLink);
  }

  /**
   * Fires an event only when the state actually changes, so repeated calls with the same state
   * stay silent.
   */
  private void setState(int state) {
    if (this.state != state) {
      this.state = state;
      fireEvent(new OrderEntryModelEvent(0));
    }
  }

  /**
   * Restores quantity and price defaults, replaces every choice list with a new empty one and
   * starts a fresh EDIT_ORDER request. The template, quotes, condition model and spreadSymbol are
   * left as they are.
   */
  public final void resetState() {
    response = null;
    setState(STATE_INITIALIZING);
    listenUpdates = true;
    waitingForConfirmation = false;
    underlyingSymbol = "";
    displayUnderlyingSymbol = "";
    decimalLimitPrice = 0;
    decimalStopPrice = 0;
    decimalStopOffset = 0;
    decimalLimitOffset = 0;
    decimalStopOffsetStep = 0;
    decimalLimitOffsetStep = 0;
    manualQty = DEFAULT_QTY;
    fractionalQty = DEFAULT_QTY;
    quantityStep = DEFAULT_QTY_STEP;
    fractionalQtyStep = DEFAULT_QTY_STEP;
    positionPercentQty = DEFAULT_QTY_POSITION_PERCENT;
    moneyAmountQty = DEFAULT_QTY_MONEY_AMOUNT;
    sideList = new ListWithSelectionTO();
    typeList = new ListWithSelectionTO();
    routeList = new ListWithSelectionTO();
    exchangeList = new ListWithSelectionTO();
    tifList = new ListWithSelectionTO();
    triggerList = new ListWithSelectionTO();
    instructionList = new ListWithSelectionTO();
    stopTypeList = new ListWithSelectionTO();
    // Both choice fields point at the shared EMPTY list; syncLimitPriceLinks and
    // syncStopPriceLinks replace the reference with the response's list instead of changing this
    // one.
    limitPriceLinkChoices = stopPriceLinkChoices = ListWithSelectionTO.EMPTY;
    stopPriceLinkList = new ListWithSelectionImpl(new ArrayList());
    limitPriceLinkList = new ListWithSelectionImpl(new ArrayList());
    limitPriceLink = null;
    stopPriceLink = null;
    qtyLinkList = DEFAULT_QTY_LINK_LIST;
    editorRequest = new OrderEditorRequestTO();
    editorRequest.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
    editorRequest.setAlert(alert);
    editorRequest.setDirection(OrderDirectionEnum.UNDEFINED);
    editorRequest.setTrailStopSupported(true);
    editorRequest.setRiskProfileParams(new RiskProfileParamsTO(100));
    taxLotSettingValues = new ListWithSelectionTO();
    shouldUseTaxLotFeature = false;
    cancelReplaceOrderId = 0;
    costData = null;
    resetWalkLimitPrices = true;
  }

  public void addOrderEntryModelListener(OrderEntryModelListener listener) {
    addListener(listener);
  }

  /**
   * Rebuilds every leg from the current response and then swaps in the edited one, so response
   * must be set and idx must be below its leg count.
   */
  public void applyEditedLeg(OrderLegRequestTO leg, int idx) {
    ListTO legs = buildLegRequests(response);
    OrderLegRequestTO curLeg = (OrderLegRequestTO)legs.get(idx);
    // The walk-limit prices are marked stale when the edited leg changes option type, buy/sell
    // sign, strike or expiration, or whenever checkLegQuantity is on.
    boolean invalidateWl = curLeg.getOptionType() != leg.getOptionType() ||
            (curLeg.getQuantity() < 0) != (leg.getQuantity() < 0) ||
            curLeg.getDecimalStrike() != leg.getDecimalStrike() ||
            !curLeg.getExpiration().getName().equals(leg.getExpiration().getName()) || checkLegQuantity;
    if (invalidateWl) {
      resetWalkLimitPrices = true;
    }
    legs.set(idx, leg);
    editorRequest.setLegs(legs);
  }

  /**
   * Stores the response and lets the current state decide how to absorb it; every response except
   * one arriving in STATE_CORRUPTED ends with the request legs rebuilt from it.
   */
  public void applyResponse(OrderEditorResponseTO response) {
    this.response = response;
    // Cost data is refreshed before the state check, so even a response ignored in STATE_CORRUPTED
    // still reaches an existing costData.
    if (costData != null) {
      costData.update(response);
    }
    switch (state) {
    case STATE_INITIALIZING:
      // The first response decides the lifecycle: with error level 16 set, the model becomes
      // corrupted for good; otherwise initEditing fills every field and switches to editing.
      if (response.isErrorLevel(16)) {
        setErrorState();
      } else {
        initEditing();
      }
      break;
    case STATE_EDITING:
      // Responses with an error level of 8 or more take the lighter path that keeps the current
      // lists and prices and only resyncs quantity and conditions.
      if (response.getErrorLevel() < 8) {
        updateEditingResponse();
      } else {
        updateErrorResponse();
      }
      break;
    case STATE_CORRUPTED:
      return;
    }
    editorRequest.setLegs(buildLegRequests(response));
  }

  public OrderConditionEditingModel getConditionModel() {
    return conditionModel;
  }

  public String getActionDescription() {
    return response != null ? response.getActionDescription() : null;
  }

  public String getConfirmation() {
    return response != null ? response.getConfirmation() : null;
  }

  /**
   * Returns abstract order cost data. Return value never null, but its contents might
   * be changing in time.
   *
   * @return order cost data abstraction
   */
  public OrderCostData getCostData() {
    // Created lazily and then kept; applyResponse keeps it current after that, which is why it is
    // filled from any response already present at creation.
    if (costData == null) {
      costData = new SingleOrderCostData();
      if (response != null) {
        costData.update(response);
      }
    }

    return costData;
  }

  public int getDecimalActualLimitPrice() {
    // Falls back to 0 before the first response; priceForType then adjusts the server's limit
    // price for the selected order type.
    int actualLimitPrice = response != null ? response.getDecimalLimitPrice() : 0;
    return OrderEntryHelper.priceForType(actualLimitPrice, (OrderTypeTO) selectedObject(typeList));
  }

  public int getDecimalCommissions() {
    return response != null ? response.getDecimalCommissions() : 0;
  }

  public long getDecimalLimitOffset() {
    // No link or a manual link means the user types a price, so there is no offset. TICK mode is
    // cut to whole ticks by normalizeLong; percent and other modes return the stored value
    // unchanged.
    PriceLinkTO priceLink = PriceLink.getSelectedPriceLinkTO(limitPriceLinkList);
    if (priceLink == PriceLinkTO.EMPTY || priceLink.isManual()) {
      return 0;
    }
    if (priceLink.getOffsetMode() == PriceOffsetModeEnum.PERCENT) {
      return decimalLimitOffset;
    }
    if (priceLink.getOffsetMode() == PriceOffsetModeEnum.TICK) {
      return normalizeLong(decimalLimitOffset);
    }
    return decimalLimitOffset;
  }

  public long getDecimalLimitOffsetStep() {
    // In percent mode the server's step is converted with toPercentWide so it matches the percent
    // units stored in decimalLimitOffset.
    if (isPercentLimitOffset()) {
      return OrderEntryHelper.toPercentWide(decimalLimitOffsetStep);
    } else {
      return decimalLimitOffsetStep;
    }
  }

  public int getDecimalLimitPrice() {
    return decimalLimitPrice;
  }

  public int getDecimalMidPrice() {
    return response != null ? response.getDecimalMidPrice() : 0;
  }

  public int getDecimalNatPrice() {
    return response != null ? response.getDecimalNatPrice() : 0;
  }

  /**
   * Limit types report the local limit price, stop types the local stop price, and any other type
   * the server's limit price adjusted for the type; 0 is returned with no valid type selected.
   */
  public int getDecimalPrice() {
    if (!typeList.isSelectionValid()) {
      return 0;
    } else {
      OrderTypeTO orderType = (OrderTypeTO) typeList.getSelectedObject();
      if (orderType.isLimit()) {
        return decimalLimitPrice;
      } else if (orderType.isStop()) {
        return decimalStopPrice;
      } else {
        return getDecimalActualLimitPrice();
      }
    }
  }

  public int getDecimalPriceStep() {
    return decimalPriceStep;
  }

  public int getDecimalStopOffset() {
    // Mirrors getDecimalLimitOffset for the Decimal int form, with normalizeDecimal cutting TICK
    // offsets to whole ticks.
    PriceLinkTO priceLink = PriceLink.getSelectedPriceLinkTO(stopPriceLinkList);
    if (priceLink == PriceLinkTO.EMPTY || priceLink.isManual()) {
      return 0;
    }
    if (priceLink.getOffsetMode() == PriceOffsetModeEnum.PERCENT) {
      return decimalStopOffset;
    }
    if (priceLink.getOffsetMode() == PriceOffsetModeEnum.TICK) {
      return normalizeDecimal(decimalStopOffset);
    }
    return decimalStopOffset;
  }

  public int getDecimalStopOffsetStep() {
    if (isPercentStopOffset()) {
      return OrderEntryHelper.toPercent(decimalStopOffsetStep);
    }
    return decimalStopOffsetStep;
  }

  public int getDecimalStopPrice() {
    return decimalStopPrice;
  }

  public String getDescriptionToShare() {
    return response != null ? response.getDescriptionToShare() : null;
  }

  public String getDisplayLegsDescription() {
    return response != null ? response.getOrderLegsDescDisplay() : null;
  }

  public String getDisplayUnderlyingSymbol() {
    return displayUnderlyingSymbol;
  }

  @Nullable
  public OrderErrorMessage getError() {
    // An order ticket on an account that is not tradeable gets this special error with a
    // learning-center action, and it takes precedence over any server error; alerts skip this
    // check.
    if (!alert && !isAccountTradeable()) {
      String errorText = LocalizedString.localizedString("order_editor_account_non_tradable",
              "This account is not eligible to place trades within thinkorswim. Discover why in _Learning Center_ or select " +
                      "another account.").toString();
      OrderErrorActionTypeEnum actionType = OrderErrorActionTypeEnum.SHOW_LEARNING_CENTER;

      return new OrderErrorMessage(OrderErrorMessageTypeEnum.SPECIAL, errorText, 2, actionType);
    }

    return getSystemError();
  }

  public ListWithSelectionTO getExchangeList() {
    return exchangeList;
  }

  public FeeTO getFee(int index) {
    return response != null ? (FeeTO) response.getFees().get(index) : null;
  }

  /**
   * Replaces each "<limit price>" and "<stop price>" tag in the server's description template with
   * the local price formatted for priceFractionalType; null before the first response.
   */
  public String getFullDescription() {
    if (response == null) {
      return null;
    }
    String descr = response.getDescriptionTemplate();
    String limitPriceTag = "<limit price>";
    String stopPriceTag = "<stop price>";
    // The shorter tag (12 characters for "<stop price>") bounds the scan, so any tag start
    // position is still visited near the end of the text.
    int tagLen = Math.min(limitPriceTag.length(), stopPriceTag.length());
    int wordSize = limitPriceTag.length();
    int priceSize = 0;
    StringBuilder sb = null;
    char c = limitPriceTag.charAt(0);
    String prStr = null;
    // offset walks the original template while soffset walks the StringBuilder; they drift apart
    // whenever a replacement is shorter or longer than its tag.
    int offset = 0, soffset = 0;
    String tag = null;
    for (; offset < descr.length() - tagLen + 1; soffset++, offset++) {
      if (descr.charAt(offset) == c) {
        // The first character was already matched against '<', so only the rest of each tag is
        // compared.
        if (descr.regionMatches(offset + 1, limitPriceTag, 1, wordSize - 1)) {
          prStr = FormatHelper.formatLongDecimalPrice(decimalLimitPrice, priceFractionalType);
          tag = limitPriceTag;
          priceSize = prStr.length();
        } else if (descr.regionMatches(offset + 1, stopPriceTag, 1, stopPriceTag.length() - 1)) {
          prStr = FormatHelper.formatLongDecimalPrice(decimalStopPrice, priceFractionalType);
          tag = stopPriceTag;
          priceSize = prStr.length();
        }

        if (prStr != null) {
          // The builder is created only on the first match; a template without tags is returned as
          // the same string.
          if (sb == null) {
            sb = new StringBuilder(descr);
          }
          // Example: replacing "<limit price>" (13 characters) with "1.25" moves offset on by 12
          // and soffset by 3, and the loop's increments add one more to each, so both land just
          // past the replaced text.
          sb.replace(soffset, soffset + tag.length(), prStr);
          offset += tag.length() - 1;
          soffset += priceSize - 1;
          prStr = null;
        }
      }
    }
    String result = sb != null ? sb.toString() : descr;
    return result;
  }

  public boolean getHasLimitOffset() {
    // A limit type with a non-manual price link uses an offset and no price; getHasLimitPrice
    // returns the opposite for limit types, so exactly one of the two holds for a limit order.
    if (typeList.size() == 0 || !((OrderTypeTO) typeList.getSelectedObject()).isLimit()) {
      return false;
    }
    PriceLinkTO priceLink = PriceLink.getSelectedPriceLinkTO(limitPriceLinkList);
    return !PriceLinkTO.EMPTY.equals(priceLink) && !priceLink.isManual();
  }

  public boolean getHasLimitPrice() {
    if (typeList.size() == 0 || !((OrderTypeTO) typeList.getSelectedObject()).isLimit()) {
      return false;
    }
    PriceLinkTO priceLink = PriceLink.getSelectedPriceLinkTO(limitPriceLinkList);
    return PriceLinkTO.EMPTY.equals(priceLink) || priceLink.isManual();
  }

  public boolean getHasStopOffset() {
    if (typeList.size() == 0) {
      return false;
    } else {
      OrderTypeTO type = (OrderTypeTO) typeList.getSelectedObject();
      // Trailing stops always use an offset; ordinary stops use an offset only with a non-manual
      // stop price link, mirroring getHasStopPrice.
      if (type.isTrailingStop()) {
        return true;
      } else if (type.isStop()) {
        PriceLinkTO priceLink = PriceLink.getSelectedPriceLinkTO(stopPriceLinkList);
        return !PriceLinkTO.EMPTY.equals(priceLink) && !priceLink.isManual();
      }
    }
    return false;
  }

  public boolean getHasStopPrice() {
    if (typeList.size() == 0) {
      return false;
    } else {
      OrderTypeTO type = (OrderTypeTO) typeList.getSelectedObject();
      if (type.isTrailingStop()) {
        return false;
      } else if (type.isStop()) {
        PriceLinkTO priceLink = PriceLink.getSelectedPriceLinkTO(stopPriceLinkList);
        return PriceLinkTO.EMPTY.equals(priceLink) || priceLink.isManual();
      }
    }
    return false;
  }

  public ListWithSelectionTO getInstructionList() {
    return instructionList;
  }

  @Override
  public OrderLegResponseTO getLeg(int index) {
    return response != null ? (OrderLegResponseTO) response.getLegs().get(index) : null;
  }

  /**
   * Built from the response legs when one exists, otherwise from a custom-spread template; other
   * templates without a response give an empty list.
   */
  public List<OrderTemplateLeg> getLegsAsTemplateLegs() {
    List<OrderTemplateLeg> templateLegs = new ArrayList<>(4);

    if (response != null) {
      for (int idx = 0, size = response.getLegs().size(); idx < size; idx++) {
        OrderTemplateLeg templateLeg = OrderTemplateLeg.leg((OrderLegResponseTO) response.getLegs().get(idx));
        if (templateLeg != null) {
          // Leg multipliers are scaled by the signed quantity, so a leg with multiplier 1 and
          // manualQty -5 comes out with multiplier -5.
          templateLeg.setMultiplier(templateLeg.getMultiplier() * manualQty);
          templateLegs.add(templateLeg);
        }
      }
    } else if (template != null &&
        template.getTemplateType().equals("order_template_custom_spread")) {
      for (int idx = 0, size = template.getTemplateLegs().size(); idx < size; idx++) {
        templateLegs.add(((OrderTemplateLeg) template.getTemplateLegs().get(idx)).duplicate());
      }
    }

    return templateLegs;
  }

  public String getLegsDescription() {
    return response != null ? response.getLegsDescription() : null;
  }

  public double getLimitOffset() {
    return Fractional.extractWide(getDecimalLimitOffset(), priceFractionalType);
  }

  public double getLimitOffsetStep() {
    return Fractional.extractWide(getDecimalLimitOffsetStep(), priceFractionalType);
  }

  public double getLimitPrice() {
    return Fractional.extract(decimalLimitPrice, priceFractionalType);
  }

  public ListWithSelection<PriceLink> getLimitPriceLinkList() {
    return limitPriceLinkList;
  }

  /**
   * Obtain maximum order quantity.
   *
   * @return max order quantity
   *
   * @deprecated use {@link #getMaxQuantity()} instead
   */
  @Deprecated
  public int getMaxQty() {
    return response != null ? response.getMaxQty() : 0;
  }

  /**
   * Obtain the maximum quantity for the order type.
   *
   * @return the maximum quantity for the order type
   */
  public double getMaxQuantity() {
    // Only MANUAL uses the server's numeric limit; the linked modes turn it into a sign switch:
    // MONEY_AMOUNT allows up to Integer.MAX_VALUE and POSITION_PERCENT up to 1 when the server
    // allows a positive quantity, and otherwise 0.
    final QuantityLinkEnum qle = (QuantityLinkEnum) qtyLinkList.getSelectedObject();
    if (qle == QuantityLinkEnum.MANUAL) {
      return response != null ? response.getMaxQty() : 0;
    }
    if (qle == QuantityLinkEnum.MONEY_AMOUNT) {
      return response != null && response.getMaxQty() > 0 ? Integer.MAX_VALUE : 0;
    }
    if (qle == QuantityLinkEnum.POSITION_PERCENT) {
      return response != null && response.getMaxQty() > 0 ? 1 : 0;
    }
    throw unexpectedQuantityLink(qle);
  }

  /**
   * Obtain minimum order quantity.
   *
   * @return min order quantity
   *
   * @deprecated use {@link #getMinQuantity()} instead
   */
  @Deprecated
  public int getMinQty() {
    return response != null ? response.getMinQty() : 0;
  }

  /**
   * Obtain the minimum quantity for the order type.
   *
   * @return the minimum quantity for the order type
   */
  public double getMinQuantity() {
    // The mirror of getMaxQuantity: linked modes allow Integer.MIN_VALUE or -1 only when the
    // server's minimum is negative, which lets a negative quantity select the sell side.
    final QuantityLinkEnum qle = (QuantityLinkEnum) qtyLinkList.getSelectedObject();
    if (qle == QuantityLinkEnum.MANUAL) {
      return response != null ? response.getMinQty() : 0;
    }
    if (qle == QuantityLinkEnum.MONEY_AMOUNT) {
      return response != null && response.getMinQty() < 0 ? Integer.MIN_VALUE : 0;
    }
    if (qle == QuantityLinkEnum.POSITION_PERCENT) {
      return response != null && response.getMinQty() < 0 ? -1 : 0;
    }
    throw unexpectedQuantityLink(qle);
  }

  public int getNumberOfFees() {
    return response != null ? response.getFees().size() : 0;
  }

  @Override
  public int getNumberOfLegs() {
    return response != null ? response.getLegs().size() : 0;
  }

  public OptionSeriesMonthTO getOptionSeriesMonth(int index) {
    return (OptionSeriesMonthTO) response.getOptionSeriesMonths().get(index);
  }

  public int getOptionStrike(int index) {
    return response != null ? response.getOptionStrikes().getInt(index) : 0;
  }

  public ListWithSelectionTO getPositionEffectList() {

    if (editorRequest.isAlert() || response == null) {
      return ListWithSelectionTO.EMPTY;
    } else {
      // an exercise on an NG OMS account without automatic position effect offers only MIXED
      AccountsModel accMgr = AccountsModel.getInstance();
      String accCode = ComplexOrderModel.getInstance(false).getSelectedAccount();
      if (accCode != null) {
        AccountTO acc = accMgr.getAccountByCode(accCode);
        if (acc != null && acc.isNgOms() && !acc.isAutoPositionEffect()) {
          OrderTypeTO type = (OrderTypeTO) OrderEntryHelper.getSelected(typeList);
          if (type != null && "EXERCISE".equals(type.getName())) {
            ListWithSelectionTO res = new ListWithSelectionTO();
            ListTO list = new ListTO();
            OrderSideTO mixed = new OrderSideTO();
            mixed.setName(LocalizedString.getString("order_position_effect_mixed", "MIXED"));
            mixed.setBuy(false);
            list.add(mixed);
            res.setList(list);
            return res;
          }
        }
      }
      // Walks each leg's selected action and records whether any leg opens and any leg closes a
      // position; legs without actions or a valid selection are skipped.
      ListTO legs = response.getLegs();
      boolean hasOpen = false;
      boolean hasClose = false;
      for (int i = 0, legSize = legs.size(); i < legSize; i++) {
        OrderLegResponseTO leg = (OrderLegResponseTO) legs.get(i);
        ListWithSelectionTO actions = leg.getActions();
        if (!actions.getList().isEmpty() && actions.isSelectionValid()) {
          OrderSideTO action = (OrderSideTO) actions.getSelectedObject();
          if (action.isOpen()) {
            hasOpen = true;
          } else {
            hasClose = true;
          }
        }
      }
      if (!hasOpen && !hasClose) {
        return ListWithSelectionTO.EMPTY;
      } else {
        // at least one leg opens or closes a position; MIXED is added when both occur
        ListWithSelectionTO res = new ListWithSelectionTO();
        ListTO list = new ListTO();

        // The buy flag marks items that setPositionEffect can apply; MIXED is created with buy
        // false, so choosing it leaves the leg actions as they are.
        OrderSideTO tmp = new OrderSideTO();
        tmp.setName(LocalizedString.getString("order_position_effect_open", "TO OPEN"));
        tmp.setOpen(true);
        tmp.setBuy(true);
        list.add(tmp);
        tmp = new OrderSideTO();
        tmp.setName(LocalizedString.getString("order_position_effect_close", "TO CLOSE"));
        tmp.setOpen(false);
        tmp.setBuy(true);
        list.add(tmp);
        // Example: with one leg opening and another closing, the list holds TO OPEN, TO CLOSE and
        // MIXED, and index 2 (MIXED) is selected; closing legs alone select index 1.
        int selected = 0;
        if (hasOpen && hasClose) {
          tmp = new OrderSideTO();
          tmp.setName(LocalizedString.getString("order_position_effect_mixed", "MIXED"));
          tmp.setBuy(false);
          list.add(tmp);
          selected = 2;
        } else if (hasClose) {
          selected = 1;
        }
        res.setList(list);
        res.setSelection(selected);
        return res;
      }
    }
  }

  public FractionalTypeEnum getPriceFractionalType() {
    return priceFractionalType;
  }

  public double getPriceStep() {
    return Fractional.extract(decimalPriceStep, priceFractionalType);
  }

  /**
   * Obtain signed order quantity value.
   * A positive number means a BUY order, a negative one a SELL order.
   *
   * @return signed order quantity
   *
   * @deprecated use {@link #getQuantity()} instead
   */
  @Deprecated
  @Override
  public int getQty() {
    return manualQty;
  }

  public ListWithSelectionTO getQtyLinkList() {
    return qtyLinkList;
  }

  public int getQtyPrecision() {
    return qtyPrecision;
  }

  public double getQtyStepDouble() {
    return isFractionalQuantitySteps() ? fractionalQtyStep : quantityStep;
  }

  public double getQuantity() {
    // Returns whichever quantity field belongs to the selected link; in MANUAL mode the fractional
    // value is used only when isFractionalQuantity holds.
    final QuantityLinkEnum qle = (QuantityLinkEnum) qtyLinkList.getSelectedObject();
    if (qle == QuantityLinkEnum.MANUAL) {
      return isFractionalQuantity() ? fractionalQty : manualQty;
    } else if (qle == QuantityLinkEnum.MONEY_AMOUNT) {
      return moneyAmountQty;
    } else if (qle == QuantityLinkEnum.POSITION_PERCENT) {
      return positionPercentQty;
    }
    throw unexpectedQuantityLink(qle);
  }

  public OrderEntryQuotes getQuotes() {
    return quotes;
  }

  public boolean getResetWalkLimitPrices() {
    return resetWalkLimitPrices;
  }

  @Override
  public RiskProfileDataTO getRiskProfileData() {
    return response != null ? response.getRiskProfileData() : RiskProfileDataTO.EMPTY;
  }

  public ListWithSelectionTO getRouteList() {
    return routeList;
  }

  public String getShortActionDescription() {
    // qty part
    final QuantityLinkEnum qle = (QuantityLinkEnum) qtyLinkList.getSelectedObject();
    String qtyPart;
    if (qle == QuantityLinkEnum.MANUAL) {
      qtyPart = isFractionalQuantity() ? FormatHelper.formatQty(fractionalQty, qtyPrecision)
          : FormatHelper.formatQty(manualQty);
    } else if (qle == QuantityLinkEnum.MONEY_AMOUNT) {
      qtyPart = FormatHelper.formatLongDecimalDollar(LongDecimalWide.compose(moneyAmountQty));
    } else if (qle == QuantityLinkEnum.POSITION_PERCENT) {
      qtyPart = FormatHelper.formatLongDecimalNumber(LongDecimalWide.compose(positionPercentQty), 2);
    } else {
      throw unexpectedQuantityLink(qle);
    }
    // result action description
    return (isOrderToBuy() ? LocalizedString.getBuyString() : LocalizedString.getSellString())
        + " " + qtyPart;
  }

  public ListWithSelectionTO getSideList() {
    return sideList;
  }

  public String getSpreadName() {
    return response != null ? response.getSpreadName() : null;
  }

  @Override
  public String getSpreadSymbol() {
    return spreadSymbol;
  }

  public int getState() {
    return state;
  }

  public double getStopOffset() {
    return Fractional.extract(getDecimalStopOffset(), priceFractionalType);
  }

  public double getStopOffsetStep() {
    return Fractional.extract(getDecimalStopOffsetStep(), priceFractionalType);
  }

  public double getStopPrice() {
    return Fractional.extract(decimalStopPrice, priceFractionalType);
  }

  public ListWithSelection<PriceLink> getStopPriceLinkList() {
    return stopPriceLinkList;
  }

  public ListWithSelectionTO getStopTypeList() {
    return stopTypeList;
  }

  @Nullable
  public OrderErrorMessage getSystemError() {
    // An empty error text means no system error, whatever the response's error level.
    if (response != null && !response.getError().isEmpty()) {
      return new OrderErrorMessage(OrderErrorMessageTypeEnum.SYSTEM, response.getError(), response.getErrorLevel(), OrderErrorActionTypeEnum.NONE);
    }
    return null;
  }

  public ListWithSelectionTO getTaxLotSettingValues() {
    return taxLotSettingValues;
  }

  public ListWithSelectionTO getTifList() {
    return tifList;
  }

  public ListWithSelectionTO getTriggerList() {
    return triggerList;
  }

  public ListWithSelectionTO getTypeList() {
    return typeList;
  }

  public InstrumentTO getUnderlyingInstrument() {
    return underlyingInstrument;
  }

  @Override
  public String getUnderlyingSymbol() {
    return underlyingSymbol;
  }

  public double getWalkLimitAsk() {
    // The spread quote is preferred; without it the first leg's quote is used, and with neither
    // the raw value 0 is converted.
    OrderQuoteItem spreadQuote = getQuotes().getSpreadQuote();
    long dblAsk = 0;
    if (spreadQuote != null && spreadQuote.getQuoteItemData() != null) {
      dblAsk = spreadQuote.getQuoteItemData().decimalAsk();
    } else if (getQuotes().getNumberOfLegs() != 0 && getQuotes().getLeg(0).getQuoteItemData() != null) {
      dblAsk = getQuotes().getLeg(0).getQuoteItemData().decimalAsk();
    }

    return LongDecimalWide.toDouble(dblAsk);
  }

  public double getWalkLimitBid() {
    OrderQuoteItem spreadQuote = getQuotes().getSpreadQuote();
    long dblBid = 0;
    if (spreadQuote != null && spreadQuote.getQuoteItemData() != null) {
      dblBid = spreadQuote.getQuoteItemData().decimalBid();
    } else if (getQuotes().getNumberOfLegs() != 0 && getQuotes().getLeg(0).getQuoteItemData() != null) {
      dblBid = getQuotes().getLeg(0).getQuoteItemData().decimalBid();
    }
    return LongDecimalWide.toDouble(dblBid);
  }


  public double getWalkLimitEndPrice() {
    return walkLimitEndPrice;
  }

  public int getWalkLimitMaxTimeIncrement() {
    // The server keeps time increments 1000 times larger than the values this model shows, so
    // 60000 becomes 60; setWalkLimitTimeIncrement multiplies by 1000 on the way back.
    return response != null ? (int)(response.getWalkLimitTO().getMaxTimeIncrement() / 1000L) : DEFAULT_WALK_LIMIT_MAX_TIME_INCREMENT;
  }

  public int getWalkLimitMaxWalks() {
    return response != null ? response.getWalkLimitTO().getMaxWalks() : DEFAULT_WALK_LIMIT_MAX_WALKS;
  }

  public double getWalkLimitMinPriceIncrement() {
    return response != null ? LongDecimalWide.toDouble(response.getWalkLimitTO().getDecimalMinPriceIncrement()) : DEFAULT_WALK_LIMIT_MIN_PRICE_INCREMENT;
  }

  public int getWalkLimitMinTimeIncrement() {
    return response != null ? (int)(response.getWalkLimitTO().getMinTimeIncrement() / 1000L) : DEFAULT_WALK_LIMIT_MIN_TIME_INCREMENT;
  }

  public int getWalkLimitMinWalks() {
    return response != null ? response.getWalkLimitTO().getMinWalks() : DEFAULT_WALK_LIMIT_MIN_WALKS;
  }

  public double getWalkLimitPriceIncrement() {
    return walkLimitPriceIncrement;
  }

  public double getWalkLimitStartPrice() {
    return walkLimitStartPrice;
  }

  public int getWalkLimitTimeIncrement() {
    return walkLimitTimeIncrement;
  }

  public boolean hasStopPriceLink() {
    return stopPriceLinkChoices.size() != 0;
  }

  public boolean hasStopType() {
    return stopTypeList.size() != 0;
  }

  public boolean hasTrailingStop() {
    return typeList.size() != 0 && ((OrderTypeTO) typeList.getSelectedObject()).isTrailingStop();
  }

  public boolean hasWalkLimitDefaults() {
    // Walk-limit defaults count as present only when both prices are known and both increments in
    // the request are non-zero.
    if (Double.isNaN(walkLimitStartPrice) || Double.isNaN(walkLimitEndPrice)
        || editorRequest.getWalkLimitDecimalPriceIncrement() == 0
        || editorRequest.getWalkLimitTimeIncrement() == 0) {
      return false;
    }
    return true;
  }

  /**
   * Converts a percent offset into a price offset for the request; other modes pass the value
   * through.
   */
  public final long adjustedLimitOffset() {
    final long decimalLimitOffset = getDecimalLimitOffset();
    return isPercentLimitOffset() ?
        OrderEntryHelper.fromPercentWide(decimalLimitOffset, priceFractionalType) :
        decimalLimitOffset;
  }

  public final boolean isAccountTradeable() {
    AccountTO account = selectedAccount();
    return (account != null) && account.isTradeable();
  }

  /**
   * With no valid side selection the order counts as a buy.
   */
  public final boolean isBuyOrder() {
    if (sideList.isSelectionValid()) {
      return ((OrderSideTO) sideList.getSelectedObject()).isBuy();
    } // as default
    return true;
  }

  public final boolean isPercentLimitOffset() {
    return PriceLink.getSelectedPriceLinkTO(limitPriceLinkList).getOffsetMode() ==
        PriceOffsetModeEnum.PERCENT;
  }

  public final boolean isPercentStopOffset() {
    return PriceLink.getSelectedPriceLinkTO(stopPriceLinkList).getOffsetMode() ==
        PriceOffsetModeEnum.PERCENT;
  }

  public final int adjustedStopOffset() {
    int decimalStopOffset = getDecimalStopOffset();
    return isPercentStopOffset() ?
        OrderEntryHelper.fromPercent(decimalStopOffset, priceFractionalType) :
        decimalStopOffset;
  }

  /**
   * Turns a template into the first editor request. Every type except an existing order request
   * resets the tax-lot and cancel-replace state, and each supported type sets its own INIT_*
   * request type.
   */
  public final void applyTemplate(OrderTemplate template) {
    accountChangeAllowed = true;
    taxLotSettingValues = new ListWithSelectionTO();

    // A spread template that holds a single leg is retyped to an option template here, on the
    // caller's template object, before it is stored and used below.
    if (template.getTemplateType().equals("order_template_spread")) {
      optionType = template.getOptionType();
      if (template.getSpreadTemplate().isSingle()) {
        template.setTemplateType("order_template_option");
      }
    }
    this.template = template;

    String templateType = template.getTemplateType();
    if ("order_template_existing_order_request".equals(templateType)) {
      // The stored request is taken through change() and replaces the one built by resetState, so
      // its legs, type and prices carry over.
      editorRequest = template.getOrderRequest().change();

      // If either stored price is set, both are adopted and listenUpdates is cleared so server
      // responses do not overwrite them.
      if (!Decimal.isNaN(editorRequest.getDecimalLimitPrice()) || !Decimal.isNaN(editorRequest.getDecimalStopPrice())) {
        decimalStopPrice = editorRequest.getDecimalStopPrice();
        decimalLimitPrice = editorRequest.getDecimalLimitPrice();
        listenUpdates = false;
      }
    } else {
      // A template price, when present, seeds both the limit and the stop price and likewise stops
      // price updates from the server.
      if (!Decimal.isNaN(template.getDecimalPrice())) {
        decimalStopPrice = decimalLimitPrice = template.getDecimalPrice();
        listenUpdates = false;
      }

      shouldUseTaxLotFeature = false;
      cancelReplaceOrderId = 0;
      editorRequest.setAnchorSymbol("");

      // Stock and option templates start from one blank leg whose quantity uses the fractional or
      // whole form, depending on isFractionalQuantity.
      if (templateType.equals("order_template_stock")) {
        OrderLegRequestTO leg = addBlankLeg(editorRequest);
        leg.setSymbol(template.getUnderlyingSymbol());
        if (isFractionalQuantity()) {
          leg.setDecimalQuantity(LongDecimalWide.compose(fractionalQty));
        } else {
          leg.setQuantity(manualQty);
        }
        editorRequest.setRequestType(OrderEditorRequestTypeEnum.INIT_STOCK);
      } else if (templateType.equals("order_template_option")) {
        OrderLegRequestTO leg = addBlankLeg(editorRequest);
        leg.setSymbol(template.getBaseOptionSymbol());
        if (isFractionalQuantity()) {
          leg.setDecimalQuantity(LongDecimalWide.compose(fractionalQty));
        } else {
          leg.setQuantity(manualQty);
        }
        editorRequest.setAnchorSymbol(template.getBaseOptionSymbol());
        editorRequest.setRequestType(OrderEditorRequestTypeEnum.INIT_OPTION);
      } else if (templateType.equals("order_template_spread")) {
        // Spread legs come from the spread template for the optionType captured above, with the
        // current tax-lot methods attached.
        ListTO legs = template.getSpreadTemplate().getLegs(optionType);
        editorRequest.setLegs(withTaxLotMethods(legs));
        editorRequest.setAnchorSymbol(template.getBaseOptionSymbol());
        editorRequest.setRequestType(OrderEditorRequestTypeEnum.INIT_SPREAD);
      } else if (templateType.equals("order_template_close_multiple_positions") ||
          templateType.equals("order_template_custom_spread")) {
        // A close-multiple or custom-spread template with no legs sends the request with whatever
        // legs it already holds.
        if (template.getTemplateLegs() != null && !template.getTemplateLegs().isEmpty()) {
          editorRequest.setLegs(buildTemplateLegRequests(template));
        }
        editorRequest.setRequestType(OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE);
        if (templateType.equals("order_template_close_multiple_positions")) {
          accountChangeAllowed = false;
          if (template.getSample() != null) {
            applySample(editorRequest, template.getSample(), OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE);
            if (!template.isListenUpdates()) {
              listenUpdates = false;
            }
          }
        }
      } else if (templateType.equals("order_template_replace")) {
        // A replace keeps the referenced order id in cancelReplaceOrderId so constructRequest can
        // attach it to later edits, and both the account and the prices are held fixed.
        applyOrderReference(editorRequest, OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE,
            template.getLongReferenceOrderId(), 0, 0, 0);
        cancelReplaceOrderId = template.getLongReferenceOrderId();
        accountChangeAllowed = false;
        listenUpdates = false;
      } else if (templateType.equals("order_template_similar_alert")) {
        applyOrderReference(editorRequest, OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT,
            template.getLongReferenceOrderId(), 0, template.getFromTime(), template.getToTime());
        listenUpdates = false;
      } else if (templateType.equals("order_template_similar_order")) {
        applyOrderReference(editorRequest, OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER,
            template.getLongReferenceOrderId(), template.getReferenceExecutionId(),
            template.getFromTime(), template.getToTime());
        listenUpdates = false;
      } else if (templateType.equals("order_template_sample")) {
        applySample(editorRequest, template.getSample(), OrderEditorRequestTypeEnum.INIT_BY_SAMPLE);
        listenUpdates = false;
      } else if (templateType.equals("order_template_position_rolling")) {
        applySample(editorRequest, template.getSample(), OrderEditorRequestTypeEnum.INIT_ROLLING);
        accountChangeAllowed = false;
      } else if (templateType.equals("order_template_opposite")) {
        applyOrderReference(editorRequest, OrderEditorRequestTypeEnum.INIT_OPPOSITE,
            template.getLongReferenceOrderId(), template.getReferenceExecutionId(),
            template.getFromTime(), template.getToTime());
        listenUpdates = false;
      } else if (templateType.equals("order_template_position_exercise")) {
        applyExercise(editorRequest, template.getPosition());
        accountChangeAllowed = false;
      } else {
        // Any template type not handled above is rejected.
        throw new IllegalArgumentException("requestOrderUpdate: unsupported template type");
      }
      editorRequest.setDirection(template.getDirection());
      // take the template's exchange when the request has none
      if (template.getExchange() != null && editorRequest.getExchange() != null &&
          editorRequest.getExchange().isEmpty()) {
        editorRequest.setExchange(template.getExchange());
      }
    }
  }

  /**
   * Exercise requests carry the position and no legs; the server builds the legs from the
   * position.
   */
  public final void applyExercise(OrderEditorRequestTO req, PositionTO position) {
    req.setRequestType(OrderEditorRequestTypeEnum.INIT_EXERCISE);
    req.setPosition(position);
    req.setLegs(ListTO.emptyList());
  }

  public final void applyOrderReference(OrderEditorRequestTO req, OrderEditorRequestTypeEnum type,
                                   long orderId, long executionId, long fromTime, long toTime) {
    // A zero order id is refused because these request types only work from an existing order.
    if (req == null || type == null || orderId == 0) {
      throw new IllegalArgumentException();
    }

    req.setLegs(ListTO.emptyList());
    req.setLongRefOrderId(orderId);
    req.setExecutionId(executionId);
    req.setFromTime(fromTime);
    req.setToTime(toTime);
    req.setRequestType(type);
  }

  public final void applySample(OrderEditorRequestTO req, String sample, OrderEditorRequestTypeEnum type) {
    // Sample-based request types need a sample string, so an empty one is refused before the
    // request is changed.
    if (Strings.isEmpty(sample)) {
      throw new IllegalArgumentException("Sample string cannot be empty");
    }
    req.setRequestType(type);
    req.setOrderSample(sample);
    req.setLegs(ListTO.emptyList());
  }

  /**
   * Copies the user's current selections into editorRequest and returns a clone of it with a
   * separately cloned legs list, so later leg removals on editorRequest act on a different list
   * object.
   */
  public OrderEditorRequestTO constructRequest(long orderId) {
    OrderTypeTO type = (OrderTypeTO) selectedObject(typeList);

    // List selections are read only in editing state, because before the first response the lists
    // are still the empty ones from resetState.
    if (isEditingState()) {
      editorRequest.setType(selectedName(typeList));
      editorRequest.setExchange(selectedName(exchangeList));
    }

    editorRequest.setDecimalLimitPrice(OrderEntryHelper.requestPrice(decimalLimitPrice, type, priceFractionalType));
    editorRequest.setDecimalStopPrice(OrderEntryHelper.requestPrice(decimalStopPrice, type, priceFractionalType));

    // Prices are sent as locked when the model is not following server prices or a confirmation is
    // pending.
    editorRequest.setPriceLocked(!listenUpdates || waitingForConfirmation);
    if (isEditingState()) {
      // Alerts send only a trigger; orders send time-in-force, instruction, stop type, price
      // links, routing, offsets and quantity link.
      if (editorRequest.isAlert()) {
        editorRequest.setTrigger(selectedName(triggerList));
      } else {
        editorRequest.setTif(selectedName(tifList));
        editorRequest.setInstruction(selectedName(instructionList));
        editorRequest.setStopType(selectedName(stopTypeList));
        editorRequest.setStopPriceLink(PriceLink.getSelectedPriceLinkTO(stopPriceLinkList));
        editorRequest.setLimitPriceLink(PriceLink.getSelectedPriceLinkTO(limitPriceLinkList));
        editorRequest.setRouting(selectedName(routeList));
        editorRequest.setDecimalStopOffset(adjustedStopOffset());
        editorRequest.setDecimalLimitOffset(adjustedLimitOffset());
        applyQuantityLink();
      }
    }

    // set order conditions
    if (isEditingState() || template != null && template.getOrderRequest() == null) {
      if (isConditionsApplicable()) {
        conditionModel.prepareRequest(editorRequest, orderId);
      } else {
        OrderConditionEditingModel.clearRequest(editorRequest);
      }
    }

    // The cancel-replace id is attached to non-idempotent requests and to EDIT_ORDER; it is 0
    // unless a replace template set it.
    if (!editorRequest.getRequestType().isIdempotent() ||
        editorRequest.getRequestType() == OrderEditorRequestTypeEnum.EDIT_ORDER) {
      editorRequest.setLongRefOrderId(cancelReplaceOrderId);
    }

    OrderEditorRequestTO req = (OrderEditorRequestTO) editorRequest.clone();
    req.setLegs((ListTO) req.getLegs().clone());

    return req;
  }

  public final void copyFrom(OrderEntryModel another, boolean isReverseSide) {
    // The new template is derived from the source model, with the direction flipped when
    // isReverseSide is true.
    this.template = another.buildTemplate(isReverseSide);
    accountChangeAllowed = true;
    taxLotSettingValues = (ListWithSelectionTO) another.taxLotSettingValues.clone();

    // The source's response object is shared rather than cloned, and legs below are rebuilt from
    // it.
    response = another.response;
    shouldUseTaxLotFeature = another.shouldUseTaxLotFeature;
    optionType = another.optionType;
    cancelReplaceOrderId = 0;
    // A copied order keeps its own prices instead of following the server's.
    listenUpdates = false;

    typeList = (ListWithSelectionTO) another.typeList.clone();
    exchangeList = (ListWithSelectionTO) another.exchangeList.clone();
    triggerList = (ListWithSelectionTO) another.triggerList.clone();
    tifList = (ListWithSelectionTO) another.tifList.clone();
    instructionList = (ListWithSelectionTO) another.instructionList.clone();
    stopTypeList = (ListWithSelectionTO) another.stopTypeList.clone();

    stopPriceLinkChoices = (ListWithSelectionTO) another.stopPriceLinkChoices.clone();
    limitPriceLinkChoices = (ListWithSelectionTO) another.limitPriceLinkChoices.clone();
    // The new wrappers are built over the source's original price-link list and carry its
    // selection index.
    stopPriceLinkList = new ListWithSelectionImpl(another.stopPriceLinkList.getOriginalList(),
        another.stopPriceLinkList.getSelection());
    limitPriceLinkList = new ListWithSelectionImpl(another.limitPriceLinkList.getOriginalList(),
        another.limitPriceLinkList.getSelection());
    limitPriceLink = another.limitPriceLink;
    stopPriceLink = another.stopPriceLink;

    routeList = (ListWithSelectionTO) another.routeList.clone();
    sideList = (ListWithSelectionTO) another.sideList.clone();
    qtyLinkList = (ListWithSelectionTO) another.qtyLinkList.clone();

    setWalkLimitPriceIncrement(another.getWalkLimitPriceIncrement());
    setWalkLimitTimeIncrement(another.getWalkLimitTimeIncrement());

    if (isReverseSide) {
      // All four quantity forms are negated, and applyQuantitySelection below flips the side to
      // match.
      manualQty = -another.manualQty;
      fractionalQty = -another.fractionalQty;
      moneyAmountQty = -another.moneyAmountQty;
      positionPercentQty = -another.positionPercentQty;
      double price1 = Decimal.toDouble(another.decimalStopPrice),
          price2 = Decimal.toDouble(another.decimalLimitPrice);
      // isOrderToBuy still reads the side cloned from the source here, so a buy source gives a
      // sell copy priced higher and a sell source gives a buy copy priced lower.
      if (isOrderToBuy()) {
        editorRequest.setDirection(OrderDirectionEnum.SELL);
        // Prices above 1 move by 1 and others by 0.5. Example: a limit of 25.00 on a buy becomes a
        // sell at 26.00, and 0.80 becomes 1.30.
        price1 += price1 > 1 ? 1 : 0.5;
        price2 += price2 > 1 ? 1 : 0.5;
      } else {
        editorRequest.setDirection(OrderDirectionEnum.BUY);
        price1 -= price1 > 1 ? 1 : 0.5;
        price2 -= price2 > 1 ? 1 : 0.5;
      }

      // A shifted price of exactly 0 becomes 0.01; for example a 0.50 sell source gives a buy at
      // 0.01.
      decimalStopPrice = Decimal.compose(price1 == 0.0 ? 0.01 : price1);
      decimalLimitPrice = Decimal.compose(price2 == 0.0 ? 0.01 : price2);

      // Start and end swap because the reverse order walks across the spread the other way.
      setWalkLimitStartPrice(another.getWalkLimitEndPrice());
      setWalkLimitEndPrice(another.getWalkLimitStartPrice());

      applyQuantitySelection();
    } else {
      manualQty = another.manualQty;
      fractionalQty = another.fractionalQty;
      moneyAmountQty = another.moneyAmountQty;
      positionPercentQty = another.positionPercentQty;

      editorRequest.setDirection(isOrderToBuy() ? OrderDirectionEnum.BUY : OrderDirectionEnum.SELL);
      decimalStopPrice = another.decimalStopPrice;
      decimalLimitPrice = another.decimalLimitPrice;

      setWalkLimitStartPrice(another.getWalkLimitStartPrice());
      setWalkLimitEndPrice(another.getWalkLimitEndPrice());
    }

    // Legs, offsets and the request type are rebuilt after the side and quantities are final,
    // because buildLegRequests multiplies by the new signed quantity.
    editorRequest.setLegs(buildLegRequests(response));
    applySideToLegs();
    editorRequest.setDecimalStopOffset(another.adjustedStopOffset());
    editorRequest.setDecimalLimitOffset(another.adjustedLimitOffset());
    editorRequest.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);

    applyQuantityLink();
    initConditions();
  }

  public final void readOffsets(OrderEditorResponseTO response) {
    int offset = response.getDecimalStopOffset();
    // A stop offset is taken from the server only while the local value is NaN, so a value entered
    // by the user survives later replies. resetState sets it to 0, which is the packed NaN.
    if (Decimal.isNaN(decimalStopOffset)) {
      decimalStopOffset = isPercentStopOffset() ?
          OrderEntryHelper.toPercent(offset) : offset;
    }
    // Steps are always refreshed from the server; only the offset values themselves are guarded.
    decimalStopOffsetStep = response.getDecimalStopOffsetStep();

    long doubleOffset = response.getDecimalLimitOffset();
    // The limit offset follows the same rule as the stop offset, with the LongDecimalWide NaN test
    // and the wide percent conversion.
    if (LongDecimalWide.isNaN(decimalLimitOffset)) {
      decimalLimitOffset = isPercentLimitOffset() ?
          OrderEntryHelper.toPercentWide(doubleOffset) : doubleOffset;
    }
    decimalLimitOffsetStep = response.getDecimalLimitOffsetStep();
  }

  public final boolean hasCompositeSymbol() {
    return response != null && !response.getCompositeSymbol().isEmpty();
  }

  /**
   * Fractional crypto quantities need both a crypto underlying in the response and the
   * fractional-quantity property; false before the first response.
   */
  public final boolean isCryptoFractional() {
    return response != null &&
        response.getUnderlyingInstrument().isCrypto() &&
        DynamicPropertiesModel.getInstance().isFractionalQtyAllowed();
  }

  /**
   * Cuts a Decimal value to whole units, but a value that cuts to zero becomes its sign so a tick
   * offset never vanishes. Example: 2.7 becomes 2, 0.6 becomes 1 and -0.4 becomes -1; NaN and
   * infinite values pass through.
   */
  public final int normalizeDecimal(int value) {
    if (!Decimal.isNaN(value) && !Decimal.isInfinite(value)) {
      int i = (int) Decimal.toDouble(value);
      value = Decimal.compose(Math.abs(i) == 0 ? (double) Decimal.sign(value) : i, 0, 0);
    }
    return value;
  }

  /**
   * Same truncation rule as normalizeDecimal for the LongDecimalWide long form.
   */
  public final long normalizeLong(long value) {
    if (!LongDecimalWide.isNaN(value) && !LongDecimalWide.isInfinite(value)) {
      long i = (long) LongDecimalWide.toDouble(value);
      value = LongDecimalWide.compose(Math.abs(i) == 0 ? (double) LongDecimalWide.sign(value) : i, 0, 0);
    }
    return value;
  }

  // the stop offset takes the sign of the order side
  public final void applyQtySign() {
    // Only decimalStopOffset is re-signed here; decimalLimitOffset keeps whatever sign it has.
    boolean isBuyOrder = isOrderToBuy();
    int absValue;

    absValue = Decimal.abs(decimalStopOffset);
    decimalStopOffset = isBuyOrder ? absValue : Decimal.neg(absValue);
  }

  /**
   * Builds one request leg per response leg, carrying strike, expiration, option type, symbol, the
   * selected action and the current quantity.
   */
  public final ListTO buildLegRequests(OrderEditorResponseTO response) {
    ListTO legs = new ListTO();
    int multiplier;
    // One clone of the tax-lot list is shared by all legs built in this call, so every leg carries
    // the same tax-lot selection.
    ListWithSelectionTO clonedTaxLotSettingValues = (ListWithSelectionTO) taxLotSettingValues.clone();
    for (int i = 0; i < response.getLegs().size(); i++) {
      OrderLegRequestTO leg = new OrderLegRequestTO();
      OrderLegResponseTO rs = (OrderLegResponseTO) response.getLegs().get(i);
      leg.setDecimalStrike(rs.getDecimalStrike());
      leg.setExpiration(rs.getExpiration());
      multiplier = rs.getMultiplier();

      if (isFractionalQuantity()) {
        leg.setDecimalQuantity(LongDecimalWide.compose(multiplier * fractionalQty));
      } else {
        // Example: a leg with multiplier 2 and manualQty -3 gets quantity -6; a product of 0 is
        // sent as DEFAULT_QTY instead.
        multiplier *= manualQty;
        leg.setQuantity(multiplier != 0 ? multiplier : DEFAULT_QTY);
      }

      leg.setOptionType(rs.getOptionType());
      leg.setSymbol(rs.getSymbol());
      leg.setTaxLotMethods(clonedTaxLotSettingValues);
      if (!rs.getActions().getList().isEmpty()) {
        // The leg's action is named by the selected index of the response's actions list; legs
        // without actions keep the default action.
        leg.setAction(((OrderSideTO) rs.getActions().getList().get(rs.getActions().getSelection())).getName());
      }
      legs.add(leg);
    }

    return legs;
  }

  /**
   * Merges each choice list from the current response and returns true when any selected item
   * changed, which makes updateEditingResponse send a follow-up request.
   */
  public final boolean refreshLists() {
    boolean isChanged, isSomeChanged = false;

    Object prevValue;
    if (!editorRequest.isAlert()) {
      // The side list is built once with buy at index 0 and sell at index 1;
      // applyQuantitySelection and setQuantity rely on that order.
      if (sideList.getList().isEmpty()) {
        ListTO list = new ListTO();
        OrderSideTO side = new OrderSideTO();
        side.setName(LocalizedString.getBuyString());
        side.setBuy(true);
        list.add(side);
        side = new OrderSideTO();
        side.setName(LocalizedString.getSellString());
        side.setBuy(false);
        list.add(side);
        sideList.setList(list);
      }
      // The side selection is realigned with the signed quantity before the other lists are
      // merged.
      applyQuantitySelection();
    }

    // Each merge follows the same pattern: remember the selected item, merge the server list into
    // the local one, then compare selections.
    prevValue = OrderEntryHelper.getSelected(typeList);
    typeList = OrderEntryHelper.mergeList(typeList, response.getTypes());
    isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(typeList));
    isSomeChanged = isSomeChanged || isChanged;

    if (!editorRequest.isAlert()) {
      prevValue = OrderEntryHelper.getSelected(routeList);
      routeList = OrderEntryHelper.mergeList(routeList, response.getRoutings());
      isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(routeList));
      isSomeChanged = isSomeChanged || isChanged;
    }

    prevValue = OrderEntryHelper.getSelected(exchangeList);
    exchangeList = OrderEntryHelper.mergeList(exchangeList, response.getExchanges());
    isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(exchangeList));
    isSomeChanged = isSomeChanged || isChanged;

    if (editorRequest.isAlert()) {
      prevValue = OrderEntryHelper.getSelected(triggerList);
      triggerList = OrderEntryHelper.mergeList(triggerList, response.getTriggers());
      isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(triggerList));
      isSomeChanged = isSomeChanged || isChanged;
    } else {
      prevValue = OrderEntryHelper.getSelected(tifList);
      tifList = OrderEntryHelper.mergeList(tifList, response.getTifs());
      isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(tifList));
      isSomeChanged = isSomeChanged || isChanged;

      prevValue = OrderEntryHelper.getSelected(instructionList);
      instructionList = OrderEntryHelper.mergeList(instructionList, response.getInstructions());
      isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(instructionList));
      isSomeChanged = isSomeChanged || isChanged;

      prevValue = OrderEntryHelper.getSelected(stopTypeList);
      stopTypeList = OrderEntryHelper.mergeList(stopTypeList, response.getStopTypes());
      isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(stopTypeList));
      isSomeChanged = isSomeChanged || isChanged;

      // The current price-link selections are remembered before the link lists may be rebuilt, so
      // they can be restored afterwards.
      syncPriceLinks();

      isChanged = syncLimitPriceLinks();
      isSomeChanged = isSomeChanged || isChanged;
      isChanged = syncStopPriceLinks();
      isSomeChanged = isSomeChanged || isChanged;

      prevValue = OrderEntryHelper.getSelected(qtyLinkList);
      // Quantity links are merged only for orders; alerts keep whatever qtyLinkList already holds.
      qtyLinkList = mergeQtyLinks(qtyLinkList, response.getQuantityLinks());
      isChanged = !OrderEntryHelper.isSame(prevValue, OrderEntryHelper.getSelected(qtyLinkList));
      isSomeChanged = isSomeChanged || isChanged;
    }

    return isSomeChanged;
  }

  public int numberOfOptionStrikes() {
    return response != null ? response.getOptionStrikes().size() : 0;
  }

  public int numberOfOptionSeriesMonths() {
    return response != null ? response.getOptionSeriesMonths().size() : 0;
  }

  /**
   * Converts template legs into request legs and attaches one shared clone of the current tax-lot
   * methods.
   */
  public final ListTO buildTemplateLegRequests(OrderTemplate otemplate) {
    List<OrderTemplateLeg> legRequests = otemplate.getTemplateLegs();

    ListTO legs = new ListTO();
    ListWithSelectionTO clonedTaxLotSettingValues = (ListWithSelectionTO) taxLotSettingValues.clone();
    for (int i = 0; i < legRequests.size(); i++) {
      OrderLegBaseTO leg = legRequests.get(i).toRequestLeg();
      leg.setTaxLotMethods(clonedTaxLotSettingValues);
      legs.add(leg);
    }

    return legs;
  }

  /**
   * Returns true as soon as any condition's trigger equals the TRAIL operator code; an empty list
   * gives false.
   */
  public final boolean hasTrailConditions(List conditions) {
    for (int i = 0; i < conditions.size(); i++) {
      OrderConditionTO condition = (OrderConditionTO) conditions.get(i);
      if (condition.getTrigger().equals(ConditionOperator.TRAIL.getCode())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Each leg is passed through change() and the tax-lot list is set on the result, one clone
   * shared by all the returned legs.
   */
  public final ListTO withTaxLotMethods(ListTO legs) {
    ListTO newLegs = new ListTO(legs.size());
    ListWithSelectionTO taxLotMethods = (ListWithSelectionTO) taxLotSettingValues.clone();
    for (int i = 0; i < legs.size(); i++) {
      OrderLegBaseTO leg = ((OrderLegBaseTO) legs.get(i)).change();
      leg.setTaxLotMethods(taxLotMethods);
      newLegs.add(leg);
    }

    return newLegs;
  }

  public final OrderTemplate buildTemplate(boolean isReverseSide) {
    OrderTemplate result;
    // While editing, the template is derived from the live response: one stock leg gives a stock
    // template, one option leg an option template, and several legs a custom spread.
    if (state == STATE_EDITING) {
      ListTO legs = response.getLegs();
      int legSize = legs.size();
      if (legSize == 1) {
        OrderLegResponseTO leg = (OrderLegResponseTO) legs.get(0);
        if (leg.getOptionType() == OptionTypeEnum.UNDEFINED) {
          result = OrderTemplateFactory.constructStockTemplate(getUnderlyingSymbol(), false);
        } else {
          InstrumentTO instr = new InstrumentTO();
          instr.setSymbol(leg.getSymbol());
          instr.setDisplaySymbol(leg.getSymbol());
          instr.setUnderlyingSymbol(getUnderlyingSymbol());
          instr.setUnderlyingDisplaySymbol(displayUnderlyingSymbol);
          result = OrderTemplateFactory.constructOptionTemplate(instr, false);
        }
      } else {
        result = OrderTemplateFactory.constructStockTemplate(getUnderlyingSymbol(), false);
        result.setTemplateType("order_template_custom_spread");
        result.setTemplateLegs(new ArrayList<OrderTemplateLeg>(legSize));
        for (int i = 0; i < legSize; i++) {
          result.getTemplateLegs().add(OrderTemplateLeg.leg((OrderLegResponseTO) legs.get(i)));
        }
      }
      // The direction comes from the current side and is inverted for a reverse copy.
      if (isReverseSide) {
        result.setDirection(isOrderToBuy() ? OrderDirectionEnum.SELL : OrderDirectionEnum.BUY);
      } else {
        result.setDirection(isOrderToBuy() ? OrderDirectionEnum.BUY : OrderDirectionEnum.SELL);
      }
    } else {
      // Before editing starts, the original template is duplicated; an UNDEFINED direction stays
      // undefined even for a reverse copy.
      result = template.duplicate();
      if (isReverseSide) {
        OrderDirectionEnum direction = result.getDirection();
        if (direction != OrderDirectionEnum.UNDEFINED) {
          result.setDirection(direction == OrderDirectionEnum.BUY ? OrderDirectionEnum.SELL : OrderDirectionEnum.BUY);
        }
        if ("order_template_custom_spread".equals(template.getTemplateType())) {
          for (int i = 0, size = result.getTemplateLegs().size(); i < size; i++) {
            OrderTemplateLeg leg = (OrderTemplateLeg) result.getTemplateLegs().get(i);
            leg.setMultiplier(leg.getMultiplier());
          }
        }
      }
    }

    return result;
  }

  @Deprecated
  public boolean isEditing() {
    return quotes.isEditing();
  }

  /**
   * Requires a template; these three types start from an existing order, execution or alert.
   */
  public boolean isOrderBasedOnExistingEntity() {
    return template.getTemplateType().equals("order_template_similar_order") ||
        template.getTemplateType().equals("order_template_similar_alert") ||
        template.getTemplateType().equals("order_template_opposite");
  }

  @Deprecated
  public boolean isSetEditing() {
    return quotes.isEditing();
  }

  public final void initQuotes(String source) {
    // The quotes object's name depends on whether this model edits an alert or an order.
    quotes = new OrderEntryModelQuotes(this, "orderEntryQuotes_" + (alert ? "alert" : "order"), source);
    quotes.setTemplate(template);
  }

  public final void setErrorState() {
    setState(STATE_CORRUPTED);
  }

  /**
   * Runs for each response with an error level below 8 while editing, merging lists and prices and
   * asking for another update when a selection or the conditions changed.
   */
  public final void updateEditingResponse() {
    editorRequest.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
    // Quantity is synced before refreshLists, which realigns the side from it, and again
    // afterwards because refreshLists may switch qtyLinkList and so change which response field
    // syncQuantity reads.
    syncQuantity();
    boolean conditionChanged = initConditions();
    boolean listsChanged = refreshLists();
    syncQuantity();
    updateCompositeSymbol();
    priceFractionalType = response.getPriceFractionalType();
    refreshPriceSteps();
    refreshWalkLimit();
    readOffsets(response);
    quotes.refresh();
    fireEvent(new OrderEntryModelEvent(1));
    // A changed selection or condition means the server's answer is out of date, so the legs are
    // rebuilt and another round trip is requested.
    if (listsChanged || conditionChanged) {
      editorRequest.setLegs(buildLegRequests(response));
      updater.requestUpdate();
    }
  }

  /**
   * Leaves lists, prices and offsets as they were and only resyncs quantity and conditions before
   * notifying listeners.
   */
  public final void updateErrorResponse() {
    editorRequest.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
    syncQuantity();
    initConditions();
    quotes.refresh();
    fireEvent(new OrderEntryModelEvent(1));
  }

  public final boolean initConditions() {
    return conditionModel.initialize(response, isSingleSpread(), sideList);
  }

  /**
   * Runs once per model, on the first usable response, to fill every editable field; the steps
   * depend on each other, since price steps need the merged type list and tax-lot settings need
   * the response legs.
   */
  public final void initEditing() {
    // The request type the server echoes back shows how the order was started, which decides below
    // whether prices should follow updates.
    OrderEditorRequestTypeEnum oldRequestType = response.getChangeRequest().getRequestType();
    underlyingSymbol = response.getUnderlyingSymbol();
    underlyingInstrument = response.getUnderlyingInstrument();
    // The composite display symbol wins; otherwise the instrument's display symbol, or the raw
    // underlying symbol when that is empty.
    displayUnderlyingSymbol = hasCompositeSymbol() ? response.getCompositeDisplaySymbol() :
        underlyingInstrument.getDisplaySymbol().isEmpty() ? underlyingSymbol :
            underlyingInstrument.getDisplaySymbol();
    editorRequest.setRequestType(OrderEditorRequestTypeEnum.EDIT_ORDER);
    if (isFractionalQuantity()) {
      fractionalQty = LongDecimalWide.toDouble(response.getDecimalQuantity());
      qtyPrecision = LongDecimalWide.getPrecision(response.getDecimalQuantity());
      fractionalQtyStep = LongDecimalWide.toDouble(response.getDecimalQuantityStep());
    } else {
      manualQty = response.getQuantity();
    }
    quantityStep = response.getQuantityStep();
    updateCompositeSymbol();
    if (editorRequest.isAlert()) {
      // Alerts carry no linked quantity, so both linked values start at 0; orders seed the value
      // of whichever link the server has selected.
      moneyAmountQty = positionPercentQty = 0;
    } else {
      QuantityLinkEnum link = (QuantityLinkEnum) OrderEntryHelper.getSelected(response.getQuantityLinks());
      double doubleQtyOffset = LongDecimalWide.toDouble(response.getDecimalQuantityOffset());
      if (link == QuantityLinkEnum.MONEY_AMOUNT)
        moneyAmountQty = doubleQtyOffset;
      else if (link == QuantityLinkEnum.POSITION_PERCENT)
        positionPercentQty = doubleQtyOffset;
    }
    refreshLists();
    priceFractionalType = response.getPriceFractionalType();
    refreshPriceSteps();
    refreshWalkLimit();
    readOffsets(response);

    // orders based on an existing one follow prices only when their type has no limit or stop price
    if (oldRequestType == OrderEditorRequestTypeEnum.INIT_CANCEL_REPLACE ||
        oldRequestType == OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER ||
        oldRequestType == OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ALERT ||
        oldRequestType == OrderEditorRequestTypeEnum.INIT_OPPOSITE) {
      // Example: a cancel-replace of a limit order keeps its price fixed, while one of a market
      // order follows server prices.
      ListWithSelectionTO<OrderTypeTO> orderTypes = response.getTypes();
      if (orderTypes.isSelectionValid()) {
        OrderTypeTO type = orderTypes.getSelectedObject();
        listenUpdates = !type.isLimit() && !type.isStop();
      }
      // An alert created from an order follows server prices whatever its type.
      if (alert && oldRequestType == OrderEditorRequestTypeEnum.INIT_SIMILAR_BY_ORDER) {
        listenUpdates = true;
      }
    }

    refreshTaxLotSettings();
    initConditions();
    // The state switches to editing before the lists are snapshotted and the side is applied, so
    // setters that need STATE_EDITING work from here on.
    setState(STATE_EDITING);
    snapshotLists();
    // updateSide already refreshes quotes and fires the same event, so only one of the two paths
    // runs.
    if (isUpdateSideApplicable()) {
      updateSide();
    } else {
      quotes.refresh();
      fireEvent(new OrderEntryModelEvent(1));
    }
  }

  /**
   * MANUAL links read the response's quantity, fractional or whole; linked modes read the quantity
   * offset. setQuantity ignores the value unless the model is editing.
   */
  public final void syncQuantity() {
    if (isManQty()) {
      setQuantity(isFractionalQuantity() ?
          LongDecimalWide.toDouble(response.getDecimalQuantity()) :
          response.getQuantity());
    } else {
      setQuantity(LongDecimalWide.toDouble(response.getDecimalQuantityOffset()));
    }
  }

  public final void updateCompositeSymbol() {
    String compositeSymbol = response != null ? response.getCompositeSymbol() : null;
    // A null spreadSymbol always counts as a change, so the first call marks walk-limit prices
    // stale even when the composite symbol is also null.
    if (spreadSymbol == null || !spreadSymbol.equals(compositeSymbol)) {
      spreadSymbol = compositeSymbol;
      resetWalkLimitPrices = true;
    }
  }

  /**
   * The tax-lot feature needs an order, not an alert, plus the permitted flag and a non-empty
   * methods list on the first response leg; otherwise the values list is cleared.
   */
  public final void refreshTaxLotSettings() {
    TaxLotMethodsSettingsTO settings = DynamicPropertiesModel.getInstance().getTaxLotMethodsSettings();
    shouldUseTaxLotFeature = !editorRequest.isAlert() && settings.isFeaturePermitted();

    if (!shouldUseTaxLotFeature) {
      taxLotSettingValues = new ListWithSelectionTO();
      return;
    }

    // Reads the first leg only, so the response must have at least one leg when the feature is
    // permitted.
    OrderLegBaseTO leg = (OrderLegBaseTO) response.getLegs().get(0);
    boolean emptyMethods = ListWithSelectionTO.EMPTY.equals(leg.getTaxLotMethods());
    if (emptyMethods) {
      shouldUseTaxLotFeature = false;
      taxLotSettingValues = new ListWithSelectionTO();
    } else {
      taxLotSettingValues = leg.getTaxLotMethods().change();
    }
  }

  /**
   * Pulls the price step and prices from the response for the selected order type, then notifies
   * listeners only if something changed and the type uses a limit or stop price.
   */
  public final void refreshPriceSteps() {
    if (state == STATE_CORRUPTED || response == null) {
      return;
    }

    OrderTypeTO orderType = (OrderTypeTO) selectedObject(typeList);
    int oldStep = decimalPriceStep, oldLimit = decimalLimitPrice, oldStop = decimalStopPrice;
    // The step is frozen while a confirmation is pending.
    if (!waitingForConfirmation) {
      decimalPriceStep = OrderEntryHelper.priceForType(response.getDecimalPriceStep(), orderType);
    }
    // Prices are replaced when the model follows updates and no confirmation is pending; a NaN
    // local price is always filled from the server.
    boolean resetPrices = listenUpdates && !waitingForConfirmation;
    if (Decimal.isNaN(decimalLimitPrice) || resetPrices) {
      decimalLimitPrice = OrderEntryHelper.priceForType(response.getDecimalLimitPrice(), orderType);
    }
    if (Decimal.isNaN(decimalStopPrice) || resetPrices) {
      decimalStopPrice = OrderEntryHelper.priceForType(response.getDecimalStopPrice(), orderType);
    }

    if (decimalPriceStep != oldStep || decimalLimitPrice != oldLimit || decimalStopPrice != oldStop) {
      fireLimitOrStopEvent();
    }
  }

  public final void fireLimitOrStopEvent() {
    OrderTypeTO orderType = (OrderTypeTO) selectedObject(typeList);
    if (orderType == null || !orderType.isLimit() && !orderType.isStop()) {
      return;
    }
    fireEvent(new OrderEntryModelEvent(2));
  }

  public final void snapshotLists() {
    // Each snapshot is taken only once, from the first values seen, so the reset methods and the
    // *ValueChanged checks compare against the initial server state.
    if (initialTaxLotSettings == null && taxLotSettingValues != null) {
      initialTaxLotSettings = (ListWithSelectionTO) taxLotSettingValues.clone();
    }
    if (initialExchangeList == null && exchangeList != null) {
      initialExchangeList = (ListWithSelectionTO) exchangeList.clone();
    }
  }

  public final ListWithSelectionTO mergeQtyLinks(ListWithSelectionTO prevList, ListWithSelectionTO list) {
    // Multi-leg orders and empty server lists fall back to the manual-only default; a server list
    // with the same items keeps the previous list and its selection, and a new one is copied with
    // the server's selection.
    return getNumberOfLegs() > 1 || list.size() == 0
        ? DEFAULT_QTY_LINK_LIST
        : OrderEntryHelper.hasSameItems(prevList, list) ? prevList : OrderEntryHelper.copyWithSelection(list);
  }

  /**
   * Replaces the request's legs with a single leg holding quantity 1 in both the int and the wide
   * decimal form; the caller fills in the symbol.
   */
  public final OrderLegRequestTO addBlankLeg(OrderEditorRequestTO rq) {
    ListTO legs = new ListTO();
    OrderLegRequestTO leg = new OrderLegRequestTO();
    leg.setQuantity(DEFAULT_QTY);
    leg.setDecimalQuantity(LongDecimalWide.compose(1.0));
    legs.add(leg);
    rq.setLegs(legs);

    return leg;
  }

  /**
   * Removes only the first leg with a matching symbol; no match leaves the legs as they are.
   */
  public void removeLeg(String symbol) {
    for (int i = 0, n = editorRequest.getLegs().size(); i < n; i++) {
      if (((OrderLegRequestTO) editorRequest.getLegs().get(i)).getSymbol().equals(symbol)) {
        removeLegAt(i);
        break;
      }
    }
  }

  @Deprecated
  public void removeLegAt(int index) {
    editorRequest.getLegs().remove(index);
    resetWalkLimitPrices = true;
  }

  public void disableResetWalkLimitPrices() {
    resetWalkLimitPrices = false;
  }

  public void disableAskBidPriceFromModel() {
    askBidPriceFromModel = false;
  }

  public void enableCheckLegQuantity() {
    checkLegQuantity = true;
  }

  public void disableCheckLegQuantity() {
    checkLegQuantity = false;
  }

  public void removeOrderEntryModelListener(OrderEntryModelListener listener) {
    removeListener(listener);
  }

  public void resetConditionsValue() {
    conditionModel.clear();
  }

  public void resetExchangeValue() {
    if (initialExchangeList == null) {
      return;
    }
    exchangeList = (ListWithSelectionTO) initialExchangeList.clone();
  }

  public void resetTaxLotMethodValue() {
    if (initialTaxLotSettings == null) {
      return;
    }
    taxLotSettingValues = (ListWithSelectionTO) initialTaxLotSettings.clone();
  }

  /**
   * Rebuilds the limit link list only when the server's choices differ, then selects either the
   * remembered link (if the list was empty before) or the server's selection, and reports whether
   * the selection changed.
   */
  public final boolean syncLimitPriceLinks() {
    PriceLinkTO prevPriceLink = PriceLink.getSelectedPriceLinkTO(limitPriceLinkList);
    PriceLinkTO priceLink = null;

    // An empty list means there is no user selection to keep yet, so the link saved by
    // syncPriceLinks is reapplied.
    boolean priceLinkChoicesIsChanged = limitPriceLinkList.size() == 0;

    if (!limitPriceLinkChoices.getList().equals(response.getLimitPriceLinks().getList())) {
      limitPriceLinkList = PriceLink.buildPriceLinkList(response.getLimitPriceLinks());
    }
    limitPriceLinkChoices = response.getLimitPriceLinks();

    if (priceLinkChoicesIsChanged) {
      priceLink = limitPriceLink;
    }

    return syncPriceLink(priceLink, prevPriceLink, limitPriceLinkList, limitPriceLinkChoices);
  }

  /**
   * Saves the current selections so syncLimitPriceLinks and syncStopPriceLinks can restore them;
   * empty lists leave the saved links untouched.
   */
  public final void syncPriceLinks() {
    if (limitPriceLinkList.size() > 0) {
      limitPriceLink = PriceLink.getSelectedPriceLinkTO(limitPriceLinkList);
    }
    if (stopPriceLinkList.size() > 0) {
      stopPriceLink = PriceLink.getSelectedPriceLinkTO(stopPriceLinkList);
    }
  }

  public static boolean syncPriceLink(PriceLinkTO priceLink, PriceLinkTO prevPriceLink, ListWithSelection pl, ListWithSelectionTO plChoices) {
    // A preferred link is used only if it exists in the rebuilt list; otherwise the server's
    // selection is applied when it differs from the current one.
    if (priceLink != null && PriceLink.hasPriceLink(priceLink, pl)) {
      PriceLink.setSelectedPriceLink(priceLink, pl);
    } else if (plChoices.isSelectionValid() &&
        !OrderEntryHelper.isSame(plChoices.getSelectedObject(), PriceLink.getSelectedPriceLinkTO(pl))) {
      PriceLink.setSelectedPriceLink((PriceLinkTO) plChoices.getSelectedObject(), pl);
    }

    return !OrderEntryHelper.isSame(prevPriceLink, PriceLink.getSelectedPriceLinkTO(pl));
  }

  public final boolean syncStopPriceLinks() {
    PriceLinkTO prevPriceLink = PriceLink.getSelectedPriceLinkTO(stopPriceLinkList);
    PriceLinkTO priceLink = null;

    boolean priceLinkChoicesIsChanged = stopPriceLinkList.size() == 0;

    if (!stopPriceLinkChoices.getList().equals(response.getStopPriceLinks().getList())) {
      stopPriceLinkList = PriceLink.buildPriceLinkList(response.getStopPriceLinks());
    }
    stopPriceLinkChoices = response.getStopPriceLinks();

    if (priceLinkChoicesIsChanged) {
      priceLink = stopPriceLink;
    }

    return syncPriceLink(priceLink, prevPriceLink, stopPriceLinkList, stopPriceLinkChoices);
  }

  public void setDecimalLimitOffset(long decimalLimitOffset) {
    this.decimalLimitOffset = decimalLimitOffset;
  }

  public void setDecimalLimitPrice(int decimalLimitPrice) {
    this.decimalLimitPrice = decimalLimitPrice;
  }

  public void setDecimalStopOffset(int decimalStopOffset) {
    this.decimalStopOffset = decimalStopOffset;
  }

  public void setDecimalStopPrice(int decimalStopPrice) {
    this.decimalStopPrice = decimalStopPrice;
  }

  /**
   * Accepts only a non-empty custom-spread template; its type and legs are copied into the stored
   * template and sent as a close-multiple request.
   */
  public void setLegsFromCustomSpreadTemplate(OrderTemplate template) {
    if (!"order_template_custom_spread".equals(template.getTemplateType())) {
      throw new IllegalArgumentException("Illegal template type.");
    }

    if (template.getTemplateLegs().isEmpty()) {
      throw new IllegalArgumentException("Template leg should not be empty");
    }

    this.template.setTemplateType(template.getTemplateType());
    this.template.setTemplateLegs(template.getTemplateLegs());

    editorRequest.setOrderSample("");
    editorRequest.setAnchorSymbol("");

    ListTO legRequests = buildTemplateLegRequests(this.template);
    // Walk-limit prices become stale when any new leg symbol is missing from the current request
    // legs; reordered or removed legs alone do not mark them.
    legRequests.forEach((obj) -> {
      OrderLegRequestTO req = (OrderLegRequestTO)obj;
      if (editorRequest.getLegs().stream().noneMatch((leg) -> sameSymbol(req, (OrderLegRequestTO) leg))) {
        resetWalkLimitPrices = true;
      }
    });
    editorRequest.setLegs(legRequests);
    editorRequest.setRequestType(OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE);

    updater.requestUpdate();
  }

  public void setLimitOffset(double offset) {
    // Composes without the fractional type, unlike setLimitPrice, which compacts with
    // priceFractionalType.
    setDecimalLimitOffset(LongDecimalWide.compose(offset));
  }

  public void setLimitPrice(double limitPrice) {
    decimalLimitPrice = Fractional.compact(limitPrice, priceFractionalType);
  }

  public void setListenUpdates(boolean listenUpdates) {
    this.listenUpdates = listenUpdates;
    // Re-running refreshPriceSteps means turning updates on immediately pulls the server's current
    // prices.
    refreshPriceSteps();
  }

  @Deprecated
  public void beginEditing() {
    if (state == STATE_CORRUPTED) {
      return;
    }
    quotes.beginEditing();
  }

  @Deprecated
  public void endEditing() {
    quotes.endEditing();
  }

  public void setPositionEffect(OrderSideTO positionEffect) {
    // Items not flagged as buy, such as MIXED, are ignored, as is any call before the first
    // response.
    if (!positionEffect.isBuy()) {
      return;
    }
    if (response == null) {
      return;
    }
    for (int i = 0; i < editorRequest.getLegs().size(); i++) {
      OrderLegRequestTO leg = (OrderLegRequestTO) editorRequest.getLegs().get(i);
      // Request leg i is paired with response leg i, and the leg's direction comes from the sign
      // of its quantity.
      boolean isBuyLeg = leg.getQuantity() > 0;
      OrderLegResponseTO legDetails = (OrderLegResponseTO) response.getLegs().get(i);
      ListWithSelectionTO actions = legDetails.getActions();
      if (actions == null || actions.getList().isEmpty()) {
        throw new IllegalStateException("Each leg should have a valid actions list");
      }
      // A leg with no action for this direction and effect keeps its current action.
      try {
        int idx = OrderEditorHelper.findActionIndex(actions.getList(), isBuyLeg, positionEffect.isOpen());
        leg.setAction(((OrderSideTO) actions.getList().get(idx)).getName());
      } catch (RuntimeException e) {
        // do nothing if can't find action
      }
    }
  }

  /**
   * @deprecated use {@link #setQuantity(double)} instead
   */
  @Deprecated
  public void setQty(int qty) {
    // Deprecated form of setQuantity: it flips the side for a quantity of the opposite sign but
    // skips the walk-limit update and applySideToLegs.
    if (state != STATE_EDITING) {
      return;
    }
    manualQty = qty;
    if (sideList != null) {
      if (sideList.getSelection() == 0) {
        if (qty < 0) {
          applyQuantitySelection();
          fireEvent(new OrderEntryModelEvent(3));
        }
      } else {
        if (qty > 0) {
          applyQuantitySelection();
          fireEvent(new OrderEntryModelEvent(3));
        }
      }
    }
    applyQtySign();
    editorRequest.setLegs(buildLegRequests(response));
    quotes.refresh();
  }

  /**
   * Ignored outside editing. Stores the value in the field of the selected quantity link, flips
   * the side when its sign disagrees, then re-signs the stop offset and rebuilds the legs.
   */
  public void setQuantity(double qty) {
    if (state != STATE_EDITING) {
      return;
    }
    final QuantityLinkEnum qle = (QuantityLinkEnum) qtyLinkList.getSelectedObject();
    if (qle == QuantityLinkEnum.MANUAL) {
      if (isFractionalQuantity()) {
        fractionalQty = qty;
      }
      // manualQty is kept alongside fractionalQty and truncates toward zero, so 2.7 gives 2 and
      // -0.5 gives 0.
      manualQty = (int) qty;
    } else if (qle == QuantityLinkEnum.MONEY_AMOUNT) {
      moneyAmountQty = qty;
    } else if (qle == QuantityLinkEnum.POSITION_PERCENT) {
      positionPercentQty = qty;
    } else {
      throw unexpectedQuantityLink(qle);
    }
    if (sideList != null) {
      // Example: with buy (index 0) selected, a quantity of -3 switches the side to sell, re-signs
      // the other quantity fields and recomputes walk-limit prices for the new direction.
      if (sideList.getSelection() == 0) {
        if (qty < 0) {
          applyQuantitySelection();
          updateWalkLimitPrices();
          fireEvent(new OrderEntryModelEvent(3));
        }
      } else {
        if (qty > 0) {
          applyQuantitySelection();
          updateWalkLimitPrices();
          fireEvent(new OrderEntryModelEvent(3));
        }
      }
    }
    applyQtySign();
    editorRequest.setLegs(buildLegRequests(response));
    applySideToLegs();
    quotes.refresh();
  }

  @Deprecated
  public void setSelectedAccount(String account) {
    quotes.setSelectedAccount(account);
  }

  public void setStopOffset(double stopOffset) {
    setDecimalStopOffset(Decimal.compose(stopOffset));
  }

  public void setStopPrice(double stopPrice) {
    decimalStopPrice = Fractional.compact(stopPrice, priceFractionalType);
  }

  /**
   * Ignored outside editing; the chosen method is copied into every leg through buildLegRequests
   * and sent to the server.
   */
  public void setTaxLotMethod(TaxLotMethodEnum taxLotMethod) {
    if (state != STATE_EDITING) {
      return;
    }
    taxLotSettingValues.setSelectedObject(taxLotMethod);
    editorRequest.setLegs(buildLegRequests(response));
    updater.requestUpdate();
  }

  public void setWaitingForConfirmation(boolean val) {
    this.waitingForConfirmation = val;
    // Re-running refreshPriceSteps applies the new freeze state straight away.
    refreshPriceSteps();
  }

  public void setWalkLimitEndPrice(double value) {
    walkLimitEndPrice = value;
    editorRequest.setWalkLimitDecimalEndPrice(LongDecimalWide.compose(value));
  }

  public void setWalkLimitPriceIncrement(double value) {
    walkLimitPriceIncrement = value;
    editorRequest.setWalkLimitDecimalPriceIncrement(LongDecimalWide.compose(value));
  }

  public void setWalkLimitStartPrice(double value) {
    walkLimitStartPrice = value;
    editorRequest.setWalkLimitDecimalStartPrice(LongDecimalWide.compose(value));
  }

  public void setWalkLimitTimeIncrement(int value) {
    walkLimitTimeIncrement = value;
    // The request carries the value multiplied by 1000, matching the division in the walk-limit
    // time getters.
    editorRequest.setWalkLimitTimeIncrement(value * 1000L);
  }

  /**
   * Copies the selected link into the request; only the linked modes send a quantity offset, and
   * MANUAL sends 0.
   */
  public final void applyQuantityLink() {
    editorRequest.setQuantityLink((QuantityLinkEnum) qtyLinkList.getSelectedObject());
    if (editorRequest.getQuantityLink() == QuantityLinkEnum.MONEY_AMOUNT) {
      editorRequest.setDecimalQuantityOffset(LongDecimalWide.compose(moneyAmountQty));
    } else if (editorRequest.getQuantityLink() == QuantityLinkEnum.POSITION_PERCENT) {
      editorRequest.setDecimalQuantityOffset(LongDecimalWide.compose(positionPercentQty));
    } else {
      editorRequest.setDecimalQuantityOffset(0L);
    }
  }

  /**
   * Conditions are unavailable for alerts, for NG OMS accounts unless conditional orders are
   * allowed for them, for exercise templates, and for EXERCISE or walk-limit order types.
   */
  public boolean isConditionsApplicable() {
    if (alert) return false;

    if (selectedAccountIsNgOms() &&
        !(DynamicPropertiesModel.getInstance().isConditionalOrdersForGreenAccountsAllowed()))
      return false;

    if (template != null &&
        "order_template_position_exercise".equals(template.getTemplateType()))
      return false;

    OrderTypeTO type = (OrderTypeTO) OrderEntryHelper.getSelected(typeList);

    // With no selected type conditions are allowed; otherwise the type must be neither EXERCISE
    // nor walk limit.
    return type == null || !"EXERCISE".equals(type.getName())
            && !type.isWalkLimit();
  }

  /**
   * Selects buy (index 0) for a positive quantity of the active link and sell (index 1) otherwise,
   * zero included, then re-signs all quantity fields to match.
   */
  public final void applyQuantitySelection() {
    final QuantityLinkEnum qle = qtyLinkList.isSelectionValid()
        ? (QuantityLinkEnum) qtyLinkList.getSelectedObject()
        : QuantityLinkEnum.MANUAL;
    if (qle == QuantityLinkEnum.MANUAL) {
      if (isFractionalQuantity()) {
        sideList.setSelection(fractionalQty > 0 ? 0 : 1);
      } else {
        sideList.setSelection(manualQty > 0 ? 0 : 1);
      }
    } else if (qle == QuantityLinkEnum.MONEY_AMOUNT) {
      sideList.setSelection(moneyAmountQty > 0 ? 0 : 1);
    } else if (qle == QuantityLinkEnum.POSITION_PERCENT) {
      sideList.setSelection(positionPercentQty > 0 ? 0 : 1);
    } else {
      throw unexpectedQuantityLink(qle);
    }
    applyDirectionSigns();
  }

  public boolean isManQty() {
    return (QuantityLinkEnum) qtyLinkList.getSelectedObject() == QuantityLinkEnum.MANUAL;
  }

  /**
   * True for exactly one response leg without an option type; false before the first response.
   */
  public boolean isStockTemplate() {
    if (getNumberOfLegs() != 1) {
      return false;
    }
    OrderLegBaseTO leg = getLeg(0);
    return leg.getOptionType() == OptionTypeEnum.UNDEFINED;
  }

  public boolean isSingleSpread() {
    if (getNumberOfLegs() != 1) {
      return false;
    }
    OrderLegBaseTO leg = getLeg(0);
    return leg.getOptionType() == OptionTypeEnum.CALL || leg.getOptionType() == OptionTypeEnum.PUT;
  }

  /**
   * Two to four legs where at least one is a non-option leg on the underlying symbol.
   */
  public boolean isCoveredStockTemplate() {
    final int numberOfLegs = getNumberOfLegs();
    if (numberOfLegs < 2 || numberOfLegs > 4) {
      return false;
    }
    for (int i = 0; i < numberOfLegs; i++) {
      OrderLegBaseTO leg = getLeg(i);
      if (leg.getOptionType() == OptionTypeEnum.UNDEFINED && leg.getSymbol().equals(underlyingSymbol)) {
        return true;
      }
    }
    return false;
  }

  public boolean isAccountChangeAllowed() {
    return accountChangeAllowed;
  }

  public boolean isCancelReplaceOrder() {
    return cancelReplaceOrderId != 0;
  }

  public boolean isListenUpdates() {
    return listenUpdates;
  }

  @Override
  public boolean isEditingState() {
    return state == STATE_EDITING;
  }

  public boolean isSubmitAllowed() {
    // Submission needs editing state, a response with error level below 4 and, for orders, a
    // tradeable selected account; alerts skip the account check.
    if (state != STATE_EDITING || response == null || response.getErrorLevel() >= 4) {
      return false;
    }
    if (alert) {
      return true;
    } else {
      AccountTO account = selectedAccount();
      return account != null && account.isTradeable();
    }
  }

  public boolean isSwitchToComplexAllowed() {
    return template.isSwitchToAdvancedAllowed() && isSubmitAllowed();
  }

  public boolean isOrderToBuy() {
    if (sideList.isSelectionValid()) {
      return ((OrderSideTO) sideList.getSelectedObject()).isBuy();
    } // by default
    return true;
  }

  public boolean isShouldUseTaxLotFeature() {
    return shouldUseTaxLotFeature;
  }

  public boolean isUpdateSideApplicable() {
    return !editorRequest.isAlert() && selectedName(sideList) != null;
  }

  /**
   * Alerts are always valid; otherwise the quantity of the selected link must be non-zero.
   */
  public boolean isQuantityValid() {
    if (alert) return true;

    final QuantityLinkEnum qle = (QuantityLinkEnum) qtyLinkList.getSelectedObject();
    if (qle == QuantityLinkEnum.MANUAL) {
      return !(isFractionalQuantity() ? (Double.compare(fractionalQty, 0) == 0) : (manualQty == 0));
    } else if (qle == QuantityLinkEnum.MONEY_AMOUNT) {
      return moneyAmountQty != 0;
    } else if (qle == QuantityLinkEnum.POSITION_PERCENT) {
      return positionPercentQty != 0;
    } else {
      return false;
    }
  }

  public boolean isPricesAndQuantityValid() {
    // The conditional binds after the &&, so for alerts the manualQty == 0 test is the one
    // applied.
    if (!alert && isFractionalQuantity() ?
        Double.compare(fractionalQty, 0) == 0 :
        manualQty == 0) return false;

    if (!isQuantityValid()) return false;
    // Each price or offset the order type uses must be set; NaN marks a value not entered yet.
    if (getHasLimitPrice() && Decimal.isNaN(getDecimalLimitPrice())) {
      return false;
    } else if (getHasStopPrice() && Decimal.isNaN(getDecimalStopPrice())) {
      return false;
    } else if (getHasStopOffset() && Decimal.isNaN(decimalStopOffset)) {
      return false;
    } else if (getHasLimitOffset() && LongDecimalWide.isNaN(decimalLimitOffset)) {
      return false;
    }
    return true;
  }

  /**
   * @return true if the order is a future spread
   */
  public boolean isFutureSpread() {
    OrderEditorResponseTO response = this.response;
    if (response == null) return false;
    return response.isFutureSpread();
  }

  /**
   * The editable checks below share one rule: the template must permit the field and there must be
   * more than one choice to pick from.
   */
  public boolean isTypeEditable() {
    if (template != null && template.isTypeEditable()) {
      return hasMultipleChoices(typeList);
    }
    return false;
  }

  public boolean isLimitPriceEditable() {
    return template != null && template.isLimitPriceEditable();
  }

  public boolean isLimitPriceLinkEditable() {
    if (isPriceOffsetEditable()) {
      return hasMultipleChoices(limitPriceLinkChoices);
    }
    return false;
  }

  public boolean isSideEditable() {
    if (template != null && template.isSideEditable()) {
      return hasMultipleChoices(sideList);
    }
    return false;
  }

  public boolean isPositionEffectEditable() {
    if (template != null && template.isPositionEffectEditable()) {
      return hasMultipleChoices(getPositionEffectList());
    }
    return false;
  }

  public boolean isQuantityEditable() {
    return template != null && template.isQuantityEditable();
  }

  public boolean isQtyLinkEditable() {
    return hasMultipleChoices(qtyLinkList);
  }

  public boolean isTifEditable() {
    if (template != null && template.isTifEditable()) {
      return hasMultipleChoices(tifList);
    }
    return false;
  }

  public boolean isInstructionEditable() {
    if (template != null && template.isInstructionEditable()) {
      return hasMultipleChoices(instructionList);
    }
    return false;
  }

  public boolean isStopTypeEditable() {
    if (template != null && template.isStopTypeEditable()) {
      return hasMultipleChoices(stopTypeList);
    }
    return false;
  }

  public boolean isExchangeEditable() {
    if (template != null && template.isExchangeEditable()) {
      return hasMultipleChoices(exchangeList);
    }
    return false;
  }

  public boolean isStopPriceEditable() {
    return template != null && template.isStopPriceEditable();
  }

  @Deprecated
  public boolean isStopOffsetEditable() {
    return isPriceOffsetEditable();
  }

  public boolean isPriceOffsetEditable() {
    return template != null && template.isPriceOffsetEditable();
  }

  public boolean isStopPriceLinkEditable() {
    if (isPriceOffsetEditable()) {
      return hasMultipleChoices(stopPriceLinkChoices);
    }
    return false;
  }

  /**
   * Leg count is fixed for exercise templates, before the first response, when any leg is a stock
   * leg, and when trail conditions are attached.
   */
  public boolean isLegsCountEditable() {

    if (template.getTemplateType().equals("order_template_position_exercise")) {
      return false;
    }

    if (response == null) {
      return false;
    }
    for (int i = 0, size = response.getLegs().size(); i < size; i++) {
      if (((OrderLegResponseTO) response.getLegs().get(i)).getOptionType() == OptionTypeEnum.UNDEFINED) {
        return false;
      }
    }
    if (hasTrailConditions(response.getSubmitConditions()) || hasTrailConditions(response.getCancelConditions())) {
      return false;
    }

    return true;
  }

  public boolean isLegsEditable() {
    return template != null && template.isLegsEditable()
        && getNumberOfLegs() > 0 && response != null && !response.isFutureSpread();
  }

  /**
   * Compared with the snapshots taken on entering editing; false until those snapshots exist.
   */
  public boolean isExchangeValueChanged() {
    return initialExchangeList != null && exchangeList != null && !exchangeList.equals(initialExchangeList);
  }

  public boolean isTaxLotMethodValueChanged() {
    return initialTaxLotSettings != null && taxLotSettingValues != null && !taxLotSettingValues.equals(initialTaxLotSettings);
  }

  public boolean isOrderRulesValueChanged() {
    return conditionModel.isEdited();
  }

  public boolean isAskBidPriceFromModel() {
    return askBidPriceFromModel;
  }

  public boolean isCheckLegQuantity() {
    return checkLegQuantity;
  }

  public boolean isFractionalQuantitySteps() {
    return isCryptoFractional();
  }

  /**
   * Under one dynamic-properties mode, fractional quantities apply to single-leg orders on a STOCK
   * underlying; otherwise only to crypto when fractional quantity is allowed.
   */
  public boolean isFractionalQuantity() {
    boolean isSchwab = DynamicPropertiesModel.getInstance().isSchwab();
    boolean isFractionalStocks = underlyingInstrument != null &&
            underlyingInstrument.getInstrumentType() == InstrumentTypeEnum.STOCK && isStockTemplate();

    return isSchwab ? isFractionalStocks : isCryptoFractional();
  }

  public final boolean hasMultipleChoices(ListWithSelectionTO choices) {
    return choices != null && choices.size() > 1;
  }

  public boolean selectedAccountIsNgOms()
  {
    AccountTO selectedAccount = selectedAccount();

    return selectedAccount != null ? selectedAccount.isNgOms() : false;
  }

  public final AccountTO selectedAccount() {
    AccountsModel accMgr = AccountsModel.getInstance();
    String accCode = ComplexOrderModel.getInstance(false).getSelectedAccount();
    return accCode == null ? null : accMgr.getAccountByCode(accCode);
  }

  public final Object selectedObject(ListWithSelectionTO list) {
    return list.isSelectionValid() ? list.getSelectedObject() : null;
  }

  /**
   * Returns null for a null list and an empty string when nothing is selected; a selected item
   * that is not a NamedItem is refused.
   */
  public final String selectedName(ListWithSelectionTO list) {
    if (list == null) {
      return null;
    }
    Object obj = selectedObject(list);
    if (obj == null) {
      return "";
    }
    if (!(obj instanceof NamedItem)) {
      throw new IllegalArgumentException("object isn't NamedItem");
    }

    return ((NamedItem) obj).getName();
  }

  /**
   * Example: with sell selected, manualQty 5 becomes -5 and a money amount of 500 becomes -500;
   * with buy selected all four fields become non-negative.
   */
  public final void applyDirectionSigns() {
    boolean isBuyOrder = isOrderToBuy();
    int absValue;
    absValue = Math.abs(manualQty);
    manualQty = isBuyOrder ? absValue : -absValue;
    double absDouble;
    absDouble = Math.abs(fractionalQty);
    fractionalQty = isBuyOrder ? absDouble : -absDouble;
    absDouble = Math.abs(moneyAmountQty);
    moneyAmountQty = isBuyOrder ? absDouble : -absDouble;
    absDouble = Math.abs(positionPercentQty);
    positionPercentQty = isBuyOrder ? absDouble : -absDouble;
  }

  /**
   * Clears the leg actions that do not match the selected side.
   */
  public final void applySideToLegs() {
    // Runs only when the properties report green accounts and a side is selected; a leg action
    // whose name differs from the side name, ignoring case, is cleared.
    if (!DynamicPropertiesModel.getInstance().hasGreenAccounts() || !getSideList().isSelectionValid()) {
      return;
    }
    OrderSideTO requestSide = (OrderSideTO) getSideList().getSelectedObject();
    for (int legIdx = 0; legIdx < editorRequest.getLegs().size(); legIdx++) {
      OrderLegRequestTO leg = (OrderLegRequestTO) editorRequest.getLegs().get(legIdx);
      if (!leg.getAction().equalsIgnoreCase(requestSide.getName())) {
        leg.setAction("");
      }
    }
  }

  public boolean isWaitingForConfirmation() {
    return waitingForConfirmation;
  }

  /**
   * Reads the type selected in the response, not the locally merged typeList.
   */
  public boolean isWalkLimitOrderType() {
    return response != null && response.getTypes().isSelectionValid() &&
        ((OrderTypeTO)response.getTypes().getSelectedObject()).isWalkLimit();
  }

  public final void refreshWalkLimit() {
    if (isWalkLimitOrderType() && !hasWalkLimitDefaults()) {
      updateWalkLimitPrices();
    }
  }

  /**
   * Takes the quantity steps from the response, re-signs quantities and stop offset to the side,
   * rebuilds legs and notifies listeners; it does nothing for alerts or when no side is selected.
   */
  public void updateSide() {
    if (!isUpdateSideApplicable()) return;

    if (isFractionalQuantity()) {
      fractionalQtyStep = LongDecimalWide.toDouble(response.getDecimalQuantityStep());
    }
    quantityStep = response.getQuantityStep();
    applyDirectionSigns();
    applyQtySign();
    editorRequest.setLegs(buildLegRequests(response));
    applySideToLegs();
    quotes.refresh();
    fireEvent(new OrderEntryModelEvent(1));
  }

  @Override
  public void quotesChanged() {
    // Quote notifications are passed on only while the quotes are in editing mode and a response
    // exists.
    if (!quotes.isEditing() || response == null) return;

    fireEvent(new OrderEntryModelEvent(6));
  }

  @Override
  public void quotesNotUpToDate() {
    if (!quotes.isEditing() || response == null) return;

    fireEvent(new OrderEntryModelEvent(5));
  }

  @Override
  public void quotesUpToDate() {
    if (!quotes.isEditing() || response == null) return;

    fireEvent(new OrderEntryModelEvent(4));
  }
}
