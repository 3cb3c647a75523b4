/*
 * Builds a width Modifier for a column by looking up its model in the shared TableGridState and
 * converting the stored width to Dp.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.model.table.TableGridState
import com.fenratia.mobile.compose.ui.components.model.table.toDp

/** Returns a fixed-width modifier for the column at the given index. */
private class ColumnWidthModifier(
    private val state: TableGridState,
) : @Composable (Int) -> Modifier {
    @Composable
    override operator fun invoke(columnIndex: Int): Modifier {
        val column = state.getColumnModel(columnIndex)
        // Modifier.width requests exactly this width rather than a minimum.
        return Modifier.width(column.width.toDp())
    }
}
