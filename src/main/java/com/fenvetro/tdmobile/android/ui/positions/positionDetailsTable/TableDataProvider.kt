/*
 * Resolves a PositionKey against PositionsModel into table data. A balance group is chosen when
 * the key asks for one, a single position balance otherwise, and Empty when neither is found. The
 * symbol shown in either case comes from quote data when available.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionTableData
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey
import com.fenvetro.tdmobile.model.positions.PositionsModel
import com.fenvetro.tosmobile.api.InstrumentTO

class TableDataProvider {

    // Prefers the instrument description from quote data, falling back to the (root) symbol
    fun resolveDisplaySymbol(positionsModel: PositionsModel, instrument: InstrumentTO): String {
        // A root instrument uses its own symbol, and a non-root instrument uses its root symbol
        // for the quote lookup.
        var symbol = if (instrument.isRoot) instrument.getSymbol() else instrument.getRootSymbol()
        val wlQuoteItemDataTO = positionsModel.getWLQuoteItemData(symbol)
        val description = wlQuoteItemDataTO?.data?.instrument?.description

        if (description != null) {
            symbol = description
        }
        return symbol
    }

    fun loadData(key: PositionKey): PositionTableData {
        val accountSymbolKey = AccountSymbolKey(key.accountCode, key.symbol)
        val positionsModel = PositionsModel.getInstance()
        // A null orderId is passed as 0L, so the balance lookup always runs.
        val positionItem = positionsModel.getBalance(key.accountCode, key.orderId ?: 0L, key.symbol)
        val aggregate = positionsModel.positionGroups.getAggregate(key.groupKey, accountSymbolKey)
        // Stays null when there is no orderId or no aggregate, which rules out the balance-group
        // branch.
        val balanceGroup = key.orderId?.let { aggregate?.getBalancesGroup(it) }
        // A found balance group is preferred only when the key is flagged as a balance group.
        // Otherwise a non-null position balance is used, and Empty is returned when neither
        // applies.
        return when {
            balanceGroup != null && key.isBalanceGroup -> {
                val instrument = balanceGroup.getInstrument()
                val symbol = resolveDisplaySymbol(positionsModel, instrument)
                PositionTableData.BalanceGroupData(balanceGroup, symbol)
            }
            positionItem != null -> {
                val instrument = positionItem.getInstrument()
                val symbol = resolveDisplaySymbol(positionsModel, instrument)
                PositionTableData.PositionItemData(positionItem, symbol)
            }
            else -> {
                PositionTableData.Empty
            }
        }
    }
}
