/*
 * Holds a composable lambda with a BoxScope receiver and runs it inside a box supplied by the
 * caller.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

private class AnchoredWrapperContent(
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
        // Uses boxScope as the receiver, so the content can call Box-only modifiers such as align,
        // and passes both arguments through unchanged.
        boxScope.content(interactionSource, showMenu)
    }
}
