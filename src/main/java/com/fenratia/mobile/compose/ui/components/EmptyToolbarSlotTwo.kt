package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty Toolbar Slot, 2nd
 */
object EmptyToolbarSlotTwo {

    /**
     * Empty Toolbar Slot lambda, 2nd
     */
    val content: @Composable RowScope.() -> Unit = {}
}
