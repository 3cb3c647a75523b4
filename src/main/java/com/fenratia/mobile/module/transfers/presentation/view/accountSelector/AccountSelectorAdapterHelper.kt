/*
 * Turns the raw account list into the rows of the account selector. getAccountExclusions builds a
 * map from account number to an exclusion, and createItems uses it to split accounts into
 * available groups under headers plus one unavailable section at the end. Exclusions come first
 * from the other selected account's exclusion lists, then from feature flags, then from
 * per-account rules, and the first entry stored for an account number wins.
 * blockIRAAndGlobalAccountsForPositions rewrites account types in place for position transfers.
 * When it runs before createItems, the Undefined accounts it creates are hidden by the exclusion
 * map but are then listed again as unavailable by the position check.
 */
package com.fenratia.mobile.module.transfers.presentation.view.accountSelector

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.ExclusionAccount
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags
import com.fenratia.mobile.module.transfers.utils.AccountsUtil

@StabilityInferred(parameters = 1)
internal class AccountSelectorAdapterHelper {

    /**
     * Mutates the passed accounts and returns the same list, so callers see the new types through
     * either reference. Only POSITIONS changes anything. An IRA becomes Undefined for the FROM
     * selector and Brokarage otherwise, and a global-indicator account becomes Undefined. The IRA
     * branch is checked first, so an account with both flags follows the IRA rule.
     */
    @VisibleForTesting
    fun blockIRAAndGlobalAccountsForPositions(
        transferType: AccountsUtil.TransferType,
        selector: AccountsUtil.SelectorType,
        accounts: List<MoveMoneyAccount>
    ): List<MoveMoneyAccount> {
        if (transferType == AccountsUtil.TransferType.POSITIONS) {
            accounts.forEach { moveMoneyAccount ->
                if (moveMoneyAccount.isIraAccount) {
                    moveMoneyAccount.accountType =
                        if (selector == AccountsUtil.SelectorType.FROM) AccountType.Undefined else AccountType.Brokarage
                } else if (moveMoneyAccount.isGlobalAccountIndicator) {
                    moveMoneyAccount.accountType = AccountType.Undefined
                }
            }
        }
        return accounts
    }

    /**
     * Builds the adapter rows: available groups first, then one unavailable header and its rows.
     * Every account placed in the result is a copy, so setting messages or blanking the masked
     * number does not touch the caller's objects.
     */
    @VisibleForTesting
    fun createItems(
        transferType: AccountsUtil.TransferType,
        selector: AccountsUtil.SelectorType,
        accounts: List<MoveMoneyAccount>,
        selectedAccount: MoveMoneyAccount?,
        otherSelectedAccount: MoveMoneyAccount?,
        resources: Resources,
        externalAccountMsg: String?,
        tosUnavailableStr: String,
        transfersFeatureFlags: TransfersFeatureFlags
    ): List<AccountSelectorAdapter.Item> {
        val exclusions = getAccountExclusions(tosUnavailableStr, selector, accounts, selectedAccount, otherSelectedAccount, transfersFeatureFlags)
        val categorizedAccounts = linkedMapOf<AccountType, ArrayList<MoveMoneyAccount>>()
        val unavailableAccounts = linkedSetOf<MoveMoneyAccount>()
        // Sorting happens before grouping, so each group and the unavailable section keep the
        // comparator's order. An excluded account whose isShowAsUnavailable is false is simply
        // dropped in this step.
        accounts.sortedWith(MoveMoneyAccountByNicknameComparator()).forEach { account ->
            val exclusion = exclusions[account.accountNumber]
            if (exclusion == null) {
                categorizedAccounts
                    .getOrPut(account.accountType) { arrayListOf() }
                    .add(
                        if (account.accountType == AccountType.External) {
                            // External accounts are shown without their masked number.
                            account.copy(maskedAccountNumber = "")
                        } else {
                            account.copy()
                        }
                    )
            } else if (exclusion.isShowAsUnavailable) {
                // The linked set keeps insertion order and drops an equal copy. When the position
                // check below yields the same exclusion reasons, the account therefore appears
                // only once.
                unavailableAccounts.add(account.copy(unAvailableMessages = exclusion.exclusionReason))
            }

            // determine reason why account should be unavailable for TRANSFER TYPE
            if (transferType == AccountsUtil.TransferType.POSITIONS && account.accountType != AccountType.Brokarage) {
                // Branch order picks the message: the IRA-on-FROM case beats the global case,
                // which beats the exclusion's own reasons.
                val unavailableMessages = when {
                    selector == AccountsUtil.SelectorType.FROM && account.isIraAccount -> {
                        listOf(resources.getString(R.string.transfers_account_not_available_message))
                    }
                    account.isGlobalAccountIndicator -> {
                        listOf(resources.getString(R.string.transfers_account_not_eligible_message))
                    }
                    exclusion != null -> exclusion.exclusionReason
                    else -> listOf(resources.getString(R.string.transfers_account_not_eligible_message))
                }
                unavailableAccounts.add(account.copy(unAvailableMessages = unavailableMessages))
            }
        }
        val result = ArrayList<AccountSelectorAdapter.Item>()

        when (transferType) {
            AccountsUtil.TransferType.CASH -> {
                // for cash transfers, account groups are shown in a fixed order
                fun addHeaderAndAvailableAccounts(type: AccountType) {
                    // A type with no available accounts gets no header. Only the External header
                    // receives true as its third argument.
                    categorizedAccounts[type]?.let {
                        result.add(
                            AccountSelectorAdapter.Item.HeaderItem(
                                AccountTypeToGroupHeaderText.getText(resources, type) ?: "",
                                externalAccountMsg,
                                type == AccountType.External
                            )
                        )
                        it.forEach { account ->
                            result.add(AccountSelectorAdapter.Item.AvailableAccountItem(account = account))
                        }
                    }
                }
                // Groups of any type missing from this list, such as Undefined, are left out of
                // the result.
                listOf(AccountType.Brokarage, AccountType.Bank, AccountType.PremierBank, AccountType.External, AccountType.Global).forEach { addHeaderAndAvailableAccounts(it) }
            }

            else -> {
                // Any other transfer type always gets the Brokarage header, even when there are no
                // Brokarage accounts, and lists only that group.
                result.add(AccountSelectorAdapter.Item.HeaderItem(AccountTypeToGroupHeaderText.getText(resources, AccountType.Brokarage) ?: "", externalAccountMsg))
                categorizedAccounts[AccountType.Brokarage]?.forEach { account ->
                    result.add(AccountSelectorAdapter.Item.AvailableAccountItem(account))
                }
            }
        }

        // unavailable accounts are listed under their own header
        if (unavailableAccounts.isNotEmpty()) {
            result.add(AccountSelectorAdapter.Item.HeaderItem(resources.getString(R.string.transfers_acct_selector_unavailable_header), externalAccountMsg))
            unavailableAccounts.forEach { account ->
                if (account.unAvailableMessages.isNullOrEmpty()) {
                    // Fills in a default when the reasons are null or empty, for example an
                    // exclusion built from an empty ineligible-messages list.
                    account.unAvailableMessages = listOf(resources.getString(R.string.transfers_account_not_eligible_message))
                }
                result.add(AccountSelectorAdapter.Item.UnAvailableAccountItem(account))
            }
        }
        return result
    }

