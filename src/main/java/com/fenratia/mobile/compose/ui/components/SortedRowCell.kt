/*
 * Wraps one body cell as a no-argument composable that calls SchwabUITableGrid.bodyCell. It passes
 * the column, the row, the cellContent color function and a CellContentSlot for the column's own
 * renderer.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.fenratia.mobile.compose.ui.components.model.table.ColumnModel
import com.fenratia.mobile.compose.ui.components.model.table.RowModel
import com.fenratia.mobile.compose.ui.components.model.table.TableGridState

private class SortedRowCell(
    private val column: ColumnModel,
    private val state: TableGridState,
    private val row: RowModel,
    private val columnIndex: Int,
    private val cellContent: @Composable (Any?) -> Color,
) : @Composable () -> Unit {
    /**
     * firstColumn is null when the grid has no columns. isFirstColumn comes from the index alone,
     * not from comparing models.
     */
    @Composable
    override operator fun invoke() = SchwabUITableGrid.bodyCell(
        column = column,
        firstColumn = state.columns.firstOrNull(),
        row = row,
        isFirstColumn = columnIndex == 0,
        cellContent = cellContent,
        columnSlot = CellContentSlot(column),
    )
}
