/*
 * Holds the reply to an order-editor request: the current order values (prices, quantities, times,
 * descriptions), the choice lists the editor offers, an error text with a bit-flag error level,
 * and the request being answered. Prices are stored as encoded ints or longs and turned into
 * doubles either by Decimal or by Fractional using priceFractionalType, so that type has to be set
 * before the double price setters run. Instances can be copied with cloneInternal and copySelf,
 * compared field by field through Util.diff and Util.patch, and read and written in a versioned
 * binary form whose field order and version gates match between readSelf and writeSelf. A
 * successful setReadOnly also freezes the nested objects, setters call checkReadOnly first, and
 * the change* methods swap a nested object for the result of its change() so it can be edited.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.condition.OrderConditionTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Each copy, diff, patch, equals, hashCode, read and write step hands off to
 * UpdateResponseExtended first and only then handles the fields declared here, so the parent's
 * data always comes first on the wire and in comparisons.
 */
public class OrderEditorResponseTO extends UpdateResponseExtended {
    /**
     * Shared default instance, returned by getEmptyInstance. The static block below freezes it, so
     * it keeps the constructor defaults and every setter or change* call on it goes through
     * checkReadOnly. To get an editable object, use change() or cloneInternal.
     */
    public static final OrderEditorResponseTO EMPTY = new OrderEditorResponseTO();

    /**
     * Error levels are distinct powers of two, so several can be held in errorLevel at once: for
     * example ERROR_LEVEL_INFO | ERROR_LEVEL_ERROR gives 2 | 8 = 10. ERROR_LEVEL_NO is 0 and means
     * no bit is set.
     */
    public static final int ERROR_LEVEL_NO = 0;
    public static final int ERROR_LEVEL_INFO = 2;
    public static final int ERROR_LEVEL_MINOR_ERROR = 4;
    public static final int ERROR_LEVEL_ERROR = 8;
    public static final int ERROR_LEVEL_FATAL = 16;
    /**
     * Default quantity bounds that the constructor assigns to maxQty and minQty. The range is
     * symmetric, so by default a quantity down to -999999999 is inside the bounds. setQtyBounds
     * replaces both values at once.
     */
    public static final int DEFAULT_MAX_QTY = 999999999;
    public static final int DEFAULT_MIN_QTY = -999999999;

    static {
        // Runs after the EMPTY initializer above has finished, so the frozen instance holds
        // exactly the constructor defaults and also freezes the nested objects that setReadOnly
        // lists.
        EMPTY.setReadOnly();
    }

    public String actionDescription;
    public ListTO<OrderConditionTO> cancelConditions;
    public long cancelTime;
    public String compositeDisplaySymbol;
    public String compositeSymbol;
    public String confirmation;
    public int decimalCommissions;
    /**
     * The cost is held as a long, while decimalCommissions and decimalDollarValue are ints. No
     * double accessor for it is shown here, so callers read and write the encoded value directly.
     */
    public long decimalCost;
    public int decimalDollarValue;
    /**
     * The limit offset and its step are long values with only raw getters and setters. They are
     * written to the stream only from protocol version 43 on.
     */
    public long decimalLimitOffset;
    public long decimalLimitOffsetStep;
    public int decimalLimitPrice;
    public int decimalMidPrice;
    public int decimalNatPrice;
    public int decimalPriceStep;
    public long decimalQuantity;
    public long decimalQuantityOffset;
    public long decimalQuantityStep;
    /**
     * Stop offset and step are encoded with Decimal.compose by their double setters, so
     * priceFractionalType has no effect on them.
     */
    public int decimalStopOffset;
    public int decimalStopOffsetStep;
    public int decimalStopPrice;
    /**
     * The wide mid, nat and un-nat prices are long encodings. They are packed by
     * Fractional.compactWide and unpacked by Fractional.extractWide, both using
     * priceFractionalType, and getAskPrice and getBidPrice are built from the nat and un-nat
     * values.
     */
    public long decimalWideMidPrice;
    public long decimalWideNatPrice;
    public long decimalWideUnNatPrice;
    public String descriptionTemplate;
    public String descriptionToShare;
    public String error;
    /**
     * Bit set made of the ERROR_LEVEL_* constants. setErrorLevel only adds bits, and
     * clearErrorLevel is the one shown member that resets it to ERROR_LEVEL_NO.
     */
    public int errorLevel;
    public ListWithSelectionTO<ExchangeTO> exchanges;
    public ListTO<FeeTO> fees;
    public boolean futureSpread;
    public ListWithSelectionTO<OrderInstructionTO> instructions;
    public ListTO<OrderLegResponseTO> legs;
    public String legsDescription;
    public ListWithSelectionTO<PriceLinkTO> limitPriceLinks;
    public long longOrderId;
    /**
     * Quantity bounds. setQtyBounds refuses a minimum greater than the maximum, but setMaxQty and
     * setMinQty assign without comparing the two.
     */
    public int maxQty;
    public int minQty;
    public String nextSubmitCode;
    public ListTO<OptionSeriesMonthTO> optionSeriesMonths;
    public IntListTO optionStrikes;
    /**
     * Int order id, reached through deprecated accessors. It is still compared, hashed and always
     * serialized, next to longOrderId (from version 14) and the orderIds list (from version 31).
     */
    public int orderId;
    public LongListTO orderIds;
    public String orderLegsDescDisplay;
    public String orderLegsDescription;
    /**
     * Selects the encoding that Fractional uses for mid, nat, limit, stop, price-step and wide
     * prices. Changing it after a price has been stored changes how the stored number is read back
     * by the Fractional-based getters.
     */
    public FractionalTypeEnum priceFractionalType;
    public String priceType;
    public int quantity;
    public ListWithSelectionTO<QuantityLinkEnum> quantityLinks;
    public int quantityStep;
    /**
     * The request this response answers. changeRequest replaces it with an editable version, and
     * getChangeRequest returns whatever is currently stored.
     */
    public OrderEditorRequestTO request;
    public RiskProfileDataTO riskProfileData;
    public ListWithSelectionTO<RoutingTO> routings;
    public String spreadName;
    public ListWithSelectionTO<PriceLinkTO> stopPriceLinks;
    /**
     * Held apart from stopPriceLinks. It is serialized from version 26 on, while stopPriceLinks
     * needs version 43, and it has a deprecated setter but no getter here.
     */
    public ListWithSelectionTO<PriceLinkTO> legacyStopPriceLinks;
    public ListWithSelectionTO<StopTypeTO> stopTypes;
    public ListTO<OrderConditionTO> submitConditions;
    public ListWithSelectionTO<OrderTifTO> tifs;
    public long triggerTime;
    public ListWithSelectionTO<TriggerTypeTO> triggers;
    public ListWithSelectionTO<OrderTypeTO> types;
    public InstrumentTO underlyingInstrument;
    public String underlyingSymbol;
    public WalkLimitTO walkLimitTO;

    /**
     * Assigns each reference field an empty string, an emptyList() result or a type's EMPTY
     * constant instead of leaving it null. This matters because hasError calls error.isEmpty() and
     * the string setters pass their argument to checkIfNull.
     */
    public OrderEditorResponseTO() {
        this.actionDescription = "";
        this.cancelConditions = ListTO.emptyList();
        this.cancelTime = 0;
        this.compositeDisplaySymbol = "";
        this.compositeSymbol = "";
        this.confirmation = "";
        // Commissions and dollar value start as Decimal.compose(0.0), the same encoder their
        // double setters use, while most price fields nearby start from a literal 0.
        this.decimalCommissions = Decimal.compose(0.0);
        this.decimalCost = 0;
        this.decimalDollarValue = Decimal.compose(0.0);
        this.decimalLimitOffset = 0;
        this.decimalLimitOffsetStep = 0;
        this.decimalLimitPrice = 0;
        this.decimalMidPrice = 0;
        this.decimalNatPrice = 0;
        // The default price step is 0.01, encoded by Decimal.compose. setPriceStep, however,
        // encodes through Fractional.compact with priceFractionalType.
        this.decimalPriceStep = Decimal.compose(0.01);
        // Assigned in the constructor so the Fractional-based price setters always have a type to
        // work with, even before any data has been read.
        this.priceFractionalType = FractionalTypeEnum.X10;
        // The int and wide quantity forms both start at one: quantity and quantityStep as 1, and
        // decimalQuantity and decimalQuantityStep as LongDecimalWide.compose(1.0). A stream older
        // than version 54 fills only the int forms, so the wide ones keep these defaults.
        this.quantityStep = 1;
        this.quantity = 1;
        this.decimalQuantity = LongDecimalWide.compose(1.0);
        this.decimalQuantityStep = LongDecimalWide.compose(1.0);
        this.decimalQuantityOffset = 0;
        this.decimalStopOffset = 0;
        this.decimalStopOffsetStep = 0;
        this.decimalStopPrice = 0;
        this.decimalWideMidPrice = 0;
        this.decimalWideNatPrice = 0;
        this.decimalWideUnNatPrice = 0;
        this.descriptionTemplate = "";
        this.descriptionToShare = "";
        this.error = "";
        this.errorLevel = ERROR_LEVEL_NO;
        this.exchanges = ListWithSelectionTO.emptyList();
        this.fees = ListTO.emptyList();
        this.futureSpread = false;
        this.instructions = ListWithSelectionTO.emptyList();
        this.legs = ListTO.emptyList();
        this.legsDescription = "";
        this.limitPriceLinks = ListWithSelectionTO.emptyList();
        this.longOrderId = 0;
        // The default bounds come from the DEFAULT_* constants, so a fresh instance and EMPTY
        // accept any quantity in that symmetric range until setQtyBounds or the stream (version 35
        // and later) replaces them.
        this.maxQty = DEFAULT_MAX_QTY;
        this.minQty = DEFAULT_MIN_QTY;
        this.submitConditions = ListTO.emptyList();
        this.nextSubmitCode = "";
        this.optionSeriesMonths = ListTO.emptyList();
        this.optionStrikes = IntListTO.EMPTY;
        this.orderId = 0;
        this.orderIds = LongListTO.EMPTY;
        this.orderLegsDescription = "";
        this.orderLegsDescDisplay = "";
        this.priceType = "";
        this.quantityLinks = ListWithSelectionTO.emptyList();
        this.request = OrderEditorRequestTO.EMPTY;
        this.riskProfileData = RiskProfileDataTO.EMPTY;
        this.routings = ListWithSelectionTO.emptyList();
        this.spreadName = "";
        this.stopPriceLinks = ListWithSelectionTO.emptyList();
        this.legacyStopPriceLinks = ListWithSelectionTO.emptyList();
        this.stopTypes = ListWithSelectionTO.emptyList();
        this.tifs = ListWithSelectionTO.emptyList();
        this.triggerTime = 0;
        this.triggers = ListWithSelectionTO.emptyList();
        this.types = ListWithSelectionTO.emptyList();
        this.underlyingInstrument = InstrumentTO.EMPTY;
        this.underlyingSymbol = "";
        this.walkLimitTO = WalkLimitTO.EMPTY;
    }

