/*
 * Returns the empty Modifier for every call, leaving the interaction source and showMenu callback
 * unread, so no press tracking or menu opening comes from here.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object AnchoredInternalPlainModifier {

    @Composable
    fun createModifier(
        interactionSource: MutableInteractionSource,
        showMenu: (Boolean) -> Unit
    ): Modifier {
        // Plain style without extra behaviors
        return Modifier
    }
}
