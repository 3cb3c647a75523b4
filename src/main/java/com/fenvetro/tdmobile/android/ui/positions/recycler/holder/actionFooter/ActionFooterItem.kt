/*
 * Footer position data plus line and top-margin visibility flags, each true by default.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter

data class ActionFooterItem(
    val positionData: ActionFooterData,
    val isTopLineVisible: Boolean = true,
    val isBottomLineVisible: Boolean = true,
    val isTopMarginVisible: Boolean = true
)
