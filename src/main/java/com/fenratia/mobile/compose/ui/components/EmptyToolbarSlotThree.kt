package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty Toolbar Slot, 3rd
 */
object EmptyToolbarSlotThree {

    /**
     * Empty Toolbar Slot lambda, 3rd
     */
    val content: @Composable RowScope.() -> Unit = {}
}
