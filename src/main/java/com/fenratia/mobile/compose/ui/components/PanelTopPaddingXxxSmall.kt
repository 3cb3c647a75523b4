/*
 * Appends Everest's xxxSmall spacing value as padding on both top and bottom of the caller's
 * modifier, so the element grows by twice that height.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

class PanelTopPaddingXxxSmall {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        return modifier.padding(vertical = Everest.spacing.xxxSmall)
    }

    companion object {
        val instance = PanelTopPaddingXxxSmall()
    }
}
