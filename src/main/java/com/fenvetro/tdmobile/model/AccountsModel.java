/*
 * Keeps the account list the user chooses from: a synthetic combined account at index 0 followed
 * by the server's accounts, plus lookups by code, per-account summaries, open restrictions and the
 * current selection. Data comes from the shared AccountsLO. Either dataChanged or enableUpdates
 * hands its response to applyAccountsResponse, which rebuilds every structure, picks a selection
 * and fires events. User reordering goes through syncAccountsOrder: the order is shown at once as
 * pending and sent via AccountsOrderModel, and a failure callback reverts to the server order. The
 * last selected code is saved in data storage so a later response can restore it.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.accountsorder.AccountsOrderModel;
import com.fenvetro.tdmobile.model.accountsorder.AccountsOrderModelListener;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.AccountPreferencesTO;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenvetro.tosmobile.api.AccountsRequestTO;
import com.fenvetro.tosmobile.api.AccountsResponseTO;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OmsEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.AccountsLO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import unnamed.OpenRestrictionsStore;

/**
 * Model for account selection.
 */
@SuppressWarnings("unchecked")
public class AccountsModel extends DataModel<AccountsModelListener> implements LiveObjectListener<AccountsRequestTO, AccountsResponseTO>, AccountsOrderModelListener {

    /**
     * Code of the synthetic entry kept at index 0 of accountsList; it is also the key under which
     * accountSummaries stores the totals.
     */
    private static final String COMBINED_ACCOUNT = "COMBINED ACCOUNT";

    /**
     * Storage key for the last selected account code, read by applyAccountsResponse to restore the
     * selection.
     */
    public static final String CURRENT_ACCOUNT_NAME = "currentAccountName";

    /**
     * Returned by selectedAccount and accountForTrading when there is nothing to report;
     * selectAccountIndex compares the old code with it to detect a first selection.
     */
    public static final String NO_ACCOUNT_CODE = "";
    public static final String NO_ACCOUNT_SELECTED = "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf";
    public static final String PERSISTENT_ID = "accounts";

    public static AccountsModel instance;
    public final AccountsOrderModel accountsOrderModel = new AccountsOrderModel();

    /**
     * While false, dataChanged ignores responses; enableUpdates sets it back and applies data that
     * is already up to date.
     */
    public boolean updatesEnabled = true;

    public final OpenRestrictionsStore openRestrictionsStore = new OpenRestrictionsStore();

    /**
     * Accounts in the server's priority order, rebuilt by applyDefaultOrder on each applied
     * response.
     */
    public final ListTO<AccountTO> defaultAccounts = new ListTO<>();

    /**
     * Order of the accounts that is received from server
     */
    public final java.util.List<String> orderedAccountCodes = new ArrayList<>();

    /**
     * Order of the accounts that should be applied, but not yet confirmed by server
     */
    public final java.util.List<String> pendingAccountsOrder = new ArrayList<>();

    /** Accounts list with the current selection, as seen by the user */
    public final ListWithSelectionTO<AccountTO> accountsList = new ListWithSelectionTO<>();
    /**
     * Holds only the real accounts of the last applied response; the combined account is never put
     * here, so looking it up returns null.
     */
    public final Map<String, AccountTO> accountsByCode;
    /** Summary data for each account represented as a map from field to its value. */
    public final Map<String, EnumToDecimalMapTO> accountSummaries;

    public final AccountsLO accountsLO;

    /**
     * One-shot target for the next applied response: if that response contains the code, the code
     * is selected, and the field is cleared either way.
     */
    public String requestedAccountCode;

    public void sendAccountRequest(String accountId, EnumSetTO<TOSDecimalFieldEnum> fields, boolean replace) {
        sendAccountRequest(accountId, fields, replace, true);
    }

