/*
 * Shows the pointer-positioned popup items and reacts to two exit paths in different ways. User
 * dismissal empties the popup item list. Leaving composition releases a pausable interaction
 * source and sets the expanded flag to false, and it leaves the item list as it was. Both states
 * are owned by the caller and are only changed through the context-menu helper object.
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

class PointerInternalContent(
    private val interactionSource: MutableInteractionSource,
    private val popupItems: MutableState<List<ContextMenuActionModel>>,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    fun ColumnScope.renderContent() {
        SchwabUIContextMenu.contextMenuItems(
            contextMenuActionModels = SchwabUIContextMenu.getPopupItems(popupItems),
            dismiss = { dismissMenu(popupItems) }
        )

        // The effect receives the expanded flag, not the item list, so disposal collapses the menu
        // rather than emptying it. Keying on Unit means the effect is disposed only when this
        // content leaves composition.
        DisposableEffect(Unit) {
            createDisposableEffect(interactionSource, expanded, this)
        }
    }


    /**
     * Dismissal touches only the popup list and leaves expanded unchanged.
     */
    private fun dismissMenu(popupItems: MutableState<List<ContextMenuActionModel>>) {
        SchwabUIContextMenu.setPopupItems(popupItems, emptyList())
    }

    /**
     * Returns a fresh result object per effect start, and its dispose checks the runtime type so
     * that only pausable sources are released.
     */
    private fun createDisposableEffect(
        interactionSource: MutableInteractionSource,
        expanded: MutableState<Boolean>,
        effect: DisposableEffectScope,
    ): DisposableEffectResult {
        return object : DisposableEffectResult {
            // Releases a paused interaction source and collapses the menu when it leaves composition.
            override fun dispose() {
                if (interactionSource is PausableInteractionSource) {
                    interactionSource.release()
                }
                SchwabUIContextMenu.setExpanded(expanded, false)
            }
        }
    }
}
