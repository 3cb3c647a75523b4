/*
 * State for the column editor, carrying whether spread grouping is switched on.
 */
package com.fenvetro.tdmobile.android.ui.positions.settings

data class EditPositionColumnsScreenState(
    val showSpreadGroupingEnabled: Boolean = false,
) : EditPositionsScreenState()
