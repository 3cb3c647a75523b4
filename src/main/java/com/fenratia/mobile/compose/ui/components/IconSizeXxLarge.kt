/*
 * Appends Everest's extra-extra-large icon dimension as both width and height after the caller's
 * modifier, giving a square; the companion instance is a shared object.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

class IconSizeXxLarge {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        return modifier.size(
            width = Everest.iconography.xxLarge,
            height = Everest.iconography.xxLarge
        )
    }

    companion object {
        val instance = IconSizeXxLarge()
    }
}
