/*
 * Wraps the navigate-up arrow in an IconButton to serve as a default navigation slot.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * Navigation button showing the navigate-up icon.
 */
object NavigationButtonSlot {

    /**
     * This click handler has an empty body, so tapping the button triggers no action.
     */
    private fun noOp() {}

    val content: @Composable () -> Unit = {
        IconButton(onClick = ::noOp) {
            NavigateUpIconLambda.content()
        }
    }
}
