/*
 * Wraps a fixed Modifier and returns it unchanged from provideModifier. The interaction source and
 * showMenu arguments are accepted but not read.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class AnchoredWrapperModifier(val modifier: Modifier) {

    @Composable
    fun provideModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ): Modifier {
        return modifier
    }
}
