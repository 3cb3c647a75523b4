package com.fenratia.mobile.compose.ui.components.model.table

/**
 * Row context menu action model
 *
 * @param shortClick Short click action on the row, null by default
 * @param longClick Long click action on the row, null by default
 * @param T The type of the row
 */
data class RowContextMenuActionModel<T>(
    val shortClick: RowContextMenuAction<T>? = null,
    val longClick: RowContextMenuAction<T>? = null
)
