/*
 * Bundles one position's two transfer objects, optional balances group and open-trade data,
 * display flags, click and checkbox behaviors, and a title margin.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position

import androidx.annotation.DimenRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO

/**
 * Generated equals, hashCode and copy cover every property, including the two mutable ones, so
 * changing the bottom-line flag or the dimension-resource title margin changes equality.
 */
data class PositionItem(
    @JvmField val positionItemTO: PositionItemTO,
    @JvmField val displayPositionItemTO: PositionItemTO,
    @JvmField val balancesGroupTO: BalancesGroupTO? = null,
    @JvmField val openTradeData: OpenTradeColumnData? = null,
    @JvmField val isShowLeftLine: Boolean,
    @JvmField val isExpandIndicatorEnabled: Boolean,
    @JvmField val clickBehavior: ClickBehavior,
    @JvmField val checkboxBehavior: CheckboxBehavior,
    @JvmField var isShowBottomLine: Boolean = false,
    @JvmField @DimenRes var titleStartMarginResId: Int = R.dimen.no_margin,
    @JvmField val showFullLengthDivider: Boolean = false,
)