    /**
     * Returns the stored text even when only errorLevel is set. For a general yes-or-no answer,
     * hasError checks both.
     */
    @Override
    public String getError() {
        return this.error;
    }

    /**
     * The one-argument form always records the text at ERROR_LEVEL_FATAL. Because levels are ORed,
     * bits set earlier stay: a response at INFO (2) becomes 18 after this call, and error holds
     * the new text.
     */
    @Override
    public void setError(String error) {
        setError(error, ERROR_LEVEL_FATAL);
    }

    @Override
    public OrderEditorRequestTO getChangeRequest() {
        return this.request;
    }

    /**
     * checkReadOnly runs first, so a frozen response is never altered. The request is then
     * replaced by the result of its change(), and that same object is returned, so edits made
     * through the return value stay visible from this response.
     */
    @Override
    public OrderEditorRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    /**
     * Returns the shared, frozen EMPTY rather than a new object, so callers must not try to modify
     * the result.
     */
    @Override
    public OrderEditorResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Narrows the parent's result to this type. It relies on the parent returning an
     * OrderEditorResponseTO; cloneInternal below builds one.
     */
    @Override
    public OrderEditorResponseTO change() {
        return (OrderEditorResponseTO) super.change();
    }

    /**
     * equals calls this on the other object. A subclass that overrides it to demand its own type
     * makes comparisons with a plain instance fail in both directions, which keeps equals
     * symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OrderEditorResponseTO;
    }

    /**
     * Each change* method follows the same order. checkReadOnly runs first. The field is then
     * reassigned to the result of its own change(), and that result is returned. Editing the
     * returned object therefore edits this response, and a frozen nested object shared with
     * another response is replaced, not mutated in place.
     */
    public ListWithSelectionTO<PriceLinkTO> changeLimitPriceLinks() {
        checkReadOnly();
        return limitPriceLinks = limitPriceLinks.change();
    }

    /**
     * Same pattern as changeLimitPriceLinks, applied to the order id list.
     */
    public LongListTO changeOrderIds() {
        checkReadOnly();
        return orderIds = orderIds.change();
    }

    /**
     * Same pattern, for the quantity link choices.
     */
    public ListWithSelectionTO<QuantityLinkEnum> changeQuantityLinks() {
        checkReadOnly();
        return quantityLinks = quantityLinks.change();
    }

    /**
     * Same pattern, for the risk profile data. Only these four fields and the request have change*
     * accessors here; any other nested field must be replaced through its setter.
     */
    public RiskProfileDataTO changeRiskProfileData() {
        checkReadOnly();
        return riskProfileData = riskProfileData.change();
    }

    /**
     * Since setErrorLevel only ORs bits in, this is the shown way to drop them. The error text is
     * left as is, so hasError still returns true if error is non-empty.
     */
    public void clearErrorLevel() {
        checkReadOnly();
        this.errorLevel = ERROR_LEVEL_NO;
    }

    /**
     * Builds a default instance and then lets copySelf overwrite it. Fields that copySelf does not
     * assign keep their constructor defaults.
     */
    @Override
    public OrderEditorResponseTO cloneInternal() {
        OrderEditorResponseTO result = new OrderEditorResponseTO();
        copySelf(result);
        return result;
    }

    /**
     * Shallow copy: nested lists and objects are shared by reference, not duplicated. The parent's
     * part is copied first. To edit a nested object on the copy without touching the source, use a
     * change* method or a setter, which swaps the reference.
     */
    public void copySelf(OrderEditorResponseTO result) {
        super.copySelf(result);
        result.actionDescription = this.actionDescription;
        result.cancelConditions = this.cancelConditions;
        result.cancelTime = this.cancelTime;
        result.compositeDisplaySymbol = this.compositeDisplaySymbol;
        result.compositeSymbol = this.compositeSymbol;
        result.confirmation = this.confirmation;
        result.decimalCommissions = this.decimalCommissions;
        result.decimalCost = this.decimalCost;
        result.decimalDollarValue = this.decimalDollarValue;
        result.decimalLimitOffset = this.decimalLimitOffset;
        result.decimalLimitOffsetStep = this.decimalLimitOffsetStep;
        result.decimalLimitPrice = this.decimalLimitPrice;
        result.decimalMidPrice = this.decimalMidPrice;
        result.decimalNatPrice = this.decimalNatPrice;
        result.decimalPriceStep = this.decimalPriceStep;
        result.decimalQuantity = this.decimalQuantity;
        result.decimalQuantityStep = this.decimalQuantityStep;
        result.decimalStopOffset = this.decimalStopOffset;
        result.decimalStopOffsetStep = this.decimalStopOffsetStep;
        result.decimalStopPrice = this.decimalStopPrice;
        result.decimalWideMidPrice = this.decimalWideMidPrice;
        result.decimalWideNatPrice = this.decimalWideNatPrice;
        result.decimalWideUnNatPrice = this.decimalWideUnNatPrice;
        result.descriptionTemplate = this.descriptionTemplate;
        result.descriptionToShare = this.descriptionToShare;
        result.error = this.error;
        result.errorLevel = this.errorLevel;
        result.exchanges = this.exchanges;
        result.fees = this.fees;
        result.futureSpread = this.futureSpread;
        result.instructions = this.instructions;
        result.legs = this.legs;
        result.legsDescription = this.legsDescription;
        result.limitPriceLinks = this.limitPriceLinks;
        result.longOrderId = this.longOrderId;
        result.maxQty = this.maxQty;
        result.minQty = this.minQty;
        result.nextSubmitCode = this.nextSubmitCode;
        result.optionSeriesMonths = this.optionSeriesMonths;
        result.optionStrikes = this.optionStrikes;
        result.orderId = this.orderId;
        result.orderIds = this.orderIds;
        result.orderLegsDescDisplay = this.orderLegsDescDisplay;
        result.orderLegsDescription = this.orderLegsDescription;
        result.priceFractionalType = this.priceFractionalType;
        result.priceType = this.priceType;
        result.quantity = this.quantity;
        result.quantityLinks = this.quantityLinks;
        result.decimalQuantityOffset = this.decimalQuantityOffset;
        result.quantityStep = this.quantityStep;
        result.request = this.request;
        result.riskProfileData = this.riskProfileData;
        result.routings = this.routings;
        result.spreadName = this.spreadName;
        result.stopPriceLinks = this.stopPriceLinks;
        result.legacyStopPriceLinks = this.legacyStopPriceLinks;
        result.stopTypes = this.stopTypes;
        result.submitConditions = this.submitConditions;
        result.tifs = this.tifs;
        result.triggerTime = this.triggerTime;
        result.triggers = this.triggers;
        result.types = this.types;
        result.underlyingInstrument = this.underlyingInstrument;
        result.underlyingSymbol = this.underlyingSymbol;
        result.walkLimitTO = this.walkLimitTO;
    }

    /**
     * Replaces each listed field in place with the result of Util.diff, taking this object's value
     * and the matching value from _to, after the parent has done the same for its own fields. The
     * cast throws ClassCastException if _to is another type. patchImpl applies such a result field
     * by field.
     */
    @Override
    public void diffImpl(DiffableObject _to) {
        super.diffImpl(_to);
        OrderEditorResponseTO to = (OrderEditorResponseTO) _to;
        this.actionDescription = Util.diff(this.actionDescription, to.actionDescription);
        this.cancelConditions = Util.diff(this.cancelConditions, to.cancelConditions);
        this.cancelTime = Util.diff(this.cancelTime, to.cancelTime);
        this.compositeDisplaySymbol = Util.diff(this.compositeDisplaySymbol, to.compositeDisplaySymbol);
        this.compositeSymbol = Util.diff(this.compositeSymbol, to.compositeSymbol);
        this.confirmation = Util.diff(this.confirmation, to.confirmation);
        this.decimalCommissions = Util.diff(this.decimalCommissions, to.decimalCommissions);
        this.decimalCost = Util.diff(this.decimalCost, to.decimalCost);
        this.decimalDollarValue = Util.diff(this.decimalDollarValue, to.decimalDollarValue);
        this.decimalLimitOffset = Util.diff(this.decimalLimitOffset, to.decimalLimitOffset);
        this.decimalLimitOffsetStep = Util.diff(this.decimalLimitOffsetStep, to.decimalLimitOffsetStep);
        this.decimalLimitPrice = Util.diff(this.decimalLimitPrice, to.decimalLimitPrice);
        this.decimalMidPrice = Util.diff(this.decimalMidPrice, to.decimalMidPrice);
        this.decimalNatPrice = Util.diff(this.decimalNatPrice, to.decimalNatPrice);
        this.decimalPriceStep = Util.diff(this.decimalPriceStep, to.decimalPriceStep);
        this.decimalQuantity = Util.diff(this.decimalQuantity, to.decimalQuantity);
        this.decimalQuantityStep = Util.diff(this.decimalQuantityStep, to.decimalQuantityStep);
        this.decimalStopOffset = Util.diff(this.decimalStopOffset, to.decimalStopOffset);
        this.decimalStopOffsetStep = Util.diff(this.decimalStopOffsetStep, to.decimalStopOffsetStep);
        this.decimalStopPrice = Util.diff(this.decimalStopPrice, to.decimalStopPrice);
        this.decimalWideMidPrice = Util.diff(this.decimalWideMidPrice, to.decimalWideMidPrice);
        this.decimalWideNatPrice = Util.diff(this.decimalWideNatPrice, to.decimalWideNatPrice);
        this.decimalWideUnNatPrice = Util.diff(this.decimalWideUnNatPrice, to.decimalWideUnNatPrice);
        this.descriptionTemplate = Util.diff(this.descriptionTemplate, to.descriptionTemplate);
        this.descriptionToShare = Util.diff(this.descriptionToShare, to.descriptionToShare);
        this.error = Util.diff(this.error, to.error);
        this.errorLevel = Util.diff(this.errorLevel, to.errorLevel);
        this.exchanges = Util.diff(this.exchanges, to.exchanges);
        this.fees = Util.diff(this.fees, to.fees);
        this.instructions = Util.diff(this.instructions, to.instructions);
        this.legs = Util.diff(this.legs, to.legs);
        this.legsDescription = Util.diff(this.legsDescription, to.legsDescription);
        this.limitPriceLinks = Util.diff(this.limitPriceLinks, to.limitPriceLinks);
        this.longOrderId = Util.diff(this.longOrderId, to.longOrderId);
        this.maxQty = Util.diff(this.maxQty, to.maxQty);
        this.minQty = Util.diff(this.minQty, to.minQty);
        this.nextSubmitCode = Util.diff(this.nextSubmitCode, to.nextSubmitCode);
        this.optionSeriesMonths = Util.diff(this.optionSeriesMonths, to.optionSeriesMonths);
        this.optionStrikes = Util.diff(this.optionStrikes, to.optionStrikes);
        this.orderId = Util.diff(this.orderId, to.orderId);
        this.orderIds = Util.diff(this.orderIds, to.orderIds);
        this.orderLegsDescDisplay = Util.diff(this.orderLegsDescDisplay, to.orderLegsDescDisplay);
        this.orderLegsDescription = Util.diff(this.orderLegsDescription, to.orderLegsDescription);
        this.priceFractionalType = Util.diff(this.priceFractionalType, to.priceFractionalType);
        this.priceType = Util.diff(this.priceType, to.priceType);
        this.quantity = Util.diff(this.quantity, to.quantity);
        this.quantityLinks = Util.diff(this.quantityLinks, to.quantityLinks);
        this.decimalQuantityOffset = Util.diff(this.decimalQuantityOffset, to.decimalQuantityOffset);
        this.quantityStep = Util.diff(this.quantityStep, to.quantityStep);
        this.request = Util.diff(this.request, to.request);
        this.riskProfileData = Util.diff(this.riskProfileData, to.riskProfileData);
        this.routings = Util.diff(this.routings, to.routings);
        this.spreadName = Util.diff(this.spreadName, to.spreadName);
        this.stopPriceLinks = Util.diff(this.stopPriceLinks, to.stopPriceLinks);
        this.legacyStopPriceLinks = Util.diff(this.legacyStopPriceLinks, to.legacyStopPriceLinks);
        this.stopTypes = Util.diff(this.stopTypes, to.stopTypes);
        this.submitConditions = Util.diff(this.submitConditions, to.submitConditions);
        this.tifs = Util.diff(this.tifs, to.tifs);
        this.triggerTime = Util.diff(this.triggerTime, to.triggerTime);
        this.triggers = Util.diff(this.triggers, to.triggers);
        this.types = Util.diff(this.types, to.types);
        this.underlyingInstrument = Util.diff(this.underlyingInstrument, to.underlyingInstrument);
        this.underlyingSymbol = Util.diff(this.underlyingSymbol, to.underlyingSymbol);
        this.walkLimitTO = Util.diff(this.walkLimitTO, to.walkLimitTO);
    }

