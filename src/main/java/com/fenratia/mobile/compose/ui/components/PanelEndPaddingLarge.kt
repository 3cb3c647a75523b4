/*
 * Appends Everest's large padding on the end edge to the caller's modifier; that edge is the right
 * in left-to-right layouts and the left in right-to-left.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

class PanelEndPaddingLarge {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        return modifier.padding(end = Everest.padding.large)
    }

    companion object {
        val instance = PanelEndPaddingLarge()
    }
}
