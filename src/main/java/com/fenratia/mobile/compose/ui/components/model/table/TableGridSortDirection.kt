package com.fenratia.mobile.compose.ui.components.model.table

/**
 * Order in which a sorted table column lists its rows.
 */
enum class TableGridSortDirection {
    Ascending,
    Descending,
}
