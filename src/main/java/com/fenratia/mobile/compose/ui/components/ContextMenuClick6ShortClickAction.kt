/*
 * Turns a context menu action, its Context and a dismiss callback into a no-argument function.
 * Calling invoke or shortClick passes them to dispatchShortClick.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.Context
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

private class ContextMenuClick6ShortClickAction(
    private val model: ContextMenuActionModel,
    private val context: Context,
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = shortClick()

    fun shortClick() {
        dispatchShortClick(model, context, onDismiss)
    }
}
