package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

/**
 * Empty tab content; renders nothing.
 */
internal object TabsLambda1 {
    /**
     * Emits no composables, so a slot given this content takes up no space.
     */
    @JvmStatic
    @Composable
    fun `content`() {
    }
}
