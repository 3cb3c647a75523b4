package com.fenratia.mobile.compose.ui.components.model.table

/**
 * Sorting column data
 *
 * @param ascendingContentDescription Ascending sorting column content description
 * @param descendingContentDescription Descending sorting column content description
 * @param useSortedByInDescription True if the column sorted by must be added to the accessibility actions description, by default true when a content description is provided
 * @param getComparable Function which returns a [Comparable] element used to sort the generic type [T]
 *
 * @param T The list type
 */
data class ColumnSorting<T>(
    val ascendingContentDescription: String? = null,
    val descendingContentDescription: String? = null,
    val useSortedByInDescription: Boolean = ascendingContentDescription != null || descendingContentDescription != null,
    val getComparable: (T) -> Comparable<*>
)
