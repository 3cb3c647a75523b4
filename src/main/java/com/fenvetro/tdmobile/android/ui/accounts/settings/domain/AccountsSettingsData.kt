/*
 * Snapshot of the accounts list, the default account code and name, and the unavailable-account
 * count.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.domain

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

data class AccountsSettingsData(
    val accounts: List<AccountItem>,
    val defaultAccountCode: String,
    val defaultAccountDisplayName: String,
    val unavailableCount: Int
)
