/*
 * Remembers one interaction source for the composition. When isPausable is true, the source is a
 * PausableInteractionSource, and otherwise a plain MutableInteractionSource.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenratia.mobile.compose.ui.components.interaction.PausableInteractionSource

private class RememberPausableSource(val isPausable: Boolean) {

    @Composable
        fun rememberSource(shouldPause: () -> Boolean): MutableInteractionSource {
            // Keyed on isPausable, so recomposition returns the same source. The shouldPause
            // lambda is captured only when the source is created.
            return remember(isPausable) {
                if (isPausable) PausableInteractionSource(shouldPause) else MutableInteractionSource()
            }
    }
}
