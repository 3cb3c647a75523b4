/*
 * Carries a request for the positions of one account and symbol, with the decimal field sets
 * wanted for each position and for the summary, as a transfer object that can be cloned, diffed,
 * patched, frozen and streamed. A shared read-only EMPTY instance is the baseline that
 * getEmptyInstance hands out. cloneInternal creates a blank instance and fills it through
 * copySelf, which copies the superclass state and then each field by reference. diffImpl and
 * patchImpl run the superclass step first, then pass each field through Util. readSelf and
 * writeSelf must keep the same field order, and the allPositions flag is on the wire only from
 * protocol version 17.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

@Deprecated
public final class PositionsRequestTO extends ChangeRequestExtended {
    /**
     * Shared template, frozen by the static block right after it; the fields below start at shared
     * EMPTY values, so a new request asks for nothing until its fields are set.
     */
    public static final PositionsRequestTO EMPTY = new PositionsRequestTO();
    static { EMPTY.setReadOnly(); }

    public String accountCode = "";
    public String symbol = "";
    /**
     * Starts as the shared empty set; setReadOnly freezes whatever set is held here, so replace
     * the reference rather than editing a set that came from EMPTY.
     */
    public DecimalFieldSetTO positionFields = DecimalFieldSetTO.EMPTY;
    public DecimalFieldSetTO summaryFields = DecimalFieldSetTO.EMPTY;
    public boolean allPositions;

    public PositionsRequestTO() {
        super(false);
    }

    /** @exclude @internal */
    public PositionsRequestTO cloneInternal() {
        // The copy is shallow: copySelf assigns the same field objects, so the clone and this
        // instance share both field sets.
        PositionsRequestTO clone = new PositionsRequestTO();
        copySelf(clone);
        return clone;
    }

    /** @exclude @internal */
    public PositionsRequestTO change() {
        return (PositionsRequestTO) super.change();
    }

    /** @exclude @internal */
    public boolean canEqual(Object other) {
        return (other instanceof PositionsRequestTO);
    }

    /** @exclude @internal */
    public void copySelf(PositionsRequestTO copy) {
        super.copySelf(copy);
        copy.accountCode = accountCode;
        copy.allPositions = allPositions;
        copy.positionFields = positionFields;
        copy.summaryFields = summaryFields;
        copy.symbol = symbol;
    }

    /** @exclude @internal */
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        // The cast assumes the caller passes an object of this class; any other type fails here
        // with ClassCastException.
        PositionsRequestTO other = (PositionsRequestTO) object;
        // Each field is replaced by what Util.diff returns for this value against the other
        // object's value, after the superclass has diffed its own state.
        accountCode = (String) Util.diff(accountCode, other.accountCode);
        positionFields = (DecimalFieldSetTO) Util.diff(positionFields, other.positionFields);
        summaryFields = (DecimalFieldSetTO) Util.diff(summaryFields, other.summaryFields);
        symbol = (String) Util.diff(symbol, other.symbol);
    }

    /** @exclude @internal */
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        PositionsRequestTO other = (PositionsRequestTO) object;
        // Mirrors diffImpl: each field takes what Util.patch returns for the current value and the
        // other object's value, so the field order matches diffImpl.
        accountCode = (String) Util.patch(accountCode, other.accountCode);
        positionFields = (DecimalFieldSetTO) Util.patch(positionFields, other.positionFields);
        summaryFields = (DecimalFieldSetTO) Util.patch(summaryFields, other.summaryFields);
        symbol = (String) Util.patch(symbol, other.symbol);
    }

    /** @exclude @internal */
    public boolean equals(/*nullable*/Object o) {
        if (o == this) return true;
        if (!(o instanceof PositionsRequestTO)) return false;
        PositionsRequestTO other = (PositionsRequestTO)o;
        // Asks the other object whether it accepts this one, so equality stays symmetric when one
        // side's canEqual is narrower.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.accountCode == null ? other.accountCode != null : !this.accountCode.equals(other.accountCode)) return false;
        if (this.allPositions != other.allPositions) return false;
        if (this.positionFields == null ? other.positionFields != null : !this.positionFields.equals(other.positionFields)) return false;
        if (this.summaryFields == null ? other.summaryFields != null : !this.summaryFields.equals(other.summaryFields)) return false;
        if (this.symbol == null ? other.symbol != null : !this.symbol.equals(other.symbol)) return false;
        return true;
    }

    /** @exclude @internal */
    public int hashCode() {
        final int PRIME = 31;
        // Starts from the superclass hash and, for each field in the same order as equals,
        // multiplies by 31 and adds the field's hash; a null field adds 0 and allPositions adds 1
        // or 0.
        int result = super.hashCode();
        result = result * PRIME + (this.accountCode == null ? 0 : this.accountCode.hashCode());
        result = result * PRIME + (this.allPositions ? 1 : 0);
        result = result * PRIME + (this.positionFields == null ? 0 : this.positionFields.hashCode());
        result = result * PRIME + (this.summaryFields == null ? 0 : this.summaryFields.hashCode());
        result = result * PRIME + (this.symbol == null ? 0 : this.symbol.hashCode());
        return result;
    }

    /** @exclude @internal */
    public String toString() {
        return "PositionsRequestTO(super=" + super.toString() + ", account_code=" + this.accountCode + ", symbol=" + this.symbol + ", position_fields=" + this.positionFields + ", summary_fields=" + this.summaryFields + ", allPositions=" + this.allPositions + ")";
    }

    /** @exclude @internal */
    public DiffableObject getEmptyInstance() { return EMPTY; }

    /** @exclude @internal */
    public boolean setReadOnly() {
        // The nested field sets are frozen only when the superclass call returns true; on false
        // nothing else is touched and false is passed back.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(positionFields);
            ReadOnlyUtil.setReadOnly(summaryFields);
            return true;
        }
        return false;
    }

    /** @exclude @internal */
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        super.readSelf(in);
        accountCode = in.readString();
        // allPositions is read only from version 17 on; with an older stream the field keeps its
        // current value, false on a fresh instance.
        if (pv >= 17)
            allPositions = in.readBoolean();
        // The stream must hold a DecimalFieldSetTO at this point, or the cast throws
        // ClassCastException.
        positionFields = (DecimalFieldSetTO) in.readCustomSerializable();
        summaryFields = (DecimalFieldSetTO) in.readCustomSerializable();
        symbol = in.readString();
    }

    /** @exclude @internal */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        super.writeSelf(out);
        out.writeString(accountCode);
        // The write order and the version-17 gate must match readSelf exactly, or the reader takes
        // every later field from the wrong bytes.
        if (pv >= 17)
            out.writeBoolean(allPositions);
        out.writeCustomSerializable(positionFields);
        out.writeCustomSerializable(summaryFields);
        out.writeString(symbol);
    }

}
