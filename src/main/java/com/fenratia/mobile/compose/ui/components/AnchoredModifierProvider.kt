/*
 * Builds the anchor's click modifier by passing the stored base modifier and action model to the
 * context-menu helper's contextMenuClick, together with the interaction source and the show-items
 * callback that the caller supplies.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

class AnchoredModifierProvider(
    private val modifier: Modifier,
    private val model: ContextMenuActionModel
) {

    /**
     * Only the modifier and model are fixed at construction, while the interaction source and
     * callback can differ on each call.
     */
    @Composable
    fun createAnchoredModifier(
        interactionSource: MutableInteractionSource,
        showItems: (item: List<ContextMenuActionModel>) -> Unit
    ): Modifier = SchwabUIContextMenu.contextMenuClick(
        modifier,
        actionModel = model,
        interactionSource = interactionSource,
        showItems = showItems
    )
}
