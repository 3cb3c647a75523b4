/*
 * Bundles one balances group with optional open-trade data, a group key and checkbox behavior into
 * an immutable value.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.CheckboxBehavior
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO

/**
 * Not a data class, so two instances compare by identity; the bottom line defaults to hidden.
 */
class BalanceGroupItem(
    @JvmField val balancesGroupTO: BalancesGroupTO,
    @JvmField val openTradeData: OpenTradeColumnData?,
    @JvmField val groupKey: String,
    @JvmField val isBottomLineVisible: Boolean = false,
    @JvmField val checkboxBehavior: CheckboxBehavior,
)
