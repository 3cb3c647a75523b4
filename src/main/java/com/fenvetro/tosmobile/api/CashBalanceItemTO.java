/*
 * Holds one cash balance transaction: a time, a type, a reference number, a description and four
 * long amounts for fees, commissions, amount and balance. Like the other transfer objects, it can
 * be cloned, compared, hashed, frozen through EMPTY, serialized from protocol version 22 on, and
 * diffed or patched field by field through Util. Serialization uses compact longs and strings in
 * one fixed field order that readSelf and writeSelf must share. The string setters call
 * checkIfNull after the read-only check, while the long setters check only read-only.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * The <code>CashBalanceItemTO</code> represents a single cash balance entry
 * (transaction).
 */
public class CashBalanceItemTO extends DiffableObject {
    /**
     * Shared frozen instance returned by getEmptyInstance, with time and all amounts 0 and all
     * strings empty.
     */
    public static final CashBalanceItemTO EMPTY = new CashBalanceItemTO();

    static {
        EMPTY.setReadOnly();
    }

    /** Transaction time */
    public long time;

    /** Transaction type */
    public String type = "";

    /** Reference number of transaction */
    public String refNumber = "";

    /** Transaction description */
    public String description = "";

    /** Transaction fees. */
    public long feesDecimal;

    /** Transaction comissions. */
    public long comissionsDecimal;

    /** Transaction amount. */
    public long amountDecimal;

    /** Account balance */
    public long balanceDecimal;

    @Override
    public CashBalanceItemTO cloneInternal() {
        CashBalanceItemTO clone = new CashBalanceItemTO();
        // copySelf copies the superclass state and then all eight fields; the strings are
        // immutable, so the clone can share them without a copy.
        copySelf(clone);
        return clone;
    }

    public boolean canEqual(Object o) {
        return o instanceof CashBalanceItemTO;
    }

