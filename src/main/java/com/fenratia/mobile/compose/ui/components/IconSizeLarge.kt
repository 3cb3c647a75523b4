/*
 * Appends a square size of Everest's large icon dimension after the caller's modifier; the
 * companion instance lets callers share one object.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenratia.mobile.compose.ui.foundation.Everest

class IconSizeLarge {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        return modifier.size(size = Everest.iconography.large)
    }

    companion object {
        val instance = IconSizeLarge()
    }
}
