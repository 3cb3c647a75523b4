/*
 * Bundles a ContextMenuActionModel, a Context and an onDismiss callback into a () -> Unit. It can
 * be passed wherever a click lambda is expected.
 */
package com.fenratia.mobile.compose.ui.components

import android.content.Context
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

private class ContextMenuClick7ShortClickAction(
    private val model: ContextMenuActionModel,
    private val context: Context,
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = shortClick()

    fun shortClick() {
        dispatchShortClick(model, context, onDismiss)
    }
}
