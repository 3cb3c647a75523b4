/*
 * Renders a plain context-menu item as a single line of body text in the primary text color, with
 * no leading icon or spacer.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuItem
import com.fenratia.mobile.compose.ui.foundation.Everest

internal class ItemContent(private val item: ContextMenuItem) {

    @Composable
    fun RowScope.renderItem() {
        val textPrimary = Everest.colors.tokens.textPrimary
        val text = item.text

        SchwabUIText.Body(
            modifier = Modifier.semantics { applyContentDescription(item, this) },
            text = text,
            color = textPrimary,
        )
    }
    /**
     * Replaces the text's content description only when the item supplies one; a null value leaves
     * the default text semantics in place.
     */
    private fun applyContentDescription(item: ContextMenuItem, semantics: SemanticsPropertyReceiver){
        item.textContentDescription?.let {
            semantics.contentDescription = it
        }
    }
}
