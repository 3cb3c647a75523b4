/*
 * Declares a composable content slot that accepts padding values and emits no UI.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

object SnackbarPaddingPreview {
    @Composable
    fun renderPaddingContent(
        paddingValues: PaddingValues
    ) {
    }
}