    /**
     * With shouldReset, listeners see an empty list until a response is applied. enableUpdates
     * runs last, so if AccountsLO is already up to date its current data is applied at once and
     * consumes requestedAccountCode.
     */
    public void sendAccountRequest(String accountId, EnumSetTO<TOSDecimalFieldEnum> fields, boolean replace, boolean shouldReset) {
        requestedAccountCode = accountId;
        if (shouldReset) {
            accountsList.setList(new ListTO<>());
            fireEvent(new AccountsModelEvent(AccountsModelEvent.ACCOUNT_LIST_CHANGED));
        }
        AccountsRequestTO accountsRequestTO = accountsLO.newAccountsRequest();
        accountsRequestTO.setFields(fields);
        accountsLO.requestChange(accountsRequestTO, replace);
        enableUpdates();
    }

    /**
     * Selection starts at -1, the same value reset uses for no selection.
     */
    public AccountsModel() {
        super(PERSISTENT_ID);
        accountsList.setSelection(-1);
        accountsByCode = new HashMap<>();
        accountSummaries = new HashMap<>();
        accountsLO = AccountsLO.getInstance();
        accountsLO.addLiveObjectListener(this);
        accountsOrderModel.addListener(this);
    }

    /**
     * Synchronized so concurrent first calls create a single instance, registering one listener
     * with AccountsLO.
     */
    @Nonnull
    synchronized public static AccountsModel getInstance() {
        if (instance == null)
            instance = new AccountsModel();
        return instance;
    }

    /**
     * Holds the instance lock, which getAccount also takes, while every structure is rebuilt.
     */
    public final synchronized void applyAccountsResponse(AccountsResponseTO response) {
        // Responses without accounts leave the model unchanged.
        if (response.getAccounts().isEmpty())
            return;
        String lastSelected = getDataStorage().getString(CURRENT_ACCOUNT_NAME);
        // Read before the list is cleared, because selectedAccount reads accountsList; it later
        // decides which selection event fires.
        String oldAccount = selectedAccount();
        accountsList.setList(new ListTO<>());
        accountsByCode.clear();
        accountSummaries.clear();
        String newSelected = "";
        String restoreSelected = "";
        String selectedAccount = "";
        // A fresh combined account goes first, so real accounts start at index 1.
        AccountTO combinedAccount = createCombinedAccount();
        accountsList.getList().add(combinedAccount);
        if (requestedAccountCode != null && requestedAccountCode.equals(combinedAccount.getCode()))
            newSelected = combinedAccount.getCode();
        if (lastSelected != null && lastSelected.equals(combinedAccount.getCode()))
            restoreSelected = combinedAccount.getCode();
        // Inside the loop a later match overwrites an earlier one, so between the requested code
        // and a DEMO account the one later in response order wins.
        for (int i = 0; i < response.getAccounts().size(); ++i) {
            AccountTO account = response.getAccount(i);
            if (requestedAccountCode != null && requestedAccountCode.equals(account.getCode()))
                newSelected = requestedAccountCode;
            if (lastSelected != null && lastSelected.equals(account.getCode()))
                restoreSelected = lastSelected;
            if ("DEMO".equals(account.getCode())) // DEMO account is always selected
                newSelected = "DEMO";
            accountsList.getList().add(account);
            accountsByCode.put(account.getCode(), account);
            // Summaries and restrictions are read by the same index i as the account.
            accountSummaries.put(account.getCode(), response.getAccountValues(i));
            openRestrictionsStore.setRestrictions(account.getCode(), response.getOpenRestrictions(i));
        }
        accountSummaries.put(COMBINED_ACCOUNT, response.getAllAccountsValues());
        requestedAccountCode = null;

        // Uses the freshly filled accountsByCode to rebuild defaultAccounts.
        applyDefaultOrder(response.getDefaultAccountsOrder(), accountsByCode);

        // A requested or DEMO code wins over the remembered one; if neither matches, no selection
        // call is made below and the selection index is left as it was.
        if (!newSelected.isEmpty())
            selectedAccount = newSelected;
        else if (!restoreSelected.isEmpty())
            selectedAccount = restoreSelected;

        // If the server order differs from the recorded one, orderedAccountCodes is replaced and
        // any pending order is dropped. Otherwise a pending user order survives, and the next call
        // reapplies it without moving the selection.
        updateOrderedCodes(accountsList.getList());
        rebuildAccountList(pendingAccountsOrder, false);

        fireEvent(new AccountsModelEvent(AccountsModelEvent.ACCOUNT_LIST_CHANGED));
        if (!selectedAccount.isEmpty()) {
            // indexOfAccount gives -1 for a code no longer present, and selectAccountIndex then
            // falls back to index 1.
            selectAccountIndex(indexOfAccount(selectedAccount, accountsList.getList()), oldAccount);
            // Fired even when selectAccountIndex reports no change.
            fireEvent(new AccountsModelEvent(AccountsModelEvent.ACCOUNT_MODEL_CHANGED));
        }
    }

