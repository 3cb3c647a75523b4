/*
 * Bundles font scale, screen width, a ScrollState and a per-index Dp lookup for a table grid.
 */
package com.fenratia.mobile.compose.ui.components.model.table

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp

data class TableGridScrollState(
    val fontScale: Float,
    val screenWidth: Dp,
    val scrollState: ScrollState,
    val getDimen: (index: Int) -> Dp,
)
