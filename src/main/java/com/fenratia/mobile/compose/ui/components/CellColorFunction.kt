package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.fenratia.mobile.compose.ui.components.model.table.RowModel

/** Returns the color for a cell from the given color function applied to the row's data. */
private class CellColorFunction(
    private val colorFunction: @Composable (Any) -> Color,
    private val row: RowModel,
) : @Composable () -> Color {
    /**
     * Evaluated during composition, so the color can read composition locals such as the theme.
     */
    @Composable
    override operator fun invoke() = colorFunction(row.data)
}