    /**
     * Returns an account's code which should be used as a currently active account or <code>NO_ACCOUNT_CODE</code>
     * if there's no active account.
     *
     * @return code of the active account.
     */
    @Nonnull
    public String accountForTrading() {
        // Falls back in steps: a selected real account, then the configured default account, then
        // the first tradable account, and finally NO_ACCOUNT_CODE.
        if (accountsList.isSelectionValid()) {
            int selection = accountsList.getSelection();
            // Index 0 is the combined account, so only a positive index names a single account.
            if (selection > 0) { // Account other than all account selected
                return code(selection);
            }
        }
        // if All Accounts is selected and there is default account - use it
        String defaultAccountCode = DynamicPropertiesModel.getInstance().getDefaultAccountCode();
        // The default must also be among the loaded accounts, so a code for an account not in the
        // last response is skipped.
        if (defaultAccountCode != null && !defaultAccountCode.equals(COMBINED_ACCOUNT)
                && accountsByCode.get(defaultAccountCode) != null) {
            return defaultAccountCode;
        }
        // otherwise use the first tradable account in list
        ListTO<AccountsDisplayListItem> tradableAccounts = tradableAccountsWithSelection(null).getList();
        // With a null argument only tradability filters, so the first item is the first tradable
        // account in list order.
        if (!tradableAccounts.isEmpty()) {
            return tradableAccounts.get(0).getCode();
        }
        return NO_ACCOUNT_CODE;
    }

    public void addAccountsModelListener(AccountsModelListener listener) {
        addListener(listener);
    }

    public boolean allAccountsSelected() {
        return accountsList.getSelection() == 0;
    }

    /**
     * Maps every entry, combined account included, to a display item. The current selection is
     * kept unless accountToSelectCode is found, in which case its last matching index is used; a
     * null code never matches.
     */
    public ListWithSelectionTO<AccountsDisplayListItem> allAccountsWithSelection(String accountToSelectCode) {
        ListTO<AccountsDisplayListItem> result = new ListTO<>();
        int selection = accountsList.getSelection();
        int i = 0;
        for (AccountTO account : accountsList.getList()) {
            AccountsDisplayListItem item = new AccountsDisplayListItem(account);
            result.add(item);
            if (account.getCode().equals(accountToSelectCode))
                selection = i;
            i++;
        }

        ListWithSelectionTO<AccountsDisplayListItem> listWithSelection = new ListWithSelectionTO<>();
        listWithSelection.setList(result);
        listWithSelection.setSelection(selection);
        return listWithSelection;
    }