    /**
     * Tests in order: identity, type, the other side's canEqual, the parent's equals, and then the
     * fields. Reference fields are compared null-safely with equals, and primitive fields with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEditorResponseTO)) {
            return false;
        }
        OrderEditorResponseTO to = (OrderEditorResponseTO) o;
        // The check is reversed, so the other object decides whether it accepts this one. A
        // subclass instance that only accepts its own type then returns false here, just as its
        // own equals would.
        if (!to.canEqual(this)) {
            return false;
        }
        // The parent's fields are compared before the local ones, so two responses with equal
        // local fields but different parent data are unequal.
        if (!super.equals(o)) {
            return false;
        }
        if (this.actionDescription == null ? to.actionDescription != null : !this.actionDescription.equals(to.actionDescription)) {
            return false;
        }
        if (this.cancelConditions == null ? to.cancelConditions != null : !this.cancelConditions.equals(to.cancelConditions)) {
            return false;
        }
        if (this.cancelTime != to.cancelTime) {
            return false;
        }
        if (this.compositeDisplaySymbol == null ? to.compositeDisplaySymbol != null : !this.compositeDisplaySymbol.equals(to.compositeDisplaySymbol)) {
            return false;
        }
        if (this.compositeSymbol == null ? to.compositeSymbol != null : !this.compositeSymbol.equals(to.compositeSymbol)) {
            return false;
        }
        if (this.confirmation == null ? to.confirmation != null : !this.confirmation.equals(to.confirmation)) {
            return false;
        }
        if (this.decimalCommissions != to.decimalCommissions) {
            return false;
        }
        if (this.decimalCost != to.decimalCost) {
            return false;
        }
        if (this.decimalDollarValue != to.decimalDollarValue) {
            return false;
        }
        if (this.decimalLimitOffset != to.decimalLimitOffset) {
            return false;
        }
        if (this.decimalLimitOffsetStep != to.decimalLimitOffsetStep) {
            return false;
        }
        if (this.decimalLimitPrice != to.decimalLimitPrice) {
            return false;
        }
        if (this.decimalMidPrice != to.decimalMidPrice) {
            return false;
        }
        if (this.decimalNatPrice != to.decimalNatPrice) {
            return false;
        }
        if (this.decimalPriceStep != to.decimalPriceStep) {
            return false;
        }
        if (this.decimalQuantity != to.decimalQuantity) {
            return false;
        }
        if (this.decimalQuantityStep != to.decimalQuantityStep) {
            return false;
        }
        if (this.decimalStopOffset != to.decimalStopOffset) {
            return false;
        }
        if (this.decimalStopOffsetStep != to.decimalStopOffsetStep) {
            return false;
        }
        if (this.decimalStopPrice != to.decimalStopPrice) {
            return false;
        }
        if (this.decimalWideMidPrice != to.decimalWideMidPrice) {
            return false;
        }
        if (this.decimalWideNatPrice != to.decimalWideNatPrice) {
            return false;
        }
        if (this.decimalWideUnNatPrice != to.decimalWideUnNatPrice) {
            return false;
        }
        if (this.descriptionTemplate == null ? to.descriptionTemplate != null : !this.descriptionTemplate.equals(to.descriptionTemplate)) {
            return false;
        }
        if (this.descriptionToShare == null ? to.descriptionToShare != null : !this.descriptionToShare.equals(to.descriptionToShare)) {
            return false;
        }
        if (this.error == null ? to.error != null : !this.error.equals(to.error)) {
            return false;
        }
        if (this.errorLevel != to.errorLevel) {
            return false;
        }
        if (this.exchanges == null ? to.exchanges != null : !this.exchanges.equals(to.exchanges)) {
            return false;
        }
        if (this.fees == null ? to.fees != null : !this.fees.equals(to.fees)) {
            return false;
        }
        if (this.futureSpread != to.futureSpread) {
            return false;
        }
        if (this.instructions == null ? to.instructions != null : !this.instructions.equals(to.instructions)) {
            return false;
        }
        if (this.legs == null ? to.legs != null : !this.legs.equals(to.legs)) {
            return false;
        }
        if (this.legsDescription == null ? to.legsDescription != null : !this.legsDescription.equals(to.legsDescription)) {
            return false;
        }
        if (this.limitPriceLinks == null ? to.limitPriceLinks != null : !this.limitPriceLinks.equals(to.limitPriceLinks)) {
            return false;
        }
        if (this.longOrderId != to.longOrderId) {
            return false;
        }
        if (this.maxQty != to.maxQty) {
            return false;
        }
        if (this.minQty != to.minQty) {
            return false;
        }
        if (this.nextSubmitCode == null ? to.nextSubmitCode != null : !this.nextSubmitCode.equals(to.nextSubmitCode)) {
            return false;
        }
        if (this.optionSeriesMonths == null ? to.optionSeriesMonths != null : !this.optionSeriesMonths.equals(to.optionSeriesMonths)) {
            return false;
        }
        if (this.optionStrikes == null ? to.optionStrikes != null : !this.optionStrikes.equals(to.optionStrikes)) {
            return false;
        }
        if (this.orderId != to.orderId) {
            return false;
        }
        if (this.orderIds == null ? to.orderIds != null : !this.orderIds.equals(to.orderIds)) {
            return false;
        }
        if (this.orderLegsDescDisplay == null ? to.orderLegsDescDisplay != null : !this.orderLegsDescDisplay.equals(to.orderLegsDescDisplay)) {
            return false;
        }
        if (this.orderLegsDescription == null ? to.orderLegsDescription != null : !this.orderLegsDescription.equals(to.orderLegsDescription)) {
            return false;
        }
        if (this.priceFractionalType == null ? to.priceFractionalType != null : !this.priceFractionalType.equals(to.priceFractionalType)) {
            return false;
        }
        if (this.priceType == null ? to.priceType != null : !this.priceType.equals(to.priceType)) {
            return false;
        }
        if (this.quantity != to.quantity) {
            return false;
        }
        if (this.quantityLinks == null ? to.quantityLinks != null : !this.quantityLinks.equals(to.quantityLinks)) {
            return false;
        }
        if (this.decimalQuantityOffset != to.decimalQuantityOffset) {
            return false;
        }
        if (this.quantityStep != to.quantityStep) {
            return false;
        }
        if (this.request == null ? to.request != null : !this.request.equals(to.request)) {
            return false;
        }
        if (this.riskProfileData == null ? to.riskProfileData != null : !this.riskProfileData.equals(to.riskProfileData)) {
            return false;
        }
        if (this.routings == null ? to.routings != null : !this.routings.equals(to.routings)) {
            return false;
        }
        if (this.spreadName == null ? to.spreadName != null : !this.spreadName.equals(to.spreadName)) {
            return false;
        }
        if (this.stopPriceLinks == null ? to.stopPriceLinks != null : !this.stopPriceLinks.equals(to.stopPriceLinks)) {
            return false;
        }
        if (this.legacyStopPriceLinks == null ? to.legacyStopPriceLinks != null : !this.legacyStopPriceLinks.equals(to.legacyStopPriceLinks)) {
            return false;
        }
        if (this.stopTypes == null ? to.stopTypes != null : !this.stopTypes.equals(to.stopTypes)) {
            return false;
        }
        if (this.submitConditions == null ? to.submitConditions != null : !this.submitConditions.equals(to.submitConditions)) {
            return false;
        }
        if (this.tifs == null ? to.tifs != null : !this.tifs.equals(to.tifs)) {
            return false;
        }
        if (this.triggerTime != to.triggerTime) {
            return false;
        }
        if (this.triggers == null ? to.triggers != null : !this.triggers.equals(to.triggers)) {
            return false;
        }
        if (this.types == null ? to.types != null : !this.types.equals(to.types)) {
            return false;
        }
        if (this.underlyingInstrument == null ? to.underlyingInstrument != null : !this.underlyingInstrument.equals(to.underlyingInstrument)) {
            return false;
        }
        if (this.underlyingSymbol == null ? to.underlyingSymbol != null : !this.underlyingSymbol.equals(to.underlyingSymbol)) {
            return false;
        }
        if (this.walkLimitTO == null ? to.walkLimitTO != null : !this.walkLimitTO.equals(to.walkLimitTO)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the parent's hash and, for each field in the listed order, multiplies by 31 and
     * adds that field's value. A null counts as 0, a boolean as 1 or 0, and a long is cast to int.
     * Fields that equals compares equal give equal contributions, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.actionDescription == null ? 0 : this.actionDescription.hashCode());
        result = result * 31 + (this.cancelConditions == null ? 0 : this.cancelConditions.hashCode());
        // The (int) cast keeps only the low 32 bits of a long, so a cancelTime of 4294967301 (2^32
        // + 5) adds 5, the same as a cancelTime of 5.
        result = result * 31 + (int) this.cancelTime;
        result = result * 31 + (this.compositeDisplaySymbol == null ? 0 : this.compositeDisplaySymbol.hashCode());
        result = result * 31 + (this.compositeSymbol == null ? 0 : this.compositeSymbol.hashCode());
        result = result * 31 + (this.confirmation == null ? 0 : this.confirmation.hashCode());
        result = result * 31 + this.decimalCommissions;
        result = result * 31 + (int) this.decimalCost;
        result = result * 31 + this.decimalDollarValue;
        result = result * 31 + (int) this.decimalLimitOffset;
        result = result * 31 + (int) this.decimalLimitOffsetStep;
        result = result * 31 + this.decimalLimitPrice;
        result = result * 31 + this.decimalMidPrice;
        result = result * 31 + this.decimalNatPrice;
        result = result * 31 + this.decimalPriceStep;
        result = result * 31 + (int) this.decimalQuantity;
        result = result * 31 + (int) this.decimalQuantityStep;
        result = result * 31 + this.decimalStopOffset;
        result = result * 31 + this.decimalStopOffsetStep;
        result = result * 31 + this.decimalStopPrice;
        result = result * 31 + (int) this.decimalWideMidPrice;
        result = result * 31 + (int) this.decimalWideNatPrice;
        result = result * 31 + (int) this.decimalWideUnNatPrice;
        result = result * 31 + (this.descriptionTemplate == null ? 0 : this.descriptionTemplate.hashCode());
        result = result * 31 + (this.descriptionToShare == null ? 0 : this.descriptionToShare.hashCode());
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + this.errorLevel;
        result = result * 31 + (this.exchanges == null ? 0 : this.exchanges.hashCode());
        result = result * 31 + (this.fees == null ? 0 : this.fees.hashCode());
        // futureSpread adds 1 when true and 0 when false.
        result = result * 31 + (this.futureSpread ? 1 : 0);
        result = result * 31 + (this.instructions == null ? 0 : this.instructions.hashCode());
        result = result * 31 + (this.legs == null ? 0 : this.legs.hashCode());
        result = result * 31 + (this.legsDescription == null ? 0 : this.legsDescription.hashCode());
        result = result * 31 + (this.limitPriceLinks == null ? 0 : this.limitPriceLinks.hashCode());
        result = result * 31 + (int) this.longOrderId;
        result = result * 31 + this.maxQty;
        result = result * 31 + this.minQty;
        result = result * 31 + (this.nextSubmitCode == null ? 0 : this.nextSubmitCode.hashCode());
        result = result * 31 + (this.optionSeriesMonths == null ? 0 : this.optionSeriesMonths.hashCode());
        result = result * 31 + (this.optionStrikes == null ? 0 : this.optionStrikes.hashCode());
        result = result * 31 + this.orderId;
        result = result * 31 + (this.orderIds == null ? 0 : this.orderIds.hashCode());
        result = result * 31 + (this.orderLegsDescDisplay == null ? 0 : this.orderLegsDescDisplay.hashCode());
        result = result * 31 + (this.orderLegsDescription == null ? 0 : this.orderLegsDescription.hashCode());
        result = result * 31 + (this.priceFractionalType == null ? 0 : this.priceFractionalType.hashCode());
        result = result * 31 + (this.priceType == null ? 0 : this.priceType.hashCode());
        result = result * 31 + this.quantity;
        result = result * 31 + (this.quantityLinks == null ? 0 : this.quantityLinks.hashCode());
        result = result * 31 + (int) this.decimalQuantityOffset;
        result = result * 31 + this.quantityStep;
        result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
        result = result * 31 + (this.riskProfileData == null ? 0 : this.riskProfileData.hashCode());
        result = result * 31 + (this.routings == null ? 0 : this.routings.hashCode());
        result = result * 31 + (this.spreadName == null ? 0 : this.spreadName.hashCode());
        result = result * 31 + (this.stopPriceLinks == null ? 0 : this.stopPriceLinks.hashCode());
        result = result * 31 + (this.legacyStopPriceLinks == null ? 0 : this.legacyStopPriceLinks.hashCode());
        result = result * 31 + (this.stopTypes == null ? 0 : this.stopTypes.hashCode());
        result = result * 31 + (this.submitConditions == null ? 0 : this.submitConditions.hashCode());
        result = result * 31 + (this.tifs == null ? 0 : this.tifs.hashCode());
        result = result * 31 + (int) this.triggerTime;
        result = result * 31 + (this.triggers == null ? 0 : this.triggers.hashCode());
        result = result * 31 + (this.types == null ? 0 : this.types.hashCode());
        result = result * 31 + (this.underlyingInstrument == null ? 0 : this.underlyingInstrument.hashCode());
        result = result * 31 + (this.underlyingSymbol == null ? 0 : this.underlyingSymbol.hashCode());
        result = result * 31 + (this.walkLimitTO == null ? 0 : this.walkLimitTO.hashCode());
        return result;
    }

    /**
     * The reverse of diffImpl. For each listed field, Util.patch combines the current value with
     * the matching field of _diff, and the parent is patched first. The cast throws
     * ClassCastException when _diff is another type.
     */
    @Override
    public void patchImpl(DiffableObject _diff) {
        super.patchImpl(_diff);
        OrderEditorResponseTO diff = (OrderEditorResponseTO) _diff;
        this.actionDescription = Util.patch(this.actionDescription, diff.actionDescription);
        this.cancelConditions = Util.patch(this.cancelConditions, diff.cancelConditions);
        this.cancelTime = Util.patch(this.cancelTime, diff.cancelTime);
        this.compositeDisplaySymbol = Util.patch(this.compositeDisplaySymbol, diff.compositeDisplaySymbol);
        this.compositeSymbol = Util.patch(this.compositeSymbol, diff.compositeSymbol);
        this.confirmation = Util.patch(this.confirmation, diff.confirmation);
        this.decimalCommissions = Util.patch(this.decimalCommissions, diff.decimalCommissions);
        this.decimalCost = Util.patch(this.decimalCost, diff.decimalCost);
        this.decimalDollarValue = Util.patch(this.decimalDollarValue, diff.decimalDollarValue);
        this.decimalLimitOffset = Util.patch(this.decimalLimitOffset, diff.decimalLimitOffset);
        this.decimalLimitOffsetStep = Util.patch(this.decimalLimitOffsetStep, diff.decimalLimitOffsetStep);
        this.decimalLimitPrice = Util.patch(this.decimalLimitPrice, diff.decimalLimitPrice);
        this.decimalMidPrice = Util.patch(this.decimalMidPrice, diff.decimalMidPrice);
        this.decimalNatPrice = Util.patch(this.decimalNatPrice, diff.decimalNatPrice);
        this.decimalPriceStep = Util.patch(this.decimalPriceStep, diff.decimalPriceStep);
        this.decimalQuantity = Util.patch(this.decimalQuantity, diff.decimalQuantity);
        this.decimalQuantityStep = Util.patch(this.decimalQuantityStep, diff.decimalQuantityStep);
        this.decimalStopOffset = Util.patch(this.decimalStopOffset, diff.decimalStopOffset);
        this.decimalStopOffsetStep = Util.patch(this.decimalStopOffsetStep, diff.decimalStopOffsetStep);
        this.decimalStopPrice = Util.patch(this.decimalStopPrice, diff.decimalStopPrice);
        this.decimalWideMidPrice = Util.patch(this.decimalWideMidPrice, diff.decimalWideMidPrice);
        this.decimalWideNatPrice = Util.patch(this.decimalWideNatPrice, diff.decimalWideNatPrice);
        this.decimalWideUnNatPrice = Util.patch(this.decimalWideUnNatPrice, diff.decimalWideUnNatPrice);
        this.descriptionTemplate = Util.patch(this.descriptionTemplate, diff.descriptionTemplate);
        this.descriptionToShare = Util.patch(this.descriptionToShare, diff.descriptionToShare);
        this.error = Util.patch(this.error, diff.error);
        this.errorLevel = Util.patch(this.errorLevel, diff.errorLevel);
        this.exchanges = Util.patch(this.exchanges, diff.exchanges);
        this.fees = Util.patch(this.fees, diff.fees);
        this.instructions = Util.patch(this.instructions, diff.instructions);
        this.legs = Util.patch(this.legs, diff.legs);
        this.legsDescription = Util.patch(this.legsDescription, diff.legsDescription);
        this.limitPriceLinks = Util.patch(this.limitPriceLinks, diff.limitPriceLinks);
        this.longOrderId = Util.patch(this.longOrderId, diff.longOrderId);
        this.maxQty = Util.patch(this.maxQty, diff.maxQty);
        this.minQty = Util.patch(this.minQty, diff.minQty);
        this.nextSubmitCode = Util.patch(this.nextSubmitCode, diff.nextSubmitCode);
        this.optionSeriesMonths = Util.patch(this.optionSeriesMonths, diff.optionSeriesMonths);
        this.optionStrikes = Util.patch(this.optionStrikes, diff.optionStrikes);
        this.orderId = Util.patch(this.orderId, diff.orderId);
        this.orderIds = Util.patch(this.orderIds, diff.orderIds);
        this.orderLegsDescDisplay = Util.patch(this.orderLegsDescDisplay, diff.orderLegsDescDisplay);
        this.orderLegsDescription = Util.patch(this.orderLegsDescription, diff.orderLegsDescription);
        this.priceFractionalType = Util.patch(this.priceFractionalType, diff.priceFractionalType);
        this.priceType = Util.patch(this.priceType, diff.priceType);
        this.quantity = Util.patch(this.quantity, diff.quantity);
        this.quantityLinks = Util.patch(this.quantityLinks, diff.quantityLinks);
        this.decimalQuantityOffset = Util.patch(this.decimalQuantityOffset, diff.decimalQuantityOffset);
        this.quantityStep = Util.patch(this.quantityStep, diff.quantityStep);
        this.request = Util.patch(this.request, diff.request);
        this.riskProfileData = Util.patch(this.riskProfileData, diff.riskProfileData);
        this.routings = Util.patch(this.routings, diff.routings);
        this.spreadName = Util.patch(this.spreadName, diff.spreadName);
        this.stopPriceLinks = Util.patch(this.stopPriceLinks, diff.stopPriceLinks);
        this.legacyStopPriceLinks = Util.patch(this.legacyStopPriceLinks, diff.legacyStopPriceLinks);
        this.stopTypes = Util.patch(this.stopTypes, diff.stopTypes);
        this.submitConditions = Util.patch(this.submitConditions, diff.submitConditions);
        this.tifs = Util.patch(this.tifs, diff.tifs);
        this.triggerTime = Util.patch(this.triggerTime, diff.triggerTime);
        this.triggers = Util.patch(this.triggers, diff.triggers);
        this.types = Util.patch(this.types, diff.types);
        this.underlyingInstrument = Util.patch(this.underlyingInstrument, diff.underlyingInstrument);
        this.underlyingSymbol = Util.patch(this.underlyingSymbol, diff.underlyingSymbol);
        this.walkLimitTO = Util.patch(this.walkLimitTO, diff.walkLimitTO);
    }

