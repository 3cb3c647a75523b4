package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter

import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tosmobile.api.PositionItemTO

/**
 * Provides data for [ActionFooterViewHolder] to drive the visibility logic of [com.fenvetro.tdmobile.android.ui.positions.PositionsActionFooterView]
 */
interface ActionFooterData {
    /**
     * Returns the positions under this footer that count as checked; the view holder uses them to
     * decide whether rolling is offered.
     */
    fun getCheckedPositions(checkedPositionsViewModel: CheckedPositionsViewModel): Array<PositionItemTO>

    /**
     * Drives whether the close action is shown in the footer.
     */
    fun hasClosablePositions(): Boolean
}
