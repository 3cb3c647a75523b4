/*
 * Ignores both arguments and returns the empty Modifier, so a caller chaining further modifiers
 * onto the result starts from nothing.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AnchoredInternalDefaultModifier {

    @Composable
    fun createModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ): Modifier {
        return Modifier
    }
}
