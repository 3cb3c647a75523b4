/*
 * Bundles an order request with the data returned for it: an error text, an order id and submit
 * code, decimal values, option lists, and price and quantity steps. Instances are cloned through
 * copySelf, compared with equals and hashCode, diffed and patched field by field, and written to
 * or read from a custom stream. The protocol version of that stream decides which fields are on
 * it. The shared EMPTY instance is made read-only in a static block, and setReadOnly passes that
 * state on to the nested objects. changeRequest replaces the held request with the result of
 * request.change() and hands it back.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * Order response object.
 */
@Deprecated
public final class OrderResponseTO extends UpdateResponseExtended {

    /**
     * Decimal.compose packs the double into the int form that dollarValue and commissions also
     * use. New responses start with this step, but readSelf overwrites it at every protocol
     * version.
     */
    public static final int DEFAULT_DECIMAL_PRICE_STEP = Decimal.compose(0.01D); // default price step.

    /**
     * DEFAULT_DECIMAL_PRICE_STEP is a method result, not a compile-time constant, so it must stay
     * declared above this line. That way it is already set when this constructor runs the instance
     * field initializers. The static block below then marks the shared object read-only.
     */
    public static final OrderResponseTO EMPTY = new OrderResponseTO();
    static { // initialize the empty instance
        EMPTY.setReadOnly();
    }
    /**
     * Reference fields start at the EMPTY instances of their types or at empty strings, so a new
     * object holds no null; equals and hashCode still tolerate null in case one is assigned later.
     */
    public OrderRequestTO request = OrderRequestTO.EMPTY;

    public String error = "";

    public String nextSubmitCode = "";

    public int orderId;

    public DecimalFieldMapTO orderValues = DecimalFieldMapTO.EMPTY;
    public ListTO types = ListTO.EMPTY;

    public ListTO exchanges = ListTO.EMPTY;
    public ListTO tifs = ListTO.EMPTY;

    public ListTO routings = ListTO.EMPTY;

    public ListTO sides = ListTO.EMPTY;

    public String legsDescription = "";

    public String actionDescription = "";

    /**
     * dollarValue and commissions hold Decimal.compose ints and go on the wire as compact ints
     * only for protocol version 12 and up.
     */
    public int dollarValue = Decimal.compose(0.0D);

    public int commissions = Decimal.compose(0.0D);

    public int decimalPriceStep = DEFAULT_DECIMAL_PRICE_STEP;

    /**
     * The quantity step starts at 1 and is read and written at every protocol version.
     */
    public int quantityStep = 1;

    public ListTO triggers = ListTO.EMPTY;

    public RiskProfileDataTO riskProfileData = RiskProfileDataTO.EMPTY;

    public OrderResponseTO() {
    }

    /**
     * Copies the superclass state, then assigns all 18 fields of this class to target by
     * reference. The lists, map, request and risk-profile objects end up shared by both instances,
     * not duplicated.
     */
    public void copySelf(OrderResponseTO target) {
        super.copySelf(target);
        target.sides = sides;
        target.actionDescription = actionDescription;
        target.commissions = commissions;
        target.decimalPriceStep = decimalPriceStep;
        target.dollarValue = dollarValue;
        target.error = error;
        target.exchanges = exchanges;
        target.legsDescription = legsDescription;
        target.nextSubmitCode = nextSubmitCode;
        target.orderId = orderId;
        target.orderValues = orderValues;
        target.quantityStep = quantityStep;
        target.request = request;
        target.riskProfileData = riskProfileData;
        target.routings = routings;
        target.tifs = tifs;
        target.triggers = triggers;
        target.types = types;
    }

    /**
     * equals calls this on the other object, so a comparison succeeds only when each side accepts
     * the other's type; in this final class it reduces to an instanceof check.
     */
    public boolean canEqual(Object other) {
        return other instanceof OrderResponseTO;
    }

    @Override
    public OrderResponseTO cloneInternal() {
        OrderResponseTO target = new OrderResponseTO();
        copySelf(target);
        return target;
    }

