/*
 * Picks and remembers an interaction source for the composition, either a
 * PausableInteractionSource or a plain MutableInteractionSource depending on isPausable.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenratia.mobile.compose.ui.components.interaction.PausableInteractionSource

private class RememberIconPausableSource(val isPausable: Boolean) {

    @Composable
        fun rememberSource(shouldPause: () -> Boolean): MutableInteractionSource {
            // The source is kept across recompositions and rebuilt only when isPausable differs at
            // this call site. A later shouldPause lambda is not picked up.
            return remember(isPausable) {
                if (isPausable) PausableInteractionSource(shouldPause) else MutableInteractionSource()
            }
    }
}
