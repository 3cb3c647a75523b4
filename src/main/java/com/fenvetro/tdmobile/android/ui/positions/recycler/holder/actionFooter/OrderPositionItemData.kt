/*
 * Answers footer questions for a BalancesGroupTO: which of its balances are checked and whether
 * the group or its balances can be closed.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter

import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO

class OrderPositionItemData(private val balancesGroup: BalancesGroupTO) : ActionFooterData {
    override fun getCheckedPositions(checkedPositionsViewModel: CheckedPositionsViewModel): Array<PositionItemTO> {
        val items = mutableListOf<PositionItemTO>()

        // Each balance is tested with the group as its parent; matches keep the order of balances,
        // and the map result itself is not kept.
        balancesGroup.balances.map { positionItem ->
            if (checkedPositionsViewModel.isPositionChecked(
                        positionItem,
                        balancesGroup,
                        positionItem.isAggregated
                    )
            ) {
                items.add(positionItem)
            }
        }
        return items.toTypedArray()
    }

    override fun hasClosablePositions(): Boolean {
        // Short-circuits: when the group itself reports closable, its balances are not examined.
        return balancesGroup.isClosable(0L) ||
                PositionsUtils.hasClosablePositions(*balancesGroup.balances.toTypedArray())
    }

}