    /**
     * Reads the fields in the exact order writeSelf writes them, each skipped unless the stream's
     * protocol version reaches the gate shown. A skipped field keeps the value it already held,
     * which on a new instance is the constructor default. For example, at version 43
     * cancelConditions and cancelTime are read, but compositeDisplaySymbol (51), decimalQuantity
     * (54) and walkLimitTO (86) are not.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 13 are rejected as a whole with InvalidObjectException, so no partial
        // read of an unsupported layout happens.
        if (protocolVersion >= 13) {
            // The parent's fields come first on the wire, so the parent must be read before any
            // local field.
            super.readSelf(in);
            this.actionDescription = in.readString();
            if (protocolVersion >= 43) {
                // The cast to ListTO<OrderConditionTO> checks only the raw ListTO class at run
                // time. A list holding other element types is not detected here, only later when
                // an element is used.
                this.cancelConditions = (ListTO<OrderConditionTO>) in.readCustomSerializable();
            }
            // The cancel-time field and the conditions list use the same version gate, so a
            // version-43 stream holds both or neither.
            if (protocolVersion >= 43) {
                this.cancelTime = in.readCompactLong();
            }
            if (protocolVersion >= 51) {
                this.compositeDisplaySymbol = in.readString();
            }
            if (protocolVersion >= 42) {
                this.compositeSymbol = in.readString();
            }
            if (protocolVersion >= 35) {
                this.confirmation = in.readString();
            }
            // Read for every supported version. The stream order is fixed by these unconditional
            // reads and the gated ones together, not by version number: the version-51 display
            // symbol comes before the version-42 composite symbol.
            this.decimalCommissions = in.readCompactInt();
            if (protocolVersion >= 43) {
                this.decimalCost = in.readCompactLong();
            }
            this.decimalDollarValue = in.readCompactInt();
            if (protocolVersion >= 43) {
                this.decimalLimitOffset = in.readCompactLong();
            }
            if (protocolVersion >= 43) {
                this.decimalLimitOffsetStep = in.readCompactLong();
            }
            this.decimalLimitPrice = in.readCompactInt();
            if (protocolVersion >= 15) {
                this.decimalMidPrice = in.readCompactInt();
            }
            if (protocolVersion >= 15) {
                this.decimalNatPrice = in.readCompactInt();
            }
            this.decimalPriceStep = in.readCompactInt();
            // Wide quantity values exist only from version 54 on. An older stream leaves
            // decimalQuantity and decimalQuantityStep at LongDecimalWide.compose(1.0) even when
            // the int quantity it carries differs.
            if (protocolVersion >= 54) {
                this.decimalQuantity = in.readCompactLong();
            }
            if (protocolVersion >= 54) {
                this.decimalQuantityStep = in.readCompactLong();
            }
            if (protocolVersion >= 26) {
                this.decimalStopOffset = in.readCompactInt();
            }
            if (protocolVersion >= 26) {
                this.decimalStopOffsetStep = in.readCompactInt();
            }
            this.decimalStopPrice = in.readCompactInt();
            // The wide mid and nat prices need version 52, but the wide un-nat price needs 54. At
            // version 53, getAskPrice and getBidPrice therefore compare a read nat price against
            // the default un-nat value.
            if (protocolVersion >= 52) {
                this.decimalWideMidPrice = in.readCompactLong();
            }
            if (protocolVersion >= 52) {
                this.decimalWideNatPrice = in.readCompactLong();
            }
            if (protocolVersion >= 54) {
                this.decimalWideUnNatPrice = in.readCompactLong();
            }
            if (protocolVersion >= 43) {
                this.descriptionTemplate = in.readString();
            }
            if (protocolVersion >= 29) {
                this.descriptionToShare = in.readString();
            }
            // The error text is always present. The level bits follow only from version 37, so
            // older streams leave errorLevel at ERROR_LEVEL_NO, and hasError then depends only on
            // the text.
            this.error = in.readString();
            if (protocolVersion >= 37) {
                this.errorLevel = in.readCompactInt();
            }
            this.exchanges = (ListWithSelectionTO<ExchangeTO>) in.readCustomSerializable();
            if (protocolVersion >= 31) {
                this.fees = (ListTO<FeeTO>) in.readCustomSerializable();
            }
            if (protocolVersion >= 40) {
                this.futureSpread = in.readBoolean();
            }
            if (protocolVersion >= 14) {
                this.instructions = (ListWithSelectionTO<OrderInstructionTO>) in.readCustomSerializable();
            }
            this.legs = (ListTO<OrderLegResponseTO>) in.readCustomSerializable();
            this.legsDescription = in.readString();
            if (protocolVersion >= 43) {
                this.limitPriceLinks = (ListWithSelectionTO<PriceLinkTO>) in.readCustomSerializable();
            }
            if (protocolVersion >= 14) {
                this.longOrderId = in.readCompactLong();
            }
            if (protocolVersion >= 35) {
                this.maxQty = in.readCompactInt();
            }
            if (protocolVersion >= 35) {
                this.minQty = in.readCompactInt();
            }
            this.nextSubmitCode = in.readString();
            this.optionSeriesMonths = (ListTO<OptionSeriesMonthTO>) in.readCustomSerializable();
            this.optionStrikes = (IntListTO) in.readCustomSerializable();
            this.orderId = in.readCompactInt();
            if (protocolVersion >= 31) {
                this.orderIds = (LongListTO) in.readCustomSerializable();
            }
            if (protocolVersion >= 50) {
                this.orderLegsDescDisplay = in.readString();
            }
            if (protocolVersion >= 40) {
                this.orderLegsDescription = in.readString();
            }
            // The fractional type is read here, after several prices were already read as raw
            // encoded numbers. The numbers are not converted on read; only the Fractional-based
            // getters interpret them with the type.
            if (protocolVersion >= 28) {
                this.priceFractionalType = (FractionalTypeEnum) in.readCustomSerializable();
            }
            if (protocolVersion >= 40) {
                this.priceType = in.readString();
            }
            this.quantity = in.readCompactInt();
            if (protocolVersion >= 43) {
                this.quantityLinks = (ListWithSelectionTO<QuantityLinkEnum>) in.readCustomSerializable();
            }
            if (protocolVersion >= 43) {
                this.decimalQuantityOffset = in.readCompactLong();
            }
            this.quantityStep = in.readCompactInt();
            // The nested request, risk data and routings are always present and read through
            // readCustomSerializable, which decides what object is built for each.
            this.request = (OrderEditorRequestTO) in.readCustomSerializable();
            this.riskProfileData = (RiskProfileDataTO) in.readCustomSerializable();
            this.routings = (ListWithSelectionTO<RoutingTO>) in.readCustomSerializable();
            if (protocolVersion >= 28) {
                this.spreadName = in.readString();
            }
            if (protocolVersion >= 43) {
                this.stopPriceLinks = (ListWithSelectionTO<PriceLinkTO>) in.readCustomSerializable();
            }
            if (protocolVersion >= 26) {
                this.legacyStopPriceLinks = (ListWithSelectionTO<PriceLinkTO>) in.readCustomSerializable();
            }
            if (protocolVersion >= 26) {
                this.stopTypes = (ListWithSelectionTO<StopTypeTO>) in.readCustomSerializable();
            }
            if (protocolVersion >= 43) {
                this.submitConditions = (ListTO<OrderConditionTO>) in.readCustomSerializable();
            }
            this.tifs = (ListWithSelectionTO<OrderTifTO>) in.readCustomSerializable();
            if (protocolVersion >= 43) {
                this.triggerTime = in.readCompactLong();
            }
            this.triggers = (ListWithSelectionTO<TriggerTypeTO>) in.readCustomSerializable();
            this.types = (ListWithSelectionTO<OrderTypeTO>) in.readCustomSerializable();
            if (protocolVersion >= 32) {
                this.underlyingInstrument = (InstrumentTO) in.readCustomSerializable();
            }
            this.underlyingSymbol = in.readString();
            // walkLimitTO has the highest gate. A stream below version 86 leaves it at
            // WalkLimitTO.EMPTY.
            if (protocolVersion >= 86) {
                this.walkLimitTO = (WalkLimitTO) in.readCustomSerializable();
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    /**
     * Writes the same fields in the same order and with the same version gates as readSelf. If a
     * gate or a position differs between the two methods, every later field is read from the wrong
     * bytes. When adding a field, put it at the same place in both methods with the same version
     * test.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Writing for a version below 13 throws, mirroring readSelf.
        if (protocolVersion >= 13) {
            super.writeSelf(out);
            out.writeString(this.actionDescription);
            if (protocolVersion >= 43) {
                out.writeCustomSerializable(this.cancelConditions);
            }
            if (protocolVersion >= 43) {
                out.writeCompactLong(this.cancelTime);
            }
            if (protocolVersion >= 51) {
                out.writeString(this.compositeDisplaySymbol);
            }
            if (protocolVersion >= 42) {
                out.writeString(this.compositeSymbol);
            }
            if (protocolVersion >= 35) {
                out.writeString(this.confirmation);
            }
            // Always written as a compact int, the same width readSelf uses. Widening a field
            // needs a new version gate on both sides.
            out.writeCompactInt(this.decimalCommissions);
            if (protocolVersion >= 43) {
                out.writeCompactLong(this.decimalCost);
            }
            out.writeCompactInt(this.decimalDollarValue);
            if (protocolVersion >= 43) {
                out.writeCompactLong(this.decimalLimitOffset);
            }
            if (protocolVersion >= 43) {
                out.writeCompactLong(this.decimalLimitOffsetStep);
            }
            out.writeCompactInt(this.decimalLimitPrice);
            if (protocolVersion >= 15) {
                out.writeCompactInt(this.decimalMidPrice);
            }
            if (protocolVersion >= 15) {
                out.writeCompactInt(this.decimalNatPrice);
            }
            out.writeCompactInt(this.decimalPriceStep);
            if (protocolVersion >= 54) {
                out.writeCompactLong(this.decimalQuantity);
            }
            if (protocolVersion >= 54) {
                out.writeCompactLong(this.decimalQuantityStep);
            }
            if (protocolVersion >= 26) {
                out.writeCompactInt(this.decimalStopOffset);
            }
            if (protocolVersion >= 26) {
                out.writeCompactInt(this.decimalStopOffsetStep);
            }
            out.writeCompactInt(this.decimalStopPrice);
            if (protocolVersion >= 52) {
                out.writeCompactLong(this.decimalWideMidPrice);
            }
            if (protocolVersion >= 52) {
                out.writeCompactLong(this.decimalWideNatPrice);
            }
            if (protocolVersion >= 54) {
                out.writeCompactLong(this.decimalWideUnNatPrice);
            }
            if (protocolVersion >= 43) {
                out.writeString(this.descriptionTemplate);
            }
            if (protocolVersion >= 29) {
                out.writeString(this.descriptionToShare);
            }
            out.writeString(this.error);
            if (protocolVersion >= 37) {
                out.writeCompactInt(this.errorLevel);
            }
            out.writeCustomSerializable(this.exchanges);
            if (protocolVersion >= 31) {
                out.writeCustomSerializable(this.fees);
            }
            if (protocolVersion >= 40) {
                out.writeBoolean(this.futureSpread);
            }
            if (protocolVersion >= 14) {
                out.writeCustomSerializable(this.instructions);
            }
            out.writeCustomSerializable(this.legs);
            out.writeString(this.legsDescription);
            if (protocolVersion >= 43) {
                out.writeCustomSerializable(this.limitPriceLinks);
            }
            if (protocolVersion >= 14) {
                out.writeCompactLong(this.longOrderId);
            }
            if (protocolVersion >= 35) {
                out.writeCompactInt(this.maxQty);
            }
            if (protocolVersion >= 35) {
                out.writeCompactInt(this.minQty);
            }
            out.writeString(this.nextSubmitCode);
            out.writeCustomSerializable(this.optionSeriesMonths);
            out.writeCustomSerializable(this.optionStrikes);
            out.writeCompactInt(this.orderId);
            if (protocolVersion >= 31) {
                out.writeCustomSerializable(this.orderIds);
            }
            if (protocolVersion >= 50) {
                out.writeString(this.orderLegsDescDisplay);
            }
            if (protocolVersion >= 40) {
                out.writeString(this.orderLegsDescription);
            }
            if (protocolVersion >= 28) {
                out.writeCustomSerializable(this.priceFractionalType);
            }
            if (protocolVersion >= 40) {
                out.writeString(this.priceType);
            }
            out.writeCompactInt(this.quantity);
            if (protocolVersion >= 43) {
                out.writeCustomSerializable(this.quantityLinks);
            }
            if (protocolVersion >= 43) {
                out.writeCompactLong(this.decimalQuantityOffset);
            }
            out.writeCompactInt(this.quantityStep);
            out.writeCustomSerializable(this.request);
            out.writeCustomSerializable(this.riskProfileData);
            out.writeCustomSerializable(this.routings);
            if (protocolVersion >= 28) {
                out.writeString(this.spreadName);
            }
            if (protocolVersion >= 43) {
                out.writeCustomSerializable(this.stopPriceLinks);
            }
            if (protocolVersion >= 26) {
                out.writeCustomSerializable(this.legacyStopPriceLinks);
            }
            if (protocolVersion >= 26) {
                out.writeCustomSerializable(this.stopTypes);
            }
            if (protocolVersion >= 43) {
                out.writeCustomSerializable(this.submitConditions);
            }
            out.writeCustomSerializable(this.tifs);
            if (protocolVersion >= 43) {
                out.writeCompactLong(this.triggerTime);
            }
            out.writeCustomSerializable(this.triggers);
            out.writeCustomSerializable(this.types);
            if (protocolVersion >= 32) {
                out.writeCustomSerializable(this.underlyingInstrument);
            }
            out.writeString(this.underlyingSymbol);
            // Written last and only for version 86 and later, matching the final read in readSelf.
            if (protocolVersion >= 86) {
                out.writeCustomSerializable(this.walkLimitTO);
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    /**
     * Cascades only when the parent's setReadOnly returns true, and returns that same result. The
     * listed nested objects go through ReadOnlyUtil.setReadOnly. Strings, primitives and other
     * unlisted fields are not touched here, so a new nested reference field would need its own
     * line to be frozen with the response.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.cancelConditions);
            ReadOnlyUtil.setReadOnly(this.exchanges);
            ReadOnlyUtil.setReadOnly(this.fees);
            ReadOnlyUtil.setReadOnly(this.instructions);
            ReadOnlyUtil.setReadOnly(this.legs);
            ReadOnlyUtil.setReadOnly(this.limitPriceLinks);
            ReadOnlyUtil.setReadOnly(this.optionSeriesMonths);
            ReadOnlyUtil.setReadOnly(this.optionStrikes);
            ReadOnlyUtil.setReadOnly(this.orderIds);
            ReadOnlyUtil.setReadOnly(this.priceFractionalType);
            ReadOnlyUtil.setReadOnly(this.quantityLinks);
            ReadOnlyUtil.setReadOnly(this.request);
            ReadOnlyUtil.setReadOnly(this.riskProfileData);
            ReadOnlyUtil.setReadOnly(this.routings);
            ReadOnlyUtil.setReadOnly(this.stopPriceLinks);
            ReadOnlyUtil.setReadOnly(this.legacyStopPriceLinks);
            ReadOnlyUtil.setReadOnly(this.stopTypes);
            ReadOnlyUtil.setReadOnly(this.submitConditions);
            ReadOnlyUtil.setReadOnly(this.tifs);
            ReadOnlyUtil.setReadOnly(this.triggers);
            ReadOnlyUtil.setReadOnly(this.types);
            ReadOnlyUtil.setReadOnly(this.underlyingInstrument);
            ReadOnlyUtil.setReadOnly(this.walkLimitTO);
            return true;
        }
        return false;
    }

    public String getActionDescription() {
        return this.actionDescription;
    }

    /**
     * Returns the larger of the decoded wide nat and un-nat prices, whatever their roles. For
     * example, nat 1.25 and un-nat 1.30 give an ask of 1.30. Both values are decoded with the
     * current priceFractionalType.
     */
    public double getAskPrice() {
        return Math.max(getWideNatPrice(), getWideUnNatPrice());
    }

