/*
 * Holds a modifier and returns it unchanged from wrapModifier, adding no click or hover behavior.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PointerWrapperModifier(private val modifier: Modifier) {

    @Composable
    fun wrapModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (MutableInteractionSource) -> Unit
    ): Modifier {
        return modifier
    }
}
