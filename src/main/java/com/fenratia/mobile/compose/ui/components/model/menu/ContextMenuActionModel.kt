package com.fenratia.mobile.compose.ui.components.model.menu

/**
 * The ContextMenuActionModel is for creating the interactive behavior of a
 * ContextMenu icon.
 * @property shortClick The action to perform when the icon is short clicked. Optional.
 * @property longClick The action to perform when the icon is long clicked. Optional.
 * @property stayHighlightedWhileOpen Keeps the icon touch target active (i.e. so the user knows it was
 *   pressed) even after the related menu is shown.
 */
data class ContextMenuActionModel(
    val shortClick: ContextMenuAction? = null,
    val longClick: ContextMenuAction? = null,
    val stayHighlightedWhileOpen: Boolean = false,
)
