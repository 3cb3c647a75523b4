/*
 * Returns the bare Modifier without reading the interaction source or the showMenu callback, so
 * this style adds no press tracking and never opens a menu.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AnchoredIconPlainModifier {

    @Composable
    fun createModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ): Modifier {
        // Plain style without extra behaviors
        return Modifier
    }
}
