/*
 * Returns the selected account, or null when AccountsModel reports no selection.
 */
package com.fenvetro.tdmobile.android.model

import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tosmobile.api.AccountTO

fun AccountsModel.selectedAccountTO(): AccountTO? {
    return if (hasSelectedAccount()) getAccount(selection()) else null
}
