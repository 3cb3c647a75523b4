/*
 * Shows the icon-style context-menu items held in a shared state, and clears that state on user
 * dismissal or when the menu leaves composition. It mirrors the plain-item content, but it uses
 * the icon getter and setter and the icon item renderer of the context-menu helper object. The
 * caller owns the interaction source and the state, and an empty list is the cleared value.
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

class AnchoredInternalWithIconContent(
    private val interactionSource: MutableInteractionSource,
    private val iconMenuItems: MutableState<List<ContextMenuActionModel>>
) {

    @Composable
    fun ColumnScope.renderContent() {
        SchwabUIContextMenu.contextMenuIconItems(
            contextMenuActionModels = SchwabUIContextMenu.getIconMenuItems(iconMenuItems),
            dismiss = { dismissMenu(iconMenuItems) }
        )

        // With Unit as the key, this effect starts once and is disposed only when the content
        // leaves composition. Recomposition of the menu does not trigger the release-and-clear
        // cleanup.
        DisposableEffect(Unit) {
            createDisposableEffect(interactionSource, iconMenuItems, this)
        }
    }

    /**
     * This clears the icon list through the helper's icon setter, not the plain-item setter, so
     * only the state passed in as icon items is emptied.
     */
    private fun dismissMenu(iconMenuItems: MutableState<List<ContextMenuActionModel>>) {
        SchwabUIContextMenu.setIconMenuItems(iconMenuItems, emptyList())
    }

    /**
     * The returned result holds the interaction source and icon state directly, so dispose acts on
     * the same instances that this content was built with.
     */
    private fun createDisposableEffect(
        interactionSource: MutableInteractionSource,
        iconMenuItems: MutableState<List<ContextMenuActionModel>>,
        effect: DisposableEffectScope,
    ): DisposableEffectResult {
        return object : DisposableEffectResult {
            // Releases a paused interaction source and clears the shown items when the menu leaves composition.
            override fun dispose() {
                if (interactionSource is PausableInteractionSource) {
                    interactionSource.release()
                }
                SchwabUIContextMenu.setIconMenuItems(iconMenuItems, emptyList())
            }
        }
    }
}
