package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Holds box-scoped content so it can be drawn later inside a caller's Box.
 */
class TableCellRowMenuContent(private val content: @Composable BoxScope.() -> Unit) {
    // The interaction source and callback are not used; only the box content is drawn.
    @Composable
    fun BoxScope.renderContent(interactionSource: MutableInteractionSource, onClick: (Any?) -> Unit) {
        // Runs the content with the caller's BoxScope as receiver, so its alignment modifiers
        // refer to that Box.
        content.invoke(this)
    }
}
