package com.fenratia.mobile.compose.ui.components

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * A default experience of close button for SearchTextField.
 */
object ClearIconButtonLambda {

    /**
     * Clicking does not clear the text; no handler is wired.
     */
    private fun noOp() {}

    /**
     * Fits the deleteButtonSlot of SearchTextField, which takes no receiver.
     */
    val content: @Composable () -> Unit = {
        IconButton(
            onClick = ::noOp
        ) {
            CloseIconLambda.content()
        }
    }
}
