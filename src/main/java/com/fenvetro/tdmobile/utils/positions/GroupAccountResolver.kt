/*
 * Chooses the account and position-group key for a symbol, preferring the user's current account
 * selection and any key the caller already holds.
 */
package com.fenvetro.tdmobile.utils.positions

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.positions.PositionsModel

fun resolveAccount(account: String): String {
    val selectedAccount = AccountsModel.getInstance().selectedAccount()
    return if ("COMBINED ACCOUNT" == selectedAccount) account else selectedAccount
}

fun resolveGroupKey(
    application: TDApplication,
    symbol: String,
    account: String,
    passedGroupKey: String? = null,
): String? {
    if (!passedGroupKey.isNullOrEmpty()) {
        return passedGroupKey
    }
    if (!application.configuration.isGroupByAccount) {
        return ""
    }
    val positionGroups = PositionsModel.getInstance().getPositionGroupsBySymbol(symbol)
    // A symbol held in exactly one group uses that group's key; with no groups or several groups
    // it falls back to the account.
    return if (positionGroups != null && positionGroups.groupKeys.size == 1) {
        positionGroups.groupKeys[0] as String?
    } else {
        account
    }
}
