/*
 * Holds the fields of an order-editor request (account and routing strings, integer-coded prices
 * and offsets, legs, price and quantity links, submit and cancel conditions, time windows and
 * walk-limit settings) in one mutable object that can be frozen, cloned, diffed against a base and
 * written to a versioned binary stream. Setters call checkReadOnly before writing, and setters
 * taking a reference also pass the value to checkIfNull, so fields keep the non-null defaults
 * given at declaration. setReadOnly freezes the object and then hands each nested object to
 * ReadOnlyUtil; the shared EMPTY instance is frozen this way when the class loads. writeSelf and
 * readSelf visit the same fields in the same order under the same protocol-version gates, because
 * the reader takes values by position. equals and hashCode cover every field except artificial,
 * which copySelf and toString still include.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.condition.OrderConditionTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEditorRequestTO extends ChangeRequestExtended {
    /**
     * Shared default that getEmptyInstance returns. The static block below freezes it during class
     * initialisation, which finishes before any other code can reach the field, so no caller sees
     * an unfrozen EMPTY.
     */
    public static final OrderEditorRequestTO EMPTY = new OrderEditorRequestTO();

    static {
        // Runs once, right after EMPTY is built. Because EMPTY still holds its declared defaults
        // at this point, setReadOnly passes those default nested objects (the empty lists,
        // PriceLinkTO.EMPTY, PositionTO.EMPTY and the rest) to ReadOnlyUtil as well.
        EMPTY.setReadOnly();
    }

    /**
     * String fields start non-null, and their setters pass new values through checkIfNull, so the
     * writeString calls and the equals and hashCode code below normally see a real string.
     */
    public String accountCode = "";
    public String anchorSymbol = "";
    /**
     * transient keeps this flag out of Java's built-in serialization. writeSelf and readSelf skip
     * it too, and equals, hashCode, diffImpl and patchImpl ignore it. Only copySelf and toString
     * carry it, so after readSelf it keeps whatever value the receiving instance already held.
     */
    public transient boolean artificial;
    /**
     * Starts as the shared empty list from ListTO.emptyList(); setCancelConditions replaces the
     * reference rather than adding to that list.
     */
    public ListTO<OrderConditionTO> cancelConditions = ListTO.emptyList();
    public long cancelTime;
    /**
     * Stored as a long while decimalLimitPrice is an int. Unlike the stop offset, it has no
     * double-based getter or setter, so callers work with the encoded value directly.
     */
    public long decimalLimitOffset;
    public int decimalLimitPrice;
    public int decimalStopOffset;
    public int decimalStopPrice;
    /**
     * Starts as UNDEFINED, and setDirection passes values through checkIfNull, so code reading
     * this field through the setters sees an enum constant rather than null.
     */
    public OrderDirectionEnum direction = OrderDirectionEnum.UNDEFINED;
    public String exchange = "";
    public long executionId;
    public long fromTime;
    public String instruction = "";
    public boolean alert;
    public ListTO<OrderLegRequestTO> legs = ListTO.emptyList();
    public PriceLinkTO limitPriceLink = PriceLinkTO.EMPTY;
    /**
     * A long reference id that sits next to the int refOrderId. Each is written, read, compared
     * and hashed separately, and only this one has accessors.
     */
    public long longRefOrderId;
    public LongListTO orderIds = LongListTO.EMPTY;
    public String orderSample = "";
    public PositionTO position = PositionTO.EMPTY;
    public boolean priceLocked;
    /**
     * Defaults to MANUAL, unlike the UNDEFINED defaults of the other enum fields.
     */
    public QuantityLinkEnum quantityLink = QuantityLinkEnum.MANUAL;
    public long decimalQuantityOffset;
    /**
     * Has no getter or setter, so it bypasses checkReadOnly and is set only by direct field
     * access. equals, hashCode and the stream code use the field itself.
     */
    public int refOrderId;
    /**
     * Drives isActionRequest through isIdempotent on the enum constant.
     */
    public OrderEditorRequestTypeEnum requestType = OrderEditorRequestTypeEnum.UNDEFINED;
    public RiskProfileParamsTO riskProfileParams = RiskProfileParamsTO.EMPTY;
    public String routing = "";
    public PriceLinkTO stopPriceLink = PriceLinkTO.EMPTY;
    /**
     * A string kept apart from the stopPriceLink object. It has been on the stream since protocol
     * 26, while stopPriceLink starts at 43. toString prints it under the label
     * stopPriceLinkLegacy.
     */
    public String legacyStopPriceLink = "";
    public String stopType = "";
    public String submitCode = "";
    public ListTO<OrderConditionTO> submitConditions = ListTO.emptyList();
    public String tag = "";
    public String tif = "";
    public long toTime;
    public boolean trailStopSupported;
    public String trigger = "";
    public long triggerTime;
    public String type = "";
    /**
     * The four walk-limit values are written and read only for protocol 86 and later; below that
     * they stay at zero on a freshly built instance.
     */
    public long walkLimitDecimalEndPrice;
    public long walkLimitDecimalPriceIncrement;
    public long walkLimitDecimalStartPrice;
    public long walkLimitTimeIncrement;

    /**
     * Leaves every field at its declared default. cloneInternal starts from such an instance
     * before copySelf fills it.
     */
    public OrderEditorRequestTO() {
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAnchorSymbol() {
        return anchorSymbol;
    }

    /**
     * Returns true exactly when the request type reports itself as not idempotent. With the
     * default UNDEFINED, the result depends on how that constant answers isIdempotent.
     */
    @Override
    public boolean isActionRequest() {
        return !requestType.isIdempotent();
    }

    public boolean isAlert() {
        return alert;
    }

    public boolean isArtificial() {
        return artificial;
    }

    public boolean isTrailStopSupported() {
        return trailStopSupported;
    }

    /**
     * Most setters check read-only state before null. On a frozen instance a call fails on the
     * read-only check even when the argument is also null.
     */
    public void setAccountCode(final String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setAnchorSymbol(final String anchorSymbol) {
        checkReadOnly();
        checkIfNull(anchorSymbol);
        this.anchorSymbol = anchorSymbol;
    }

    /**
     * Primitive setters have nothing to null-check, so checkReadOnly is the only guard before the
     * write.
     */
    public void setAlert(final boolean alert) {
        checkReadOnly();
        this.alert = alert;
    }

    public void setArtificial(final boolean artificial) {
        checkReadOnly();
        this.artificial = artificial;
    }

    public void setTrailStopSupported(final boolean trailStopSupported) {
        checkReadOnly();
        this.trailStopSupported = trailStopSupported;
    }

    /**
     * Takes the already encoded long. No Decimal conversion is applied here.
     */
    public void setDecimalLimitOffset(long decimalLimitOffset) {
        checkReadOnly();
        this.decimalLimitOffset = decimalLimitOffset;
    }

    /**
     * Also the path that setLimitPrice takes, so the double-based setter gets the same read-only
     * check.
     */
    public void setDecimalLimitPrice(int decimalLimitPrice) {
        checkReadOnly();
        this.decimalLimitPrice = decimalLimitPrice;
    }

    public long getDecimalLimitOffset() {
        return decimalLimitOffset;
    }

    public int getDecimalLimitPrice() {
        return decimalLimitPrice;
    }

    public long getDecimalQuantityOffset() {
        return decimalQuantityOffset;
    }

    /**
     * Holds the quantity offset as a long. toString prints it under the label quantityOffset, not
     * under the field name.
     */
    public void setDecimalQuantityOffset(long decimalQuantityOffset) {
        checkReadOnly();
        this.decimalQuantityOffset = decimalQuantityOffset;
    }

    public ListTO<OrderConditionTO> getCancelConditions() {
        return cancelConditions;
    }

    /**
     * Here checkIfNull runs before checkReadOnly, the reverse of most setters. On a frozen
     * instance a null argument therefore reaches the null check first.
     */
    public void setCancelConditions(ListTO<OrderConditionTO> cancelConditions) {
        checkIfNull(cancelConditions);
        checkReadOnly();
        this.cancelConditions = cancelConditions;
    }

    public ListTO<OrderConditionTO> getSubmitConditions() {
        return submitConditions;
    }

    /**
     * Same order as setCancelConditions: the null check runs first, then the read-only check, then
     * the list reference is replaced.
     */
    public void setSubmitConditions(ListTO<OrderConditionTO> submitConditions) {
        checkIfNull(submitConditions);
        checkReadOnly();
        this.submitConditions = submitConditions;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        checkReadOnly();
        this.cancelTime = cancelTime;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        checkReadOnly();
        this.triggerTime = triggerTime;
    }

    public int getDecimalStopOffset() {
        return decimalStopOffset;
    }

    /**
     * Takes an int, while decimalLimitOffset and decimalQuantityOffset are longs. setStopOffset
     * feeds this setter with Decimal.compose output.
     */
    public void setDecimalStopOffset(int decimalStopOffset) {
        checkReadOnly();
        this.decimalStopOffset = decimalStopOffset;
    }

    public OrderDirectionEnum getDirection() {
        return direction;
    }

    public void setDirection(final OrderDirectionEnum direction) {
        checkReadOnly();
        checkIfNull(direction);
        this.direction = direction;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(final String exchange) {
        checkReadOnly();
        checkIfNull(exchange);
        this.exchange = exchange;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        checkReadOnly();
        checkIfNull(instruction);
        this.instruction = instruction;
    }

    public String getLegacyStopPriceLink() {
        return legacyStopPriceLink;
    }

    /**
     * Independent of setStopPriceLink. Setting one leaves the other untouched, and both are
     * compared in equals.
     */
    public void setLegacyStopPriceLink(final String legacyStopPriceLink) {
        checkReadOnly();
        checkIfNull(legacyStopPriceLink);
        this.legacyStopPriceLink = legacyStopPriceLink;
    }

    public PriceLinkTO getStopPriceLink() {
        return stopPriceLink;
    }

    public void setStopPriceLink(PriceLinkTO stopPriceLink) {
        checkReadOnly();
        checkIfNull(stopPriceLink);
        this.stopPriceLink = stopPriceLink;
    }

    public PriceLinkTO getLimitPriceLink() {
        return limitPriceLink;
    }

    public void setLimitPriceLink(PriceLinkTO limitPriceLink) {
        checkReadOnly();
        checkIfNull(limitPriceLink);
        this.limitPriceLink = limitPriceLink;
    }

    public ListTO<OrderLegRequestTO> getLegs() {
        return legs;
    }

    /**
     * Stores the caller's list reference as is. Later changes made by the caller to that list
     * object show up here unless the list has been made read-only.
     */
    public void setLegs(final ListTO<OrderLegRequestTO> legs) {
        checkReadOnly();
        checkIfNull(legs);
        this.legs = legs;
    }

    public PositionTO getPosition() {
        return position;
    }

    public void setPosition(final PositionTO position) {
        checkReadOnly();
        checkIfNull(position);
        this.position = position;
    }

    public long getLongRefOrderId() {
        return longRefOrderId;
    }

    /**
     * Accepts any long, zero included, with no range check.
     */
    public void setLongRefOrderId(long longRefOrderId) {
        checkReadOnly();
        this.longRefOrderId = longRefOrderId;
    }

    public LongListTO getOrderIds() {
        return orderIds;
    }

    /**
     * Replaces the whole id list reference. The default is the shared LongListTO.EMPTY.
     */
    public void setOrderIds(LongListTO orderIds) {
        checkReadOnly();
        checkIfNull(orderIds);
        this.orderIds = orderIds;
    }

    public long getExecutionId() {
        return executionId;
    }

    public void setExecutionId(long executionId) {
        checkReadOnly();
        this.executionId = executionId;
    }

    public QuantityLinkEnum getQuantityLink() {
        return quantityLink;
    }

    public void setQuantityLink(QuantityLinkEnum quantityLink) {
        checkReadOnly();
        checkIfNull(quantityLink);
        this.quantityLink = quantityLink;
    }

    public boolean isPriceLocked() {
        return priceLocked;
    }

    /**
     * Only sets the flag. Nothing in this class reads priceLocked to block price setters such as
     * setDecimalLimitPrice.
     */
    public void setPriceLocked(boolean priceLocked) {
        checkReadOnly();
        this.priceLocked = priceLocked;
    }

    public OrderEditorRequestTypeEnum getRequestType() {
        return requestType;
    }

    /**
     * Changing the type also changes the answer of isActionRequest, which is computed on each call
     * and not stored.
     */
    public void setRequestType(final OrderEditorRequestTypeEnum requestType) {
        checkReadOnly();
        checkIfNull(requestType);
        this.requestType = requestType;
    }

    public String getRouting() {
        return routing;
    }

    public void setRouting(final String routing) {
        checkReadOnly();
        checkIfNull(routing);
        this.routing = routing;
    }

    public String getStopType() {
        return stopType;
    }

    public void setStopType(final String stopType) {
        checkReadOnly();
        checkIfNull(stopType);
        this.stopType = stopType;
    }

    public String getSubmitCode() {
        return submitCode;
    }

    public void setSubmitCode(final String submitCode) {
        checkReadOnly();
        checkIfNull(submitCode);
        this.submitCode = submitCode;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(final String tag) {
        checkReadOnly();
        checkIfNull(tag);
        this.tag = tag;
    }

    /*
     * Returns the time-in-force.
     */
    public String getTif() {
        return tif;
    }

    public void setTif(final String tif) {
        checkReadOnly();
        checkIfNull(tif);
        this.tif = tif;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(final String trigger) {
        checkReadOnly();
        checkIfNull(trigger);
        this.trigger = trigger;
    }

    /*
     * Returns the order type.
     */
    public String getType() {
        return type;
    }

    public void setType(final String type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    /*
     * @return the limit price as a double
     */
    public double getLimitPrice() {
        return Decimal.toDouble(getDecimalLimitPrice());
    }

    /*
     * @param limitPrice the limit price as a double
     */
    public void setLimitPrice(double limitPrice) {
        // Encodes with Decimal.compose and stores through setDecimalLimitPrice, so the read-only
        // check applies and the double itself is never kept.
        setDecimalLimitPrice(Decimal.compose(limitPrice));
    }

    /*
     * @return the stop price as a double
     */
    public double getStopPrice() {
        // Same derivation as getLimitPrice, based on decimalStopPrice.
        return Decimal.toDouble(getDecimalStopPrice());
    }

    /*
     * @param stopPrice the stop price as a double
     */
    public void setStopPrice(double stopPrice) {
        // Goes through setDecimalStopPrice, so it gets the same read-only check as the int setter.
        setDecimalStopPrice(Decimal.compose(stopPrice));
    }

    public void setDecimalStopPrice(int decimalStopPrice) {
        checkReadOnly();
        this.decimalStopPrice = decimalStopPrice;
    }

    public int getDecimalStopPrice() {
        return decimalStopPrice;
    }

    public double getStopOffset() {
        // Reads the field directly instead of calling getDecimalStopOffset, so a subclass
        // overriding that getter does not change what this method returns.
        return Decimal.toDouble(decimalStopOffset);
    }

    public void setStopOffset(double stopOffset) {
        // Routed through setDecimalStopOffset, so the read-only check applies.
        setDecimalStopOffset(Decimal.compose(stopOffset));
    }

    public RiskProfileParamsTO getRiskProfileParams() {
        return riskProfileParams;
    }

    /**
     * Replaces the whole parameter object. On the stream it is written for every supported
     * protocol version.
     */
    public void setRiskProfileParams(final RiskProfileParamsTO riskProfileParams) {
        checkReadOnly();
        checkIfNull(riskProfileParams);
        this.riskProfileParams = riskProfileParams;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    /**
     * fromTime and toTime are set independently, with no check here that one comes before the
     * other.
     */
    public void setFromTime(final long fromTime) {
        checkReadOnly();
        this.fromTime = fromTime;
    }

    public void setToTime(final long toTime) {
        checkReadOnly();
        this.toTime = toTime;
    }

    public long getWalkLimitDecimalEndPrice() {
        return walkLimitDecimalEndPrice;
    }

    /**
     * Walk-limit values are plain longs. No relation between start, end and increment is enforced
     * in this class.
     */
    public void setWalkLimitDecimalEndPrice(long walkLimitDecimalEndPrice) {
        checkReadOnly();
        this.walkLimitDecimalEndPrice = walkLimitDecimalEndPrice;
    }

    public long getWalkLimitDecimalPriceIncrement() {
        return walkLimitDecimalPriceIncrement;
    }

    public void setWalkLimitDecimalPriceIncrement(long walkLimitDecimalPriceIncrement) {
        checkReadOnly();
        this.walkLimitDecimalPriceIncrement = walkLimitDecimalPriceIncrement;
    }

    public long getWalkLimitDecimalStartPrice() {
        return walkLimitDecimalStartPrice;
    }

    public void setWalkLimitDecimalStartPrice(long walkLimitDecimalStartPrice) {
        checkReadOnly();
        this.walkLimitDecimalStartPrice = walkLimitDecimalStartPrice;
    }

    public long getWalkLimitTimeIncrement() {
        return walkLimitTimeIncrement;
    }

    /**
     * Like the other walk-limit values, it has been on the stream only since protocol 86.
     */
    public void setWalkLimitTimeIncrement(long walkLimitTimeIncrement) {
        checkReadOnly();
        this.walkLimitTimeIncrement = walkLimitTimeIncrement;
    }

    public String getOrderSample() {
        return orderSample;
    }

    public void setOrderSample(String orderSample) {
        // The null check below reads the argument, so a null argument is rejected before it is
        // stored and never reaches writeString.
        checkReadOnly();
        // validates the new value
        checkIfNull(orderSample);
        this.orderSample = orderSample;
    }

    @Override
    public OrderEditorRequestTO cloneInternal() {
        // Builds a fresh instance with its declared defaults and lets copySelf overwrite every
        // field, the superclass fields included.
        final OrderEditorRequestTO copy = new OrderEditorRequestTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(OrderEditorRequestTO dst) {
        // Copies the superclass fields first, then this class's own fields.
        super.copySelf(dst);
        // Each line assigns a reference or a primitive. The copy therefore shares list, link,
        // position and parameter objects with the source, and a change to one of those objects is
        // seen through both.
        dst.accountCode = accountCode;
        dst.alert = alert;
        dst.anchorSymbol = anchorSymbol;
        // artificial is copied here even though it is left out of serialization, equality and
        // diffing.
        dst.artificial = artificial;
        dst.cancelConditions = cancelConditions;
        dst.cancelTime = cancelTime;
        dst.decimalLimitOffset = decimalLimitOffset;
        dst.decimalLimitPrice = decimalLimitPrice;
        dst.decimalStopOffset = decimalStopOffset;
        dst.decimalStopPrice = decimalStopPrice;
        dst.direction = direction;
        dst.exchange = exchange;
        dst.executionId = executionId;
        dst.fromTime = fromTime;
        dst.instruction = instruction;
        dst.legs = legs;
        dst.limitPriceLink = limitPriceLink;
        dst.longRefOrderId = longRefOrderId;
        dst.orderIds = orderIds;
        dst.orderSample = orderSample;
        dst.position = position;
        dst.priceLocked = priceLocked;
        dst.decimalQuantityOffset = decimalQuantityOffset;
        dst.quantityLink = quantityLink;
        dst.refOrderId = refOrderId;
        dst.riskProfileParams = riskProfileParams;
        dst.requestType = requestType;
        dst.routing = routing;
        dst.stopPriceLink = stopPriceLink;
        dst.legacyStopPriceLink = legacyStopPriceLink;
        dst.stopType = stopType;
        dst.submitCode = submitCode;
        dst.submitConditions = submitConditions;
        dst.tag = tag;
        dst.tif = tif;
        dst.toTime = toTime;
        dst.trailStopSupported = trailStopSupported;
        dst.trigger = trigger;
        dst.triggerTime = triggerTime;
        dst.type = type;
        dst.walkLimitDecimalEndPrice = walkLimitDecimalEndPrice;
        dst.walkLimitDecimalPriceIncrement = walkLimitDecimalPriceIncrement;
        dst.walkLimitDecimalStartPrice = walkLimitDecimalStartPrice;
        dst.walkLimitTimeIncrement = walkLimitTimeIncrement;
    }

    @Override
    public boolean setReadOnly() {
        // The nested objects are frozen only when the superclass call returns true. On false
        // nothing here is touched and false is passed on. Strings and primitives are not listed
        // because they cannot be changed in place.
        if (super.setReadOnly()) {
            // Each nested object, including the enum fields, is passed to ReadOnlyUtil. Because
            // copySelf shares these objects, freezing one instance can also affect the objects
            // held by its copies.
            ReadOnlyUtil.setReadOnly(cancelConditions);
            ReadOnlyUtil.setReadOnly(direction);
            ReadOnlyUtil.setReadOnly(legs);
            ReadOnlyUtil.setReadOnly(limitPriceLink);
            ReadOnlyUtil.setReadOnly(orderIds);
            ReadOnlyUtil.setReadOnly(position);
            ReadOnlyUtil.setReadOnly(quantityLink);
            ReadOnlyUtil.setReadOnly(requestType);
            ReadOnlyUtil.setReadOnly(riskProfileParams);
            ReadOnlyUtil.setReadOnly(stopPriceLink);
            ReadOnlyUtil.setReadOnly(submitConditions);
            return true;
        }
        return false;
    }

    @Override
    public OrderEditorRequestTO change() {
        // Narrows the superclass result to this type so callers do not need a cast. The cast fails
        // if the superclass returns an object of another class.
        return (OrderEditorRequestTO) super.change();
    }

    @Override
    public void diffImpl(DiffableObject base) {
        // Throws ClassCastException if base is not an OrderEditorRequestTO.
        OrderEditorRequestTO _base = (OrderEditorRequestTO) base;
        // Each listed field is replaced by the Util.diff result of its own value and the base's
        // value. patchImpl applies Util.patch to the same fields in the same order, so a field
        // added to one method belongs in the other too.
        accountCode = (String) Util.diff(accountCode, _base.accountCode);
        fromTime = Util.diff(fromTime, _base.fromTime);
        toTime = Util.diff(toTime, _base.toTime);
        // Casts are unchecked for the generic list types. Util.diff returns a plain object, so a
        // mismatch would show up as a ClassCastException only where the element types are used.
        legs = (ListTO<OrderLegRequestTO>) Util.diff(legs, _base.legs);
        anchorSymbol = (String) Util.diff(anchorSymbol, _base.anchorSymbol);
        cancelConditions = (ListTO<OrderConditionTO>) Util.diff(cancelConditions, _base.cancelConditions);
        cancelTime = Util.diff(cancelTime, _base.cancelTime);
        decimalLimitOffset = Util.diff(decimalLimitOffset, _base.decimalLimitOffset);
        decimalLimitPrice = Util.diff(decimalLimitPrice, _base.decimalLimitPrice);
        decimalStopOffset = Util.diff(decimalStopOffset, _base.decimalStopOffset);
        decimalStopPrice = Util.diff(decimalStopPrice, _base.decimalStopPrice);
        exchange = (String) Util.diff(exchange, _base.exchange);
        executionId = Util.diff(executionId, _base.executionId);
        instruction = (String) Util.diff(instruction, _base.instruction);
        limitPriceLink = (PriceLinkTO) Util.diff(limitPriceLink, _base.limitPriceLink);
        longRefOrderId = Util.diff(longRefOrderId, _base.longRefOrderId);
        orderIds = (LongListTO) Util.diff(orderIds, _base.orderIds);
        orderSample = (String) Util.diff(orderSample, _base.orderSample);
        position = (PositionTO) Util.diff(position, _base.position);
        decimalQuantityOffset = Util.diff(decimalQuantityOffset, _base.decimalQuantityOffset);
        quantityLink = (QuantityLinkEnum) Util.diff(quantityLink, _base.quantityLink);
        refOrderId = Util.diff(refOrderId, _base.refOrderId);
        riskProfileParams = (RiskProfileParamsTO) Util.diff(riskProfileParams, _base.riskProfileParams);
        routing = (String) Util.diff(routing, _base.routing);
        stopPriceLink = (PriceLinkTO) Util.diff(stopPriceLink, _base.stopPriceLink);
        legacyStopPriceLink = (String) Util.diff(legacyStopPriceLink, _base.legacyStopPriceLink);
        stopType = (String) Util.diff(stopType, _base.stopType);
        submitCode = (String) Util.diff(submitCode, _base.submitCode);
        submitConditions = (ListTO<OrderConditionTO>) Util.diff(submitConditions, _base.submitConditions);
        tag = (String) Util.diff(tag, _base.tag);
        tif = (String) Util.diff(tif, _base.tif);
        trigger = (String) Util.diff(trigger, _base.trigger);
        triggerTime = Util.diff(triggerTime, _base.triggerTime);
        type = (String) Util.diff(type, _base.type);
        walkLimitDecimalEndPrice = Util.diff(walkLimitDecimalEndPrice, _base.walkLimitDecimalEndPrice);
        walkLimitDecimalPriceIncrement = Util.diff(walkLimitDecimalPriceIncrement, _base.walkLimitDecimalPriceIncrement);
        walkLimitDecimalStartPrice = Util.diff(walkLimitDecimalStartPrice, _base.walkLimitDecimalStartPrice);
        walkLimitTimeIncrement = Util.diff(walkLimitTimeIncrement, _base.walkLimitTimeIncrement);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        // Same cast rule as diffImpl: base must be an OrderEditorRequestTO.
        OrderEditorRequestTO _base = (OrderEditorRequestTO) base;
        // Each field is replaced by the Util.patch result of its current value and the base's
        // value, one field at a time in the diffImpl order.
        accountCode = (String) Util.patch(accountCode, _base.accountCode);
        fromTime = Util.patch(fromTime, _base.fromTime);
        toTime = Util.patch(toTime, _base.toTime);
        legs = (ListTO<OrderLegRequestTO>) Util.patch(legs, _base.legs);
        anchorSymbol = (String) Util.patch(anchorSymbol, _base.anchorSymbol);
        cancelConditions = (ListTO<OrderConditionTO>) Util.patch(cancelConditions, _base.cancelConditions);
        cancelTime = Util.patch(cancelTime, _base.cancelTime);
        decimalLimitOffset = Util.patch(decimalLimitOffset, _base.decimalLimitOffset);
        decimalLimitPrice = Util.patch(decimalLimitPrice, _base.decimalLimitPrice);
        decimalStopOffset = Util.patch(decimalStopOffset, _base.decimalStopOffset);
        decimalStopPrice = Util.patch(decimalStopPrice, _base.decimalStopPrice);
        exchange = (String) Util.patch(exchange, _base.exchange);
        executionId = Util.patch(executionId, _base.executionId);
        instruction = (String) Util.patch(instruction, _base.instruction);
        limitPriceLink = (PriceLinkTO) Util.patch(limitPriceLink, _base.limitPriceLink);
        longRefOrderId = Util.patch(longRefOrderId, _base.longRefOrderId);
        orderIds = (LongListTO) Util.patch(orderIds, _base.orderIds);
        orderSample = (String) Util.patch(orderSample, _base.orderSample);
        position = (PositionTO) Util.patch(position, _base.position);
        decimalQuantityOffset = Util.patch(decimalQuantityOffset, _base.decimalQuantityOffset);
        quantityLink = (QuantityLinkEnum) Util.patch(quantityLink, _base.quantityLink);
        refOrderId = Util.patch(refOrderId, _base.refOrderId);
        riskProfileParams = (RiskProfileParamsTO) Util.patch(riskProfileParams, _base.riskProfileParams);
        routing = (String) Util.patch(routing, _base.routing);
        stopPriceLink = (PriceLinkTO) Util.patch(stopPriceLink, _base.stopPriceLink);
        legacyStopPriceLink = (String) Util.patch(legacyStopPriceLink, _base.legacyStopPriceLink);
        stopType = (String) Util.patch(stopType, _base.stopType);
        submitCode = (String) Util.patch(submitCode, _base.submitCode);
        submitConditions = (ListTO<OrderConditionTO>) Util.patch(submitConditions, _base.submitConditions);
        tag = (String) Util.patch(tag, _base.tag);
        tif = (String) Util.patch(tif, _base.tif);
        trigger = (String) Util.patch(trigger, _base.trigger);
        triggerTime = Util.patch(triggerTime, _base.triggerTime);
        type = (String) Util.patch(type, _base.type);
        walkLimitDecimalEndPrice = Util.patch(walkLimitDecimalEndPrice, _base.walkLimitDecimalEndPrice);
        walkLimitDecimalPriceIncrement = Util.patch(walkLimitDecimalPriceIncrement, _base.walkLimitDecimalPriceIncrement);
        walkLimitDecimalStartPrice = Util.patch(walkLimitDecimalStartPrice, _base.walkLimitDecimalStartPrice);
        walkLimitTimeIncrement = Util.patch(walkLimitTimeIncrement, _base.walkLimitTimeIncrement);
    }

    @Override
    public OrderEditorRequestTO getEmptyInstance() {
        // Returns the shared frozen instance, not a new one, so callers must not try to change the
        // result.
        return EMPTY;
    }

    @Override
    public void writeSelf(CustomOutputStream d) throws IOException {
        // The protocol version is taken from the stream, and every gate below compares against
        // this value.
        int version = d.getProtocolVersion();
        // Versions below 13 are rejected before super.writeSelf runs, so nothing from this object
        // reaches the stream.
        if (version < 13) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(d);
        d.writeString(accountCode);
        d.writeString(anchorSymbol);
        // Each gate leaves its field off the stream for older versions. For example, at version 30
        // the writer includes the fields gated at 14, 15, 24, 26 and 28 but not those gated at 31,
        // 35, 39, 42, 43 or 86, and readSelf must skip the same ones.
        if (version >= 43)
            d.writeCustomSerializable(cancelConditions);
        if (version >= 43)
            d.writeCompactLong(cancelTime);
        if (version >= 43)
            d.writeCompactLong(decimalLimitOffset);
        // Ungated writes such as this one go out for every version from 13 up, so their position
        // in the sequence has to stay fixed.
        d.writeCompactInt(decimalLimitPrice);
        if (version >= 26)
            d.writeCompactInt(decimalStopOffset);
        d.writeCompactInt(decimalStopPrice);
        if (version >= 15)
            d.writeCustomSerializable(direction);
        d.writeString(exchange);
        if (version >= 42)
            d.writeCompactLong(executionId);
        if (version >= 39)
            d.writeCompactLong(fromTime);
        if (version >= 14)
            d.writeString(instruction);
        // Boolean written unconditionally. priceLocked and trailStopSupported, by contrast, need
        // versions 24 and 26.
        d.writeBoolean(alert);
        d.writeCustomSerializable(legs);
        if (version >= 43)
            d.writeCustomSerializable(limitPriceLink);
        if (version >= 14)
            d.writeCompactLong(longRefOrderId);
        if (version >= 31)
            d.writeCustomSerializable(orderIds);
        if (version >= 28)
            d.writeString(orderSample);
        if (version >= 35)
            d.writeCustomSerializable(position);
        if (version >= 24)
            d.writeBoolean(priceLocked);
        if (version >= 43)
            d.writeCustomSerializable(quantityLink);
        if (version >= 43)
            d.writeCompactLong(decimalQuantityOffset);
        // The int refOrderId is written as a compact int for every version, separately from
        // longRefOrderId, which needs version 14.
        d.writeCompactInt(refOrderId);
        // requestType and riskProfileParams go out for every version through
        // writeCustomSerializable, like legs above.
        d.writeCustomSerializable(requestType);
        d.writeCustomSerializable(riskProfileParams);
        d.writeString(routing);
        if (version >= 43)
            d.writeCustomSerializable(stopPriceLink);
        if (version >= 26)
            d.writeString(legacyStopPriceLink);
        if (version >= 26)
            d.writeString(stopType);
        d.writeString(submitCode);
        if (version >= 43)
            d.writeCustomSerializable(submitConditions);
        d.writeString(tag);
        d.writeString(tif);
        if (version >= 39)
            d.writeCompactLong(toTime);
        if (version >= 26)
            d.writeBoolean(trailStopSupported);
        d.writeString(trigger);
        if (version >= 43)
            d.writeCompactLong(triggerTime);
        d.writeString(type);
        // The walk-limit group is the last block written. A new field has to be added at the same
        // position and under the same gate here and in readSelf, or every later field would be
        // read into the wrong slot.
        if (version >= 86)
            d.writeCompactLong(walkLimitDecimalEndPrice);
        if (version >= 86)
            d.writeCompactLong(walkLimitDecimalPriceIncrement);
        if (version >= 86)
            d.writeCompactLong(walkLimitDecimalStartPrice);
        if (version >= 86)
            d.writeCompactLong(walkLimitTimeIncrement);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Mirrors writeSelf exactly: the same version check, the same superclass call first, then
        // the fields in the same order under the same gates.
        int version = in.getProtocolVersion();
        // Fails before reading anything for versions below 13, matching the writer.
        if (version < 13) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        accountCode = in.readString();
        anchorSymbol = in.readString();
        // Unchecked cast of whatever object the stream produced. A wrong type fails here with
        // ClassCastException, or later for the list's element type.
        if (version >= 43)
            cancelConditions = (ListTO<OrderConditionTO>) in.readCustomSerializable();
        if (version >= 43)
            cancelTime = in.readCompactLong();
        if (version >= 43)
            decimalLimitOffset = in.readCompactLong();
        // Ungated reads consume a value for every version, matching the ungated writes in
        // writeSelf.
        decimalLimitPrice = in.readCompactInt();
        if (version >= 26)
            decimalStopOffset = in.readCompactInt();
        decimalStopPrice = in.readCompactInt();
        // Before version 15 direction is not read and keeps the value it already had, UNDEFINED on
        // a fresh instance.
        if (version >= 15)
            direction = (OrderDirectionEnum) in.readCustomSerializable();
        exchange = in.readString();
        if (version >= 42)
            executionId = in.readCompactLong();
        if (version >= 39)
            fromTime = in.readCompactLong();
        if (version >= 14)
            instruction = in.readString();
        // Fields the current version does not carry are left untouched, so readSelf on a reused
        // instance can keep stale values in them.
        alert = in.readBoolean();
        legs = (ListTO<OrderLegRequestTO>) in.readCustomSerializable();
        if (version >= 43)
            limitPriceLink = (PriceLinkTO) in.readCustomSerializable();
        if (version >= 14)
            longRefOrderId = in.readCompactLong();
        if (version >= 31)
            orderIds = (LongListTO) in.readCustomSerializable();
        if (version >= 28)
            orderSample = in.readString();
        if (version >= 35)
            position = (PositionTO) in.readCustomSerializable();
        if (version >= 24)
            priceLocked = in.readBoolean();
        if (version >= 43)
            quantityLink = (QuantityLinkEnum) in.readCustomSerializable();
        if (version >= 43)
            decimalQuantityOffset = in.readCompactLong();
        // Read as a compact int to match writeCompactInt in writeSelf. Switching one side to a
        // long form would shift every field after it.
        refOrderId = in.readCompactInt();
        requestType = (OrderEditorRequestTypeEnum) in.readCustomSerializable();
        riskProfileParams = (RiskProfileParamsTO) in.readCustomSerializable();
        routing = in.readString();
        if (version >= 43)
            stopPriceLink = (PriceLinkTO) in.readCustomSerializable();
        if (version >= 26)
            legacyStopPriceLink = in.readString();
        if (version >= 26)
            stopType = in.readString();
        submitCode = in.readString();
        if (version >= 43)
            submitConditions = (ListTO<OrderConditionTO>) in.readCustomSerializable();
        tag = in.readString();
        tif = in.readString();
        if (version >= 39)
            toTime = in.readCompactLong();
        if (version >= 26)
            trailStopSupported = in.readBoolean();
        trigger = in.readString();
        if (version >= 43)
            triggerTime = in.readCompactLong();
        type = in.readString();
        // Below version 86 the four walk-limit fields keep whatever values they already held.
        if (version >= 86)
            walkLimitDecimalEndPrice = in.readCompactLong();
        if (version >= 86)
            walkLimitDecimalPriceIncrement = in.readCompactLong();
        if (version >= 86)
            walkLimitDecimalStartPrice = in.readCompactLong();
        if (version >= 86)
            walkLimitTimeIncrement = in.readCompactLong();
    }

    /**
     * Lets a subclass refuse equality with this type. equals calls it on the other object, so both
     * sides must agree before fields are compared.
     */
    public boolean canEqual(final Object other) {
        return other instanceof OrderEditorRequestTO;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference returns true at once. A non-OrderEditorRequestTO, or null, returns false.
        if (o == this) return true;
        if (!(o instanceof OrderEditorRequestTO)) return false;
        final OrderEditorRequestTO other = (OrderEditorRequestTO) o;
        // Asks the other object's canEqual about this one, so a subclass overriding canEqual can
        // keep equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Superclass fields must match before any field of this class is compared.
        if (!super.equals(o)) return false;
        final Object this$accountCode = this.getAccountCode();
        final Object other$accountCode = other.getAccountCode();
        // Null-safe comparison: two nulls count as equal, and otherwise String.equals decides.
        if (this$accountCode == null ? other$accountCode != null : !this$accountCode.equals(other$accountCode)) return false;
        final Object this$anchorSymbol = this.getAnchorSymbol();
        final Object other$anchorSymbol = other.getAnchorSymbol();
        if (this$anchorSymbol == null ? other$anchorSymbol != null : !this$anchorSymbol.equals(other$anchorSymbol)) return false;
        final Object this$cancelConditions = this.getCancelConditions();
        final Object other$cancelConditions = other.getCancelConditions();
        if (this$cancelConditions == null ? other$cancelConditions != null : !this$cancelConditions.equals(other$cancelConditions)) return false;
        // Primitive fields are compared with !=, so the encoded decimal values must match exactly.
        if (this.getCancelTime() != other.getCancelTime()) return false;
        if (this.getDecimalLimitOffset() != other.getDecimalLimitOffset()) return false;
        if (this.getDecimalLimitPrice() != other.getDecimalLimitPrice()) return false;
        if (this.getDecimalStopOffset() != other.getDecimalStopOffset()) return false;
        if (this.getDecimalStopPrice() != other.getDecimalStopPrice()) return false;
        final Object this$direction = this.getDirection();
        final Object other$direction = other.getDirection();
        if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) return false;
        final Object this$exchange = this.getExchange();
        final Object other$exchange = other.getExchange();
        if (this$exchange == null ? other$exchange != null : !this$exchange.equals(other$exchange)) return false;
        if (this.getExecutionId() != other.getExecutionId()) return false;
        if (this.getFromTime() != other.getFromTime()) return false;
        final Object this$instruction = this.getInstruction();
        final Object other$instruction = other.getInstruction();
        if (this$instruction == null ? other$instruction != null : !this$instruction.equals(other$instruction)) return false;
        if (this.isAlert() != other.isAlert()) return false;
        final Object this$legs = this.getLegs();
        final Object other$legs = other.getLegs();
        if (this$legs == null ? other$legs != null : !this$legs.equals(other$legs)) return false;
        final Object this$limitPriceLink = this.getLimitPriceLink();
        final Object other$limitPriceLink = other.getLimitPriceLink();
        if (this$limitPriceLink == null ? other$limitPriceLink != null : !this$limitPriceLink.equals(other$limitPriceLink)) return false;
        if (this.getLongRefOrderId() != other.getLongRefOrderId()) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$orderSample = this.getOrderSample();
        final Object other$orderSample = other.getOrderSample();
        if (this$orderSample == null ? other$orderSample != null : !this$orderSample.equals(other$orderSample)) return false;
        final Object this$position = this.getPosition();
        final Object other$position = other.getPosition();
        if (this$position == null ? other$position != null : !this$position.equals(other$position)) return false;
        if (this.isPriceLocked() != other.isPriceLocked()) return false;
        final Object this$quantityLink = this.getQuantityLink();
        final Object other$quantityLink = other.getQuantityLink();
        if (this$quantityLink == null ? other$quantityLink != null : !this$quantityLink.equals(other$quantityLink)) return false;
        if (this.getDecimalQuantityOffset() != other.getDecimalQuantityOffset()) return false;
        // Reads refOrderId directly because it has no getter.
        if (this.refOrderId != other.refOrderId) return false;
        final Object this$requestType = this.getRequestType();
        final Object other$requestType = other.getRequestType();
        if (this$requestType == null ? other$requestType != null : !this$requestType.equals(other$requestType)) return false;
        final Object this$riskProfileParams = this.getRiskProfileParams();
        final Object other$riskProfileParams = other.getRiskProfileParams();
        if (this$riskProfileParams == null ? other$riskProfileParams != null : !this$riskProfileParams.equals(other$riskProfileParams)) return false;
        final Object this$routing = this.getRouting();
        final Object other$routing = other.getRouting();
        if (this$routing == null ? other$routing != null : !this$routing.equals(other$routing)) return false;
        final Object this$stopPriceLink = this.getStopPriceLink();
        final Object other$stopPriceLink = other.getStopPriceLink();
        if (this$stopPriceLink == null ? other$stopPriceLink != null : !this$stopPriceLink.equals(other$stopPriceLink)) return false;
        final Object this$legacyStopPriceLink = this.getLegacyStopPriceLink();
        final Object other$legacyStopPriceLink = other.getLegacyStopPriceLink();
        if (this$legacyStopPriceLink == null ? other$legacyStopPriceLink != null : !this$legacyStopPriceLink.equals(other$legacyStopPriceLink)) return false;
        final Object this$stopType = this.getStopType();
        final Object other$stopType = other.getStopType();
        if (this$stopType == null ? other$stopType != null : !this$stopType.equals(other$stopType)) return false;
        final Object this$submitCode = this.getSubmitCode();
        final Object other$submitCode = other.getSubmitCode();
        if (this$submitCode == null ? other$submitCode != null : !this$submitCode.equals(other$submitCode)) return false;
        final Object this$submitConditions = this.getSubmitConditions();
        final Object other$submitConditions = other.getSubmitConditions();
        if (this$submitConditions == null ? other$submitConditions != null : !this$submitConditions.equals(other$submitConditions)) return false;
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        final Object this$tif = this.getTif();
        final Object other$tif = other.getTif();
        if (this$tif == null ? other$tif != null : !this$tif.equals(other$tif)) return false;
        if (this.getToTime() != other.getToTime()) return false;
        if (this.isTrailStopSupported() != other.isTrailStopSupported()) return false;
        final Object this$trigger = this.getTrigger();
        final Object other$trigger = other.getTrigger();
        if (this$trigger == null ? other$trigger != null : !this$trigger.equals(other$trigger)) return false;
        if (this.getTriggerTime() != other.getTriggerTime()) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        if (this.getWalkLimitDecimalEndPrice() != other.getWalkLimitDecimalEndPrice()) return false;
        if (this.getWalkLimitDecimalPriceIncrement() != other.getWalkLimitDecimalPriceIncrement()) return false;
        if (this.getWalkLimitDecimalStartPrice() != other.getWalkLimitDecimalStartPrice()) return false;
        if (this.getWalkLimitTimeIncrement() != other.getWalkLimitTimeIncrement()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in the same fields equals compares, so equal
        // objects get equal hashes. artificial is left out on both sides.
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $accountCode = this.getAccountCode();
        result = result * PRIME + ($accountCode == null ? 0 : $accountCode.hashCode());
        final Object $anchorSymbol = this.getAnchorSymbol();
        result = result * PRIME + ($anchorSymbol == null ? 0 : $anchorSymbol.hashCode());
        final Object $cancelConditions = this.getCancelConditions();
        result = result * PRIME + ($cancelConditions == null ? 0 : $cancelConditions.hashCode());
        final long $cancelTime = this.getCancelTime();
        // A long is narrowed with an (int) cast, which keeps only its low 32 bits. For example,
        // cancelTime 4294967301 (2^32 + 5) contributes 5, the same as cancelTime 5.
        result = result * PRIME + (int) $cancelTime;
        final long $decimalLimitOffset = this.getDecimalLimitOffset();
        result = result * PRIME + (int) $decimalLimitOffset;
        result = result * PRIME + this.getDecimalLimitPrice();
        result = result * PRIME + this.getDecimalStopOffset();
        result = result * PRIME + this.getDecimalStopPrice();
        final Object $direction = this.getDirection();
        result = result * PRIME + ($direction == null ? 0 : $direction.hashCode());
        final Object $exchange = this.getExchange();
        result = result * PRIME + ($exchange == null ? 0 : $exchange.hashCode());
        final long $executionId = this.getExecutionId();
        result = result * PRIME + (int) $executionId;
        final long $fromTime = this.getFromTime();
        result = result * PRIME + (int) $fromTime;
        final Object $instruction = this.getInstruction();
        result = result * PRIME + ($instruction == null ? 0 : $instruction.hashCode());
        // Booleans contribute 1 for true and 0 for false before the next multiply by 31.
        result = result * PRIME + (this.isAlert() ? 1 : 0);
        final Object $legs = this.getLegs();
        result = result * PRIME + ($legs == null ? 0 : $legs.hashCode());
        final Object $limitPriceLink = this.getLimitPriceLink();
        result = result * PRIME + ($limitPriceLink == null ? 0 : $limitPriceLink.hashCode());
        final long $longRefOrderId = this.getLongRefOrderId();
        result = result * PRIME + (int) $longRefOrderId;
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 0 : $orderIds.hashCode());
        final Object $orderSample = this.getOrderSample();
        result = result * PRIME + ($orderSample == null ? 0 : $orderSample.hashCode());
        final Object $position = this.getPosition();
        result = result * PRIME + ($position == null ? 0 : $position.hashCode());
        result = result * PRIME + (this.isPriceLocked() ? 1 : 0);
        final Object $quantityLink = this.getQuantityLink();
        result = result * PRIME + ($quantityLink == null ? 0 : $quantityLink.hashCode());
        final long $decimalQuantityOffset = this.getDecimalQuantityOffset();
        result = result * PRIME + (int) $decimalQuantityOffset;
        // Uses the refOrderId field directly, matching equals.
        result = result * PRIME + this.refOrderId;
        final Object $requestType = this.getRequestType();
        result = result * PRIME + ($requestType == null ? 0 : $requestType.hashCode());
        final Object $riskProfileParams = this.getRiskProfileParams();
        result = result * PRIME + ($riskProfileParams == null ? 0 : $riskProfileParams.hashCode());
        final Object $routing = this.getRouting();
        result = result * PRIME + ($routing == null ? 0 : $routing.hashCode());
        final Object $stopPriceLink = this.getStopPriceLink();
        result = result * PRIME + ($stopPriceLink == null ? 0 : $stopPriceLink.hashCode());
        final Object $legacyStopPriceLink = this.getLegacyStopPriceLink();
        result = result * PRIME + ($legacyStopPriceLink == null ? 0 : $legacyStopPriceLink.hashCode());
        final Object $stopType = this.getStopType();
        result = result * PRIME + ($stopType == null ? 0 : $stopType.hashCode());
        final Object $submitCode = this.getSubmitCode();
        result = result * PRIME + ($submitCode == null ? 0 : $submitCode.hashCode());
        final Object $submitConditions = this.getSubmitConditions();
        result = result * PRIME + ($submitConditions == null ? 0 : $submitConditions.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 0 : $tag.hashCode());
        final Object $tif = this.getTif();
        result = result * PRIME + ($tif == null ? 0 : $tif.hashCode());
        final long $toTime = this.getToTime();
        result = result * PRIME + (int) $toTime;
        result = result * PRIME + (this.isTrailStopSupported() ? 1 : 0);
        final Object $trigger = this.getTrigger();
        result = result * PRIME + ($trigger == null ? 0 : $trigger.hashCode());
        final long $triggerTime = this.getTriggerTime();
        result = result * PRIME + (int) $triggerTime;
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 0 : $type.hashCode());
        final long $walkLimitDecimalEndPrice = this.getWalkLimitDecimalEndPrice();
        result = result * PRIME + (int) $walkLimitDecimalEndPrice;
        final long $walkLimitDecimalPriceIncrement = this.getWalkLimitDecimalPriceIncrement();
        result = result * PRIME + (int) $walkLimitDecimalPriceIncrement;
        final long $walkLimitDecimalStartPrice = this.getWalkLimitDecimalStartPrice();
        result = result * PRIME + (int) $walkLimitDecimalStartPrice;
        final long $walkLimitTimeIncrement = this.getWalkLimitTimeIncrement();
        result = result * PRIME + (int) $walkLimitTimeIncrement;
        // Integer overflow in the repeated multiply-and-add wraps silently, which is allowed for a
        // hash value.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, artificial included, in a fixed order of its own. Some labels differ
        // from the field names (isAlert, stopPriceLinkLegacy, quantityOffset), so text searches
        // over this output need those labels.
        return "OrderEditorRequestTO(" +
            "super=" + super.toString() +
            ", " +
            "artificial=" + artificial +
            ", " +
            "requestType=" + requestType +
            ", " +
            "direction=" + direction +
            ", " +
            "submitCode=" + submitCode +
            ", " +
            "accountCode=" + accountCode +
            ", " +
            "refOrderId=" + refOrderId +
            ", " +
            "fromTime=" + fromTime +
            ", " +
            "toTime=" + toTime +
            ", " +
            "longRefOrderId=" + longRefOrderId +
            ", " +
            "type=" + type +
            ", " +
            "decimalLimitPrice=" + decimalLimitPrice +
            ", " +
            "decimalStopPrice=" + decimalStopPrice +
            ", " +
            "exchange=" + exchange +
            ", " +
            "tif=" + tif +
            ", " +
            "routing=" + routing +
            ", " +
            "legs=" + legs +
            ", " +
            "anchorSymbol=" + anchorSymbol +
            ", " +
            "isAlert=" + alert +
            ", " +
            "trigger=" + trigger +
            ", " +
            "tag=" + tag +
            ", " +
            "instruction=" + instruction +
            ", " +
            "priceLocked=" + priceLocked +
            ", " +
            "decimalStopOffset=" + decimalStopOffset +
            ", " +
            "stopPriceLinkLegacy=" + legacyStopPriceLink +
            ", " +
            "stopType=" + stopType +
            ", " +
            "trailStopSupported=" + trailStopSupported +
            ", " +
            "orderSample=" + orderSample +
            ", " +
            "orderIds=" + orderIds +
            ", " +
            "position=" + position +
            ", " +
            "executionId=" + executionId +
            ", " +
            "quantityLink=" + quantityLink +
            ", " +
            "quantityOffset=" + decimalQuantityOffset +
            ", " +
            "submitConditions=" + submitConditions +
            ", " +
            "cancelConditions=" + cancelConditions +
            ", " +
            "triggerTime=" + triggerTime +
            ", " +
            "cancelTime=" + cancelTime +
            ", " +
            "decimalLimitOffset=" + decimalLimitOffset +
            ", " +
            "limitPriceLink=" + limitPriceLink +
            ", " +
            "stopPriceLink=" + stopPriceLink +
            ", " +
            "walkLimitDecimalStartPrice=" + walkLimitDecimalStartPrice +
            ", " +
            "walkLimitDecimalEndPrice=" + walkLimitDecimalEndPrice +
            ", " +
            "walkLimitDecimalPriceIncrement=" + walkLimitDecimalPriceIncrement +
            ", " +
            "walkLimitTimeIncrement=" + walkLimitTimeIncrement +
            ", " +
            "riskProfileParams=" + riskProfileParams +
            ")";
    }
}
