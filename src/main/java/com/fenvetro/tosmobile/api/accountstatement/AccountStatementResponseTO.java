/*
 * Holds the answer to an account statement request. It carries the request that produced it, a
 * list of named sections, flat lists of numeric and string fields, default field identifiers, cash
 * and FX cash balance lists, and order and trade history lists. Each list field starts from a
 * ListTO constant or emptyList() rather than null. copySelf, diffImpl, patchImpl, equals,
 * hashCode, setReadOnly and both stream methods all cover the same nine fields. readSelf must
 * consume them in the order and under the protocol-version gates that writeSelf uses.
 * changeRequest, changeCash and changeCashFX each replace a field with the result of its change()
 * and return that result for editing.
 */
package com.fenvetro.tosmobile.api.accountstatement;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.CashBalanceItemTO;
import com.fenvetro.tosmobile.api.FxCashBalanceItemTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A response for requesting an account statement
 */
public class AccountStatementResponseTO extends UpdateResponseExtended {

    /**
     * Lets a subclass refuse equality with this class by overriding canEqual, so equals stays
     * symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccountStatementResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountStatementResponseTO)) return false;
        final AccountStatementResponseTO other = (AccountStatementResponseTO)o;
        if (!other.canEqual((Object)this)) return false;
        // Inherited state is compared before the nine fields. Each field check is null-safe, even
        // though the defaults are non-null.
        if (!super.equals(o)) return false;
        final java.lang.Object this$allFields = this.allFields;
        final java.lang.Object other$allFields = other.allFields;
        if (this$allFields == null ? other$allFields != null : !this$allFields.equals(other$allFields)) return false;
        final java.lang.Object this$allStringFields = this.allStringFields;
        final java.lang.Object other$allStringFields = other.allStringFields;
        if (this$allStringFields == null ? other$allStringFields != null : !this$allStringFields.equals(other$allStringFields)) return false;
        final java.lang.Object this$cash = this.cash;
        final java.lang.Object other$cash = other.cash;
        if (this$cash == null ? other$cash != null : !this$cash.equals(other$cash)) return false;
        final java.lang.Object this$cashFX = this.cashFX;
        final java.lang.Object other$cashFX = other.cashFX;
        if (this$cashFX == null ? other$cashFX != null : !this$cashFX.equals(other$cashFX)) return false;
        final java.lang.Object this$defaultFieldEnums = this.defaultFieldEnums;
        final java.lang.Object other$defaultFieldEnums = other.defaultFieldEnums;
        if (this$defaultFieldEnums == null ? other$defaultFieldEnums != null : !this$defaultFieldEnums.equals(other$defaultFieldEnums)) return false;
        final java.lang.Object this$orderHistory = this.orderHistory;
        final java.lang.Object other$orderHistory = other.orderHistory;
        if (this$orderHistory == null ? other$orderHistory != null : !this$orderHistory.equals(other$orderHistory)) return false;
        final java.lang.Object this$request = this.request;
        final java.lang.Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        final java.lang.Object this$sections = this.sections;
        final java.lang.Object other$sections = other.sections;
        if (this$sections == null ? other$sections != null : !this$sections.equals(other$sections)) return false;
        final java.lang.Object this$tradeHistory = this.tradeHistory;
        final java.lang.Object other$tradeHistory = other.tradeHistory;
        if (this$tradeHistory == null ? other$tradeHistory != null : !this$tradeHistory.equals(other$tradeHistory)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        // Starts from the superclass hash and folds in the nine fields that equals compares,
        // multiplying by 31 at each step. A null field adds 0, so objects that are equal give
        // equal hashes.
        int result = super.hashCode();
        final java.lang.Object $allFields = this.allFields;
        result = result * PRIME + ($allFields == null ? 0 : $allFields.hashCode());
        final java.lang.Object $allStringFields = this.allStringFields;
        result = result * PRIME + ($allStringFields == null ? 0 : $allStringFields.hashCode());
        final java.lang.Object $cash = this.cash;
        result = result * PRIME + ($cash == null ? 0 : $cash.hashCode());
        final java.lang.Object $cashFX = this.cashFX;
        result = result * PRIME + ($cashFX == null ? 0 : $cashFX.hashCode());
        final java.lang.Object $defaultFieldEnums = this.defaultFieldEnums;
        result = result * PRIME + ($defaultFieldEnums == null ? 0 : $defaultFieldEnums.hashCode());
        final java.lang.Object $orderHistory = this.orderHistory;
        result = result * PRIME + ($orderHistory == null ? 0 : $orderHistory.hashCode());
        final java.lang.Object $request = this.request;
        result = result * PRIME + ($request == null ? 0 : $request.hashCode());
        final java.lang.Object $sections = this.sections;
        result = result * PRIME + ($sections == null ? 0 : $sections.hashCode());
        final java.lang.Object $tradeHistory = this.tradeHistory;
        result = result * PRIME + ($tradeHistory == null ? 0 : $tradeHistory.hashCode());
        return result;
    }

    /**
     * Request body
     */
    public AccountStatementRequestTO request = AccountStatementRequestTO.EMPTY;
    /**
     * The list of AccountStatementStatementSectionTO that represent sections and fields
     */
    public ListTO sections = ListTO.emptyList();

