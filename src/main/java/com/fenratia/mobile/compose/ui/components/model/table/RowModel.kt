/*
 * Pairs a row's data with a string key and optional context-menu actions typed to that data.
 */
package com.fenratia.mobile.compose.ui.components.model.table

data class RowModel<T>(
    val data: T,
    val key: String,
    val actionModel: RowContextMenuActionModel<T>? = null,
)
