package com.fenratia.mobile.compose.ui.components.model.menu

import android.content.Context
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Each action is either a Menu or a Click; label is optional on both.
 */
sealed interface ContextMenuAction {
    val label: String?

    /**
     * Clicking the related indicated action will show a ContextMenu
     * @property items Items to display in the context menu.
     * @property label Text to display for this action item.
     */
    @Immutable
    data class Menu(
        val items: ImmutableList<ContextMenuItem>,
        override val label: String? = null
    ) : ContextMenuAction {
        // Secondary constructor lets callers pass a plain List; it is copied into an ImmutableList
        // so Menu stays stable for Compose and later changes to the caller's list cannot alter the
        // shown items.
        constructor(
            items: List<ContextMenuItem>,
            label: String? = null
        ) : this(
            items = items.toImmutableList(),
            label = label
        )
    }

    /**
     * Immediately runs the related indicated action.
     * @property label Text to display for this action item.
     * @property onClick Action to perform when this item is clicked.
     */
    data class Click(
        override val label: String? = null,
        val onClick: (Context) -> Unit,
    ) : ContextMenuAction
}
