/*
 * Represents one named section of an account statement, holding a name, a list of numeric fields
 * and a list of string fields. The same three fields run through equals, hashCode, copySelf,
 * diffImpl, patchImpl and the stream methods. In the stream, name and fields are present from
 * protocol version 15 and stringFields only from 39. setReadOnly extends the freeze to both lists,
 * and a read-only EMPTY instance is the default and the baseline returned by getEmptyInstance.
 */
package com.fenvetro.tosmobile.api.accountstatement;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A named section of account statement fields
 */
public class AccountStatementSectionTO extends DiffableObject {

    /**
     * Lets a subclass refuse equality by overriding canEqual, keeping equals symmetric across the
     * hierarchy.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccountStatementSectionTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountStatementSectionTO)) return false;
        final AccountStatementSectionTO other = (AccountStatementSectionTO)o;
        if (!other.canEqual((Object)this)) return false;
        if (!super.equals(o)) return false;
        final java.lang.Object this$fields = this.fields;
        final java.lang.Object other$fields = other.fields;
        if (this$fields == null ? other$fields != null : !this$fields.equals(other$fields)) return false;
        final java.lang.Object this$name = this.name;
        final java.lang.Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final java.lang.Object this$stringFields = this.stringFields;
        final java.lang.Object other$stringFields = other.stringFields;
        if (this$stringFields == null ? other$stringFields != null : !this$stringFields.equals(other$stringFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        // Folds the superclass hash and the three fields that equals compares, weighting each by
        // 31; a null field adds 0.
        int result = super.hashCode();
        final java.lang.Object $fields = this.fields;
        result = result * PRIME + ($fields == null ? 0 : $fields.hashCode());
        final java.lang.Object $name = this.name;
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        final java.lang.Object $stringFields = this.stringFields;
        result = result * PRIME + ($stringFields == null ? 0 : $stringFields.hashCode());
        return result;
    }

    /**
     * Declared as raw ListTO; getFields, setFields, copySelf and readSelf treat it as a list of
     * AccountStatementFieldTO.
     */
    public ListTO fields = ListTO.emptyList();
    /**
     * the name text of a Section
     */
    public String name = "";

    public ListTO<AccountStatementStringFieldTO> stringFields = ListTO.emptyList();

    /**
     * Created before the static block calls setReadOnly, which through the override below also
     * passes its two default lists to ReadOnlyUtil.setReadOnly.
     */
    public static final AccountStatementSectionTO EMPTY = new AccountStatementSectionTO();
    static {
        EMPTY.setReadOnly();
    }

    @Override
    public AccountStatementSectionTO cloneInternal() {
        AccountStatementSectionTO accountStatementSectionTO = new AccountStatementSectionTO();
        copySelf(accountStatementSectionTO);
        return accountStatementSectionTO;
    }

    /**
     * Copies references, so target and this share both lists afterwards; name is a String and
     * cannot change in place.
     */
    public void copySelf(AccountStatementSectionTO target) {
        super.copySelf(target);
        target.fields = (ListTO<AccountStatementFieldTO>) this.fields;
        target.name = this.name;
        target.stringFields = (ListTO<AccountStatementStringFieldTO>) this.stringFields;
    }

    @Override
    public AccountStatementSectionTO change() { return (AccountStatementSectionTO)super.change(); }

    @Override
    public void diffImpl(DiffableObject base) {
         // Superclass state first, then each field becomes Util.diff of its value and base's. base
         // must be an AccountStatementSectionTO, or the cast throws ClassCastException.
         super.diffImpl(base);
         final AccountStatementSectionTO delegate = (AccountStatementSectionTO) base;
         this.fields = (ListTO) Util.diff(this.fields, delegate.fields);
         this.name = (String) Util.diff(this.name, delegate.name);
         this.stringFields = (ListTO) Util.diff(this.stringFields, delegate.stringFields);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
         // Mirrors diffImpl, so a patch built from a diff touches the same three fields.
         super.patchImpl(diff);
         final AccountStatementSectionTO delegate = (AccountStatementSectionTO) diff;
         this.fields = (ListTO) Util.patch(this.fields, delegate.fields);
         this.name = (String) Util.patch(this.name, delegate.name);
         this.stringFields = (ListTO) Util.patch(this.stringFields, delegate.stringFields);
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Reads fields, then name, then stringFields from version 39, matching writeSelf. For
        // example, at version 20 the stringFields of a new instance stays at emptyList(). Versions
        // below 15 throw InvalidObjectException.
        int proto = in.getProtocolVersion();
        if (proto >= 15)
        {
            super.readSelf(in);
            this.fields = (ListTO<AccountStatementFieldTO>) in.readCustomSerializable();
            this.name = in.readString();
            if (proto >= 39) {
                this.stringFields = (ListTO<AccountStatementStringFieldTO>) in.readCustomSerializable();
            }
        } else {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + proto);
        }
    }
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int proto = out.getProtocolVersion();
        if (proto >= 15)
        {
            super.writeSelf(out);
            // fields is written before name. Swapping them here without the same swap in readSelf
            // would make the reader take the list bytes as a string.
            out.writeCustomSerializable(this.fields);
            out.writeString(this.name);
            if (proto >= 39) {
                out.writeCustomSerializable(this.stringFields);
            }
        } else {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + proto);
        }
    }

    /**
     * the list of numeric fields of the section
     */
    public ListTO<AccountStatementFieldTO> getFields() {
        return this.fields;
    }

    /**
     * the list of numeric fields of the section
     */
    public void setFields(ListTO<AccountStatementFieldTO> fields) {
        // checkReadOnly and checkIfNull run before the plain assignment; the caller's list is
        // stored as is, not copied.
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    /**
     * the name text of a Section
     */
    public String getName() {
        return this.name;
    }

    /**
     * the name text of a Section
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public ListTO<AccountStatementStringFieldTO> getStringFields() {
        // The raw cast only satisfies the compiler; the stored list itself is returned.
        return (ListTO) this.stringFields;
    }

    public void setStringFields(ListTO<AccountStatementStringFieldTO> stringFields) {
        checkReadOnly();
        checkIfNull(stringFields);
        this.stringFields = stringFields;
    }

    @Override
    public boolean setReadOnly() {
        // Both lists are frozen only when the superclass call returns true. On false they are left
        // as they are and false is returned.
        if(super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.fields);
            ReadOnlyUtil.setReadOnly(this.stringFields);
            return true;
        }
        return false;
    }
    
    @Override
    public java.lang.String toString() {
        return "AccountStatementSectionTO(super=" + super.toString() + ", name=" + this.name + ", fields=" + this.fields + ", stringFields=" + this.stringFields + ")";
    }
}
