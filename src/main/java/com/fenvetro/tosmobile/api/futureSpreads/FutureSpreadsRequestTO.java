/*
 * Models a request for a future's spread data: an account code, a future symbol and a set of
 * decimal fields, on top of the ChangeRequestExtended base. A single frozen EMPTY instance is the
 * shared empty prototype, and each setter calls checkReadOnly and checkIfNull before assigning.
 * writeSelf and readSelf must keep the same order: superclass data first, then accountCode only
 * from protocol version 62, then fields, then futureSymbol. Versions below 40 are refused both
 * ways. Cloning, diffing, patching, equality and hashing first delegate to the superclass and then
 * handle the three fields one by one.
 */
package com.fenvetro.tosmobile.api.futureSpreads;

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

@SuppressWarnings({"unused", "rawtypes", "unchecked"})
public class FutureSpreadsRequestTO extends ChangeRequestExtended {

    // Created before the static block below runs, so it starts mutable and is frozen right after
    // class initialization. It is returned by getEmptyInstance.
    public static final FutureSpreadsRequestTO EMPTY = new FutureSpreadsRequestTO();
    // Non-null defaults mean a fresh request never holds null in these fields.
    public String accountCode = "";
    public String futureSymbol = "";
    public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();

    static {
        // Goes through the override below, so the default fields set is frozen along with the
        // object.
        EMPTY.setReadOnly();
    }

    @Override
    public FutureSpreadsRequestTO cloneInternal() {
        FutureSpreadsRequestTO clone = new FutureSpreadsRequestTO();
        // copySelf assigns references, so the clone shares the same fields set object with this
        // instance.
        copySelf(clone);
        return clone;
    }

    @Override
    public FutureSpreadsRequestTO change() {
        // Only narrows the superclass result to this type, so callers need no cast.
        return (FutureSpreadsRequestTO) super.change();
    }

    // equals calls this on the other object, so a subclass that overrides it can refuse equality
    // with a plain instance and keep equals symmetric.
    public boolean canEqual(Object o) {
        return o instanceof FutureSpreadsRequestTO;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return fields;
    }

    public String getFutureSymbol() {
        return futureSymbol;
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setFields(EnumSetTO<TOSDecimalFieldEnum> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    public void setFutureSymbol(String futureSymbol) {
        checkReadOnly();
        checkIfNull(futureSymbol);
        this.futureSymbol = futureSymbol;
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int version = cos.getProtocolVersion();
        if (version < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(cos);

        // At version 50, for example, the stream holds superclass data, fields and futureSymbol
        // with no account code. readSelf must skip the same field at the same versions, or every
        // later read is misaligned.
        if (version >= 62) {
            cos.writeString(accountCode);
        }
        cos.writeCustomSerializable(fields);
        cos.writeString(futureSymbol);
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int version = cis.getProtocolVersion();
        if (version < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(cis);

        if (version >= 62) {
            // Below version 62 accountCode keeps its current value, which is "" on a freshly built
            // object.
            accountCode = cis.readString();
        }
        // This raw cast does not check the element type of the set that is read.
        fields = (EnumSetTO) cis.readCustomSerializable();
        futureSymbol = cis.readString();
    }

    public void copySelf(FutureSpreadsRequestTO finalClone) {
        super.copySelf(finalClone);
        finalClone.accountCode = accountCode;
        finalClone.fields = fields;
        finalClone.futureSymbol = futureSymbol;
    }

    @Override
    public void diffImpl(DiffableObject fromObject) {
        super.diffImpl(fromObject);
        FutureSpreadsRequestTO diff = (FutureSpreadsRequestTO) fromObject;

        // Each field is diffed against the same field of fromObject after the superclass state.
        // patchImpl applies the same fields in the same order with Util.patch.
        accountCode = (String) Util.diff(accountCode, diff.accountCode);
        fields = (EnumSetTO) Util.diff(fields, diff.fields);
        futureSymbol = (String) Util.diff(futureSymbol, diff.futureSymbol);
    }

    @Override
    public void patchImpl(DiffableObject patcher) {
        super.patchImpl(patcher);
        FutureSpreadsRequestTO patch = (FutureSpreadsRequestTO) patcher;

        accountCode = (String) Util.patch(accountCode, patch.accountCode);
        fields = (EnumSetTO) Util.patch(fields, patch.fields);
        futureSymbol = (String) Util.patch(futureSymbol, patch.futureSymbol);
    }

    @Override
    public boolean setReadOnly() {
        // The fields set is frozen only when the superclass call returns true, and that result is
        // passed back to the caller.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(fields);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FutureSpreadsRequestTO)) {
            return false;
        }
        FutureSpreadsRequestTO other = (FutureSpreadsRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // This null-safe comparison treats two nulls as equal. The same pattern follows for fields
        // and futureSymbol.
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        if (fields == null ? other.fields != null : !fields.equals(other.fields)) {
            return false;
        }
        if (futureSymbol == null ? other.futureSymbol != null : !futureSymbol.equals(other.futureSymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in as result*31 + hash, with 0 for null, in the order equals
        // compares them.
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (fields == null ? 0 : fields.hashCode());
        return result * 31 + (futureSymbol == null ? 0 : futureSymbol.hashCode());
    }

    @Override
    public String toString() {
        return "FutureSpreadsRequestTO(super=" + super.toString() + ", accountCode=" + accountCode
                + ", futureSymbol=" + futureSymbol + ", fields=" + fields + ")";
    }
}