    /**
     * sourceOrder must start with the combined code: its first element is skipped and a fresh
     * combined account takes index 0. An empty order returns false and changes nothing.
     */
    public final boolean rebuildAccountList(java.util.List<String> sourceOrder, boolean updateSelectedIndex) {
        // An empty order leaves the list unchanged.
        if (sourceOrder.isEmpty()) return false;
        int newIndex = 0;
        String selectedAccount = selectedAccount();
        accountsList.setList(new ListTO<>());
        AccountTO combinedAccount = createCombinedAccount();
        accountsList.getList().add(combinedAccount);
        // i is also the new list index. For example, order [COMBINED, B, A] with A selected gives
        // newIndex 2; if the selected code is not found or is the combined one, newIndex stays 0.
        for (int i = 1; i < sourceOrder.size(); i++) {
            String sourceAccountCode = sourceOrder.get(i);
            AccountTO sourceAccount = accountsByCode.get(sourceAccountCode);
            accountsList.getList().add(sourceAccount);
            if (selectedAccount.equals(sourceAccountCode))
                newIndex = i;
        }
        // Without updateSelectedIndex the old index is kept even if entries moved.
        if (updateSelectedIndex)
            accountsList.setSelection(newIndex);
        return true;
    }

    @Override
    public void becomeInactive(LiveObject object) { }

    @Override
    public void becomeNotUpToDate(LiveObject object) { }

    @Override
    public void becomeUpToDate(LiveObject object) { }

    public final AccountTO createCombinedAccount() {
        AccountTO account = new AccountTO();
        account.setCode(COMBINED_ACCOUNT);
        account.setNickname(getAllAccountsName());
        return account;
    }

    public String code(int index) {
        return getAccount(index).getCode();
    }

    /**
     * candidateOrder must hold at least one code, since its first element is read. The combined
     * code is prepended when missing, so [A, B] becomes [COMBINED ACCOUNT, A, B]. The order stays
     * pending until a response brings a different server order or a revert clears it.
     */
    public void commitAccountsOrder(java.util.List<String> candidateOrder) {
        pendingAccountsOrder.clear();

        if (!candidateOrder.get(0).equals(COMBINED_ACCOUNT)) {
            pendingAccountsOrder.add(COMBINED_ACCOUNT);
        }
        pendingAccountsOrder.addAll(candidateOrder);

        if (rebuildAccountList(pendingAccountsOrder, true))
            fireEvent(new AccountsModelEvent(AccountsModelEvent.ACCOUNT_LIST_CHANGED));
    }

    public int count() {
        return accountsList.getList().size();
    }

    /**
     * Linear search returning the first index whose code equals accountCode, or -1; accountCode
     * must not be null.
     */
    public final int indexOfAccount(String accountCode, ListTO list) {
        int existIndex = -1;
        int i = 0;
        for (Object accountObj : list) {
            AccountTO account = (AccountTO)accountObj;
            if (accountCode.equals(account.getCode())) {
                existIndex = i;
                break;
            }
            i++;
        }
        return existIndex;
    }

    @Override
    public void dataChanged(LiveObject object) {
        // Responses from other live objects, and any that arrive while updates are disabled, are
        // ignored.
        if (object == accountsLO && updatesEnabled) {
            applyAccountsResponse(accountsLO.getAccounts());
        }
    }

    public void disableUpdates() {
        updatesEnabled = false;
    }

    /**
     * The combined code gives the localized all-accounts name, and a code not loaded gives the
     * masked code. Otherwise the nickname or account type comes from AccountsHelper.
     */
    public String displayNameForAccount(String code) {
        String displayName;
        if (COMBINED_ACCOUNT.equals(code)) {
            displayName = getAllAccountsName();
        } else {
            AccountTO account = accountsByCode.get(code);
            if (account == null) {
                displayName = AccountsHelper.maskNumbers(code);
            } else {
                displayName = AccountsHelper.getAccountDisplayName(account);
            }
        }

        return displayName;
    }

    /**
     * Like displayNameForAccount, except a loaded account without a nickname shows its masked code
     * instead of its type.
     */
    public String displayNicknameOtherwiseCodeForAccount(String code) {
        String displayNickname;
        if (COMBINED_ACCOUNT.equals(code)) {
            displayNickname = getAllAccountsName();
        } else {
            AccountTO account = accountsByCode.get(code);
            if (account == null) {
                displayNickname = AccountsHelper.maskNumbers(code);
            } else {
                displayNickname = AccountsHelper.getAccountDisplayNicknameOtherwiseCode(account);
            }
        }
        return displayNickname;
    }

