package com.fenratia.mobile.compose.ui.components.model.menu

import android.content.Context

/**
 * Data model for creating ContextMenuItems.
 * @property text The text to display in the menu item.
 * @property textContentDescription The accessibility label to attach to the item.
 * @property menuGroup Allows one to distinguish between item types.
 * @property action The action to perform when the item is clicked.
 */
data class ContextMenuItem(
    val text: String,
    val textContentDescription: String? = null,
    val menuGroup: Int = 0,
    val action: (Context) -> Unit,
)
