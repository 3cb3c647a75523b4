/*
 * Carries a request for a chosen set of decimal fields, which are held in the older accountFields
 * set and in the newer fields set. The change, clone, diff and patch methods treat both sets as
 * the state to copy, diff and patch. Stream reads and writes include fields only from protocol
 * version 35. equals and hashCode call checkIncomplete first, then combine the superclass state,
 * id, request version and both sets.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DecimalFieldSetTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;

public final class AccountsRequestTO extends ChangeRequestExtended {

    /**
     * A shared read-only instance, which getEmptyInstance also returns.
     */
    public static final AccountsRequestTO EMPTY = new AccountsRequestTO();

    static {
        AccountsRequestTO.EMPTY.setReadOnly();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Deprecated
    public DecimalFieldSetTO getAccountFields() {
        return accountFields;
    }

    public DecimalFieldSetTO accountFields = DecimalFieldSetTO.EMPTY;

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return fields;
    }

    public void setFields(final EnumSetTO<TOSDecimalFieldEnum> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();

    /**
     * Stores whatever fields.change() returns in place of the current set and hands back that same
     * object, so later edits through the returned set are the ones this request holds. Not allowed
     * once read-only.
     */
    public EnumSetTO<TOSDecimalFieldEnum> changeFields() {
        checkReadOnly();
        return fields = fields.change();
    }

    public AccountsRequestTO() {
        super(false);
    }

    @Override
    public AccountsRequestTO change() {
        return (AccountsRequestTO) super.change();
    }

    @Override
    public AccountsRequestTO cloneInternal() {
        AccountsRequestTO res = new AccountsRequestTO();
        copySelf(res);
        return res;
    }

    /**
     * Copies the two set references without cloning them, so the copy and this request refer to
     * the same set objects.
     */
    public void copySelf(final AccountsRequestTO o) {
        super.copySelf(o);
        o.accountFields = accountFields;
        o.fields = fields;
    }

    @Override
    public void diffImpl(final DiffableObject o) {
        super.diffImpl(o);
        final AccountsRequestTO od = (AccountsRequestTO) o;
        accountFields = (DecimalFieldSetTO) Util.diff(accountFields, od.accountFields);
        fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.diff(fields, od.fields);
    }

    @Override
    public boolean equals(final Object o) {
        checkIncomplete();
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountsRequestTO)) {
            return false;
        }
        final AccountsRequestTO that = (AccountsRequestTO) o;
        return super.equals(o) && id.equals(that.id) && getRequestVersion() == that.getRequestVersion()
                && accountFields.equals(that.accountFields) && fields.equals(that.fields);
    }

    @Override
    public int hashCode() {
        checkIncomplete();
        // Each part is multiplied by 29 and the results are added, with no running multiplier. Two
        // requests whose parts are swapped between positions can therefore hash alike.
        return super.hashCode() + id.hashCode() * 29 + getRequestVersion() * 29 + accountFields.hashCode() * 29
                + fields.hashCode() * 29;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return AccountsRequestTO.EMPTY;
    }

    @Override
    public void patchImpl(final DiffableObject o) {
        super.patchImpl(o);
        final AccountsRequestTO op = (AccountsRequestTO) o;
        accountFields = (DecimalFieldSetTO) Util.patch(accountFields, op.accountFields);
        fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.patch(fields, op.fields);
    }

    @Override
    public void readSelf(final CustomInputStream in_) throws IOException {
        final int version = in_.getProtocolVersion();
        super.readSelf(in_);
        this.accountFields = (DecimalFieldSetTO) in_.readCustomSerializable();
        // Below version 35 the newer set is not in the stream and keeps its current value, which
        // on a new instance is the empty enum set.
        if (version >= 35) {
            this.fields = (EnumSetTO<TOSDecimalFieldEnum>) in_.readCustomSerializable();
        }
    }

    @Override
    public void writeSelf(final CustomOutputStream out_) throws IOException {
        final int version = out_.getProtocolVersion();
        super.writeSelf(out_);
        out_.writeCustomSerializable(this.accountFields);
        if (version >= 35) {
            out_.writeCustomSerializable(this.fields);
        }
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Both sets are marked read-only only when the superclass call returns true.
            ReadOnlyUtil.setReadOnly(this.accountFields);
            ReadOnlyUtil.setReadOnly(this.fields);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "AccountsRequestTO(super=" + super.toString() + ", account_fields=" + accountFields + ", fields="
                + fields + ")";
    }

}