    /**
     * Identifiers of the fields filled by default; they travel on the wire only at protocol
     * version 39 and above.
     */
    public ListTO<AccountStatementFieldEnum> defaultFieldEnums = ListTO.emptyList();

    /**
     * Flat list of numeric fields, streamed from version 39; allStringFields, on the next line,
     * holds string fields and is streamed only from version 41.
     */
    public ListTO<AccountStatementFieldTO> allFields = ListTO.emptyList();
    public ListTO<AccountStatementStringFieldTO> allStringFields = ListTO.emptyList();
    /**
     * cash and cashFX are declared as raw ListTO. The getters, setters, change methods and
     * readSelf treat them as lists of CashBalanceItemTO and FxCashBalanceItemTO.
     */
    public ListTO cash = ListTO.emptyList();
    public ListTO cashFX = ListTO.emptyList();
    /**
     * orderHistory and tradeHistory default to ListTO.EMPTY rather than emptyList(), have no typed
     * accessors here, and are streamed from version 22.
     */
    public ListTO orderHistory = ListTO.EMPTY;
    public ListTO tradeHistory = ListTO.EMPTY;

    /**
     * Shared read-only default. Because setReadOnly is overridden below, freezing it also passes
     * its default lists and its request to ReadOnlyUtil.setReadOnly.
     */
    public static final AccountStatementResponseTO EMPTY = new AccountStatementResponseTO();
    static {
        EMPTY.setReadOnly();
    }
    
    public AccountStatementResponseTO() { }

    @Override
    public AccountStatementResponseTO cloneInternal() {
        // Builds a fresh instance and lets copySelf fill it, so cloning and copying share one
        // field list.
        AccountStatementResponseTO accountStatementResponseTO = new AccountStatementResponseTO();
        copySelf(accountStatementResponseTO);
        return accountStatementResponseTO;
    }

    /**
     * Copies references, not contents. After the call, target and this hold the same list and
     * request objects, so an in-place edit to one of them shows through both.
     */
    public void copySelf(AccountStatementResponseTO target) {
        super.copySelf(target);
        // These casts only restate element types; because of generic erasure they check nothing at
        // run time.
        target.allFields = (ListTO<AccountStatementFieldTO>) this.allFields;
        target.allStringFields = (ListTO<AccountStatementStringFieldTO>) this.allStringFields;
        target.cash = (ListTO<CashBalanceItemTO>) this.cash;
        target.cashFX = (ListTO<FxCashBalanceItemTO>) this.cashFX;
        target.defaultFieldEnums = (ListTO<AccountStatementFieldEnum>) this.defaultFieldEnums;
        target.orderHistory = this.orderHistory;
        target.request = this.request;
        target.sections = (ListTO<AccountStatementSectionTO>) this.sections;
        target.tradeHistory = this.tradeHistory;
    }

    /**
     * Replaces request with whatever request.change() returns and returns that same object, so
     * edits made through the result stay held by this response. The read-only check runs first.
     */
    @Override
    public AccountStatementRequestTO changeRequest() {
        checkReadOnly();
        this.request = this.request.change();
        return this.request;
    }

    /**
     * Same pattern for the cash list: the field is reassigned to cash.change() before it is
     * returned. changeCashFX does the same for cashFX.
     */
    public ListTO<CashBalanceItemTO> changeCash() {
        checkReadOnly();
        this.cash = this.cash.change();
        return this.cash;
    }

    public ListTO<FxCashBalanceItemTO> changeCashFX() {
        checkReadOnly();
        this.cashFX = this.cashFX.change();
        return this.cashFX;
    }

    @Override
    public AccountStatementResponseTO change() { return (AccountStatementResponseTO)super.change(); }

