/*
 * Models what the position details table can show: one position item or one balances group, each
 * paired with its underlying symbol description, or Empty.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model

import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO

sealed interface PositionTableData {

    data class PositionItemData(
        val positionItemTO: PositionItemTO,
        val underlyingSymbolDescription: String,
    ) : PositionTableData

    data class BalanceGroupData(
        val balanceGroupData: BalancesGroupTO,
        val underlyingSymbolDescription: String,
    ) : PositionTableData

    data object Empty : PositionTableData
}