    /**
     * The counterpart of getAskPrice: the smaller of the two wide prices, so 1.25 in the example
     * above. With both at their default of zero, ask and bid are the same.
     */
    public double getBidPrice() {
        return Math.min(getWideNatPrice(), getWideUnNatPrice());
    }

    public ListTO<OrderConditionTO> getCancelConditions() {
        return this.cancelConditions;
    }

    public long getCancelTime() {
        return this.cancelTime;
    }

    public double getCommissions() {
        return Decimal.toDouble(getDecimalCommissions());
    }

    public String getCompositeDisplaySymbol() {
        return this.compositeDisplaySymbol;
    }

    public String getCompositeSymbol() {
        return this.compositeSymbol;
    }

    public String getConfirmation() {
        return this.confirmation;
    }

    public int getDecimalCommissions() {
        return this.decimalCommissions;
    }

    public long getDecimalCost() {
        return this.decimalCost;
    }

    public int getDecimalDollarValue() {
        return this.decimalDollarValue;
    }

    public long getDecimalLimitOffset() {
        return this.decimalLimitOffset;
    }

    public long getDecimalLimitOffsetStep() {
        return this.decimalLimitOffsetStep;
    }

    public int getDecimalLimitPrice() {
        return this.decimalLimitPrice;
    }

