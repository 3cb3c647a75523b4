/*
 * Appends Everest's medium padding below the content only, leaving the start, end and top edges
 * untouched, to the caller's modifier; instance is shared.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

class PanelEndPaddingMedium {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        return modifier.padding(bottom = Everest.padding.medium)
    }

    companion object {
        val instance = PanelEndPaddingMedium()
    }
}
