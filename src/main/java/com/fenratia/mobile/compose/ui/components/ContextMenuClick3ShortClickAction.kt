/*
 * Packages a ContextMenuActionModel, a Context and a dismiss callback as a plain () -> Unit.
 * Invoking it forwards all three to dispatchShortClick.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.Context
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

private class ContextMenuClick3ShortClickAction(
    private val model: ContextMenuActionModel,
    private val context: Context,
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = shortClick()

    fun shortClick() {
        dispatchShortClick(model, context, onDismiss)
    }
}
