/*
 * Holds a composable lambda and, inside a box scope, renderContent simply invokes that stored
 * content where it is called.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class PointerContent(private val content: @Composable () -> Unit) {

    @Composable
    fun BoxScope.renderContent(
        interactionSource: MutableInteractionSource,
        showMenu: (MutableInteractionSource) -> Unit
    ) {
        content()
    }
}
