/*
 * Prepares account lists for pinned-accounts screens: one helper drops the all-accounts entry, and
 * the other splits accounts into pinned and not-pinned lists ordered by the stored code lists.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

internal fun List<AccountItem>.excludeAllAccountsAccount(): List<AccountItem> {
    return filter { !it.isAllAccounts }
}

internal fun List<AccountItem>.splitToPinnedAndNotPinned(
    pinnedCodes: List<String>,
    notPinnedCodes: List<String>,
): Pair<List<AccountItem>, List<AccountItem>> {
    // If two accounts share a code, associateBy keeps the last one.
    val allAccountsMap = associateBy { it.accountCode }

    val pinnedAccounts =
        pinnedCodes.mapNotNull {
            allAccountsMap[it]
        }
    val notPinnedAccounts =
        notPinnedCodes.mapNotNull {
            allAccountsMap[it]
        }

    // Accounts not mentioned in either list are appended to the not-pinned ones
    val allDisplayedCodes = (pinnedCodes + notPinnedCodes).toSet()
    // Infix to binds looser than +, so the leftovers join the second list: accounts A, B, C with
    // pinned [B] and not-pinned [A] give ([B], [A, C]).
    return pinnedAccounts to notPinnedAccounts + filter { it.accountCode !in allDisplayedCodes }
}
