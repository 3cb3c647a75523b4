/*
 * Hosts the snackbar currently held by the caller's SnackbarHostState and draws each one with the
 * default Material Snackbar; a message appears only when code sharing that state shows one.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SchwabUISnackbar {
    @Composable
    fun Snackbar(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
        SnackbarHost(
            snackbarHostState,
            modifier
        ) { data -> androidx.compose.material.Snackbar(data) }
    }
}
