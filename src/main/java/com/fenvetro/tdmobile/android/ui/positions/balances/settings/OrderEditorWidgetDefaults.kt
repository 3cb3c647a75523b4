/*
 * Declares the balance-field sets for the order editor widget, with no defaults, two fixed fields
 * and three available ones.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.BalancesDefaults
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum

class OrderEditorWidgetDefaults : BalancesDefaults {
    override val defaults: Set<AccountStatementFieldEnum> = emptySet()

    /**
     * Neither fixed field is in available; OPTION_BP is fixed here but is a default and available
     * field in DashboardWidgetDefaults.
     */
    override val fixed: Set<AccountStatementFieldEnum> = setOf(
        AccountStatementFieldEnum.NET_LIQ,
        AccountStatementFieldEnum.OPTION_BP
    )

    override val available: Set<AccountStatementFieldEnum> = setOf(
        AccountStatementFieldEnum.STOCK_BP,
        AccountStatementFieldEnum.CASH_AND_SWEEP,
        AccountStatementFieldEnum.YTD_COMISSIONS,
    )

}
