/*
 * Appends Everest's extra-extra-small padding on the end edge, which follows layout direction, to
 * the caller's modifier; the companion instance is one shared object.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

class PanelEndPaddingXxSmall {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        return modifier.padding(end = Everest.padding.xxSmall)
    }

    companion object {
        val instance = PanelEndPaddingXxSmall()
    }
}
