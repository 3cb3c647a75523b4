/*
 * Holds a Modifier given at construction and returns that same instance from provideModifier,
 * ignoring the interaction source and showMenu callback it receives.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class AnchoredWrapperWithIconModifier(val modifier: Modifier) {

    @Composable
    fun provideModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ): Modifier {
        return modifier
    }
}
