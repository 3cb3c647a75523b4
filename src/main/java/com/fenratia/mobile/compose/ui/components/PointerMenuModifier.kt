/*
 * Extends a caller-supplied modifier with context-menu click handling for the given action model.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

internal class PointerMenuModifier(
    private val modifier: Modifier,
    private val model: ContextMenuActionModel
) {

    @Composable
    fun createMenuModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (MutableInteractionSource) -> Unit
    ): Modifier {
        // contextMenuClick is resolved within the context-menu object's scope, and the caller's
        // interaction source and showMenu callback are passed straight through, so the click
        // handling and the caller share one source.
        return with(SchwabUIContextMenu) {
            modifier.contextMenuClick(
                model = model,
                interactionSource = interactionSource,
                showMenu = showMenu
            )
        }
    }
}
