package com.fenratia.mobile.compose.ui.components.model.table

import android.content.Context

/**
 * Row Context menu item
 *
 * @param T The item type
 * @param text Displayed text on menu item
 * @param menuGroup Menu group, zero by default
 * @param textContentDescription Text content description when [text] need to be spelled out
 * @param action Action to do on click
 */
data class RowContextMenuItem<T>(
    val text: String,
    val textContentDescription: String? = null,
    val menuGroup: Int = 0,
    val action: (Context, RowModel<T>) -> Unit
)
