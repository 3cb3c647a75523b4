/*
 * Returns the empty Modifier whatever interaction source and showMenu callback are passed, so
 * anything chained onto it gets no added behaviour.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AnchoredIconDefaultModifier {

    @Composable
    fun createModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ): Modifier {
        return Modifier
    }
}