    @Override
    public void diffImpl(DiffableObject base) {
         // Superclass state is diffed first. Then each of the nine fields, the nested request
         // included, becomes Util.diff of its value here and in base. base must be an
         // AccountStatementResponseTO, or the cast throws ClassCastException.
         super.diffImpl(base);
         final AccountStatementResponseTO delegate = (AccountStatementResponseTO) base;
         this.allFields = (ListTO) Util.diff(this.allFields, delegate.allFields);
         this.allStringFields = (ListTO) Util.diff(this.allStringFields, delegate.allStringFields);
         this.cash = (ListTO) Util.diff(this.cash, delegate.cash);
         this.cashFX = (ListTO) Util.diff(this.cashFX, delegate.cashFX);
         this.defaultFieldEnums = (ListTO) Util.diff(this.defaultFieldEnums, delegate.defaultFieldEnums);
         this.orderHistory = (ListTO) Util.diff(this.orderHistory, delegate.orderHistory);
         this.request = (AccountStatementRequestTO) Util.diff(this.request, delegate.request);
         this.sections = (ListTO) Util.diff(this.sections, delegate.sections);
         this.tradeHistory = (ListTO) Util.diff(this.tradeHistory, delegate.tradeHistory);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
         // Mirrors diffImpl field for field; the two lists must match so that a patch restores
         // what a diff removed.
         super.patchImpl(diff);
         final AccountStatementResponseTO delegate = (AccountStatementResponseTO) diff;
         this.allFields = (ListTO) Util.patch(this.allFields, delegate.allFields);
         this.allStringFields = (ListTO) Util.patch(this.allStringFields, delegate.allStringFields);
         this.cash = (ListTO) Util.patch(this.cash, delegate.cash);
         this.cashFX = (ListTO) Util.patch(this.cashFX, delegate.cashFX);
         this.defaultFieldEnums = (ListTO) Util.patch(this.defaultFieldEnums, delegate.defaultFieldEnums);
         this.orderHistory = (ListTO) Util.patch(this.orderHistory, delegate.orderHistory);
         this.request = (AccountStatementRequestTO) Util.patch(this.request, delegate.request);
         this.sections = (ListTO) Util.patch(this.sections, delegate.sections);
         this.tradeHistory = (ListTO) Util.patch(this.tradeHistory, delegate.tradeHistory);
    }

