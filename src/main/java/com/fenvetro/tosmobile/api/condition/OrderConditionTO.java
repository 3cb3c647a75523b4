/*
 * Holds one order condition (a method, trigger, script formula, instrument and two long price
 * values) as a DiffableObject that can be cloned, diffed, patched, frozen and streamed. A shared
 * read-only EMPTY instance supplies the default. Each setter runs the read-only check before
 * storing, and the reference setters also null-check their argument. setReadOnly also freezes the
 * nested instrument, while copySelf copies references, so a clone shares that instrument object.
 * readSelf and writeSelf move the fields in one fixed order and refuse protocol versions below 43.
 */
package com.fenvetro.tosmobile.api.condition;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.InstrumentTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Order condition.
 */
public class OrderConditionTO extends DiffableObject {

    /**
     * Shared default instance. The static block marks it read-only during class initialization,
     * and getEmptyInstance hands out this same object.
     */
    public static final OrderConditionTO EMPTY = new OrderConditionTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * String fields start as empty strings so a fresh instance holds no null strings; the setters
     * keep it that way by calling checkIfNull.
     */
    public String method = "";
    /**
     * The trigger of this OrderCondition.
     */
    public String trigger = "";
    /**
     * Associated instrument.
     */
    public InstrumentTO instrument = InstrumentTO.EMPTY;
    /**
     * Raw long values with default 0. They are written with writeCompactLong and folded into
     * hashCode through an int cast.
     */
    public long decimalPrice;
    public long decimalPriceStep;
    public String scriptFormula = "";

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Builds a fresh instance and fills it through copySelf, so the copy holds exactly what
     * copySelf assigns.
     */
    @Override
    public OrderConditionTO cloneInternal() {
        OrderConditionTO to = new OrderConditionTO();
        copySelf(to);
        return to;
    }

    /**
     * Assigns each field by reference after the superclass copies its own state. The instrument is
     * the same object in both instances, not a clone, so a change made to it through one instance
     * shows through the other.
     */
    public void copySelf(OrderConditionTO to) {
        super.copySelf(to);
        to.decimalPrice = decimalPrice;
        to.decimalPriceStep = decimalPriceStep;
        to.instrument = instrument;
        to.method = method;
        to.scriptFormula = scriptFormula;
        to.trigger = trigger;
    }

