/*
 * Models one account entry with its code, full and truncated titles, subtitle, parameters and
 * balance figures. It can be built from explicit values or from an AccountTO plus a summary.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.utils.api.buildSubtitle
import com.fenvetro.tdmobile.utils.api.buildTitle
import com.fenvetro.tdmobile.utils.api.isAllAccounts
import com.fenvetro.tosmobile.api.AccountTO

/**
 * The summary parameter is not kept as a property; only its three values are copied below, so
 * newer balances need a new item.
 */
class AccountItem(
    val accountCode: String,
    val title: String,
    val subtitle: String = "",
    val truncatedTitle: String = title,
    val params: AccountItemParams = AccountItemParams(),
    summary: AccountBalanceSummary = AccountBalanceSummary(0, 0, 0)
) {

    /**
     * Titles and subtitle come from AccountTO extensions; an account is view-only when it is
     * neither tradeable nor the all-accounts entry.
     */
    constructor(account: AccountTO, summary: AccountBalanceSummary) : this(
        accountCode = account.code,
        title = account.buildTitle(truncated = false),
        subtitle = account.buildSubtitle(),
        truncatedTitle = account.buildTitle(truncated = true),
        params = AccountItemParams(
            !account.isTradeable && !account.isAllAccounts,
            account.oms
        ),
        summary = summary
    )

    /**
     * Compares the code to a fixed literal, separately from the AccountTO-based isAllAccounts
     * check used for params.
     */
    val isAllAccounts: Boolean = accountCode == "COMBINED ACCOUNT"

    val netLiqValue: Long = summary.netLiq

    val plDayValue: Long = summary.plDay

    /**
     * Only the percentage is converted through LongDecimalWide; the other two figures stay raw
     * Long.
     */
    val plDayPercentDoubleValue: Double = LongDecimalWide.toDouble(summary.plDayPercent)
}
