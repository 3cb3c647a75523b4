package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty Toolbar Slot, 1st
 */
object EmptyToolbarSlotOne {

    /**
     * Empty Toolbar Slot lambda, 1st
     */
    val content: @Composable RowScope.() -> Unit = {}
}
