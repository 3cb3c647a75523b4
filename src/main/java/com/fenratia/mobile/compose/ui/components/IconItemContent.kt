/*
 * Renders one context-menu row for an item that can carry a selection mark: a check icon when the
 * item is selected, otherwise a blank spacer, followed by the item's body text. The icon and the
 * spacer use the same size token, so text in selected and unselected rows starts at the same
 * horizontal offset. The item's optional content description is attached to the text's semantics
 * only when one is present.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuIconItem
import com.fenratia.mobile.compose.ui.foundation.Everest

internal class IconItemContent(private val item: ContextMenuIconItem) {

    @Composable
    fun RowScope.renderIconItem() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Rendering a spacer instead of leaving the icon out keeps the leading column the same
            // width in every row.
            if (item.isSelected) {
                // The null description means accessibility services get no label from the check
                // icon itself.
                Icon(
                    contentDescription = null,
                    imageVector = Icons.Default.Check,
                    modifier = Modifier.size(Everest.spacing.large),
                    tint = Everest.colors.tokens.iconPrimary
                )
            } else{
                Spacer(modifier = Modifier.size(Everest.spacing.large))
            }
            SchwabUIText.Body(
                modifier = Modifier
                    .padding(start = Everest.padding.xSmall)
                    .semantics { applyContentDescription(item, this) },
                text = item.text,
                color = Everest.colors.tokens.textPrimary
            )
        }
    }

    /**
     * Sets the content description only when the item's value is non-null; a null value leaves the
     * text's own semantics unchanged.
     */
    private fun applyContentDescription(item: ContextMenuIconItem, semantics: SemanticsPropertyReceiver){
        item.textContentDescription?.let {
            semantics.contentDescription = it
        }
    }
}
