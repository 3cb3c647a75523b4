/*
 * Stores a composable lambda with a BoxScope receiver and renders it within whichever box the
 * caller passes in.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

private class AnchoredWrapperWithIconContent(
    val content: @Composable BoxScope.(
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ) -> Unit
) {

    @Composable
    fun renderContent(
        boxScope: BoxScope,
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ) {
        // Calls the content with boxScope as receiver, so Box-only modifiers like align work, and
        // forwards the interaction source and showMenu callback unchanged.
        boxScope.content(interactionSource, showMenu)
    }
}