    /**
     * Runs the superclass step first, then replaces each of the six fields with Util.diff of its
     * own value and the value held by o. o must be an OrderConditionTO, or the cast throws
     * ClassCastException.
     */
    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        OrderConditionTO to = (OrderConditionTO) o;
        decimalPrice = Util.diff(decimalPrice, to.decimalPrice);
        decimalPriceStep = Util.diff(decimalPriceStep, to.decimalPriceStep);
        instrument = (InstrumentTO) Util.diff(instrument, to.instrument);
        method = (String) Util.diff(method, to.method);
        scriptFormula = (String) Util.diff(scriptFormula, to.scriptFormula);
        trigger = (String) Util.diff(trigger, to.trigger);
    }

    /**
     * Mirrors diffImpl using Util.patch over the same six fields in the same order; a new field
     * has to be added to both methods.
     */
    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        OrderConditionTO to = (OrderConditionTO) o;
        decimalPrice = Util.patch(decimalPrice, to.decimalPrice);
        decimalPriceStep = Util.patch(decimalPriceStep, to.decimalPriceStep);
        instrument = (InstrumentTO) Util.patch(instrument, to.instrument);
        method = (String) Util.patch(method, to.method);
        scriptFormula = (String) Util.patch(scriptFormula, to.scriptFormula);
        trigger = (String) Util.patch(trigger, to.trigger);
    }

    /**
     * The decimal price associated with this condition.
     * @return decimal price associated with this condition
     */
    public long getDecimalPrice() {
        return decimalPrice;
    }

    /**
     * Returns decimal price step associated with this condition.
     * @return decimal price step associated with this condition
     */
    public long getDecimalPriceStep() {
        return decimalPriceStep;
    }

    public InstrumentTO getInstrument() {
        return instrument;
    }

    public String getMethod() {
        return method;
    }

    /**
     * @return script formula of this condition
     */
    public String getScriptFormula() {
        return scriptFormula;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setDecimalPrice(long decimalPrice) {
        checkReadOnly();
        this.decimalPrice = decimalPrice;
    }

    public void setDecimalPriceStep(long decimalPriceStep) {
        checkReadOnly();
        this.decimalPriceStep = decimalPriceStep;
    }

    /**
     * In this class the null check runs before the read-only check, the reverse of the order used
     * by the disclosure setters.
     */
    public void setInstrument(InstrumentTO instrument) {
        checkIfNull(instrument);
        checkReadOnly();
        this.instrument = instrument;
    }

    public void setMethod(String method) {
        checkIfNull(method);
        checkReadOnly();
        this.method = method;
    }

    /**
     * Freezes the nested instrument only when the superclass call returns true. Otherwise the
     * instrument is left as it is and false is passed on.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(instrument);
            return true;
        }
        return false;
    }

    public void setScriptFormula(String scriptFormula) {
        checkIfNull(scriptFormula);
        checkReadOnly();
        this.scriptFormula = scriptFormula;
    }

    public void setTrigger(String trigger) {
        checkIfNull(trigger);
        checkReadOnly();
        this.trigger = trigger;
    }

    /**
     * Narrows the result of DiffableObject.change to this type so callers need no cast.
     */
    @Override
    public OrderConditionTO change() {
        return (OrderConditionTO) super.change();
    }

    /**
     * Reads fields in the exact order writeSelf writes them, after the superclass part, so
     * reordering one side requires the same change on the other. Versions below 43 are refused
     * with InvalidObjectException before any field is read.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 43) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        decimalPrice = in.readCompactLong();
        decimalPriceStep = in.readCompactLong();
        instrument = (InstrumentTO) in.readCustomSerializable();
        method = in.readString();
        scriptFormula = in.readString();
        trigger = in.readString();
    }

    /**
     * Same version gate as readSelf. For version 43 and up it writes the superclass part, then the
     * two prices as compact longs, then the instrument, then method, scriptFormula and trigger.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 43) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCompactLong(decimalPrice);
        out.writeCompactLong(decimalPriceStep);
        out.writeCustomSerializable(instrument);
        out.writeString(method);
        out.writeString(scriptFormula);
        out.writeString(trigger);
    }

    @Override
    public String toString() {
        return "OrderConditionTO(super=" + super.toString() + ", method=" + this.method
                + ", trigger=" + this.trigger + ", instrument=" + this.instrument
                + ", decimalPrice=" + this.decimalPrice + ", decimalPriceStep=" + this.decimalPriceStep
                + ", scriptFormula=" + this.scriptFormula + ")";
    }

    /**
     * Compares the superclass state and all six fields. The call other.canEqual(this) lets a
     * subclass that overrides canEqual refuse equality with a plain OrderConditionTO, which keeps
     * equals symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderConditionTO)) return false;
        final OrderConditionTO other = (OrderConditionTO) o;
        if (!(other.canEqual((Object) this))) return false;
        if (!super.equals(o)) return false;
        if (this.decimalPrice != other.decimalPrice) return false;
        if (this.decimalPriceStep != other.decimalPriceStep) return false;
        final Object this$instrument = this.instrument;
        final Object other$instrument = other.instrument;
        if (this$instrument == null ? other$instrument != null : !this$instrument.equals(other$instrument)) return false;
        final Object this$method = this.method;
        final Object other$method = other.method;
        if (this$method == null ? other$method != null : !this$method.equals(other$method)) return false;
        final Object this$scriptFormula = this.scriptFormula;
        final Object other$scriptFormula = other.scriptFormula;
        if (this$scriptFormula == null ? other$scriptFormula != null : !this$scriptFormula.equals(other$scriptFormula)) return false;
        final Object this$trigger = this.trigger;
        final Object other$trigger = other.trigger;
        if (this$trigger == null ? other$trigger != null : !this$trigger.equals(other$trigger)) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof OrderConditionTO;
    }

    /**
     * Folds each field in with factor 31, wrapping on int overflow. The longs are cast to int,
     * which keeps only their low 32 bits, so a decimalPrice of 4294967297 contributes 1, the same
     * as a decimalPrice of 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (int) this.decimalPrice;
        result = result * 31 + (int) this.decimalPriceStep;
        final Object $instrument = this.instrument;
        result = result * 31 + ($instrument == null ? 0 : $instrument.hashCode());
        final Object $method = this.method;
        result = result * 31 + ($method == null ? 0 : $method.hashCode());
        final Object $scriptFormula = this.scriptFormula;
        result = result * 31 + ($scriptFormula == null ? 0 : $scriptFormula.hashCode());
        final Object $trigger = this.trigger;
        result = result * 31 + ($trigger == null ? 0 : $trigger.hashCode());
        return result;
    }

}
