/*
 * Chooses the interaction source for a pointer-driven menu, a pausable one when the highlight
 * should stay on and a plain mutable one otherwise.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.fenratia.mobile.compose.ui.components.interaction.PausableInteractionSource

internal class PointerInteractionSource(
    private val stayHighlighted: Boolean
) {

    @Composable
    fun createInteractionSource(shouldPause: () -> Boolean): MutableInteractionSource {
        // Keyed on stayHighlighted, so one instance survives recomposition and a new shouldPause
        // lambda alone does not recreate it.
        return remember(stayHighlighted) {
            if (stayHighlighted) {
                PausableInteractionSource(shouldPause)
            }else{
                MutableInteractionSource()
            }
        }
    }
}
