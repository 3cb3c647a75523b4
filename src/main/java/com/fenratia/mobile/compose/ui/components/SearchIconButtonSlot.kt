package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * A default experience of search button for Tool Bar.
 */
object SearchIconButtonSlot {

    /**
     * Tapping does nothing; the button exists only to show the icon.
     */
    private fun noOp() {}

    /**
     * RowScope receiver lets this slot sit in a toolbar row.
     */
    val content: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = ::noOp
        ) {
            SearchIconLambda.content()
        }
    }
}
