package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

/**
 * Wraps the anchor content so it can be drawn in a box scope alongside the menu.
 */
class AnchoredContentWrapper(
    private val content: @Composable BoxScope.() -> Unit
) {

    // The interaction source and item callback are not used; only the anchor content is drawn.
    @Composable
    fun BoxScope.renderAnchoredContent(
        interactionSource: MutableInteractionSource,
        showItems: (item: List<ContextMenuActionModel>) -> Unit
    ) {
        // Only the wrapped content is drawn; no click or press handling is added here.
        content()
    }
}