    public int getDecimalMidPrice() {
        return this.decimalMidPrice;
    }

    public int getDecimalNatPrice() {
        return this.decimalNatPrice;
    }

    public int getDecimalPriceStep() {
        return this.decimalPriceStep;
    }

    public long getDecimalQuantity() {
        return this.decimalQuantity;
    }

    public long getDecimalQuantityOffset() {
        return this.decimalQuantityOffset;
    }

    public long getDecimalQuantityStep() {
        return this.decimalQuantityStep;
    }

    public int getDecimalStopOffset() {
        return this.decimalStopOffset;
    }

    public int getDecimalStopOffsetStep() {
        return this.decimalStopOffsetStep;
    }

    public int getDecimalStopPrice() {
        return this.decimalStopPrice;
    }

    public long getDecimalWideMidPrice() {
        return this.decimalWideMidPrice;
    }

    public long getDecimalWideNatPrice() {
        return this.decimalWideNatPrice;
    }

    public long getDecimalWideUnNatPrice() {
        return this.decimalWideUnNatPrice;
    }

    public String getDescriptionTemplate() {
        return this.descriptionTemplate;
    }

    public String getDescriptionToShare() {
        return this.descriptionToShare;
    }

    public double getDollarValue() {
        return Decimal.toDouble(getDecimalDollarValue());
    }

    public int getErrorLevel() {
        return this.errorLevel;
    }

    public ListWithSelectionTO<ExchangeTO> getExchanges() {
        return this.exchanges;
    }

    public ListTO<FeeTO> getFees() {
        return this.fees;
    }

    public ListWithSelectionTO<OrderInstructionTO> getInstructions() {
        return this.instructions;
    }

    public ListTO<OrderLegResponseTO> getLegs() {
        return this.legs;
    }

    public String getLegsDescription() {
        return this.legsDescription;
    }

    public double getLimitPrice() {
        return Decimal.toDouble(getDecimalLimitPrice());
    }

    public ListWithSelectionTO<PriceLinkTO> getLimitPriceLinks() {
        return this.limitPriceLinks;
    }

    public long getLongOrderId() {
        return this.longOrderId;
    }

    public int getMaxQty() {
        return this.maxQty;
    }

    /**
     * Decodes with Fractional.extract and the current priceFractionalType, so the result depends
     * on the type at the time of the call, not at the time the value was stored.
     */
    public double getMidPrice() {
        return Fractional.extract(this.decimalMidPrice, this.priceFractionalType);
    }

    public int getMinQty() {
        return this.minQty;
    }

    public double getNatPrice() {
        return Fractional.extract(this.decimalNatPrice, this.priceFractionalType);
    }

    public String getNextSubmitCode() {
        return this.nextSubmitCode;
    }

    public ListTO<OptionSeriesMonthTO> getOptionSeriesMonths() {
        return this.optionSeriesMonths;
    }

    public IntListTO getOptionStrikes() {
        return this.optionStrikes;
    }

    /**
     * Returns the int id, which is kept with the long id and the id list. All three are compared,
     * hashed and serialized.
     */
    @Deprecated
    public int getOrderId() {
        return this.orderId;
    }

    public LongListTO getOrderIds() { return this.orderIds; }

    public String getOrderLegsDescDisplay() {
        return this.orderLegsDescDisplay;
    }

    public String getOrderLegsDescription() {
        return this.orderLegsDescription;
    }

    public FractionalTypeEnum getPriceFractionalType() {
        return this.priceFractionalType;
    }

    public double getPriceStep() {
        return Decimal.toDouble(getDecimalPriceStep());
    }

