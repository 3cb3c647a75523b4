package com.fenratia.mobile.compose.ui.components.model.table

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Data class holding the columns, rows and optional sort of a table grid.
 * [sortedRows] holds the rows ordered according to [sort].
 */
data class TableGridState<T>(
    val columns: ImmutableList<ColumnModel<T>>,
    val rows: ImmutableList<RowModel<T>>,
    val sort: TableGridSort<T>? = null
) {
    /**
     * Computed once when the state is built, so a copy with new rows or a new sort gets a fresh
     * order, while reading it never re-sorts.
     */
    val sortedRows: List<RowModel<T>> = sortRows()

    constructor(
        columns: List<ColumnModel<T>>,
        rows: List<RowModel<T>>,
        sort: TableGridSort<T>? = null
    ): this(columns.toImmutableList(), rows.toImmutableList(), sort)

    /**
     * Converts plain lists so callers need not build immutable lists; the current sort is kept.
     */
    fun copy(columns: List<ColumnModel<T>>, rows: List<RowModel<T>>): TableGridState<T> = copy(columns = columns.toImmutableList(), rows = rows.toImmutableList())

    private fun sortRows(): List<RowModel<T>> {
        // With no sort, or a sorted column without sorting, rows keep their given order.
        val gridSort = sort ?: return rows
        val sorting = gridSort.sortedColumn.sorting ?: return rows
        val comparator = if (gridSort.direction == TableGridSortDirection.Ascending) {
            compareBy<RowModel<T>>(
                selector = { sorting.getComparable(it.data) }
            )
        } else {
            compareByDescending<RowModel<T>>(
                selector = { sorting.getComparable(it.data) }
            )
        }
        // sortedWith is stable, so rows with equal comparable values keep their input order.
        return rows.sortedWith(
            comparator = comparator
        )
    }

    /**
     * Returns the [ColumnModel] for the specific index.
     */
    internal fun getColumnModel(x: Int): ColumnModel<T> = columns[x]

    /**
     * Returns the [RowModel] for the specific index.
     */
    internal fun getRowModel(y: Int): RowModel<T>? {
        // Index 0 is the header row, so data rows are shifted by one: y = 3 reads sortedRows[2].
        if (y == 0) return null // header row
        return sortedRows[y - 1]
    }
}
