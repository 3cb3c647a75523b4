/*
 * Wraps one header cell as a no-argument composable that renders SchwabUITableGrid.headerCell for
 * its column.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

import com.fenratia.mobile.compose.ui.components.model.table.ColumnModel
import com.fenratia.mobile.compose.ui.components.model.table.TableGridState

private class HeaderSortCell(
    private val column: ColumnModel,
    private val state: TableGridState,
    private val onSort: (ColumnModel.Sort?) -> Unit,
) : @Composable () -> Unit {
    /**
     * state.sort is read when invoked, not when constructed, so each composition uses the current
     * sort.
     */
    @Composable
    override operator fun invoke() = SchwabUITableGrid.headerCell(column, state.sort, onSort)
}
