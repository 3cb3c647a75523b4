/*
 * Builds the modifier for a table cell, which combines context-menu click handling from the action
 * model with hover tracking.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

internal class TableCellHoverModifier(
    private val modifier: Modifier,
    private val model: ContextMenuActionModel
) {

    @Composable
    fun createHoverModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (MutableInteractionSource) -> Unit
    ): Modifier {
        // One interaction source feeds both contextMenuClick and hoverable, so click and hover
        // interactions land in the same source; null is passed positionally as the second
        // argument.
        return with(SchwabUIContextMenu) {
            modifier.contextMenuClick(
                model = model,
                null,
                interactionSource = interactionSource,
                showMenu = showMenu
            )
        }.hoverable(interactionSource = interactionSource)
    }
}
