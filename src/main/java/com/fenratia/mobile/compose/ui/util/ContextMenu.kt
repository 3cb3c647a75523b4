/*
 * Null-tolerant emptiness checks: a model is empty when null or when both click actions are empty;
 * an action is empty when null or an item-less Menu.
 */
package com.fenratia.mobile.compose.ui.util

import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuAction
import com.fenratia.mobile.compose.ui.components.model.menu.ContextMenuActionModel

fun ContextMenuActionModel?.isEmpty(): Boolean {
    return this == null || (shortClick.isEmpty() && longClick.isEmpty())
}

fun ContextMenuAction?.isEmpty(): Boolean {
    return this == null || (this is ContextMenuAction.Menu && this.items.isEmpty())
}
