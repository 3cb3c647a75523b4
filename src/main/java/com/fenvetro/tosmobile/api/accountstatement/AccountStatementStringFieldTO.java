/*
 * Holds one account-statement entry made of a field kind, a name and a value, and moves it through
 * the DiffableObject cycle of clone, diff, patch and stream serialization. Each of these steps
 * lets the superclass handle its own state first and then treats the three fields in a fixed
 * order. Setters refuse to write on a read-only object, and the shared EMPTY instance is frozen as
 * soon as the class loads. Streams below protocol version 39 are rejected in both directions.
 */
package com.fenvetro.tosmobile.api.accountstatement;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AccountStatementStringFieldTO extends DiffableObject {
    /**
     * Shared default that getEmptyInstance hands out; the static block below freezes it, so every
     * setter call on it fails.
     */
    public static final AccountStatementStringFieldTO EMPTY = new AccountStatementStringFieldTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as UNDEFINED, and the constructor sets name and value to "", so a fresh instance
     * holds no nulls.
     */
    public AccountStatementFieldEnum accountField = AccountStatementFieldEnum.UNDEFINED;
    public String name;
    public String value;

    public AccountStatementStringFieldTO() {
        name = "";
        value = "";
    }

    public AccountStatementFieldEnum getAccountField() {
        return accountField;
    }

    public void setAccountField(AccountStatementFieldEnum accountField) {
        // Both checks run before the assignment, so a check that throws leaves the field as it
        // was.
        checkReadOnly();
        checkIfNull(accountField);

        this.accountField = accountField;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);

        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        checkReadOnly();
        checkIfNull(value);

        this.value = value;
    }

    @Override
    public AccountStatementStringFieldTO cloneInternal() {
        // Builds a fresh instance and lets copySelf fill it, which copies the superclass state
        // before the three fields.
        AccountStatementStringFieldTO obj = new AccountStatementStringFieldTO();
        copySelf(obj);
        return obj;
    }

    /**
     * Copies references, not contents: the copy and the source share the same accountField object.
     */
    public void copySelf(AccountStatementStringFieldTO obj) {
        super.copySelf(obj);
        obj.accountField = accountField;
        obj.name = name;
        obj.value = value;
    }

    /**
     * Each field is replaced by what Util.diff yields for this value and the other object's value;
     * the cast throws ClassCastException if diff0 is another type.
     */
    public void diffImpl(DiffableObject diff0) {
        super.diffImpl(diff0);
        AccountStatementStringFieldTO diff = (AccountStatementStringFieldTO) diff0;
        accountField = (AccountStatementFieldEnum) Util.diff(accountField, diff.accountField);
        name = (String) Util.diff(name, diff.name);
        value = (String) Util.diff(value, diff.value);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Mirror of diffImpl: after the superclass applies its part, each field becomes the Util.patch
     * result of its current value and the patch's value.
     */
    public void patchImpl(DiffableObject patch0) {
        super.patchImpl(patch0);
        AccountStatementStringFieldTO patch = (AccountStatementStringFieldTO) patch0;
        accountField = (AccountStatementFieldEnum) Util.patch(accountField, patch.accountField);
        name = (String) Util.patch(name, patch.name);
        value = (String) Util.patch(value, patch.value);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Version 39 is the lowest protocol accepted; an older stream raises
        // InvalidObjectException before anything is read.
        if (protocolVersion < 39)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // Fields are read in exactly the order writeSelf emits them, accountField then name then
        // value; changing one side without the other misaligns the stream.
        accountField = (AccountStatementFieldEnum) in.readCustomSerializable();
        name = in.readString();
        value = in.readString();
    }

    @Override
    public boolean setReadOnly() {
        // Freezes accountField only when the superclass reports that this call made the object
        // read-only, so a repeated call returns false and does nothing more; name and value are
        // immutable strings.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(accountField);
            return true;
        }
        return false;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 39)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // Superclass state goes first, then the three fields in the order readSelf expects.
        out.writeCustomSerializable(accountField);
        out.writeString(name);
        out.writeString(value);
    }

    @Override
    public AccountStatementStringFieldTO change() {
        // Narrows the superclass result to this type so callers need no cast.
        return (AccountStatementStringFieldTO) super.change();
    }

    /**
     * equals asks the other object, not this one, whether it accepts a match, so a subclass that
     * narrows canEqual keeps equality symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof AccountStatementStringFieldTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountStatementStringFieldTO)) return false;
        final AccountStatementStringFieldTO other = (AccountStatementStringFieldTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final java.lang.Object this$accountField = this.getAccountField();
        final java.lang.Object other$accountField = other.getAccountField();
        // Each field is compared null-safely: two nulls match, a single null fails.
        if (this$accountField == null ? other$accountField != null : !this$accountField.equals(other$accountField))
            return false;
        final java.lang.Object this$name = this.getName();
        final java.lang.Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final java.lang.Object this$value = this.getValue();
        final java.lang.Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    public int hashCode() {
        // Folds each field into the superclass hash with multiplier 31 in wrapping int arithmetic;
        // with a super hash of 1 and field hashes 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 =
        // 31810.
        int result = super.hashCode();
        final java.lang.Object $accountField = this.getAccountField();
        result = result * 31 + ($accountField == null ? 0 : $accountField.hashCode());
        final java.lang.Object $name = this.getName();
        result = result * 31 + ($name == null ? 0 : $name.hashCode());
        final java.lang.Object $value = this.getValue();
        result = result * 31 + ($value == null ? 0 : $value.hashCode());
        return result;
    }


    public String toString() {
        // Prints name and value before accountField, unlike the declaration order.
        return "AccountStatementStringFieldTO(super=" + super.toString() + ", name=" + this.getName() + ", value=" + this.getValue() + ", accountField=" + this.getAccountField() + ")";
    }
}
