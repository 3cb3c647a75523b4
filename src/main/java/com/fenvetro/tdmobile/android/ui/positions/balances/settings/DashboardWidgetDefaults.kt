/*
 * Declares the balance-field sets for the dashboard widget: one field in defaults, one in fixed,
 * and nine in available.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesDefaults
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum

class DashboardWidgetDefaults : BalancesDefaults {
    /**
     * OPTION_BP also appears in available, so this set is a subset of it.
     */
    override val defaults: Set<AccountStatementFieldEnum> = setOf(
        AccountStatementFieldEnum.OPTION_BP
    )

    /**
     * NET_LIQ is in no other set of this class.
     */
    override val fixed: Set<AccountStatementFieldEnum> = setOf(
        AccountStatementFieldEnum.NET_LIQ
    )

    override val available: Set<AccountStatementFieldEnum> = setOf(
        AccountStatementFieldEnum.OPTION_BP,
        AccountStatementFieldEnum.CASH_AVAILABLE_FOR_WITHDRAWAL,
        AccountStatementFieldEnum.SETTLED_FUNDS,
        AccountStatementFieldEnum.CASH_AND_SWEEP,
        AccountStatementFieldEnum.DT_LEFT,
        AccountStatementFieldEnum.STOCK_BP,
        AccountStatementFieldEnum.YTD_COMISSIONS,
        AccountStatementFieldEnum.CASH_EQUIVALENTS,
        AccountStatementFieldEnum.SVA_FUNDS,
    )

}
