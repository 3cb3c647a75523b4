/*
 * Holds three long counters (a date plus deposit and withdrawal totals) as a diffable object that
 * can be copied, compared, diffed against another instance, patched back, and written to or read
 * from the custom stream format. cloneInternal builds a fresh instance and copySelf fills it,
 * while diffImpl and patchImpl walk the same three fields after the superclass handles its own.
 * readSelf and writeSelf refuse protocol versions below 71 and then process the fields in one
 * fixed order that both sides must share.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TransfersValueTO extends DiffableObject {
    /**
     * Shared instance returned by getEmptyInstance, so every caller receives this same object.
     */
    public static final TransfersValueTO EMPTY = new TransfersValueTO();
    public long date;
    public long deposits;
    public long withdrawals;

    /**
     * date is not assigned here and keeps the Java default of 0, so a new instance has all three
     * counters at zero.
     */
    public TransfersValueTO() {
        this.deposits = 0L;
        this.withdrawals = 0L;
    }

    public TransfersValueTO cloneInternal() {
        TransfersValueTO copy = new TransfersValueTO();
        copySelf(copy);
        return copy;
    }

    public TransfersValueTO change() {
        return (TransfersValueTO) super.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TransfersValueTO;
    }

    public void copySelf(TransfersValueTO target) {
        super.copySelf(target);
        target.date = this.date;
        target.deposits = this.deposits;
        target.withdrawals = this.withdrawals;
    }

    /**
     * Superclass fields are diffed first, then each field is replaced by Util.diff of its own
     * value and the other instance's value. patchImpl must walk the same fields so that a diff can
     * be applied back.
     */
    public void diffImpl(DiffableObject diffableObject) {
        super.diffImpl(diffableObject);
        TransfersValueTO other = (TransfersValueTO) diffableObject;
        this.date = Util.diff(this.date, other.date);
        this.deposits = Util.diff(this.deposits, other.deposits);
        this.withdrawals = Util.diff(this.withdrawals, other.withdrawals);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransfersValueTO)) {
            return false;
        }
        TransfersValueTO other = (TransfersValueTO) obj;
        // other.canEqual(this) lets a subclass that overrides canEqual refuse equality with a
        // plain instance, which keeps equals symmetric.
        if (!other.canEqual(this) || !super.equals(obj) || this.date != other.date || this.deposits != other.deposits || this.withdrawals != other.withdrawals) {
            return false;
        }
        return true;
    }

    public long getDate() {
        return this.date;
    }

    public long getDeposits() {
        return this.deposits;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public long getWithdrawals() {
        return this.withdrawals;
    }

    public int hashCode() {
        // Each long is cut to its low 32 bits by the int cast, so values that differ only above
        // bit 31 hash alike. With super.hashCode() 1 and fields 2, 3 and 4, the result is
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((((super.hashCode() * 31) + ((int) this.date)) * 31) + ((int) this.deposits)) * 31) + ((int) this.withdrawals);
    }

    public void patchImpl(DiffableObject diffableObject) {
        super.patchImpl(diffableObject);
        TransfersValueTO other = (TransfersValueTO) diffableObject;
        this.date = Util.patch(this.date, other.date);
        this.deposits = Util.patch(this.deposits, other.deposits);
        this.withdrawals = Util.patch(this.withdrawals, other.withdrawals);
    }

    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int version = customInputStream.getProtocolVersion();
        // Versions below 71 throw before the superclass or this method reads anything, so the
        // stream is left where it was.
        if (version < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(customInputStream);
        // The order date, deposits, withdrawals must match writeSelf exactly, or values land in
        // the wrong fields.
        this.date = customInputStream.readCompactLong();
        this.deposits = customInputStream.readCompactLong();
        this.withdrawals = customInputStream.readCompactLong();
    }

    public void setDate(long date) {
        checkReadOnly();
        checkIfNull(Long.valueOf(date));

        this.date = date;
    }

    public void setDeposits(long deposits) {
        checkReadOnly();
        checkIfNull(Long.valueOf(deposits));

        this.deposits = deposits;
    }

    public void setWithdrawals(long withdrawals) {
        checkReadOnly();
        checkIfNull(Long.valueOf(withdrawals));

        this.withdrawals = withdrawals;
    }

    public String toString() {
        return "TransfersValueTO(super=" + super.toString() + ", date=" + this.date + ", deposits=" + this.deposits + ", withdrawals=" + this.withdrawals + ")";
    }

    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int version = customOutputStream.getProtocolVersion();
        if (version < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(customOutputStream);
        customOutputStream.writeCompactLong(this.date);
        customOutputStream.writeCompactLong(this.deposits);
        customOutputStream.writeCompactLong(this.withdrawals);
    }
}
