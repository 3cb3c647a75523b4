/*
 * Builds an AccountItem from an AccountTO by looking up its summary in AccountsModel and reading
 * three decimal fields from it.
 */
@file:JvmName("AccountItemKt")

package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tosmobile.api.AccountTO
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

fun AccountTO.toAccountItem(accountsModel: AccountsModel): AccountItem {
    // The unchecked cast expects a map keyed by TOSDecimalFieldEnum; a null or differently typed
    // result throws here.
    val accountSummary = accountsModel.getAccountSummary(code) as EnumToDecimalMapTO<TOSDecimalFieldEnum>

    // Values keep their Long form; AccountItem converts the percentage later.
    val summary = AccountBalanceSummary(
        netLiq = accountSummary.getLongDecimal(TOSDecimalFieldEnum.NET_LIQ),
        plDay = accountSummary.getLongDecimal(TOSDecimalFieldEnum.PL_DAY),
        plDayPercent = accountSummary.getLongDecimal(TOSDecimalFieldEnum.PL_DAY_PERCENT),
    )

    return AccountItem(this, summary)
}
