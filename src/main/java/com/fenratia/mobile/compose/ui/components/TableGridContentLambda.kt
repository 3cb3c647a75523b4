/*
 * Row content that calls the given text composable exactly once, passing the plain Modifier
 * companion so no extra styling is added.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object TableGridContentLambda {
    @JvmStatic
    @Composable
    fun RowScope.content(text: @Composable (Modifier) -> Unit) {
        text(Modifier)
    }
}