    public String getPriceType() {
        return this.priceType;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public ListWithSelectionTO<QuantityLinkEnum> getQuantityLinks() {
        return this.quantityLinks;
    }

    public int getQuantityStep() {
        return this.quantityStep;
    }

    public RiskProfileDataTO getRiskProfileData() {
        return this.riskProfileData;
    }

    public ListWithSelectionTO<RoutingTO> getRoutings() {
        return this.routings;
    }

    public String getSpreadName() {
        return this.spreadName;
    }

    public double getStopOffset() {
        return Decimal.toDouble(this.decimalStopOffset);
    }

    public double getStopOffsetStep() {
        return Decimal.toDouble(this.decimalStopOffsetStep);
    }

    public double getStopPrice() {
        return Decimal.toDouble(getDecimalStopPrice());
    }

    public ListWithSelectionTO<PriceLinkTO> getStopPriceLinks() {
        return this.stopPriceLinks;
    }

    public ListWithSelectionTO<StopTypeTO> getStopTypes() {
        return this.stopTypes;
    }

    public ListTO<OrderConditionTO> getSubmitConditions() {
        return this.submitConditions;
    }

    public ListWithSelectionTO<OrderTifTO> getTifs() {
        return this.tifs;
    }

    public long getTriggerTime() {
        return this.triggerTime;
    }

    public ListWithSelectionTO<TriggerTypeTO> getTriggers() {
        return this.triggers;
    }

    public ListWithSelectionTO<OrderTypeTO> getTypes() {
        return this.types;
    }

    public InstrumentTO getUnderlyingInstrument() {
        return this.underlyingInstrument;
    }

    public String getUnderlyingSymbol() {
        return this.underlyingSymbol;
    }

    public WalkLimitTO getWalkLimitTO() {
        return this.walkLimitTO;
    }

    /**
     * The wide getters decode the long fields with Fractional.extractWide and the current
     * priceFractionalType.
     */
    public double getWideMidPrice() {
        return Fractional.extractWide(this.decimalWideMidPrice, this.priceFractionalType);
    }

    public double getWideNatPrice() {
        return Fractional.extractWide(this.decimalWideNatPrice, this.priceFractionalType);
    }

    public double getWideUnNatPrice() {
        return Fractional.extractWide(this.decimalWideUnNatPrice, this.priceFractionalType);
    }

    /**
     * True when error is non-empty or any level bit is set. For example, a response that carries
     * only ERROR_LEVEL_INFO (2) with empty text still reports an error. The call on error assumes
     * it is non-null, which the constructor and setError keep by never storing null themselves.
     */
    @Override
    public boolean hasError() {
        return !this.error.isEmpty() || this.errorLevel != ERROR_LEVEL_NO;
    }

    /**
     * True when the given bits overlap the stored ones, or when both are equal. With errorLevel 10
     * (INFO | ERROR), the argument 8 gives true and 4 gives false. The equality part is what makes
     * isErrorLevel(ERROR_LEVEL_NO) true for a clean response, since 0 & 0 is 0.
     */
    public boolean isErrorLevel(int level) {
        return (this.errorLevel & level) != 0 || this.errorLevel == level;
    }

    public boolean isFutureSpread() {
        return this.futureSpread;
    }

    /**
     * The setters that store references follow the same order: checkReadOnly, then checkIfNull,
     * then the assignment. A rejected call therefore leaves the field unchanged.
     */
    public void setActionDescription(String actionDescription) {
        checkReadOnly();
        checkIfNull(actionDescription);
        this.actionDescription = actionDescription;
    }

    /**
     * Here the null check runs before the read-only check, so a null argument on a frozen object
     * reaches checkIfNull first. setSubmitConditions has the same order.
     */
    public void setCancelConditions(ListTO<OrderConditionTO> cancelConditions) {
        checkIfNull(cancelConditions);
        checkReadOnly();
        this.cancelConditions = cancelConditions;
    }

    public void setCancelTime(long cancelTime) {
        checkReadOnly();
        this.cancelTime = cancelTime;
    }

    /**
     * Encodes with Decimal.compose(commissions, 2, 2) and stores through setDecimalCommissions, so
     * the read-only check still applies.
     */
    public void setCommissions(double commissions) {
        setDecimalCommissions(Decimal.compose(commissions, 2, 2));
    }

    public void setCompositeDisplaySymbol(String compositeDisplaySymbol) {
        checkReadOnly();
        checkIfNull(compositeDisplaySymbol);
        this.compositeDisplaySymbol = compositeDisplaySymbol;
    }

    public void setCompositeSymbol(String compositeSymbol) {
        checkReadOnly();
        checkIfNull(compositeSymbol);
        this.compositeSymbol = compositeSymbol;
    }

    public void setConfirmation(String confirmation) {
        checkReadOnly();
        checkIfNull(confirmation);
        this.confirmation = confirmation;
    }

    public void setDecimalCommissions(int decimalCommissions) {
        checkReadOnly();
        this.decimalCommissions = decimalCommissions;
    }

    public void setDecimalCost(long cost) {
        checkReadOnly();
        this.decimalCost = cost;
    }

    public void setDecimalDollarValue(int decimalDollarValue) {
        checkReadOnly();
        this.decimalDollarValue = decimalDollarValue;
    }

    public void setDecimalLimitOffset(long decimalLimitOffset) {
        checkReadOnly();
        this.decimalLimitOffset = decimalLimitOffset;
    }

    public void setDecimalLimitOffsetStep(long decimalLimitOffsetStep) {
        checkReadOnly();
        this.decimalLimitOffsetStep = decimalLimitOffsetStep;
    }

    public void setDecimalLimitPrice(int decimalLimitPrice) {
        checkReadOnly();
        this.decimalLimitPrice = decimalLimitPrice;
    }

    public void setDecimalMidPrice(int decimalMidPrice) {
        checkReadOnly();
        this.decimalMidPrice = decimalMidPrice;
    }

    public void setDecimalNatPrice(int decimalNatPrice) {
        checkReadOnly();
        this.decimalNatPrice = decimalNatPrice;
    }

    public void setDecimalPriceStep(int decimalPriceStep) {
        checkReadOnly();
        this.decimalPriceStep = decimalPriceStep;
    }

    public void setDecimalQuantity(long decimalQuantity) {
        checkReadOnly();
        this.decimalQuantity = decimalQuantity;
    }

    public void setDecimalQuantityOffset(long decimalQuantityOffset) {
        checkReadOnly();
        this.decimalQuantityOffset = decimalQuantityOffset;
    }

    public void setDecimalQuantityStep(long decimalQuantityStep) {
        checkReadOnly();
        this.decimalQuantityStep = decimalQuantityStep;
    }

    public void setDecimalStopOffset(int decimalStopOffset) {
        checkReadOnly();
        this.decimalStopOffset = decimalStopOffset;
    }

    public void setDecimalStopOffsetStep(int decimalStopOffsetStep) {
        checkReadOnly();
        this.decimalStopOffsetStep = decimalStopOffsetStep;
    }

    public void setDecimalStopPrice(int decimalStopPrice) {
        checkReadOnly();
        this.decimalStopPrice = decimalStopPrice;
    }

    public void setDecimalWideMidPrice(long decimalWideMidPrice) {
        checkReadOnly();
        this.decimalWideMidPrice = decimalWideMidPrice;
    }

    public void setDecimalWideNatPrice(long decimalWideNatPrice) {
        checkReadOnly();
        this.decimalWideNatPrice = decimalWideNatPrice;
    }

    public void setDecimalWideUnNatPrice(long decimalWideUnNatPrice) {
        checkReadOnly();
        this.decimalWideUnNatPrice = decimalWideUnNatPrice;
    }

    public void setDescriptionTemplate(String descriptionTemplate) {
        checkReadOnly();
        checkIfNull(descriptionTemplate);
        this.descriptionTemplate = descriptionTemplate;
    }

    public void setDescriptionToShare(String descriptionToShare) {
        checkReadOnly();
        checkIfNull(descriptionToShare);
        this.descriptionToShare = descriptionToShare;
    }

    /**
     * Uses the one-argument Decimal.compose, unlike setCommissions.
     */
    public void setDollarValue(double dollarValue) {
        setDecimalDollarValue(Decimal.compose(dollarValue));
    }

    /**
     * Replaces the text and adds the level bits. Earlier bits stay: after setError("a", INFO) and
     * then setError("b", ERROR), error is "b" and errorLevel is 10.
     */
    public void setError(String error, int level) {
        checkReadOnly();
        checkIfNull(error);
        this.error = error;
        setErrorLevel(level);
    }

    /**
     * Passing ERROR_LEVEL_NO changes nothing. Lowering the level requires clearErrorLevel followed
     * by new calls.
     */
    public void setErrorLevel(int errorLevel) {
        checkReadOnly();
        // error levels are bit flags; new levels are added to the existing ones
        this.errorLevel |= errorLevel;
    }

    public void setExchanges(ListWithSelectionTO<ExchangeTO> exchanges) {
        checkReadOnly();
        checkIfNull(exchanges);
        this.exchanges = exchanges;
    }

    public void setFees(ListTO<FeeTO> fees) {
        checkReadOnly();
        checkIfNull(fees);
        this.fees = fees;
    }

    public void setFutureSpread(boolean futureSpread) {
        checkReadOnly();
        this.futureSpread = futureSpread;
    }

    public void setInstructions(ListWithSelectionTO<OrderInstructionTO> instructions) {
        checkReadOnly();
        checkIfNull(instructions);
        this.instructions = instructions;
    }

    public void setLegs(ListTO<OrderLegResponseTO> legs) {
        checkReadOnly();
        checkIfNull(legs);
        this.legs = legs;
    }

    public void setLegsDescription(String legsDescription) {
        checkReadOnly();
        checkIfNull(legsDescription);
        this.legsDescription = legsDescription;
    }

    /**
     * The double price setters encode through Fractional.compact with the current
     * priceFractionalType. Set the fractional type first; otherwise the value is encoded with the
     * old type and read differently later.
     */
    public void setLimitPrice(double limitPrice) {
        setDecimalLimitPrice(Fractional.compact(limitPrice, this.priceFractionalType));
    }

    public void setLimitPriceLinks(ListWithSelectionTO<PriceLinkTO> limitPriceLinks) {
        checkReadOnly();
        checkIfNull(limitPriceLinks);
        this.limitPriceLinks = limitPriceLinks;
    }

    public void setLongOrderId(long longOrderId) {
        checkReadOnly();
        this.longOrderId = longOrderId;
    }

    /**
     * Assigns without comparing to minQty. Use setQtyBounds when both limits change together, so
     * the order check applies.
     */
    public void setMaxQty(int maxQty) {
        checkReadOnly();
        this.maxQty = maxQty;
    }

    /**
     * Mid and nat values go through Fractional.compact with the current priceFractionalType, like
     * setLimitPrice.
     */
    public void setMidPrice(double midPrice) {
        setDecimalMidPrice(Fractional.compact(midPrice, this.priceFractionalType));
    }

    public void setMinQty(int minQty) {
        checkReadOnly();
        this.minQty = minQty;
    }

    public void setNatPrice(double natPrice) {
        setDecimalNatPrice(Fractional.compact(natPrice, this.priceFractionalType));
    }

    public void setNextSubmitCode(String nextSubmitCode) {
        checkReadOnly();
        checkIfNull(nextSubmitCode);
        this.nextSubmitCode = nextSubmitCode;
    }

    public void setOptionSeriesMonths(ListTO<OptionSeriesMonthTO> optionSeriesMonths) {
        checkReadOnly();
        checkIfNull(optionSeriesMonths);
        this.optionSeriesMonths = optionSeriesMonths;
    }

    public void setOptionStrikes(IntListTO optionStrikes) {
        checkReadOnly();
        checkIfNull(optionStrikes);
        this.optionStrikes = optionStrikes;
    }

    @Deprecated
    public void setOrderId(int orderId) {
        checkReadOnly();
        this.orderId = orderId;
    }

    public void setOrderIds(LongListTO orderIds) {
        checkReadOnly();
        checkIfNull(orderIds);
        this.orderIds = orderIds;
    }

    public void setOrderLegsDescDisplay(String orderLegsDescDisplay) {
        checkReadOnly();
        checkIfNull(orderLegsDescDisplay);
        this.orderLegsDescDisplay = orderLegsDescDisplay;
    }

    public void setOrderLegsDescription(String orderLegsDescription) {
        checkReadOnly();
        checkIfNull(orderLegsDescription);
        this.orderLegsDescription = orderLegsDescription;
    }

    /**
     * A later change here does not re-encode the prices already stored. They keep their numbers,
     * and the Fractional-based getters then read them with the new type.
     */
    public void setPriceFractionalType(FractionalTypeEnum priceFractionalType) {
        checkReadOnly();
        checkIfNull(priceFractionalType);
        this.priceFractionalType = priceFractionalType;
    }

    /**
     * Encodes the step with Fractional.compact and priceFractionalType, while the constructor
     * default comes from Decimal.compose(0.01).
     */
    public void setPriceStep(double priceStep) {
        setDecimalPriceStep(Fractional.compact(priceStep, this.priceFractionalType));
    }

    public void setPriceType(String priceType) {
        checkReadOnly();
        checkIfNull(priceType);
        this.priceType = priceType;
    }

    /**
     * The check runs before either field is written, so a rejected call leaves both bounds
     * unchanged. For example, min 5 with max 3 throws IllegalArgumentException, while min 3 with
     * max 3 is accepted and allows only the quantity 3.
     */
    public void setQtyBounds(int minQty, int maxQty) {
        checkReadOnly();
        if (minQty > maxQty) {
            throw new IllegalArgumentException("Min qty(" + minQty + ") cannot be less then max qty(" + maxQty + ")");
        }
        this.minQty = minQty;
        this.maxQty = maxQty;
    }

    /**
     * The int quantity is stored on its own. decimalQuantity is not updated here, so both must be
     * set if both are used.
     */
    public void setQuantity(int quantity) {
        checkReadOnly();
        this.quantity = quantity;
    }

    public void setQuantityLinks(ListWithSelectionTO<QuantityLinkEnum> quantityLinks) {
        checkReadOnly();
        checkIfNull(quantityLinks);
        this.quantityLinks = quantityLinks;
    }

    public void setQuantityStep(int quantityStep) {
        checkReadOnly();
        this.quantityStep = quantityStep;
    }

    /**
     * Replaces the whole request. changeRequest is the alternative when the existing one should
     * become editable in place.
     */
    public void setRequest(OrderEditorRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setRiskProfileData(RiskProfileDataTO riskProfileData) {
        checkReadOnly();
        checkIfNull(riskProfileData);
        this.riskProfileData = riskProfileData;
    }

    public void setRoutings(ListWithSelectionTO<RoutingTO> routings) {
        checkReadOnly();
        checkIfNull(routings);
        this.routings = routings;
    }

    public void setSpreadName(String spreadName) {
        checkReadOnly();
        checkIfNull(spreadName);
        this.spreadName = spreadName;
    }

    /**
     * Stop offset and step are encoded with the one-argument Decimal.compose, so they do not
     * depend on priceFractionalType.
     */
    public void setStopOffset(double stopOffset) {
        setDecimalStopOffset(Decimal.compose(stopOffset));
    }

    public void setStopOffsetStep(double stopOffsetStep) {
        setDecimalStopOffsetStep(Decimal.compose(stopOffsetStep));
    }

    /**
     * Encodes through Fractional.compact with priceFractionalType, like the other price setters.
     */
    public void setStopPrice(double stopPrice) {
        setDecimalStopPrice(Fractional.compact(stopPrice, priceFractionalType));
    }

    public void setStopPriceLinks(ListWithSelectionTO<PriceLinkTO> stopPriceLinks) {
        checkReadOnly();
        checkIfNull(stopPriceLinks);
        this.stopPriceLinks = stopPriceLinks;
    }

    /**
     * Despite its parameter name, this writes legacyStopPriceLinks. setStopPriceLinks above sets
     * the newer field.
     */
    @Deprecated
    public void setLegacyStopPriceLinks(ListWithSelectionTO<PriceLinkTO> stopPriceLinks) {
        checkReadOnly();
        checkIfNull(stopPriceLinks);
        this.legacyStopPriceLinks = stopPriceLinks;
    }

    public void setStopTypes(ListWithSelectionTO<StopTypeTO> stopTypes) {
        checkReadOnly();
        checkIfNull(stopTypes);
        this.stopTypes = stopTypes;
    }

    public void setSubmitConditions(ListTO<OrderConditionTO> submitConditions) {
        checkIfNull(submitConditions);
        checkReadOnly();
        this.submitConditions = submitConditions;
    }

    public void setTifs(ListWithSelectionTO<OrderTifTO> tifs) {
        checkReadOnly();
        checkIfNull(tifs);
        this.tifs = tifs;
    }

    public void setTriggerTime(long triggerTime) {
        checkReadOnly();
        this.triggerTime = triggerTime;
    }

    public void setTriggers(ListWithSelectionTO<TriggerTypeTO> triggers) {
        checkReadOnly();
        checkIfNull(triggers);
        this.triggers = triggers;
    }

    public void setTypes(ListWithSelectionTO<OrderTypeTO> types) {
        checkReadOnly();
        checkIfNull(types);
        this.types = types;
    }

    public void setUnderlyingInstrument(InstrumentTO underlyingInstrument) {
        checkReadOnly();
        checkIfNull(underlyingInstrument);
        this.underlyingInstrument = underlyingInstrument;
    }

    public void setUnderlyingSymbol(String underlyingSymbol) {
        checkReadOnly();
        checkIfNull(underlyingSymbol);
        this.underlyingSymbol = underlyingSymbol;
    }

    public void setWalkLimitTO(WalkLimitTO walkLimitTO) {
        checkReadOnly();
        checkIfNull(walkLimitTO);
        this.walkLimitTO = walkLimitTO;
    }

    /**
     * The wide setters encode through Fractional.compactWide with the current priceFractionalType.
     * That is the same type getAskPrice, getBidPrice and the wide getters later decode with, so
     * set the type first.
     */
    public void setWideMidPrice(double wideMidPrice) {
        setDecimalWideMidPrice(Fractional.compactWide(wideMidPrice, this.priceFractionalType));
    }

    public void setWideNatPrice(double wideNatPrice) {
        setDecimalWideNatPrice(Fractional.compactWide(wideNatPrice, this.priceFractionalType));
    }

    public void setWideUnNatPrice(double wideUnNatPrice) {
        setDecimalWideUnNatPrice(Fractional.compactWide(wideUnNatPrice, this.priceFractionalType));
    }

    /**
     * Lists the parent's text first, then the local fields with the nested objects' own toString
     * output. Two labels differ from their field names: legacyStopPriceLinks appears as
     * stopPriceLinksLegacy and decimalQuantityOffset as quantityOffset, which matters when
     * searching logs.
     */
    @Override
    public String toString() {
        return "OrderEditorResponseTO(" +
                "super=" + super.toString() +
                ", request=" + this.request +
                ", error=" + this.error +
                ", nextSubmitCode=" + this.nextSubmitCode +
                ", orderId=" + this.orderId +
                ", longOrderId=" + this.longOrderId +
                ", types=" + this.types +
                ", exchanges=" + this.exchanges +
                ", tifs=" + this.tifs +
                ", routings=" + this.routings +
                ", legsDescription=" + this.legsDescription +
                ", actionDescription=" + this.actionDescription +
                ", orderLegsDescription=" + this.orderLegsDescription +
                ", orderLegsDescDisplay=" + this.orderLegsDescDisplay +
                ", decimalDollarValue=" + this.decimalDollarValue +
                ", decimalCommissions=" + this.decimalCommissions +
                ", decimalPriceStep=" + this.decimalPriceStep +
                ", priceFractionalType=" + this.priceFractionalType +
                ", quantityStep=" + this.quantityStep +
                ", quantity=" + this.quantity +
                ", decimalQuantity=" + this.decimalQuantity +
                ", decimalQuantityStep=" + this.decimalQuantityStep +
                ", triggers=" + this.triggers +
                ", legs=" + this.legs +
                ", decimalLimitPrice=" + this.decimalLimitPrice +
                ", decimalStopPrice=" + this.decimalStopPrice +
                ", decimalMidPrice=" + this.decimalMidPrice +
                ", decimalNatPrice=" + this.decimalNatPrice +
                ", decimalWideMidPrice=" + this.decimalWideMidPrice +
                ", decimalWideNatPrice=" + this.decimalWideNatPrice +
                ", decimalWideUnNatPrice=" + this.decimalWideUnNatPrice +
                ", optionSeriesMonths=" + this.optionSeriesMonths +
                ", optionStrikes=" + this.optionStrikes +
                ", underlyingSymbol=" + this.underlyingSymbol +
                ", instructions=" + this.instructions +
                ", stopPriceLinksLegacy=" + this.legacyStopPriceLinks +
                ", stopTypes=" + this.stopTypes +
                ", decimalStopOffset=" + this.decimalStopOffset +
                ", decimalStopOffsetStep=" + this.decimalStopOffsetStep +
                ", spreadName=" + this.spreadName +
                ", descriptionToShare=" + this.descriptionToShare +
                ", futureSpread=" + this.futureSpread +
                ", orderIds=" + this.orderIds +
                ", fees=" + this.fees +
                ", underlyingInstrument=" + this.underlyingInstrument +
                ", confirmation=" + this.confirmation +
                ", maxQty=" + this.maxQty +
                ", minQty=" + this.minQty +
                ", priceType=" + this.priceType +
                ", errorLevel=" + this.errorLevel +
                ", compositeSymbol=" + this.compositeSymbol +
                ", compositeDisplaySymbol=" + this.compositeDisplaySymbol +
                ", quantityLinks=" + this.quantityLinks +
                ", quantityOffset=" + this.decimalQuantityOffset +
                ", submitConditions=" + this.submitConditions +
                ", cancelConditions=" + this.cancelConditions +
                ", triggerTime=" + this.triggerTime +
                ", cancelTime=" + this.cancelTime +
                ", decimalLimitOffset=" + this.decimalLimitOffset +
                ", decimalLimitOffsetStep=" + this.decimalLimitOffsetStep +
                ", limitPriceLinks=" + this.limitPriceLinks +
                ", stopPriceLinks=" + this.stopPriceLinks +
                ", decimalCost=" + this.decimalCost +
                ", descriptionTemplate=" + this.descriptionTemplate +
                ", walkLimitTO=" + this.walkLimitTO +
                ", riskProfileData=" + this.riskProfileData +
                ')';
    }

}
