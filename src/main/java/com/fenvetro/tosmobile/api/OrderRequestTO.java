/*
 * Carries an order request made of an account code, quantity, several integer price and multiplier
 * values, routing and timing strings, a list of legs, nested field and risk-profile objects, and
 * four flags. Besides copy, equality, hash and text support, it can be diffed against a base
 * object and patched from one, field by field through Util. Its binary encoding checks the
 * stream's protocol version, so older streams leave out the newer fields. EMPTY holds the
 * constructor defaults; getEmptyInstance returns it, and it is marked read-only, along with its
 * nested objects, when the class loads.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

@Deprecated
public final class OrderRequestTO extends ChangeRequestExtended {
    /**
     * Shared default request. It is returned by getEmptyInstance and passed to setReadOnly in the
     * static block, so it must never be changed in place.
     */
    public static final OrderRequestTO EMPTY;
    public int refOrderId;
    public String submitCode;
    /**
     * Travels on the wire only from protocol version 9.
     */
    public boolean listenPriceUpdates;
    public DecimalFieldSetTO orderFields;
    public String accountCode;
    public int quantity;

    public int decimalMultiplier;
    public String type;
    public boolean percentageFormat;
    public int decimalLimitPrice;
    public int decimalStopPrice;
    public String exchange;
    public String tif;
    public String routing;
    /**
     * Starts as ListTO.EMPTY rather than null. copySelf shares this list between copies instead of
     * duplicating it.
     */
    public ListTO legs;
    public String anchorSymbol;
    public String tag;
    /**
     * Like percentageFormat, this flag is written and read only from protocol version 12.
     */
    public boolean absoluteStrikeValues;
    public boolean isAlert;
    public String trigger;
    /**
     * Written and read only from protocol version 13. Older streams carry no value for it.
     */
    public RiskProfileParamsTO riskProfileParams;

    @Override
    public OrderRequestTO cloneInternal() {
        OrderRequestTO instance = new OrderRequestTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public OrderRequestTO change() {
        return (OrderRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderRequestTO;
    }

    /**
     * Every field is assigned by reference. After a copy, legs, orderFields and riskProfileParams
     * are the same objects in both instances, so a change made to one of them through the copy
     * also shows in this instance.
     */
    public void copySelf(OrderRequestTO copyInstance) {
        super.copySelf(copyInstance);
        copyInstance.absoluteStrikeValues = this.absoluteStrikeValues;
        copyInstance.accountCode = this.accountCode;
        copyInstance.anchorSymbol = this.anchorSymbol;
        copyInstance.decimalLimitPrice = this.decimalLimitPrice;
        copyInstance.decimalMultiplier = this.decimalMultiplier;
        copyInstance.decimalStopPrice = this.decimalStopPrice;
        copyInstance.exchange = this.exchange;
        copyInstance.isAlert = this.isAlert;
        copyInstance.legs = this.legs;
        copyInstance.listenPriceUpdates = this.listenPriceUpdates;
        copyInstance.orderFields = this.orderFields;
        copyInstance.percentageFormat = this.percentageFormat;
        copyInstance.quantity = this.quantity;
        copyInstance.refOrderId = this.refOrderId;
        copyInstance.riskProfileParams = this.riskProfileParams;
        copyInstance.routing = this.routing;
        copyInstance.submitCode = this.submitCode;
        copyInstance.tag = this.tag;
        copyInstance.tif = this.tif;
        copyInstance.trigger = this.trigger;
        copyInstance.type = this.type;
    }

    /**
     * Replaces each listed field with Util.diff of its own value and the base's value. The base
     * must be an OrderRequestTO, or the cast throws ClassCastException. The four boolean fields
     * are not passed through Util.diff and keep their values. patchImpl lists the same fields, so
     * keep the two lists matching.
     */
    @Override
    public void diffImpl(DiffableObject baseObject) {
        super.diffImpl(baseObject);
        OrderRequestTO base = (OrderRequestTO) baseObject;
        this.accountCode = (String) Util.diff(this.accountCode, base.accountCode);
        this.anchorSymbol = (String) Util.diff(this.anchorSymbol, base.anchorSymbol);
        this.decimalLimitPrice = Util.diff(this.decimalLimitPrice, base.decimalLimitPrice);
        this.decimalMultiplier = Util.diff(this.decimalMultiplier, base.decimalMultiplier);
        this.decimalStopPrice = Util.diff(this.decimalStopPrice, base.decimalStopPrice);
        this.exchange = (String) Util.diff(this.exchange, base.exchange);
        this.legs = (ListTO) Util.diff(this.legs, base.legs);
        this.orderFields = (DecimalFieldSetTO) Util.diff(this.orderFields, base.orderFields);
        this.quantity = Util.diff(this.quantity, base.quantity);
        this.refOrderId = Util.diff(this.refOrderId, base.refOrderId);
        this.riskProfileParams = (RiskProfileParamsTO) Util.diff(this.riskProfileParams, base.riskProfileParams);
        this.routing = (String) Util.diff(this.routing, base.routing);
        this.submitCode = (String) Util.diff(this.submitCode, base.submitCode);
        this.tag = (String) Util.diff(this.tag, base.tag);
        this.tif = (String) Util.diff(this.tif, base.tif);
        this.trigger = (String) Util.diff(this.trigger, base.trigger);
        this.type = (String) Util.diff(this.type, base.type);
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderRequestTO)) {
            return false;
        }
        OrderRequestTO that = (OrderRequestTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. Since the
        // class is final, the check always passes once the instanceof test above has.
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (this.absoluteStrikeValues != that.absoluteStrikeValues) {
            return false;
        }
        String strA1 = this.accountCode;
        String strA2 = that.accountCode;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        strA1 = this.anchorSymbol;
        strA2 = that.anchorSymbol;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        if (this.decimalLimitPrice != that.decimalLimitPrice) {
            return false;
        }
        if (this.decimalMultiplier != that.decimalMultiplier) {
            return false;
        }
        if (this.decimalStopPrice != that.decimalStopPrice) {
            return false;
        }
        strA1 = this.exchange;
        strA2 = that.exchange;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        if (this.isAlert != that.isAlert) {
            return false;
        }
        ListTO legsA1 = this.legs;
        ListTO legsA2 = that.legs;
        // Nested objects are compared null-safely with their own equals. Two requests holding
        // distinct but equal leg lists therefore compare equal.
        if (legsA1 == null ? legsA2 != null : !legsA1.equals(legsA2)) {
            return false;
        }
        if (this.listenPriceUpdates != that.listenPriceUpdates) {
            return false;
        }
        DecimalFieldSetTO orderFieldsA1 = this.orderFields;
        DecimalFieldSetTO orderFieldsA2 = that.orderFields;
        if (orderFieldsA1 == null ? orderFieldsA2 != null : !orderFieldsA1.equals(orderFieldsA2)) {
            return false;
        }
        if (this.percentageFormat != that.percentageFormat) {
            return false;
        }
        if (this.quantity != that.quantity) {
            return false;
        }
        if (this.refOrderId != that.refOrderId) {
            return false;
        }
        RiskProfileParamsTO riskA1 = this.riskProfileParams;
        RiskProfileParamsTO riskA2 = that.riskProfileParams;
        if (riskA1 == null ? riskA2 != null : !riskA1.equals(riskA2)) {
            return false;
        }
        strA1 = this.routing;
        strA2 = that.routing;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        strA1 = this.submitCode;
        strA2 = that.submitCode;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        strA1 = this.tag;
        strA2 = that.tag;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        strA1 = this.tif;
        strA2 = that.tif;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        strA1 = this.trigger;
        strA2 = that.trigger;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        strA1 = this.type;
        strA2 = that.type;
        if (strA1 == null ? strA2 != null : !strA1.equals(strA2)) {
            return false;
        }
        return true;
    }

    /**
     * Hands back the shared read-only default rather than a new object. Each call returns the same
     * instance.
     */
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        // Mixes exactly the fields equals compares, in the same alphabetical order, multiplying by
        // 31 each step. A boolean adds 1 or 0 and a null reference adds 0. For example, with a
        // superclass hash of 2 and absoluteStrikeValues true, the running value after this step is
        // 2 * 31 + 1 = 63.
        int ret = super.hashCode();
        ret = ret * 31 + (this.absoluteStrikeValues ? 1 : 0);
        String temp = this.accountCode;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        temp = this.anchorSymbol;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        ret = ret * 31 + this.decimalLimitPrice;
        ret = ret * 31 + this.decimalMultiplier;
        ret = ret * 31 + this.decimalStopPrice;
        temp = this.exchange;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        ret = ret * 31 + (this.isAlert ? 1 : 0);
        Object objTemp = this.legs;
        ret = ret * 31 + (objTemp == null ? 0 : objTemp.hashCode());
        ret = ret * 31 + (this.listenPriceUpdates ? 1 : 0);
        objTemp = this.orderFields;
        ret = ret * 31 + (objTemp == null ? 0 : objTemp.hashCode());
        ret = ret * 31 + (this.percentageFormat ? 1 : 0);
        ret = ret * 31 + this.quantity;
        ret = ret * 31 + this.refOrderId;
        objTemp = this.riskProfileParams;
        ret = ret * 31 + (objTemp == null ? 0 : objTemp.hashCode());
        temp = this.routing;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        temp = this.submitCode;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        temp = this.tag;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        temp = this.tif;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        temp = this.trigger;
        ret = ret * 31 + (temp == null ? 0 : temp.hashCode());
        temp = this.type;
        return ret * 31 + (temp == null ? 0 : temp.hashCode());
    }

    @Override
    public void patchImpl(DiffableObject baseObject) {
        // Mirrors diffImpl over the same field list: each field becomes Util.patch of its own
        // value and the base's value. The four booleans are again left alone, and a base of
        // another type fails at the cast.
        super.patchImpl(baseObject);
        OrderRequestTO base = (OrderRequestTO) baseObject;
        this.accountCode = (String) Util.patch(this.accountCode, base.accountCode);
        this.anchorSymbol = (String) Util.patch(this.anchorSymbol, base.anchorSymbol);
        this.decimalLimitPrice = Util.patch(this.decimalLimitPrice, base.decimalLimitPrice);
        this.decimalMultiplier = Util.patch(this.decimalMultiplier, base.decimalMultiplier);
        this.decimalStopPrice = Util.patch(this.decimalStopPrice, base.decimalStopPrice);
        this.exchange = (String) Util.patch(this.exchange, base.exchange);
        this.legs = (ListTO) Util.patch(this.legs, base.legs);
        this.orderFields = (DecimalFieldSetTO) Util.patch(this.orderFields, base.orderFields);
        this.quantity = Util.patch(this.quantity, base.quantity);
        this.refOrderId = Util.patch(this.refOrderId, base.refOrderId);
        this.riskProfileParams = (RiskProfileParamsTO) Util.patch(this.riskProfileParams, base.riskProfileParams);
        this.routing = (String) Util.patch(this.routing, base.routing);
        this.submitCode = (String) Util.patch(this.submitCode, base.submitCode);
        this.tag = (String) Util.patch(this.tag, base.tag);
        this.tif = (String) Util.patch(this.tif, base.tif);
        this.trigger = (String) Util.patch(this.trigger, base.trigger);
        this.type = (String) Util.patch(this.type, base.type);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version is read from the stream before anything else. Each gated field is read only
        // when the version reaches its threshold, and it must sit at the same position with the
        // same threshold as in writeSelf, or every later value would be misread. For example, at
        // version 10 the stream holds isAlert, listenPriceUpdates, routing and tif. It does not
        // hold absoluteStrikeValues, percentageFormat or riskProfileParams, which keep whatever
        // the instance already held.
        int protocolVersion = in.getProtocolVersion();
        super.readSelf(in);
        if (protocolVersion >= 12) {
            this.absoluteStrikeValues = in.readBoolean();
        }
        this.accountCode = in.readString();
        this.anchorSymbol = in.readString();
        this.decimalLimitPrice = in.readCompactInt();
        this.decimalMultiplier = in.readCompactInt();
        this.decimalStopPrice = in.readCompactInt();
        this.exchange = in.readString();
        if (protocolVersion >= 8) {
            this.isAlert = in.readBoolean();
        }
        // Nested objects come back as custom serializables and are cast. A different type in this
        // position raises ClassCastException.
        this.legs = (ListTO) in.readCustomSerializable();
        if (protocolVersion >= 9) {
            this.listenPriceUpdates = in.readBoolean();
        }
        this.orderFields = (DecimalFieldSetTO) in.readCustomSerializable();
        if (protocolVersion >= 12) {
            this.percentageFormat = in.readBoolean();
        }
        this.quantity = in.readCompactInt();
        this.refOrderId = in.readCompactInt();
        if (protocolVersion >= 13) {
            this.riskProfileParams = (RiskProfileParamsTO) in.readCustomSerializable();
        }
        if (protocolVersion >= 3) {
            this.routing = in.readString();
        }
        this.submitCode = in.readString();
        this.tag = in.readString();
        if (protocolVersion >= 8) {
            this.tif = in.readString();
        }
        this.trigger = in.readString();
        this.type = in.readString();
    }

    @Override
    public boolean setReadOnly() {
        // legs, orderFields and riskProfileParams are handed to ReadOnlyUtil only when the
        // superclass call returns true. Either way, that call's result is returned unchanged.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.legs);
            ReadOnlyUtil.setReadOnly(this.orderFields);
            ReadOnlyUtil.setReadOnly(this.riskProfileParams);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Labels mostly use underscore names, and the field order here differs from both the wire
        // order and the equals order. Splitting the concatenation into two parts has no effect on
        // the output.
        String superString = super.toString();
        String submitCode = this.submitCode;
        boolean listenPriceUpdates = this.listenPriceUpdates;
        DecimalFieldSetTO orderFields = this.orderFields;
        String accountCode = this.accountCode;
        int refOrderId = this.refOrderId;
        int quantity = this.quantity;
        int decimalMultiplier = this.decimalMultiplier;
        String type = this.type;
        boolean percentageFormat = this.percentageFormat;
        int decimalLimitPrice = this.decimalLimitPrice;
        int decimalStopPrice = this.decimalStopPrice;
        String exchange = this.exchange;
        String tif = this.tif;
        String routing = this.routing;
        ListTO legs = this.legs;
        String anchorSymbol = this.anchorSymbol;
        String tag = this.tag;
        boolean absoluteStrikeValues = this.absoluteStrikeValues;
        boolean isAlert = this.isAlert;
        String trigger = this.trigger;

        RiskProfileParamsTO riskProfileParams = this.riskProfileParams;

        return ("OrderRequestTO(super=" + superString + ", submit_code=" + submitCode + ", listen_price_updates=" + listenPriceUpdates + ", order_fields=" + orderFields + ", account_code=" + accountCode + ", ref_order_id=" + refOrderId + ", quantity=" + quantity + ", decimal_multiplier=" + decimalMultiplier + ", type=" + type + ", percentageFormat=" + percentageFormat + ", decimal_limit_price=" + decimalLimitPrice + ", decimal_stop_price=" + decimalStopPrice + ", exchange=" + exchange + ", tif=" + tif + ", routing=" + routing + ", legs=" + legs + ", anchor_symbol=" + anchorSymbol + ", tag=" + tag + ", ") +
                "absoluteStrikeValues=" + absoluteStrikeValues + ", is_alert=" + isAlert + ", trigger=" + trigger + ", riskProfileParams=" + riskProfileParams + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Mirrors readSelf step by step. The output stream's version decides which gated fields
        // are written, so a reader at the same version takes exactly these values in this order. A
        // new field needs its gate placed identically in both methods.
        int protocolVersion = out.getProtocolVersion();
        super.writeSelf(out);
        if (protocolVersion >= 12) {
            out.writeBoolean(this.absoluteStrikeValues);
        }
        out.writeString(this.accountCode);
        out.writeString(this.anchorSymbol);
        out.writeCompactInt(this.decimalLimitPrice);
        out.writeCompactInt(this.decimalMultiplier);
        out.writeCompactInt(this.decimalStopPrice);
        out.writeString(this.exchange);
        if (protocolVersion >= 8) {
            out.writeBoolean(this.isAlert);
        }
        out.writeCustomSerializable(this.legs);
        if (protocolVersion >= 9) {
            out.writeBoolean(this.listenPriceUpdates);
        }
        out.writeCustomSerializable(this.orderFields);
        if (protocolVersion >= 12) {
            out.writeBoolean(this.percentageFormat);
        }
        out.writeCompactInt(this.quantity);
        out.writeCompactInt(this.refOrderId);
        if (protocolVersion >= 13) {
            out.writeCustomSerializable(this.riskProfileParams);
        }
        if (protocolVersion >= 3) {
            out.writeString(this.routing);
        }
        out.writeString(this.submitCode);
        out.writeString(this.tag);
        if (protocolVersion >= 8) {
            out.writeString(this.tif);
        }
        out.writeString(this.trigger);
        out.writeString(this.type);
    }

    /**
     * Strings start empty, nested objects start as the shared EMPTY instances of their types,
     * booleans start false and ints start 0. A fresh object therefore holds no null references.
     */
    public OrderRequestTO() {
        this.submitCode = "";
        this.listenPriceUpdates = false;
        this.orderFields = DecimalFieldSetTO.EMPTY;
        this.accountCode = "";
        this.type = "";
        this.percentageFormat = false;
        this.exchange = "";
        this.tif = "";
        this.routing = "";
        this.legs = ListTO.EMPTY;
        this.anchorSymbol = "";
        this.tag = "";
        this.absoluteStrikeValues = false;
        this.isAlert = false;
        this.trigger = "";
        this.riskProfileParams = RiskProfileParamsTO.EMPTY;
    }

    static {
        // The constructor has put DecimalFieldSetTO.EMPTY, ListTO.EMPTY and
        // RiskProfileParamsTO.EMPTY in place. So when the superclass call returns true,
        // setReadOnly here also hands those shared instances to ReadOnlyUtil.
        EMPTY = new OrderRequestTO();
        EMPTY.setReadOnly();
    }
}
