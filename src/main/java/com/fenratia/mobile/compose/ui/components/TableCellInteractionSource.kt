/*
 * Creates and remembers the interaction source for a table cell and hands it to showMenu as soon
 * as it exists.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.fenratia.mobile.compose.ui.components.interaction.PausableInteractionSource
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

internal class TableCellInteractionSource(
    private val model: ContextMenuActionModel,
    private val showMenu: (MutableInteractionSource) -> Unit
) {

    @Composable
    fun createInteractionSource(shouldPause: () -> Boolean): MutableInteractionSource {
        // Keyed on stayHighlightedWhileOpen, so the pausable source is used only when that flag is
        // true. Because showMenu runs inside remember, it is called only when a source is created,
        // on first composition or after the flag changes, and not on every recomposition.
        return remember(model.stayHighlightedWhileOpen) {
            if (model.stayHighlightedWhileOpen){
                PausableInteractionSource(shouldPause)
            } else {
                MutableInteractionSource()
            }.also {
                showMenu(it)
            }
        }
    }
}
