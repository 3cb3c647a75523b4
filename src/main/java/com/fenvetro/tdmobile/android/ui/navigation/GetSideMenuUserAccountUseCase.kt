/*
 * Returns the title built from the selected account's selectedAccountTO result, or an empty string
 * when that result is null.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.model.selectedAccountTO
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.utils.api.buildTitle

class GetSideMenuUserAccountUseCase() {

    fun invoke(): String {
        val selectedAccount = AccountsModel
                .getInstance()
                .selectedAccountTO()
        return selectedAccount?.buildTitle() ?: ""
    }
}