    /**
     * Returns a map keyed by account number. An entry built with true as its last argument is
     * listed as unavailable, and an entry built with false is hidden.
     */
    @VisibleForTesting
    fun getAccountExclusions(
        tosUnavailableStr: String,
        selector: AccountsUtil.SelectorType,
        accounts: List<MoveMoneyAccount>,
        selectedAccount: MoveMoneyAccount?,
        otherSelectedAccount: MoveMoneyAccount?,
        transfersFeatureFlags: TransfersFeatureFlags
    ): MutableMap<String, ExclusionAccount> {
        val exclusions = linkedMapOf<String, ExclusionAccount>()
        when (selector) {
            // The other selected account's lists are read first and stored by plain assignment, so
            // a duplicate number in such a list keeps its last entry. A null other account adds
            // nothing.
            AccountsUtil.SelectorType.FROM -> otherSelectedAccount?.fromExclusionList
            AccountsUtil.SelectorType.TO -> otherSelectedAccount?.toExclusionList
        }.orEmpty().forEach { exclusionItem ->
            exclusions[exclusionItem.accountNumber] = ExclusionAccount(exclusionItem.accountNumber, exclusionItem.exclusionReason, true)
        }

        accounts.forEach { account ->
            // determine exclusion due to Cash Transfer flag is off & account type
            val isIraAcctAndNotAllowed = account.isIraAccount && !transfersFeatureFlags.allowIraTransferCashModuleLDFlag
            val isBankTransferNotAllowed = ((account.accountType == AccountType.Bank) || (account.accountType == AccountType.PremierBank)) && !transfersFeatureFlags.allowBankTransferCashModuleLDFlag
            if (isIraAcctAndNotAllowed || isBankTransferNotAllowed) {
                // putIfAbsent keeps entries already taken from the other account's lists. Example:
                // with allowIraTransferCashModuleLDFlag false, an IRA not already in the map gets
                // tosUnavailableStr as its only reason.
                exclusions.putIfAbsent(account.accountNumber, ExclusionAccount(account.accountNumber, listOf(tosUnavailableStr), true))
            }
        }

        // These per-account rules run last and also use putIfAbsent, so an earlier entry wins. For
        // instance, a selected account that is also an IRA blocked by the flag stays listed as
        // unavailable instead of hidden. Within the when, the first matching rule decides.
        accounts.forEach { account ->
            val exclusion = when {
                // Undefined accounts are excluded without being listed as unavailable
                account.accountType == AccountType.Undefined -> ExclusionAccount(account.accountNumber, null, false)
                // cannot select same account for both from / to
                (account.accountNumber == otherSelectedAccount?.accountNumber) -> ExclusionAccount(account.accountNumber, null, false)
                // add currently selected account as not-selectable (to prevent selecting again)
                (account.accountNumber == selectedAccount?.accountNumber) -> ExclusionAccount(account.accountNumber, null, false)
                // disallow if account cannot transfer out
                selector == AccountsUtil.SelectorType.FROM && !account.isFromAvailable -> ExclusionAccount(account.accountNumber, account.fromIneligibleMessages, true)
                // disallow if account cannot transfer in
                selector == AccountsUtil.SelectorType.TO && !account.isToAvailable -> ExclusionAccount(account.accountNumber, account.toIneligibleMessages, true)
                else -> null
            }
            if (exclusion != null) {
                exclusions.putIfAbsent(account.accountNumber, exclusion)
            }
        }
        return exclusions
    }
}
