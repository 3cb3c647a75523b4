package com.fenratia.mobile.compose.ui.components.model.table

import android.content.Context
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Row Context menu action
 */
sealed interface RowContextMenuAction<T> {

    /**
     * A context menu action label (optional). Can be displayed for empty gesture action on row or only for long click for example
     */
    val label: String?

    /**
     * Context menu click action
     *
     * @param T The item type of the list
     * @param label An optional action label, could be useful to make the difference between several actions
     * @param onClick An action on click
     */
    data class Click<T>(
        override val label: String? = null,
        val onClick: (Context, RowModel<T>) -> Unit
    ) : RowContextMenuAction<T>

    /**
     * Context menu action showing a list of items
     *
     * @param T The item type of the list
     * @param items The context menu items
     * @param label The context menu action label
     */
    @Immutable
    data class Menu<T>(
        val items: ImmutableList<RowContextMenuItem<T>>,
        override val label: String? = null
    ) : RowContextMenuAction<T> {

        /**
         * Constructor allowing using simple list parameter
         *
         * @param items The context menu items
         * @param label The context menu action label
         */
        constructor(items: List<RowContextMenuItem<T>>, label: String? = null) : this(items.toImmutableList(), label)
    }
}