    @Override
    public OrderResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Calls checkReadOnly first, then stores request.change() back into request and returns it.
     * Later getChangeRequest calls therefore see that same object.
     */
    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    /**
     * Lets the superclass handle its own fields first, then casts diff to OrderResponseTO, which
     * throws ClassCastException for any other type. Each of the 18 fields is then replaced with
     * Util.diff of its current value and the other object's value.
     */
    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        OrderResponseTO d = (OrderResponseTO) diff;
        sides = (ListTO) Util.diff(sides, d.sides);
        actionDescription = (String) Util.diff(actionDescription, d.actionDescription);
        commissions = Util.diff(commissions, d.commissions);
        decimalPriceStep = Util.diff(decimalPriceStep, d.decimalPriceStep);
        dollarValue = Util.diff(dollarValue, d.dollarValue);
        error = (String) Util.diff(error, d.error);
        exchanges = (ListTO) Util.diff(exchanges, d.exchanges);
        legsDescription = (String) Util.diff(legsDescription, d.legsDescription);
        nextSubmitCode = (String) Util.diff(nextSubmitCode, d.nextSubmitCode);
        orderId = Util.diff(orderId, d.orderId);
        orderValues = (DecimalFieldMapTO) Util.diff(orderValues, d.orderValues);
        quantityStep = Util.diff(quantityStep, d.quantityStep);
        request = (OrderRequestTO) Util.diff(request, d.request);
        riskProfileData = (RiskProfileDataTO) Util.diff(riskProfileData, d.riskProfileData);
        routings = (ListTO) Util.diff(routings, d.routings);
        tifs = (ListTO) Util.diff(tifs, d.tifs);
        triggers = (ListTO) Util.diff(triggers, d.triggers);
        types = (ListTO) Util.diff(types, d.types);
    }

    /**
     * Checks identity, type and the mutual canEqual test before the superclass fields. It then
     * compares the 18 fields, using == for ints and a null-tolerant equals for references, and
     * returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (! (o instanceof OrderResponseTO)) {
            return false;
        }
        OrderResponseTO other = (OrderResponseTO) o;
        if (! other.canEqual(this)) {
            return false;
        }
        if (! super.equals(o)) {
            return false;
        }
        if (sides == null ? other.sides != null : ! sides.equals(other.sides)) {
            return false;
        }
        if (actionDescription == null ? other.actionDescription != null : ! actionDescription.equals(other.actionDescription)) {
            return false;
        }
        if (commissions != other.commissions) {
            return false;
        }
        if (decimalPriceStep != other.decimalPriceStep) {
            return false;
        }
        if (dollarValue != other.dollarValue) {
            return false;
        }
        if (error == null ? other.error != null : ! error.equals(other.error)) {
            return false;
        }
        if (exchanges == null ? other.exchanges != null : ! exchanges.equals(other.exchanges)) {
            return false;
        }
        if (legsDescription == null ? other.legsDescription != null : ! legsDescription.equals(other.legsDescription)) {
            return false;
        }
        if (nextSubmitCode == null ? other.nextSubmitCode != null : ! nextSubmitCode.equals(other.nextSubmitCode)) {
            return false;
        }
        if (orderId != other.orderId) {
            return false;
        }
        if (orderValues == null ? other.orderValues != null : ! orderValues.equals(other.orderValues)) {
            return false;
        }
        if (quantityStep != other.quantityStep) {
            return false;
        }
        if (request == null ? other.request != null : ! request.equals(other.request)) {
            return false;
        }
        if (riskProfileData == null ? other.riskProfileData != null : ! riskProfileData.equals(other.riskProfileData)) {
            return false;
        }
        if (routings == null ? other.routings != null : ! routings.equals(other.routings)) {
            return false;
        }
        if (tifs == null ? other.tifs != null : ! tifs.equals(other.tifs)) {
            return false;
        }
        if (triggers == null ? other.triggers != null : ! triggers.equals(other.triggers)) {
            return false;
        }
        if (types == null ? other.types != null : ! types.equals(other.types)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the held request as it is, unlike changeRequest, which replaces it first.
     */
    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    /**
     * Folds the superclass hash and the same 18 fields that equals compares into a 31-based sum,
     * with 0 for a null reference. For example, a running value r becomes r*31+orderId at the
     * orderId step, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + (sides == null ? 0 : sides.hashCode());
        result = result * PRIME + (actionDescription == null ? 0 : actionDescription.hashCode());
        result = result * PRIME + commissions;
        result = result * PRIME + decimalPriceStep;
        result = result * PRIME + dollarValue;
        result = result * PRIME + (error == null ? 0 : error.hashCode());
        result = result * PRIME + (exchanges == null ? 0 : exchanges.hashCode());
        result = result * PRIME + (legsDescription == null ? 0 : legsDescription.hashCode());
        result = result * PRIME + (nextSubmitCode == null ? 0 : nextSubmitCode.hashCode());
        result = result * PRIME + orderId;
        result = result * PRIME + (orderValues == null ? 0 : orderValues.hashCode());
        result = result * PRIME + quantityStep;
        result = result * PRIME + (request == null ? 0 : request.hashCode());
        result = result * PRIME + (riskProfileData == null ? 0 : riskProfileData.hashCode());
        result = result * PRIME + (routings == null ? 0 : routings.hashCode());
        result = result * PRIME + (tifs == null ? 0 : tifs.hashCode());
        result = result * PRIME + (triggers == null ? 0 : triggers.hashCode());
        result = result * PRIME + (types == null ? 0 : types.hashCode());
        return result;
    }

    /**
     * Mirrors diffImpl over the same fields in the same order, writing Util.patch of the current
     * value and the diff's value back into each field; the cast fails for a diff of another type.
     */
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        OrderResponseTO d = (OrderResponseTO) diff;
        sides = (ListTO) Util.patch(sides, d.sides);
        actionDescription = (String) Util.patch(actionDescription, d.actionDescription);
        commissions = Util.patch(commissions, d.commissions);
        decimalPriceStep = Util.patch(decimalPriceStep, d.decimalPriceStep);
        dollarValue = Util.patch(dollarValue, d.dollarValue);
        error = (String) Util.patch(error, d.error);
        exchanges = (ListTO) Util.patch(exchanges, d.exchanges);
        legsDescription = (String) Util.patch(legsDescription, d.legsDescription);
        nextSubmitCode = (String) Util.patch(nextSubmitCode, d.nextSubmitCode);
        orderId = Util.patch(orderId, d.orderId);
        orderValues = (DecimalFieldMapTO) Util.patch(orderValues, d.orderValues);
        quantityStep = Util.patch(quantityStep, d.quantityStep);
        request = (OrderRequestTO) Util.patch(request, d.request);
        riskProfileData = (RiskProfileDataTO) Util.patch(riskProfileData, d.riskProfileData);
        routings = (ListTO) Util.patch(routings, d.routings);
        tifs = (ListTO) Util.patch(tifs, d.tifs);
        triggers = (ListTO) Util.patch(triggers, d.triggers);
        types = (ListTO) Util.patch(types, d.types);
    }

    /**
     * Reads the superclass part, then the fields in exactly the order writeSelf writes them. At
     * protocol version 10 the stream holds no commissions, dollarValue or riskProfileData, and at
     * version 7 no triggers either. Those fields keep the value they had before reading, which is
     * the initial default on a new object.
     */
    public void readSelf(CustomInputStream inputStream) throws IOException {

        int clientVersion = inputStream.getProtocolVersion();
        super.readSelf(inputStream);
        sides = (ListTO) inputStream.readCustomSerializable();
        actionDescription = inputStream.readString();
        // commissions and dollarValue are on the stream from version 12, riskProfileData from 13
        // and triggers from 8. Each gate must match its counterpart in writeSelf, or every later
        // field is read from the wrong position.
        if (clientVersion >= 12) {
            commissions = inputStream.readCompactInt();
        }
        decimalPriceStep = inputStream.readCompactInt();
        if (clientVersion >= 12) {
            dollarValue = inputStream.readCompactInt();
        }
        error = inputStream.readString();
        exchanges = (ListTO) inputStream.readCustomSerializable();
        legsDescription = inputStream.readString();
        nextSubmitCode = inputStream.readString();
        orderId = inputStream.readCompactInt();
        orderValues = (DecimalFieldMapTO) inputStream.readCustomSerializable();
        quantityStep = inputStream.readCompactInt();
        request = (OrderRequestTO) inputStream.readCustomSerializable();
        if (clientVersion >= 13) {
            riskProfileData = (RiskProfileDataTO) inputStream.readCustomSerializable();
        }
        routings = (ListTO) inputStream.readCustomSerializable();
        tifs = (ListTO) inputStream.readCustomSerializable();
        if (clientVersion >= 8) {
            triggers = (ListTO) inputStream.readCustomSerializable();
        }
        types = (ListTO) inputStream.readCustomSerializable();
    }

    /**
     * Marks the nested objects read-only only when the superclass call returns true, and returns
     * that same result. The string and int fields are not passed to ReadOnlyUtil.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(sides);
            ReadOnlyUtil.setReadOnly(exchanges);
            ReadOnlyUtil.setReadOnly(orderValues);
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(riskProfileData);
            ReadOnlyUtil.setReadOnly(routings);
            ReadOnlyUtil.setReadOnly(tifs);
            ReadOnlyUtil.setReadOnly(triggers);
            ReadOnlyUtil.setReadOnly(types);
            return true;
        }
        return false;
    }

    /**
     * Lists the superclass text and all 18 fields in declaration order, which differs from the
     * wire order used by writeSelf.
     */
    public String toString() {
        return new StringBuilder()
                .append("OrderResponseTO(super=").append(super.toString())
                .append(", request=").append(this.request)
                .append(", error=").append(this.error)
                .append(", next_submit_code=").append(this.nextSubmitCode)
                .append(", order_id=").append(this.orderId)
                .append(", order_values=").append(this.orderValues)
                .append(", types=").append(this.types)
                .append(", exchanges=").append(this.exchanges)
                .append(", tifs=").append(this.tifs)
                .append(", routings=").append(this.routings)
                .append(", _sides=").append(this.sides)
                .append(", legs_description=").append(this.legsDescription)
                .append(", action_description=").append(this.actionDescription)
                .append(", dollar_value=").append(this.dollarValue)
                .append(", commissions=").append(this.commissions)
                .append(", decimal_price_step=").append(this.decimalPriceStep)
                .append(", quantity_step=").append(this.quantityStep)
                .append(", triggers=").append(this.triggers)
                .append(", riskProfileData=").append(this.riskProfileData)
                .append(')').toString();
    }

    /**
     * Writes the superclass part, then a fixed field order that readSelf must follow. Strings use
     * writeString, ints writeCompactInt and nested objects writeCustomSerializable. A stream at
     * version 12, for example, gets commissions and dollarValue but not riskProfileData.
     */
    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int clientVersion = outputStream.getProtocolVersion();
        super.writeSelf(outputStream);
        outputStream.writeCustomSerializable(sides);
        outputStream.writeString(actionDescription);
        if (clientVersion >= 12) {
            outputStream.writeCompactInt(commissions);
        }
        outputStream.writeCompactInt(decimalPriceStep);
        if (clientVersion >= 12) {
            outputStream.writeCompactInt(dollarValue);
        }
        outputStream.writeString(error);
        outputStream.writeCustomSerializable(exchanges);
        outputStream.writeString(legsDescription);
        outputStream.writeString(nextSubmitCode);
        outputStream.writeCompactInt(orderId);
        outputStream.writeCustomSerializable(orderValues);
        outputStream.writeCompactInt(quantityStep);
        outputStream.writeCustomSerializable(request);
        if (clientVersion >= 13) {
            outputStream.writeCustomSerializable(riskProfileData);
        }
        outputStream.writeCustomSerializable(routings);
        outputStream.writeCustomSerializable(tifs);
        if (clientVersion >= 8) {
            outputStream.writeCustomSerializable(triggers);
        }
        outputStream.writeCustomSerializable(types);
    }

    /**
     * Narrows the return type of the superclass change by casting its result to this class.
     */
    public OrderResponseTO change() {
        return (OrderResponseTO) super.change();
    }
}
