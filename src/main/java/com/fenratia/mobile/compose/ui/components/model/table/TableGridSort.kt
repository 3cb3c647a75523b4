package com.fenratia.mobile.compose.ui.components.model.table

/**
 * Defines how the rows of a table grid are sorted.
 * @property direction the [TableGridSortDirection]
 * @property sortedColumn a [ColumnModel] whose [ColumnSorting] provides the [Comparable] value used for sorting
 */
data class TableGridSort<T>(
    val direction: TableGridSortDirection,
    val sortedColumn: ColumnModel<T>
)
