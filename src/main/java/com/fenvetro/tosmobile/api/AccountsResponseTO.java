/*
 * Carries the reply to an accounts request: the account list, per-account values in two parallel
 * lists, aggregate values, a default ordering, open restrictions, and the request being answered.
 * readSelf and writeSelf move these fields in one fixed sequence that is gated by protocol
 * version, so the two methods must change together. Setters and change methods call checkReadOnly
 * before they modify anything. copySelf, diffImpl, patchImpl, equals, hashCode and setReadOnly
 * each walk the same eight fields, so a new field has to be added to all of them.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.enums.AccountRestrictionEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;

public final class AccountsResponseTO extends UpdateResponseExtended {

    /**
     * Shared empty instance that the static block marks read-only right after construction;
     * getEmptyInstance hands out this object.
     */
    public static final AccountsResponseTO EMPTY = new AccountsResponseTO();

    static {
        EMPTY.setReadOnly();
    }
    
    public AccountsResponseTO() {
    }

    /***
     * request that this reply contains data for
     */
    public AccountsRequestTO request = AccountsRequestTO.EMPTY;
    /**
     * Runs checkReadOnly and then checkIfNull on the argument before assigning; every field of
     * this class starts from an empty instance instead of null.
     */
    public void setRequest(AccountsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    /***
     * Values of each account in the old format, in the same order as accounts
     */
    public ListTO<DecimalFieldMapTO> oldAccountValues = ListTO.emptyList();

    /***
     * A list of accounts
     */
    public ListTO<AccountTO> accounts = ListTO.emptyList();

    /***
     * Values of each account, in the same order as accounts
     */
    public ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>> accountValues = ListTO.emptyList();

    /***
     * Values for a case 'all accounts are chosen'
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> allAccountValues = EnumToDecimalMapTO.emptyEnumToDecimalMap();

    /***
     * Values for all accounts in the old format
     */
    public DecimalFieldMapTO oldAllAccountValues = DecimalFieldMapTO.EMPTY;

    /***
     * Default order of the accounts
     */
    public MapTO<String, AccountPreferencesTO> defaultAccountsOrder = MapTO.emptyMap();

    /***
     * Currently open restrictions of the accounts
     */
    public ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>> openRestrictions = ListTO.emptyList();

    // Fields added in later protocol versions are only read when the peer supports them
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version is taken before super.readSelf consumes anything, and the reads below must
        // match writeSelf entry for entry. At protocol 30, for example, the superclass part is
        // followed by oldAccountValues, accounts, oldAllAccountValues and request, and every other
        // field keeps the value it had before the call.
        int protocolVersion = in.getProtocolVersion();
        super.readSelf(in);
        oldAccountValues = (ListTO<DecimalFieldMapTO>) in.readCustomSerializable();
        accounts = (ListTO<AccountTO>) in.readCustomSerializable();
        // The gates do not run in ascending order (35, 28, 88, 33, then 35 again after request),
        // so a new gated field can't be placed by version number alone; its position must be
        // mirrored exactly in writeSelf.
        if (protocolVersion >= 35) {
            allAccountValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
        }
        if (protocolVersion >= 28) {
            oldAllAccountValues = (DecimalFieldMapTO) in.readCustomSerializable();
        }
        if (protocolVersion >= 88) {
            defaultAccountsOrder = (MapTO<String, AccountPreferencesTO>) in.readCustomSerializable();
        }
        if (protocolVersion >= 33) {
            openRestrictions = (ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>>) in.readCustomSerializable();
        }
        // request sits between the gated blocks and is read at every protocol version.
        request = (AccountsRequestTO) in.readCustomSerializable();
        if (protocolVersion >= 35) {
            accountValues = (ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>>) in.readCustomSerializable();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Writes in exactly the order readSelf reads, with the same thresholds. At protocol 90 all
        // eight fields follow the superclass part, while at protocol 20 only oldAccountValues,
        // accounts and request are written.
        int protocolVersion = out.getProtocolVersion();
        super.writeSelf(out);
        out.writeCustomSerializable(oldAccountValues);
        out.writeCustomSerializable(accounts);
        if (protocolVersion >= 35) {
            out.writeCustomSerializable(allAccountValues);
        }
        if (protocolVersion >= 28) {
            out.writeCustomSerializable(oldAllAccountValues);
        }
        if (protocolVersion >= 88) {
            out.writeCustomSerializable(defaultAccountsOrder);
        }
        if (protocolVersion >= 33) {
            out.writeCustomSerializable(openRestrictions);
        }
        out.writeCustomSerializable(request);
        if (protocolVersion >= 35) {
            out.writeCustomSerializable(accountValues);
        }
    }

    /**
     * This count is also the valid index range for getAccountValues(int) when the value lists were
     * sized by setAccounts.
     */
    public int getAccountCount() {
        return accounts.size();
    }

    public AccountTO getAccount(int index) {
        return accounts.get(index);
    }

    public ListTO<AccountTO> getAccounts() {
        return accounts;
    }

    /**
     * Besides replacing accounts, this resizes accountValues and oldAccountValues through
     * changeSize to the new account count, passing the matching empty map, so the three parallel
     * lists stay index-aligned; going from 2 to 5 accounts asks both value lists for size 5.
     */
    public void setAccounts(ListTO<AccountTO> accounts) {
        checkReadOnly();
        checkIfNull(accounts);
        this.accounts = accounts;
        this.accountValues = accountValues.changeSize(accounts.size(), EnumToDecimalMapTO.EMPTY);
        this.oldAccountValues = oldAccountValues.changeSize(accounts.size(), DecimalFieldMapTO.EMPTY);
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getAllAccountsValues() {
        return allAccountValues;
    }

    public void setAllAccountValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> allAccountValues) {
        checkReadOnly();
        checkIfNull(allAccountValues);
        this.allAccountValues = allAccountValues;
    }

    /**
     * Returns the map at index as produced by changeAt on oldAccountValues, after checkReadOnly;
     * index must lie inside that list.
     */
    @Deprecated
    public DecimalFieldMapTO changeOldAccountValues(int index) {
        checkReadOnly();
        return oldAccountValues.changeAt(index);
    }

    public MapTO<String, AccountPreferencesTO> getDefaultAccountsOrder() {
        return defaultAccountsOrder;
    }

    public void setDefaultAccountsOrder(MapTO<String, AccountPreferencesTO> defaultAccountsOrder) {
        checkReadOnly();
        checkIfNull(defaultAccountsOrder);
        this.defaultAccountsOrder = defaultAccountsOrder;
    }

    public void setOpenRestrictions(ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>> openRestrictions) {
        checkReadOnly();
        checkIfNull(openRestrictions);
        this.openRestrictions = openRestrictions;
    }

    public ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>> getOpenRestrictions() {
        return openRestrictions;
    }

    public ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>> getAccountValues() {
        return accountValues;
    }

    /***
     * Values of the account at the given index
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getAccountValues(int index) {
        return accountValues.get(index);
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeAccountValues(int index) {
        checkReadOnly();
        return accountValues.changeAt(index);
    }

    /**
     * Stores the result of change() back in accountValues and returns it, so the field and the
     * caller hold the same list object.
     */
    public ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>> changeAccountValues() {
        checkReadOnly();
        return accountValues = accountValues.change();
    }

    public EnumToDecimalMapTO<AccountRestrictionEnum> getOpenRestrictions(int index) {
        return openRestrictions.get(index);
    }

    public ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>> changeOpenRestrictions() {
        checkReadOnly();
        return openRestrictions = openRestrictions.change();
    }

    /**
     * Same pattern as changeAccountValues(): the field is replaced by its change() result, which
     * is also the value returned.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeAllAccountsValues() {
        checkReadOnly();
        return allAccountValues = allAccountValues.change();
    }

    @Deprecated
    public DecimalFieldMapTO changeOldAllAccountValues() {
        checkReadOnly();
        // checkIfNull runs on the current field before change() is invoked on it.
        checkIfNull(oldAllAccountValues);
        return oldAllAccountValues = oldAllAccountValues.change();
    }

    @Override
    public AccountsRequestTO changeRequest() {
        checkReadOnly();
        // Reassigns request so that getChangeRequest afterwards returns the object the caller is
        // editing.
        return request = request.change();
    }

    @Override
    public AccountsRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public AccountsResponseTO cloneInternal() {
        // Fills the new instance through copySelf. Because that copies references, the clone
        // shares every field object with this response.
        AccountsResponseTO to = new AccountsResponseTO();
        copySelf(to);
        return to;
    }

    @Override
    public AccountsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public AccountsResponseTO change() {
        return (AccountsResponseTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof AccountsResponseTO;
    }

    /**
     * Shallow copy: after the superclass copies its own state, each of the eight fields is
     * assigned by reference.
     */
    public void copySelf(AccountsResponseTO to) {
        super.copySelf(to);
        to.oldAccountValues = oldAccountValues;
        to.accounts = accounts;
        to.allAccountValues = allAccountValues;
        to.oldAllAccountValues = oldAllAccountValues;
        to.defaultAccountsOrder = defaultAccountsOrder;
        to.openRestrictions = openRestrictions;
        to.request = request;
        to.accountValues = accountValues;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        // Casts the argument unchecked, then replaces each field with Util.diff of its current
        // value and the matching field of the argument, covering the same eight fields as
        // copySelf.
        AccountsResponseTO to = (AccountsResponseTO) object;
        oldAccountValues = (ListTO<DecimalFieldMapTO>) Util.diff(oldAccountValues, to.oldAccountValues);
        accounts = (ListTO<AccountTO>) Util.diff(accounts, to.accounts);
        allAccountValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.diff(allAccountValues, to.allAccountValues);
        oldAllAccountValues = (DecimalFieldMapTO) Util.diff(oldAllAccountValues, to.oldAllAccountValues);
        defaultAccountsOrder = (MapTO<String, AccountPreferencesTO>) Util.diff(defaultAccountsOrder, to.defaultAccountsOrder);
        openRestrictions = (ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>>) Util.diff(openRestrictions, to.openRestrictions);
        request = (AccountsRequestTO) Util.diff(request, to.request);
        accountValues = (ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>>) Util.diff(accountValues, to.accountValues);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        // Mirror of diffImpl: each field becomes Util.patch of its current value and the
        // argument's matching field, in the same field order.
        AccountsResponseTO to = (AccountsResponseTO) object;
        oldAccountValues = (ListTO<DecimalFieldMapTO>) Util.patch(oldAccountValues, to.oldAccountValues);
        accounts = (ListTO<AccountTO>) Util.patch(accounts, to.accounts);
        allAccountValues = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.patch(allAccountValues, to.allAccountValues);
        oldAllAccountValues = (DecimalFieldMapTO) Util.patch(oldAllAccountValues, to.oldAllAccountValues);
        defaultAccountsOrder = (MapTO<String, AccountPreferencesTO>) Util.patch(defaultAccountsOrder, to.defaultAccountsOrder);
        openRestrictions = (ListTO<EnumToDecimalMapTO<AccountRestrictionEnum>>) Util.patch(openRestrictions, to.openRestrictions);
        request = (AccountsRequestTO) Util.patch(request, to.request);
        accountValues = (ListTO<EnumToDecimalMapTO<TOSDecimalFieldEnum>>) Util.patch(accountValues, to.accountValues);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountsResponseTO)) {
            return false;
        }
        AccountsResponseTO to = (AccountsResponseTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Each field is compared null-safely: two nulls match, a single null fails, and otherwise
        // the field's equals decides.
        if (oldAccountValues == null ? to.oldAccountValues != null : !oldAccountValues.equals(to.oldAccountValues)) {
            return false;
        }
        if (accounts == null ? to.accounts != null : !accounts.equals(to.accounts)) {
            return false;
        }
        if (allAccountValues == null ? to.allAccountValues != null : !allAccountValues.equals(to.allAccountValues)) {
            return false;
        }
        if (oldAllAccountValues == null ? to.oldAllAccountValues != null : !oldAllAccountValues.equals(to.oldAllAccountValues)) {
            return false;
        }
        if (defaultAccountsOrder == null ? to.defaultAccountsOrder != null : !defaultAccountsOrder.equals(to.defaultAccountsOrder)) {
            return false;
        }
        if (openRestrictions == null ? to.openRestrictions != null : !openRestrictions.equals(to.openRestrictions)) {
            return false;
        }
        if (request == null ? to.request != null : !request.equals(to.request)) {
            return false;
        }
        if (accountValues == null ? to.accountValues != null : !accountValues.equals(to.accountValues)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with multiplier 31, with null
        // counting as 0, over the fields equals compares. For a base of 1 and two fields hashing 5
        // and 7, the result goes 1*31+5=36, then 36*31+7=1123.
        int result = super.hashCode();
        result = result * 31 + (oldAccountValues == null ? 0 : oldAccountValues.hashCode());
        result = result * 31 + (accounts == null ? 0 : accounts.hashCode());
        result = result * 31 + (allAccountValues == null ? 0 : allAccountValues.hashCode());
        result = result * 31 + (oldAllAccountValues == null ? 0 : oldAllAccountValues.hashCode());
        result = result * 31 + (defaultAccountsOrder == null ? 0 : defaultAccountsOrder.hashCode());
        result = result * 31 + (openRestrictions == null ? 0 : openRestrictions.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        result = result * 31 + (accountValues == null ? 0 : accountValues.hashCode());
        return result;
    }

    @Override
    public boolean setReadOnly() {
        // The eight fields are frozen only when the superclass call returns true, and that outcome
        // is passed back; on false no field is touched.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(oldAccountValues);
            ReadOnlyUtil.setReadOnly(accounts);
            ReadOnlyUtil.setReadOnly(allAccountValues);
            ReadOnlyUtil.setReadOnly(oldAllAccountValues);
            ReadOnlyUtil.setReadOnly(defaultAccountsOrder);
            ReadOnlyUtil.setReadOnly(openRestrictions);
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(accountValues);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Labels differ from the field names: values is accountValues, aggregatedValues is
        // allAccountValues, _account_values is oldAccountValues, and allAccountValues is
        // oldAllAccountValues.
        return "AccountsResponseTO(super=" + super.toString() + ", request=" + request + ", accounts=" + accounts
                + ", openRestrictions=" + openRestrictions + ", values=" + accountValues + ", aggregatedValues="
                + allAccountValues + ", defaultAccountsOrder=" + defaultAccountsOrder + ", _account_values="
                + oldAccountValues + ", allAccountValues=" + oldAllAccountValues + ")";
    }
}
