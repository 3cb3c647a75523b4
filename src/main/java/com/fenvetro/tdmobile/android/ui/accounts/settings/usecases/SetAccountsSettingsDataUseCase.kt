/*
 * Copies the repository's default account code and account order into the app-wide models.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases

import com.fenvetro.tdmobile.android.model.AccountModelHelper
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import javax.inject.Inject

class SetAccountsSettingsDataUseCase @Inject constructor(private val repository: AccountSettingsRepository) {
    operator fun invoke() {
        // Writes the default code only when it differs from the one AccountModelHelper reports.
        if (repository.getDefaultAccountCode() != AccountModelHelper.defaultAccountCode())
            DynamicPropertiesModel.getInstance().setDefaultAccountCode(repository.getDefaultAccountCode())
        // The order is passed as the list of account codes in repository order.
        val accounts = repository.getAccounts().map { it.accountCode }
        AccountsModel.getInstance().syncAccountsOrder(accounts)
    }
}
