/*
 * Wraps one PositionItemTO as footer data for a single position row.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter

import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tosmobile.api.PositionItemTO

class PositionItemData(private val positionItem: PositionItemTO) : ActionFooterData {
    override fun getCheckedPositions(checkedPositionsViewModel: CheckedPositionsViewModel): Array<PositionItemTO> {
        // Returns the item whether or not it is checked; the view model is not consulted.
        return arrayOf(positionItem)
    }

    override fun hasClosablePositions(): Boolean {
        return positionItem.isClosable(LongDecimalWide.compose(0.0))
    }
}
