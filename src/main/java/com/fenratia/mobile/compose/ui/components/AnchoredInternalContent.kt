/*
 * Shows the context-menu items held in a shared state and clears that state when the user
 * dismisses the menu or when the menu leaves composition. The caller owns both the interaction
 * source and the item state, and this class only reads and writes them through the context-menu
 * helper object. Clearing means writing an empty list.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import com.fenratia.mobile.compose.ui.components.interaction.PausableInteractionSource
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

class AnchoredInternalContent(
    private val interactionSource: MutableInteractionSource,
    private val menuItems: MutableState<List<ContextMenuActionModel>>
) {

    @Composable
    fun ColumnScope.renderContent() {
        SchwabUIContextMenu.contextMenuItems(
            contextMenuActionModels = SchwabUIContextMenu.getMenuItems(menuItems),
            dismiss = { dismissMenu(menuItems) }
        )

        // Keying the effect on Unit runs it once when the content enters composition and does not
        // restart it on recomposition, so the cleanup built below runs only when the content is
        // removed.
        DisposableEffect(Unit) {
            createDisposableEffect(interactionSource, menuItems, this)
        }
    }

    /**
     * This is the same empty-list write that dispose performs, so the items end up cleared whether
     * the user dismisses the menu first or the menu simply leaves composition.
     */
    private fun dismissMenu(menuItems: MutableState<List<ContextMenuActionModel>>) {
        SchwabUIContextMenu.setMenuItems(menuItems, emptyList())
    }

    fun createDisposableEffect(
        interactionSource: MutableInteractionSource,
        menuItems: MutableState<List<ContextMenuActionModel>>,
        effect: DisposableEffectScope,
    ): DisposableEffectResult {
        return object : DisposableEffectResult {
            // Releases a paused interaction source and clears the shown items when the menu leaves composition.
            override fun dispose() {
                if (interactionSource is PausableInteractionSource) {
                    interactionSource.release()
                }
                SchwabUIContextMenu.setMenuItems(menuItems, emptyList())
            }
        }
    }
}
