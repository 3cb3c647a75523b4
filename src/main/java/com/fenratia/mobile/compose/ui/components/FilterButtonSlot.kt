package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * A default experience of filter button for Tool Bar.
 */
object FilterButtonSlot {

    private fun noOp() {}

    /**
     * RowScope receiver matches the toolbar action slots; clicks are ignored.
     */
    val content: @Composable RowScope.() -> Unit = {
        IconButton(
            onClick = ::noOp
        ) {
            FilterIconLambda.content()
        }
    }
}
