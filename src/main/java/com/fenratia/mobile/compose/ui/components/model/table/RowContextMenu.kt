/*
 * Turns row-level context-menu actions into generic ContextMenuAction models tied to one RowModel.
 * toContextMenuModel maps the optional short-click and long-click actions. A Click becomes a click
 * whose callback gets the Android Context plus the bound row. A Menu maps each item the same way,
 * so every item callback also receives that row.
 */
package com.fenratia.mobile.compose.ui.components.model.table

import android.content.Context
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuAction
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuItem

internal fun <T> RowContextMenuAction<T>.toContextMenuAction(
    rowModel: RowModel<T>,
): ContextMenuAction {
    return when (this) {
        is RowContextMenuAction.Click -> ContextMenuAction.Click(
            label,
        ) { context -> invokeClick(this, rowModel, context) }

        is RowContextMenuAction.Menu -> ContextMenuAction.Menu(
            items = items.map { it.toContextMenuItem(rowModel) },
            label = label,
        )
    }
}

private fun <T> invokeClick(
    action: RowContextMenuAction<T>,
    model: RowModel<T>,
    context: Context,
) {
    // The when branch has already matched Click, so only the type argument T goes unchecked here,
    // because it is erased at runtime.
    @Suppress("UNCHECKED_CAST")
    (action as RowContextMenuAction.Click<T>).onClick.invoke(context, model)
}

private fun <T> RowContextMenuItem<T>.toContextMenuItem(rowModel: RowModel<T>): ContextMenuItem {
    return ContextMenuItem(text, textContentDescription, menuGroup) { context ->
        invokeItem(this, rowModel, context)
    }
}

private fun <T> invokeItem(
    item: RowContextMenuItem<T>,
    model: RowModel<T>,
    context: Context,
) {
    item.action.invoke(context, model)
}

/**
 * A null shortClick or longClick stays null in the result.
 */
fun <T> RowContextMenuActionModel<T>.toContextMenuModel(rowModel: RowModel<T>): ContextMenuActionModel {
    return ContextMenuActionModel(
        shortClick = shortClick?.let { action -> action.toContextMenuAction(rowModel) },
        longClick = longClick?.let { action -> action.toContextMenuAction(rowModel) },
    )
}