    public void copySelf(CashBalanceItemTO to) {
        super.copySelf(to);
        to.amountDecimal = amountDecimal;
        to.balanceDecimal = balanceDecimal;
        to.comissionsDecimal = comissionsDecimal;
        to.description = description;
        to.feesDecimal = feesDecimal;
        to.refNumber = refNumber;
        to.time = time;
        to.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CashBalanceItemTO)) {
            return false;
        }
        CashBalanceItemTO other = (CashBalanceItemTO) o;
        // The reverse canEqual check keeps equality symmetric with subclasses that narrow
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        // Long fields compare by value; the string fields treat two nulls as equal.
        if (!super.equals(o)) {
            return false;
        }
        if (amountDecimal != other.amountDecimal) {
            return false;
        }
        if (balanceDecimal != other.balanceDecimal) {
            return false;
        }
        if (comissionsDecimal != other.comissionsDecimal) {
            return false;
        }
        if (description == null ? other.description != null : !description.equals(other.description)) {
            return false;
        }
        if (feesDecimal != other.feesDecimal) {
            return false;
        }
        if (refNumber == null ? other.refNumber != null : !refNumber.equals(other.refNumber)) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        if (type == null ? other.type != null : !type.equals(other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits: an amount of 4294967297
        // (2^32 + 1) adds the same 1 as an amount of 1, and equal objects still get equal hashes.
        int result = super.hashCode();
        result = result * 31 + (int) amountDecimal;
        result = result * 31 + (int) balanceDecimal;
        result = result * 31 + (int) comissionsDecimal;
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (int) feesDecimal;
        result = result * 31 + (refNumber == null ? 0 : refNumber.hashCode());
        result = result * 31 + (int) time;
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CashBalanceItemTO(super=" + super.toString() + ", time=" + time + ", type=" + type
                + ", refNumber=" + refNumber + ", description=" + description + ", fees=" + feesDecimal
                + ", comissions=" + comissionsDecimal + ", amount=" + amountDecimal
                + ", balance=" + balanceDecimal + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        // Protocol versions below 22 can't carry this class; reading and writing both throw
        // InvalidObjectException there.
        if (v < 22)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        // The read order must match writeSelf exactly: amount, balance, commissions, description,
        // fees, refNumber, time, type; the longs use the compact encoding and the strings use
        // readString.
        amountDecimal = in.readCompactLong();
        balanceDecimal = in.readCompactLong();
        comissionsDecimal = in.readCompactLong();
        description = in.readString();
        feesDecimal = in.readCompactLong();
        refNumber = in.readString();
        time = in.readCompactLong();
        type = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 22)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        // Same order as readSelf; changing either side alone shifts every later field on the wire.
        out.writeCompactLong(amountDecimal);
        out.writeCompactLong(balanceDecimal);
        out.writeCompactLong(comissionsDecimal);
        out.writeString(description);
        out.writeCompactLong(feesDecimal);
        out.writeString(refNumber);
        out.writeCompactLong(time);
        out.writeString(type);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        CashBalanceItemTO other = (CashBalanceItemTO) diff;
        // The superclass patches first; then each field becomes Util.patch of its current value
        // and the one in diff, using the long form for numbers and a cast back to String for text;
        // diff must be a CashBalanceItemTO, or the cast above throws ClassCastException.
        amountDecimal = Util.patch(amountDecimal, other.amountDecimal);
        balanceDecimal = Util.patch(balanceDecimal, other.balanceDecimal);
        comissionsDecimal = Util.patch(comissionsDecimal, other.comissionsDecimal);
        description = (String) Util.patch(description, other.description);
        feesDecimal = Util.patch(feesDecimal, other.feesDecimal);
        refNumber = (String) Util.patch(refNumber, other.refNumber);
        time = Util.patch(time, other.time);
        type = (String) Util.patch(type, other.type);
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        CashBalanceItemTO other = (CashBalanceItemTO) diff;
        // Same field order as patchImpl, with Util.diff in place of Util.patch.
        amountDecimal = Util.diff(amountDecimal, other.amountDecimal);
        balanceDecimal = Util.diff(balanceDecimal, other.balanceDecimal);
        comissionsDecimal = Util.diff(comissionsDecimal, other.comissionsDecimal);
        description = (String) Util.diff(description, other.description);
        feesDecimal = Util.diff(feesDecimal, other.feesDecimal);
        refNumber = (String) Util.diff(refNumber, other.refNumber);
        time = Util.diff(time, other.time);
        type = (String) Util.diff(type, other.type);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public CashBalanceItemTO change() {
        // Narrows the superclass result to this type, so callers can use the setters without a
        // cast.
        return (CashBalanceItemTO) super.change();
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        // The long setters need only the read-only check, since a long can't be null.
        checkReadOnly();
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        checkReadOnly();
        // The string setters add checkIfNull on the argument; equals and hashCode still handle
        // null because the fields are public and can be written directly.
        checkIfNull(type);
        this.type = type;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        checkReadOnly();
        checkIfNull(refNumber);
        this.refNumber = refNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        checkReadOnly();
        checkIfNull(description);
        this.description = description;
    }

    public long getFeesDecimal() {
        return feesDecimal;
    }

    public void setFeesDecimal(long feesDecimal) {
        checkReadOnly();
        this.feesDecimal = feesDecimal;
    }

    public long getComissionsDecimal() {
        return comissionsDecimal;
    }

    public void setComissionsDecimal(long comissionsDecimal) {
        checkReadOnly();
        this.comissionsDecimal = comissionsDecimal;
    }

    public long getAmountDecimal() {
        return amountDecimal;
    }

    public void setAmountDecimal(long amountDecimal) {
        checkReadOnly();
        this.amountDecimal = amountDecimal;
    }

    public long getBalanceDecimal() {
        return balanceDecimal;
    }

    public void setBalanceDecimal(long balanceDecimal) {
        checkReadOnly();
        this.balanceDecimal = balanceDecimal;
    }
}
