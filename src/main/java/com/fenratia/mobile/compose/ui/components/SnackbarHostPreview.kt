/*
 * Renders the shared snackbar component bound to a caller-owned host state, through which messages
 * are shown.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object SnackbarHostPreview {

    @Composable
    fun renderSnackbarHost(
        snackbarHostState: SnackbarHostState,
    ) {
        SchwabUI.snackbar.Snackbar(
            snackbarHostState = snackbarHostState
        )
    }
}
