/*
 * Exposes two shared predicates over account items through a companion object.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tosmobile.api.OmsEnum

class AccountsFilterFactory {
    companion object {
        /**
         * True unless the item's oms is SOMS.
         */
        val SOMS_FILTER: (AccountItem) -> Boolean = { it.params.oms != OmsEnum.SOMS }
        val ALL_ACCOUNTS_FILTER: (AccountItem) -> Boolean = { !it.isAllAccounts }
    }
}
