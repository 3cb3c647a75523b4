/*
 * Adapts a column's cellContent slot into a BoxScope extension lambda so a body cell can hand its
 * data to that column's renderer.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.fenratia.mobile.compose.ui.components.model.table.ColumnModel

/** Invokes the column's [ColumnModel.cellContent] slot with the cell's data. */
private class CellContentSlot(
    private val column: ColumnModel,
) : @Composable BoxScope.(Any?) -> Unit {
    /**
     * The data value, null included, is passed through as is.
     */
    @Composable
    override operator fun BoxScope.invoke(columnContent: Any?) = column.cellContent(columnContent)
}
