/*
 * Describes a request for transfer history: an account code string and a BalancesTimePeriodEnum
 * interval that starts as DAY. It extends ChangeRequestExtended and follows the same pattern as
 * the other transfer objects: a read-only EMPTY instance returned by getEmptyInstance, setters
 * guarded by checkReadOnly and checkIfNull, and diffImpl and patchImpl that handle the superclass
 * first and then accountCode and interval in that order. readSelf and writeSelf refuse protocol
 * versions below 71 and move the superclass state, the account code as a string and the interval
 * as a custom serializable, in one fixed order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.BalancesTimePeriodEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TransfersHistoryRequestTO extends ChangeRequestExtended {
    /**
     * Shared empty instance, made read-only in the static block at class initialisation;
     * TransfersResponseTO uses it as the initial value of its request field.
     */
    public static final TransfersHistoryRequestTO EMPTY = new TransfersHistoryRequestTO();
    static {
        EMPTY.setReadOnly();
    }
    public String accountCode = "";
    /**
     * With an empty account code and DAY as defaults, a freshly built request has no null field.
     */
    public BalancesTimePeriodEnum interval = BalancesTimePeriodEnum.DAY;

    @SuppressWarnings("WeakerAccess")
    public TransfersHistoryRequestTO() {
    }

    /**
     * Builds a new instance and fills it through copySelf, which copies both fields by reference
     * after the superclass part.
     */
    @Override public TransfersHistoryRequestTO cloneInternal() {
        TransfersHistoryRequestTO copy = new TransfersHistoryRequestTO();
        copySelf(copy);
        return copy;
    }

    @Override public TransfersHistoryRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override public TransfersHistoryRequestTO change() {
        return (TransfersHistoryRequestTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof TransfersHistoryRequestTO;
    }

    public void copySelf(TransfersHistoryRequestTO lC) {
        super.copySelf(lC);
        lC.accountCode = accountCode;
        lC.interval = interval;
    }

    /**
     * Each field becomes Util.diff of the current value and the base's getter value, after the
     * superclass has handled its own state.
     */
    @Override public void diffImpl(DiffableObject _base) {
        super.diffImpl(_base);
        TransfersHistoryRequestTO base = (TransfersHistoryRequestTO)_base;
        accountCode = (String) Util.diff(accountCode, base.getAccountCode());
        interval = (BalancesTimePeriodEnum) Util.diff(interval, base.getInterval());
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof TransfersHistoryRequestTO)) return false;
        TransfersHistoryRequestTO other = (TransfersHistoryRequestTO)o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality in
        // both directions.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$accountCode = accountCode;
        Object other$accountCode = other.getAccountCode();
        if (this$accountCode == null ? other$accountCode != null : !this$accountCode.equals(other$accountCode)) return false;
        Object this$interval = interval;
        Object other$interval = other.getInterval();
        if (this$interval == null ? other$interval != null : !this$interval.equals(other$interval)) return false;
        return true;
    }

    @SuppressWarnings("WeakerAccess")
    public String getAccountCode() {
        return accountCode;
    }

    @SuppressWarnings("WeakerAccess")
    public BalancesTimePeriodEnum getInterval() {
        return interval;
    }

    /**
     * Starts from the superclass hash and adds accountCode and interval with factor 31, null
     * counting as 0, matching the fields equals compares.
     */
    public int hashCode() {
        int result = super.hashCode();
        Object $accountCode = accountCode;
        result = result * 31 + ($accountCode == null ? 0 : $accountCode.hashCode());
        Object $interval = interval;
        result = result * 31 + ($interval == null ? 0 : $interval.hashCode());
        return result;
    }

    @Override public void patchImpl(DiffableObject _diff) {
        super.patchImpl(_diff);
        TransfersHistoryRequestTO diff = (TransfersHistoryRequestTO)_diff;
        accountCode = (String) Util.patch(accountCode, diff.getAccountCode());
        interval = (BalancesTimePeriodEnum) Util.patch(interval, diff.getInterval());
    }

    @Override public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        }
        super.readSelf(in);
        accountCode = in.readString();
        // The interval comes back as a custom serializable and is cast, so it must have been
        // written by writeCustomSerializable in writeSelf at this position.
        interval = (BalancesTimePeriodEnum)in.readCustomSerializable();
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setInterval(BalancesTimePeriodEnum interval) {
        checkReadOnly();
        checkIfNull(interval);
        this.interval = interval;
    }

    /**
     * The interval is passed to ReadOnlyUtil only when the superclass call reports true, so
     * repeated calls do not repeat that step.
     */
    public boolean setReadOnly() {
        boolean beenReadOnly = super.setReadOnly();
        if (beenReadOnly) {
            ReadOnlyUtil.setReadOnly(interval);
        }
        return beenReadOnly;
    }

    @Override public String toString() {
        return "TransfersHistoryRequestTO(super=" + super.toString() + ", accountCode=" + accountCode + ", interval=" + interval + ")";
    }

    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        }
        super.writeSelf(out);
        out.writeString(accountCode);
        out.writeCustomSerializable(interval);
    }
}
