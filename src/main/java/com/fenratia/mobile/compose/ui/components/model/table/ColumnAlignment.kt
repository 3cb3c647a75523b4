package com.fenratia.mobile.compose.ui.components.model.table

/**
 * Horizontal alignment of the cells (and header) of a table column.
 */
enum class ColumnAlignment {
    Left,
    Center,
    Right,
}
