/*
 * Describes three sets of account statement fields (fixed, default and available) and answers
 * membership checks against them. Implementers supply only the sets, since each query method
 * defaults to a contains check on its set.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model

import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum

interface BalancesDefaults {

    val fixed: Set<AccountStatementFieldEnum>

    val defaults: Set<AccountStatementFieldEnum>

    val available: Set<AccountStatementFieldEnum>

    fun isFixed(accountField: AccountStatementFieldEnum): Boolean {
        return fixed.contains(accountField)
    }

    fun isDefault(accountField: AccountStatementFieldEnum): Boolean {
        return defaults.contains(accountField)
    }

    fun isAvailable(accountField: AccountStatementFieldEnum): Boolean {
        return available.contains(accountField)
    }

}