    @Override
    public AccountStatementResponseTO getEmptyInstance() { return EMPTY; }
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Reads in writeSelf's order with the same version gates, since any mismatch shifts every
        // later read. A field not present at the stream's version keeps its current value.
        int proto = in.getProtocolVersion();
        if (proto >= 15)
        {
            super.readSelf(in);
            // Worked case for version 30: after the superclass state it reads cash, cashFX,
            // orderHistory, request, sections and tradeHistory. It skips allFields and
            // defaultFieldEnums (gated at 39) and allStringFields (gated at 41).
            if (proto >= 39) {
                // These casts check only that the object is a ListTO; because of erasure, the
                // element types inside the list are not checked.
                this.allFields = (ListTO<AccountStatementFieldTO>) in.readCustomSerializable();
            }
            // At version 39 or 40, allFields and defaultFieldEnums are read but allStringFields is
            // not.
            if (proto >= 41) {
                this.allStringFields = (ListTO<AccountStatementStringFieldTO>) in.readCustomSerializable();
            }
            if (proto >= 22) {
                this.cash = (ListTO<CashBalanceItemTO>) in.readCustomSerializable();
            }
            if (proto >= 22) {
                this.cashFX = (ListTO<FxCashBalanceItemTO>) in.readCustomSerializable();
            }
            if (proto >= 39) {
                this.defaultFieldEnums = (ListTO<AccountStatementFieldEnum>) in.readCustomSerializable();
            }
            if (proto >= 22) {
                this.orderHistory = (ListTO) in.readCustomSerializable();
            }
            // request and sections have no inner gate, so they are read at every accepted version
            // from 15 up.
            this.request = (AccountStatementRequestTO) in.readCustomSerializable();
            this.sections = (ListTO<AccountStatementSectionTO>) in.readCustomSerializable();
            if (proto >= 22) {
                this.tradeHistory = (ListTO) in.readCustomSerializable();
            }
        } else {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + proto);
        }
    }
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int proto = out.getProtocolVersion();
        // Below version 15 nothing is written and InvalidObjectException is thrown. Otherwise the
        // gates below must stay identical to readSelf's.
        if (proto >= 15)
        {
            super.writeSelf(out);
            if (proto >= 39) {
                out.writeCustomSerializable(this.allFields);
            }
            if (proto >= 41) {
                out.writeCustomSerializable(this.allStringFields);
            }
            if (proto >= 22) {
                out.writeCustomSerializable(this.cash);
            }
            if (proto >= 22) {
                out.writeCustomSerializable(this.cashFX);
            }
            if (proto >= 39) {
                out.writeCustomSerializable(this.defaultFieldEnums);
            }
            if (proto >= 22) {
                out.writeCustomSerializable(this.orderHistory);
            }
            // Written without a gate, matching the ungated reads of request and sections.
            out.writeCustomSerializable(this.request);
            out.writeCustomSerializable(this.sections);
            if (proto >= 22) {
                out.writeCustomSerializable(this.tradeHistory);
            }
        } else {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + proto);
        }
    }

    /**
     * Request body
     */
    @Override
    public AccountStatementRequestTO getChangeRequest() {
        // The override narrows the parent's return type.
        return this.request;
    }

    /**
     * Request body
     */
    public void setRequest(AccountStatementRequestTO request) {
        // The setters here share one pattern: checkReadOnly, then checkIfNull, then a plain
        // reference assignment with no copy. The caller's object therefore becomes shared with
        // this response.
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /**
     * The list of AccountStatementStatementSectionTO that represent sections and fields
     */
    public ListTO<AccountStatementSectionTO> getSections() {
        return this.sections;
    }

    /**
     * The list of AccountStatementStatementSectionTO that represent sections and fields
     */
    public void setSections(ListTO<AccountStatementSectionTO> sections) {
        checkReadOnly();
        checkIfNull(sections);
        this.sections = sections;
    }

    public ListTO<AccountStatementFieldEnum> getDefaultFieldEnums() {
        // The raw cast only satisfies the compiler; the same list object is returned, not a copy.
        return (ListTO) this.defaultFieldEnums;
    }

    public void setDefaultFieldEnums(ListTO<AccountStatementFieldEnum> defaultFields) {
        checkReadOnly();
        checkIfNull(defaultFields);
        this.defaultFieldEnums = defaultFields;
    }

    public ListTO<AccountStatementFieldTO> getAllFields() {
        return (ListTO) this.allFields;
    }

    public void setAllFields(ListTO<AccountStatementFieldTO> allFields) {
        checkReadOnly();
        checkIfNull(allFields);
        this.allFields = allFields;
    }

    public ListTO<AccountStatementStringFieldTO> getAllStringFields() {
        return (ListTO) this.allStringFields;
    }

    public void setAllStringFields(ListTO<AccountStatementStringFieldTO> allStringFields) {
        checkReadOnly();
        checkIfNull(allStringFields);
        this.allStringFields = allStringFields;
    }

    public ListTO<CashBalanceItemTO> getCash() {
        return this.cash;
    }

    public void setCash(ListTO<CashBalanceItemTO> cash) {
        checkReadOnly();
        checkIfNull(cash);
        this.cash = cash;
    }

    public ListTO<FxCashBalanceItemTO> getCashFX() {
        return this.cashFX;
    }

    public void setCashFX(ListTO<FxCashBalanceItemTO> cash) {
        checkReadOnly();
        checkIfNull(cash);
        this.cashFX = cash;
    }

    @Override
    public boolean setReadOnly() {
        // Nested objects are frozen only when the superclass call returns true. On false they are
        // left untouched and false is returned.
        if(super.setReadOnly()) {
            // Each list, and the nested request, goes to ReadOnlyUtil.setReadOnly. A new field
            // holding a ListTO or DiffableObject needs its own line here to be covered.
            ReadOnlyUtil.setReadOnly(this.allFields);
            ReadOnlyUtil.setReadOnly(this.allStringFields);
            ReadOnlyUtil.setReadOnly(this.cash);
            ReadOnlyUtil.setReadOnly(this.cashFX);
            ReadOnlyUtil.setReadOnly(this.defaultFieldEnums);
            ReadOnlyUtil.setReadOnly(this.orderHistory);
            ReadOnlyUtil.setReadOnly(this.request);
            ReadOnlyUtil.setReadOnly(this.sections);
            ReadOnlyUtil.setReadOnly(this.tradeHistory);
            return true;
        }
        return false;
    }
    
    @Override
    public java.lang.String toString() {
        // Lists the fields in a different order from equals and hashCode; the order matters only
        // for the text.
        return "AccountStatementResponseTO(super=" + super.toString() + ", request=" + this.request + ", sections=" + this.sections + ", defaultFieldEnums=" + this.defaultFieldEnums + ", allFields=" + this.allFields + ", allStringFields=" + this.allStringFields + ", cash=" + this.cash + ", cashFX=" + this.cashFX + ", orderHistory=" + this.orderHistory + ", tradeHistory=" + this.tradeHistory + ")";
    }
}
