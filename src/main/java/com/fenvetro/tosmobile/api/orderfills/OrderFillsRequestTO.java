/*
 * Carries a request for the fills of one order event in an account, with a set of decimal fields
 * plus fromTime and toTime values. It is a diffable, freezable transfer object on the custom wire
 * protocol. Each field is handled in parallel by copySelf, diffImpl, patchImpl, equals, hashCode,
 * readSelf and writeSelf, and each of these calls the superclass first, so a new field needs a
 * line in all of them. Setters check the read-only state before assigning, and setReadOnly pushes
 * that state into the fields set. A shared EMPTY instance, frozen in the static block, is what
 * getEmptyInstance returns.
 */
package com.fenvetro.tosmobile.api.orderfills;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderFillsRequestTO extends ChangeRequestExtended {
    /**
     * Shared default instance. It is frozen by the static block at the end of the class, so its
     * setters hit checkReadOnly.
     */
    public static final OrderFillsRequestTO EMPTY = new OrderFillsRequestTO();
    public String accountCode;
    public long orderEventId;
    public EnumSetTO<TOSDecimalFieldEnum> fields;
    public long fromTime;
    public long toTime;

    /**
     * accountCode and fields start non-null, so the checkIfNull rules on their setters already
     * hold. The three long fields keep their default of 0.
     */
    public OrderFillsRequestTO() {
        this.accountCode = "";
        this.orderEventId = 0L;
        this.fields = EnumSetTO.emptyEnumSet();
    }

    /**
     * Builds a fresh instance and lets copySelf fill it, so the clone starts from the constructor
     * defaults and then takes every field of this object.
     */
    public OrderFillsRequestTO cloneInternal() {
        OrderFillsRequestTO clone = new OrderFillsRequestTO();
        this.copySelf(clone);
        return clone;
    }

    public OrderFillsRequestTO change() {
        return (OrderFillsRequestTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderFillsRequestTO;
    }

    /**
     * Copies references, so the clone shares the same fields set object as this one.
     */
    public void copySelf(OrderFillsRequestTO clone) {
        super.copySelf(clone);
        clone.accountCode = this.accountCode;
        clone.fields = this.fields;
        clone.fromTime = this.fromTime;
        clone.orderEventId = this.orderEventId;
        clone.toTime = this.toTime;
    }

    /**
     * Pairs each field with the same field of bai and stores the result of Util.diff in this
     * object. Fields are visited in the same order as in patchImpl.
     */
    public void diffImpl(DiffableObject bai) {
        super.diffImpl(bai);
        OrderFillsRequestTO baiTyped = (OrderFillsRequestTO)bai;
        this.accountCode = (String)Util.diff(this.accountCode, baiTyped.accountCode);
        this.fields = (EnumSetTO)Util.diff(this.fields, baiTyped.fields);
        this.fromTime = Util.diff(this.fromTime, baiTyped.fromTime);
        this.orderEventId = Util.diff(this.orderEventId, baiTyped.orderEventId);
        this.toTime = Util.diff(this.toTime, baiTyped.toTime);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof OrderFillsRequestTO)) {
            return false;
        } else {
            OrderFillsRequestTO other1 = (OrderFillsRequestTO)other;
            // Calling canEqual on the other object keeps equals symmetric when a subclass
            // overrides canEqual.
            if (!other1.canEqual(this)) {
                return false;
            } else if (!super.equals(other)) {
                return false;
            } else {
                Object this$accountCode = this.accountCode;
                Object other$accountCode = other1.accountCode;
                if (this$accountCode == null) {
                    if (other$accountCode != null) {
                        return false;
                    }
                } else if (!this$accountCode.equals(other$accountCode)) {
                    return false;
                }

                Object this$fields = this.fields;
                Object other$fields = other1.fields;
                if (this$fields == null) {
                    if (other$fields != null) {
                        return false;
                    }
                } else if (!this$fields.equals(other$fields)) {
                    return false;
                }

                // The primitive fields are compared last, after the superclass and the two
                // reference fields.
                if (this.fromTime != other1.fromTime) {
                    return false;
                } else if (this.orderEventId != other1.orderEventId) {
                    return false;
                } else {
                    return this.toTime == other1.toTime;
                }
            }
        }
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return this.fields;
    }

    public long getFromTime() {
        return this.fromTime;
    }

    public long getOrderEventId() {
        return this.orderEventId;
    }

    public long getToTime() {
        return this.toTime;
    }

    /**
     * Each long is narrowed with (int), keeping only its low 32 bits. For example, a fromTime of
     * 4294967301 (2^32 + 5) contributes 5, the same as a fromTime of 5.
     */
    public int hashCode() {
        int result = super.hashCode();
        Object $accountCode = this.accountCode;
        result = result * 31 + ($accountCode == null ? 0 : $accountCode.hashCode());
        Object $fields = this.fields;
        result = result * 31 + ($fields == null ? 0 : $fields.hashCode());
        result = result * 31 + (int)this.fromTime;
        result = result * 31 + (int)this.orderEventId;
        result = result * 31 + (int)this.toTime;
        return result;
    }

    /**
     * Mirrors diffImpl: each field becomes Util.patch of its current value and the matching field
     * of bai.
     */
    public void patchImpl(DiffableObject bai) {
        super.patchImpl(bai);
        OrderFillsRequestTO baiTyped = (OrderFillsRequestTO)bai;
        this.accountCode = (String)Util.patch(this.accountCode, baiTyped.accountCode);
        this.fields = (EnumSetTO)Util.patch(this.fields, baiTyped.fields);
        this.fromTime = Util.patch(this.fromTime, baiTyped.fromTime);
        this.orderEventId = Util.patch(this.orderEventId, baiTyped.orderEventId);
        this.toTime = Util.patch(this.toTime, baiTyped.toTime);
    }

    /**
     * Protocol versions below 42 are rejected. After the superclass data, the wire order is
     * accountCode, fields, fromTime, orderEventId, toTime. This differs from the declaration order
     * and must stay identical to writeSelf.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            this.accountCode = in.readString();
            this.fields = (EnumSetTO)in.readCustomSerializable();
            this.fromTime = in.readCompactLong();
            this.orderEventId = in.readCompactLong();
            this.toTime = in.readCompactLong();
        }
    }

    /**
     * Null is rejected before the read-only check; the primitive setters below need only the
     * read-only check.
     */
    public void setAccountCode(String accountCode) {
        this.checkIfNull(accountCode);
        this.checkReadOnly();
        this.accountCode = accountCode;
    }

    public void setFields(EnumSetTO<TOSDecimalFieldEnum> fields) {
        this.checkIfNull(fields);
        this.checkReadOnly();
        this.fields = fields;
    }

    public void setFromTime(long fromTime) {
        this.checkReadOnly();
        this.fromTime = fromTime;
    }

    public void setOrderEventId(long orderEventId) {
        this.checkReadOnly();
        this.orderEventId = orderEventId;
    }

    /**
     * The fields set is frozen only when super.setReadOnly() returns true. A false result is
     * passed through and fields is left alone.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.fields);
            return true;
        } else {
            return false;
        }
    }

    public void setToTime(long toTime) {
        this.checkReadOnly();
        this.toTime = toTime;
    }

    public String toString() {
        return "OrderFillsRequestTO(super=" + super.toString() + ", accountCode=" + this.accountCode + ", orderEventId=" + this.orderEventId + ", fields=" + this.fields + ", fromTime=" + this.fromTime + ", toTime=" + this.toTime + ")";
    }

    /**
     * Writes exactly what readSelf reads, in the same order and under the same version gate.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            out.writeString(this.accountCode);
            out.writeCustomSerializable(this.fields);
            out.writeCompactLong(this.fromTime);
            out.writeCompactLong(this.orderEventId);
            out.writeCompactLong(this.toTime);
        }
    }

    static {
        // Runs after EMPTY is assigned, since static initializers execute in textual order.
        EMPTY.setReadOnly();
    }
}
