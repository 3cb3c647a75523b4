/*
 * Composable content that emits nothing, so calling it adds no UI.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

internal object TabsLambda2 {
    @JvmStatic
    @Composable
    fun `content`() {
    }
}
