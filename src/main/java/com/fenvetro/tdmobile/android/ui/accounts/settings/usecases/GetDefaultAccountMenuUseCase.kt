/*
 * Turns the current accounts list into menu entries for choosing the default account, and marks
 * which entry matches the current default code.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases

import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository
import com.fenvetro.tdmobile.android.ui.accounts.settings.domain.AccountMenuItem
import com.fenvetro.tdmobile.android.ui.accounts.settings.domain.AccountsSettingsMenuData
import javax.inject.Inject

/**
 * Returns default accounts menu items based on default accounts code
 */
class GetDefaultAccountMenuUseCase @Inject constructor(private val accountsRepository: AccountsRepository) {

    /**
     * Default accounts menu items
     */
    operator fun invoke(currentDefaultAccountCode: String): AccountsSettingsMenuData {

        val accounts = accountsRepository.getAccounts()

        // Stays 0 when no account matches, so the first entry is selected; if codes repeat, the
        // last match wins.
        var menuIndex = 0
        val menuItems = accounts.mapIndexed { index, accountItem ->
            if (accountItem.accountCode == currentDefaultAccountCode) {
                menuIndex = index
            }
            var title = accountItem.truncatedTitle
            // Entries other than all-accounts get the subtitle on a second line, e.g. title
            // "Savings" and subtitle "1234" become "Savings\n1234".
            if (!accountItem.isAllAccounts) {
                title += "\n" + accountItem.subtitle
            }
            AccountMenuItem(title, accountItem.accountCode)
        }

        return AccountsSettingsMenuData(menuItems, menuIndex)
    }
}
