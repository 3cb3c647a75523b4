/*
 * Answers footer questions for a SymbolPositions, walking the positions PositionsUtils extracts
 * from it and their nested balances.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter

import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils
import com.fenvetro.tdmobile.model.positions.SymbolPositions
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tosmobile.api.PositionItemTO
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO

class SymbolPositionsData(private val symbolPositions: SymbolPositions) : ActionFooterData {

    override fun getCheckedPositions(checkedPositionsViewModel: CheckedPositionsViewModel): Array<PositionItemTO> {
        val items = mutableListOf<PositionItemTO>()

        val positions = PositionsUtils.getPositions(symbolPositions)
        // Each position is tested with a null parent, then, if it is a BalancesGroupTO, each of
        // its balances with that group as parent; e.g. a checked group with two of three balances
        // checked adds the group, then those two.
        positions.map { positionItem ->
            val itemsToBeRolled = mutableListOf<PositionItemTO>()
            if (checkedPositionsViewModel.isPositionChecked(positionItem, null, positionItem.isAggregated)) {
                itemsToBeRolled.add(positionItem)
            }
            val balancesGroup = positionItem as? BalancesGroupTO
            balancesGroup?.apply {
                itemsToBeRolled.addAll(
                    balances.filter {
                        checkedPositionsViewModel.isPositionChecked(it, balancesGroup, it.isAggregated)
                    }
                )
            }
            items.addAll(itemsToBeRolled)
        }

        return items.toTypedArray()
    }

    override fun hasClosablePositions(): Boolean {
        // Either PositionsUtils check can make this true; the second runs only when the first is
        // false.
        return PositionsUtils.isClosablePositions(symbolPositions) ||
                PositionsUtils.hasClosablePositions(symbolPositions)
    }
}