    /**
     * Returns the string telling that all accounts are selected. Use instead of constant COMBINED_ACCOUNT in UI.
     *
     * @return all account name
     */
    public final String getAllAccountsName() {
        return LocalizedString.localizedString("all_accounts", "All Accounts").toString();
    }

    /**
     * Applies the data AccountsLO already holds, so changes skipped while disabled are not lost.
     */
    public void enableUpdates() {
        updatesEnabled = true;

        if (accountsLO.isUpToDate()) {
            applyAccountsResponse(accountsLO.getAccounts());
        }
    }

    /**
     * True only for the same length and the same code at each position.
     */
    public final boolean matchesOrderedCodes(ListTO<AccountTO> list) {
        if (list.size() != orderedAccountCodes.size()) {
            return false;
        }

        for (int i = 0; i < orderedAccountCodes.size(); ++i) {
            if (!list.get(i).getCode().equals(orderedAccountCodes.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Drops the pending order and rebuilds from the last server order; the selection moves with
     * the selected account.
     */
    public final void revertAccountsOrder() {
        pendingAccountsOrder.clear();
        if (rebuildAccountList(orderedAccountCodes, true)) {
            fireEvent(new AccountsModelEvent(AccountsModelEvent.ACCOUNT_LIST_CHANGED));
        }
    }

    synchronized public AccountTO getAccount(int index) {
        return accountsList.getList().get(index);
    }

    /**
     * Retrieves an account using its code.
     * @param code code of the account to retrieve.
     * @return retrieved account or <code>null</code> if there's no such account.
     */
    public AccountTO getAccountByCode(String code) {
        return accountsByCode.get(code);
    }

    public EnumToDecimalMapTO getAccountSummary(String code) {
        return accountSummaries.get(code);
    }

    public ListTO<AccountTO> getDefaultAccounts() {
        return defaultAccounts;
    }

    @Nonnull
    public List<AccountOpenRestrictions> getOpenRestrictionsForAccount(String accountCode) {
        return openRestrictionsStore.getRestrictions(accountCode);
    }

    @Nonnull
    public List<AccountOpenRestrictions> getOpenRestrictionsForSelectedAccount() {
        if (!accountsList.isSelectionValid()) {
            return OpenRestrictionsStore.EMPTY;
        }

        String selectedAccount = selectedAccount();
        return openRestrictionsStore.getRestrictions(selectedAccount);
    }

    /** @return true if the account was changed to a new account */
    public final boolean selectAccountIndex(int accountIndex, String oldAccount) {
        // An invalid index, such as the -1 indexOfAccount returns for an unknown code, is replaced
        // by index 1, the first real account.
        accountsList.setSelection(accountIndex);
        if (!accountsList.isSelectionValid()) {
            accountsList.setSelection(1);
        }

        // Saved and flushed at once so a later applyAccountsResponse can restore it.
        getDataStorage().setString(CURRENT_ACCOUNT_NAME, selectedAccount());
        getDataStorage().flush();
        // Going from no selection to an account fires ACCOUNT_BECOMES_AVAILABLE instead of
        // SELECTED_ACCOUNT_CHANGED; both cases return true.
        if (NO_ACCOUNT_CODE.equals(oldAccount)) {
            if (NO_ACCOUNT_CODE.equals(selectedAccount())) {
                return false;
            }
            fireEvent(new AccountsModelEvent(AccountsModelEvent.ACCOUNT_BECOMES_AVAILABLE));
            return true;
        }
        if (!selectedAccount().equals(oldAccount)) {
            fireEvent(new AccountsModelEvent(AccountsModelEvent.SELECTED_ACCOUNT_CHANGED));
            return true;
        }
        return false;
    }

    public boolean hasSelectedAccount() {
        return accountsList.isSelectionValid();
    }

    /**
     * Records the server order, combined code included. When it changes, the pending user order is
     * discarded so a pending order never outlives a change in the server order.
     */
    public final void updateOrderedCodes(ListTO<AccountTO> newValue) {
        if (matchesOrderedCodes(newValue)) {
            return;
        }

        pendingAccountsOrder.clear();
        orderedAccountCodes.clear();
        for (AccountTO accountTO : newValue) {
            orderedAccountCodes.add(accountTO.getCode());
        }
    }

    /**
     * Needs an up-to-date, active live object and a valid selection.
     */
    public boolean isDataAvailable() {
        return this.accountsLO.isUpToDate()
                && this.accountsLO.isActive()
                && this.hasSelectedAccount();
    }

    public boolean isOpenRestrictionsEmptyForAccount(String accountCode) {
        return openRestrictionsStore.isEmpty(accountCode);
    }

    public boolean isOpenRestrictionsEmptyForSelectedAccount() {
        return !accountsList.isSelectionValid() || getOpenRestrictionsForSelectedAccount().isEmpty();
    }

    public boolean isSynced() {
        return pendingAccountsOrder.isEmpty();
    }

    public boolean isUpToDate() {
        return this.accountsLO.isUpToDate();
    }

    /**
     * With All Accounts selected, this is true only if every real account from index 1 on is not
     * tradeable and is on SOMS, which also holds when there are none. Otherwise the selected
     * account must exist, be not tradeable and be on SOMS.
     */
    public boolean isViewOnlyBlueAccountSelected() {
        if (allAccountsSelected()) {
            for (int i = 1; i < accountsList.size(); i++) {
                AccountTO account = getAccount(i);
                if (account.isTradeable() || account.getOms() != OmsEnum.SOMS) return false;
            }
        } else {
            AccountTO account = getAccountByCode(selectedAccount());
            // viewOnly account has disabled tradeable field
            if (account == null || account.isTradeable() || account.getOms() != OmsEnum.SOMS) return false;
        }
        return true;
    }

    /**
     * Places each account at its priority index, so {A: 1, B: 0} gives [B, A]. Priorities must be
     * distinct and within 0 to the key count minus one, or an index error is thrown or slots stay
     * null. A code absent from accountsByCode also leaves a null.
     */
    public final void applyDefaultOrder(MapTO<String, AccountPreferencesTO> order, Map<String, AccountTO> accountsByCode) {
        defaultAccounts.clear();
        AccountTO[] tmi = new AccountTO[order.keySet().size()];

        for (String key : order.keySet()) {
            AccountPreferencesTO t = order.get(key);
            tmi[t.getPriority()] = accountsByCode.get(key);
        }
        defaultAccounts.addAll(Arrays.asList(tmi));
    }

    @Override
    public void onAccountsOrderChangeFailed(String message) {
        // A rejected order change rolls the visible list back to the server order.
        revertAccountsOrder();
    }

    @Override
    public void onAccountsOrderChanged() {

    }

    /**
     * Codes in the current display order, without the combined account and without SOMS accounts.
     */
    public java.util.List<String> orderedAvailableAccountsCodes() {
        java.util.List<String> allCodesExceptAll = new ArrayList<String>();
        for (AccountTO account : accountsList.getList()) {
            if (account.getCode().equals(COMBINED_ACCOUNT)) {
                continue;
            }

            if (account.getOms() == OmsEnum.SOMS) {
                continue;
            }

            allCodesExceptAll.add(account.getCode());
        }

        return allCodesExceptAll;
    }

    public void removeAccountsModelListener(AccountsModelListener listener) {
        removeListener(listener);
    }

    /**
     * Leaves the recorded and pending orders, default accounts, restrictions and requested code
     * untouched.
     */
    public void reset() {
        accountsList.clear();
        accountsList.setSelection(-1);
        accountsByCode.clear();
        accountSummaries.clear();
    }

    /**
     * Forgets only the stored and requested codes, so the next response cannot restore or target
     * them; the current selection stays.
     */
    public void resetSelectedAccount() {
        getDataStorage().setString(CURRENT_ACCOUNT_NAME, NO_ACCOUNT_CODE);
        getDataStorage().flush();
        requestedAccountCode = null;
    }

    public void selectAllAccounts(){
        setSelectedAccount(COMBINED_ACCOUNT);
    }

    /**
     * Returns the code of the selected account or <code>NO_ACCOUNT_CODE</code> if there is no account selected.
     *
     * @return code of the selected account or <code>NO_ACCOUNT_CODE</code>.
     * @see AccountsModel#NO_ACCOUNT_CODE
     */
    @Nonnull
    public String selectedAccount() {
        // Reads the list at the selection, so callers replacing the list must capture it first.
        return accountsList.isSelectionValid() ? code(accountsList.getSelection()) : NO_ACCOUNT_CODE;
    }

    public int selection() {
        return accountsList.getSelection();
    }

    /**
     * Requests a fixed set of six summary fields, resets the list and marks accountToSelectId for
     * the next applied response.
     */
    public void sendAccountsRequest(String accountToSelectId, boolean replace) {
        EnumSetTO<TOSDecimalFieldEnum> fields = new EnumSetTO<TOSDecimalFieldEnum>();
        fields.add(TOSDecimalFieldEnum.OPTION_BP);
        fields.add(TOSDecimalFieldEnum.STOCK_BP);
        fields.add(TOSDecimalFieldEnum.NET_LIQ);
        fields.add(TOSDecimalFieldEnum.PL_DAY);
        fields.add(TOSDecimalFieldEnum.PL_DAY_PERCENT);
        fields.add(TOSDecimalFieldEnum.AVAILABLE_FUNDS_FOR_TRADING);
        sendAccountRequest(accountToSelectId, fields, replace);
    }

    /**
     * An unknown code falls back to index 1; ACCOUNT_MODEL_CHANGED fires only when the selection
     * actually changed.
     */
    public boolean setSelectedAccount(String accountCode) {
        String oldAccountCode = selectedAccount();
        if (selectAccountIndex(indexOfAccount(accountCode, accountsList.getList()), oldAccountCode)) {
            fireEvent(new AccountsModelEvent(AccountsModelEvent.ACCOUNT_MODEL_CHANGED));
            return true;
        }
        return false;
    }

    /**
     * Shows the order locally as pending first, then sends it; a failure reply reverts it through
     * onAccountsOrderChangeFailed.
     */
    public void syncAccountsOrder(java.util.List<String> candidateOrder) {
        commitAccountsOrder(candidateOrder);
        accountsOrderModel.sendAccountsOrderUpdate(candidateOrder);
    }

    /**
     * Keeps accounts that are tradeable and not on SOMS, plus accountMustPresentCode even if it is
     * not tradeable; when found, that account becomes the selection.
     */
    public ListWithSelectionTO<AccountsDisplayListItem> tradableAccountsWithSelection(@Nullable String accountMustPresentCode) {
        ListTO<AccountsDisplayListItem> result = new ListTO<>();
        int selection = accountsList.getSelection();
        ListTO<AccountTO> accounts = new ListTO<>(accountsList.getList());

        // A selection above 0 is reduced by one, so 3 becomes 2; 0 and -1 pass through unchanged.
        if (selection > 0) {
            selection--;
        }
        int i = 0;
        for (AccountTO account : accounts) {
            if ((account.isTradeable() && account.getOms() != OmsEnum.SOMS) || account.getCode().equals(accountMustPresentCode)) {
                AccountsDisplayListItem in = new AccountsDisplayListItem(account);
                result.add(in);
                if (account.getCode().equals(accountMustPresentCode))
                    selection = i;
                i++;
            }
        }

        ListWithSelectionTO<AccountsDisplayListItem> listWithSelection = new ListWithSelectionTO<>();
        listWithSelection.setList(result);
        listWithSelection.setSelection(selection);
        return listWithSelection;
    }
}
