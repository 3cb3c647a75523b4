/*
 * Adds IconSize as a default minimum height to the caller's modifier, applied only where the
 * parent leaves height unconstrained; instance is shared.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MinSizeSecond {
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        return modifier.defaultMinSize(minHeight = IconSize)
    }

    companion object {
        val instance = MinSizeSecond()
    }
}
