/*
 * Turns a grid position (column, row) into a no-argument composable for that cell. Header
 * positions go to HeaderSortCell with the sort callback, and body positions go to SortedRowCell,
 * which receives the cellContent color function unchanged.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.fenratia.mobile.compose.ui.components.model.table.ColumnModel
import com.fenratia.mobile.compose.ui.components.model.table.RowModel
import com.fenratia.mobile.compose.ui.components.model.table.TableGridState

/** Returns the composable for the cell at [columnIndex] and [rowIndex]; row 0 is the header. */
private class CellComposableFactory(
    private val state: TableGridState,
    private val onSort: (ColumnModel.Sort?) -> Unit,
    private val cellContent: @Composable (Any?) -> Color,
) : (Int, Int) -> @Composable () -> Unit {
    override fun invoke(columnIndex: Int, rowIndex: Int): @Composable () -> Unit =
        if (rowIndex == 0) {
            val column = state.getColumnModel(columnIndex)
            HeaderSortCell(column, state, onSort)
        } else {
            val column: ColumnModel = state.getColumnModel(columnIndex)
            // Body rows are shifted by one because the header occupies row 0, so rowIndex 1 reads
            // sortedRows[0] and the last grid row reads the last sorted row.
            val row: RowModel = state.sortedRows[rowIndex - 1]
            SortedRowCell(column, state, row, columnIndex, cellContent)
        }
}
